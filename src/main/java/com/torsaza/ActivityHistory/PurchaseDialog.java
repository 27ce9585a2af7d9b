/*
 * An AlertDialog subclass whose only member is a protected constructor taking a Context.
 */
package com.torsaza.ActivityHistory;

import android.app.AlertDialog;
import android.content.Context;

public class PurchaseDialog extends AlertDialog {
    protected PurchaseDialog(Context context) {
        super(context);
    }
}
