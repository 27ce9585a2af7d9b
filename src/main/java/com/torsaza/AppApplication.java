package com.torsaza;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

public class AppApplication extends Application {
    SessionTracker sessionTracker;
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        sessionTracker = SessionTracker.getInstance(this.getApplicationContext());
        // The observer is attached 20 minutes (20 * 60 * 1000 ms) after startup, so lifecycle
        // events before then never open the lock screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(SessionTracker.getInstance(getApplicationContext()));
            }
        }, 20 * 60 * 1000);
    }
}
