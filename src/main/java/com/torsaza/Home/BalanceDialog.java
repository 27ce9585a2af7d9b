package com.torsaza.Home;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.torsaza.R;

/**
 * Shows the wallet balance, in HDP as the wallet keeps it, with a button that closes the dialog.
 */
public class BalanceDialog extends Dialog {

    public BalanceDialog(Context context, String balance) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_balance);
        ((TextView) findViewById(R.id.tv_balance)).setText("HDP " + balance);
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
