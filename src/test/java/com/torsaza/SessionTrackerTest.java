package com.torsaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.torsaza.BeforeLogin.TransactionPassword;
import com.torsaza.Home.ComingSoonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {

    @Test
    public void comingBackAfterAPauseOpensThePinScreen() {
        // Android creates the manifest's providers at process start; Robolectric does not
        // (robolectric/robolectric#8461), so this one, which starts ProcessLifecycleOwner, is made here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.torsaza.lifecycle-process");
        Application app = RuntimeEnvironment.getApplication();
        // SessionTracker keeps the process's first Application; Robolectric makes one for each test.
        SessionTracker.mApplicationContext = app;
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("user_id", "1001").putString("USERTRANSPASS", "1234").apply();
        // The user has passed the PIN screen and is in the app.
        SessionTracker.isFinished = false;
        ActivityController<ComingSoonActivity> screen = Robolectric.buildActivity(ComingSoonActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();

        leaveAndComeBack(screen);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionPassword.class.getName(), next.getComponent().getClassName());
    }

    private static void leaveAndComeBack(ActivityController<ComingSoonActivity> activity) {
        activity.pause().stop();
        // ProcessLifecycleOwner tells of the pause and stop 700 ms after the last activity's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
