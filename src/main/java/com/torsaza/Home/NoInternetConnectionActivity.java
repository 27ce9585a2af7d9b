package com.torsaza.Home;

import android.os.Bundle;
import android.widget.TextView;

import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;

/**
 * Opened when a page fails to load; the header shows the "title" extra.
 */
public class NoInternetConnectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        ((TextView) findViewById(R.id.tv_header_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.im_header_back).setOnClickListener(v -> onBackPressed());
    }
}
