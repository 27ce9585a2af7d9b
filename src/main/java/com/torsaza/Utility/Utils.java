package com.torsaza.Utility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Small helpers the screens share: toasts, the soft keyboard, the OTP countdown text, the rupee
 * format, the amount parse, the mobile number rule and the stored form of the transaction PIN.
 */
public class Utils {

    private Utils() {
    }

    public static void toastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the keyboard for view, or hides it from view's window.
     */
    public static void setKeyboardVisibility(View view, boolean visible) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * For example 1 and 5 give "01:05".
     */
    public static String formatTime(long min, long sec) {
        return String.format(Locale.ENGLISH, "%02d:%02d", min, sec);
    }

    /**
     * A format with one %s for the amount, such as "\u20B9 149".
     */
    public static String getCurrencyFormat(Context context) {
        return "\u20B9 %s";
    }

    /**
     * The amount field as a whole number; -1 for a decimal part, other text or a number past int
     * range, so that the forms' MIN_AMOUNT check tells it instead of the parse crashing the screen.
     */
    public static int parseWholeAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The rule the data card and postpaid screens apply inline: "+91" and 13 characters, or "91"
     * and 12, give the rest; 10 characters are taken as they are. Anything else is told as
     * "Invalid mobile number." and gives "".
     */
    public static String validateMobileNumber(String mobile, Context context) {
        if (mobile.startsWith("+91") && mobile.length() == 13) {
            return mobile.replace("+91", "");
        } else if (mobile.length() > 10 && mobile.length() < 13) {
            if (mobile.startsWith("91") && mobile.length() == 12) {
                return mobile.substring(2);
            }
        } else if (mobile.length() == 10) {
            return mobile;
        }
        toastLong(context, "Invalid mobile number.");
        return "";
    }

    /**
     * What is stored in place of the transaction PIN: the SHA-256 of the user id and the PIN, in
     * hex, so the PIN itself is never kept.
     */
    public static String hashPin(String userId, String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((userId + ":" + pin).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
