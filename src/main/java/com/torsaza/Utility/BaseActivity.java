package com.torsaza.Utility;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens: one progress bar, found by id after setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    private View mProgressBar;

    protected void initProgressBar(int id) {
        mProgressBar = findViewById(id);
    }

    protected void visibleProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }
}
