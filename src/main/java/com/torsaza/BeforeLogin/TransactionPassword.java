/*
 * Locks the app behind the stored transaction PIN. The entered text is checked against a stored
 * value; on a match the screen closes, first opening MainActivity when the launching intent
 * carries a from_screen extra. The other button clears all default shared preferences and restarts
 * the task at LoginActivity. Back presses are swallowed, so these two buttons are the only ways
 * off the screen.
 */
package com.torsaza.BeforeLogin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaza.Home.MainActivity;
import com.torsaza.R;
import com.torsaza.SessionTracker;
import com.torsaza.Utility.Utils;

public class TransactionPassword extends AppCompatActivity {

    @BindView(R.id.et_password)
    EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        ButterKnife.bind(this);

        et_password.requestFocus();

    }

    @OnClick(R.id.btn_proceed)
    public void onProceed() {
        // Reset on every tap, including taps where the PIN is then rejected or empty.
        SessionTracker.isFinished = false;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        if (!TextUtils.isEmpty(et_password.getText().toString())) {
            // The stored USERTRANSPASS value must equal Utils.hashPin applied to the stored
            // user_id and the typed text. A missing preference reads as an empty string.
            if (sharedPref.getString("USERTRANSPASS", "").equals(
                    Utils.hashPin(sharedPref.getString("user_id", ""), et_password.getText().toString()))) {
                if (getIntent().getStringExtra("from_screen") != null) {
                    startActivity(new Intent(TransactionPassword.this, MainActivity.class));
                }
                finish();
            } else {
                Utils.toastLong(getBaseContext(), "Wrong pin entered, please try again.");
            }
        } else {
            Utils.toastLong(getBaseContext(), "Please enter the correct Pin");
        }
    }

    @OnClick(R.id.btn_login_redirect)
    public void onLogin() {
        Utils.setKeyboardVisibility(et_password, false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Clearing removes every key in the default preferences, including the stored PIN and
        // user_id, before the task restarts at login.
        sharedPref.edit().clear().apply();
        startActivity(Intent.makeRestartActivityTask(new ComponentName(this, LoginActivity.class)));
    }

    /**
     * With an empty body, the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
