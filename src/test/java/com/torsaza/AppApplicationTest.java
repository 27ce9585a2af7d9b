/*
 * Checks that the activity the package declares for the launcher is LoginActivity, that it runs
 * under AppApplication and that its login button is on screen.
 */
package com.torsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.torsaza.BeforeLogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void appOpensOnTheLoginScreen() throws ClassNotFoundException {
        StandIn.restart();
        // The test asks the package manager for the MAIN/LAUNCHER activity instead of naming the
        // class, so it follows the declared entry point.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.torsaza");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();

        assertTrue(activity.getApplication() instanceof AppApplication);
        assertEquals(LoginActivity.class, activity.getClass());
        // isShown also requires every parent to be visible, not just the button.
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
    }
}
