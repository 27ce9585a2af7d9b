/*
 * Decides when to ask for the transaction password again. As a lifecycle observer it notes a pause
 * or stop, and on the next start it opens TransactionPassword if a user id is stored and
 * isFinished is false. One shared instance is created by the first getInstance call.
 */
package com.torsaza;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torsaza.BeforeLogin.TransactionPassword;

public class SessionTracker implements LifecycleObserver {
    static Context mApplicationContext;
    /**
     * 20 * 60 * 1000 = 1,200,000 ms, which is twenty minutes.
     */
    public static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 20 * 60 * 1000;


    public static boolean isFinished = false;
    boolean wasInBackground = false;
    private static SessionTracker sSessionTracker = null;

    public static SessionTracker getInstance(Context applicationContext) {
        // Only the first call stores the context, and later calls return the same instance and
        // ignore their argument.
        if (sSessionTracker == null) {
            sSessionTracker = new SessionTracker();
            mApplicationContext = applicationContext;
        }
        return sSessionTracker;
    }

    private SessionTracker() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onLifecycleStop() {
        wasInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onLifecycleStart() {
        String userId = PreferenceManager.getDefaultSharedPreferences(mApplicationContext).getString("user_id", "");
        // An empty stored user id skips the prompt. wasInBackground stays false until a pause or
        // stop has been seen.
        if (!userId.isEmpty() && wasInBackground && !isFinished) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            mApplicationContext.startActivity(new Intent(mApplicationContext, TransactionPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleDestroy() {
        wasInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onLifecyclePause() {
        wasInBackground = true;
    }

}
