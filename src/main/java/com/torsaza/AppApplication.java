package com.torsaza;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

public class AppApplication extends Application {
    SessionTracker sessionTracker;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sessionTracker = SessionTracker.getInstance(this.getApplicationContext());
        // The observer is attached on the main thread right after startup, so every return to the
        // foreground from then on can open the lock screen.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(SessionTracker.getInstance(getApplicationContext()));
            }
        });
    }
}
