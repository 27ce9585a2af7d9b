/*
 * Tests the mobile prepaid form and the rules it shares with the other recharge and bill forms.
 * The main path fills number, operator and circle, then picks a plan from BrowsePlanActivity or
 * types an amount, and checks the extras ConfirmationActivity receives. Among them is stv, which
 * is 0 for a TOPUP plan and 1 for other tabs or the scheme option. The helpers tap past the window
 * in which taps are ignored, fill the shared fields, set spinners and find a plan row by its
 * amount, and submit() opens any form fresh so the table-driven tests can check each rule form by
 * form.
 */
package com.torsaza.Home.Mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.Home.DTH.DTHActivity;
import com.torsaza.Home.DataCard.DataCardActivity;
import com.torsaza.Home.Electricity.ElectricityActivity;
import com.torsaza.Home.Gas.GasActivity;
import com.torsaza.Home.Landline.LandlineActivity;
import com.torsaza.Home.MainActivity;
import com.torsaza.Home.Water.WaterActivity;
import com.torsaza.PlansRecharge.BrowsePlanActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobileActivityTest {

    private MobileActivity activity;

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210").commit();
        StandIn.restart();
        Robolectric.buildActivity(MainActivity.class).setup();
        activity = Robolectric.buildActivity(MobileActivity.class).setup().get();
    }

    /** Taps after the three seconds in which the screens ignore taps, and lets the tap settle. */
    private static void tap(Activity screen, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every form shares these two field ids, so the same helper fills any of them.
     */
    private static void fill(Activity screen, String number, String amount) {
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(number);
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
    }

    /**
     * Positions are spinner indexes, and 0 is the placeholder, so 1 is the first real operator;
     * idling runs the selection callbacks.
     */
    private void pick(int operator, int circle) {
        ((Spinner) activity.findViewById(R.id.sp_mobile)).setSelection(operator);
        ((Spinner) activity.findViewById(R.id.sp_circle)).setSelection(circle);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the view tree depth first; when a tv_amount text equals amount, it goes two parents up
     * to that plan's row and taps the row's tv_select_plan. Every match is tapped, not only the
     * first.
     */
    private static void selectPlan(View view, String amount) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                selectPlan(((ViewGroup) view).getChildAt(i), amount);
            }
        } else if (view.getId() == R.id.tv_amount && ((TextView) view).getText().toString().equals(amount)) {
            ((View) view.getParent().getParent()).findViewById(R.id.tv_select_plan).performClick();
        }
    }

    @Test
    public void prepaidRechargeIsHandedToConfirmation() {
        // The +91 prefix is stripped, so 9876543210 reaches the confirmation.
        fill(activity, "+919876543210", "149");
        pick(1, 5);
        // Clicking the scheme option is what makes stv 1 here.
        activity.findViewById(R.id.rb_scheme).performClick();
        tap(activity, R.id.btn_submit);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mobile Prepaid Recharge", next.getStringExtra("category"));
        assertEquals("Airtel", next.getStringExtra("operator_provider"));
        assertEquals("AR", next.getStringExtra("operator_provider_code"));
        assertEquals("9876543210", next.getStringExtra("recharge"));
        assertEquals("149", next.getStringExtra("amount"));
        assertEquals(1, next.getIntExtra("stv", -1));
        assertEquals("RECH", next.getStringExtra("req_type"));
        assertEquals("1", next.getStringExtra("CatagoryId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planFromTheTopupTabGivesStv0AndFromAnyOtherTabStv1() {
        String[] tabs = {"TOPUP", "3G/4G", "Recommended"};
        String[] picks = {"10", "265", "179"};
        // After the first tab, a fresh MobileActivity is built each time, because a submit
        // finishes the form.
        for (int i = 0; i < tabs.length; i++) {
            if (i > 0) {
                activity = Robolectric.buildActivity(MobileActivity.class).setup().get();
            }
            // The amount is left empty, so only the chosen plan can fill it.
            fill(activity, "9876543210", "");
            pick(1, 5);
            tap(activity, R.id.tv_browse_plans);
            Intent browse = shadowOf(activity).getNextStartedActivity();
            // The browse intent builds the plan screen and later routes its result back to the
            // form.
            BrowsePlanActivity plans = Robolectric.buildActivity(BrowsePlanActivity.class, browse).setup().get();
            TabLayout tabLayout = plans.findViewById(R.id.tablayout);
            StandIn.waitUntil("the plan tabs", () -> tabLayout.getTabCount() > 0);
            assertEquals(tabs.length, tabLayout.getTabCount());
            assertEquals(tabs[i], tabLayout.getTabAt(i).getText());
            tabLayout.getTabAt(i).select();
            // Robolectric draws no frames: the pager's scroll is stepped as the next frame would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            plans.findViewById(R.id.viewpager).computeScroll();
            // Plan rows show the amount after a currency sign and a space, so the pick is matched
            // in that form.
            selectPlan(plans.findViewById(R.id.viewpager), "\u20B9 " + picks[i]);
            assertTrue(plans.isFinishing());
            // Delivers the plan screen's result to the form as if it had returned, which fills the
            // amount field.
            shadowOf(activity).receiveResult(browse, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
            assertEquals(picks[i], ((EditText) activity.findViewById(R.id.et_amount)).getText().toString());

            tap(activity, R.id.btn_submit);
            // i == 0 is the TOPUP tab, the only one expected to give stv 0.
            assertEquals(i == 0 ? 0 : 1, shadowOf(activity).getNextStartedActivity().getIntExtra("stv", -1));
        }
    }

    @Test
    public void turnedPlanScreenShowsEachTabOnce() {
        fill(activity, "9876543210", "");
        pick(1, 5);
        tap(activity, R.id.tv_browse_plans);
        ActivityController<BrowsePlanActivity> plans = Robolectric.buildActivity(BrowsePlanActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        StandIn.waitUntil("the plan tabs", () -> ((TabLayout) plans.get().findViewById(R.id.tablayout)).getTabCount() > 0);

        // recreate() destroys and rebuilds the plan screen, as on a configuration change.
        plans.recreate();
        TabLayout tabs = plans.get().findViewById(R.id.tablayout);
        // Waiting also for the progress circle to be gone lets every load finish, so duplicated
        // tabs would show in the count.
        StandIn.waitUntil("the plan tabs again", () -> tabs.getTabCount() > 0
                && plans.get().findViewById(R.id.circle_progress).getVisibility() == View.GONE);
        assertEquals(3, tabs.getTabCount());
    }

    /**
     * Opens a form, fills number and amount, picks the second operator and submits; gives the
     * confirmation it opens, or null.
     */
    private static Intent submit(Class<? extends Activity> form, String number, String amount) {
        // Every form is opened with the same service extra, so one helper suits them all.
        Activity screen = Robolectric.buildActivity(form, new Intent().putExtra("service", "AIRTEL DTH")).setup().get();
        fill(screen, number, amount);
        // Only forms with an operator spinner get one picked, at position 1, so the operator check
        // passes and the rule under test decides.
        if (screen.findViewById(R.id.sp_mobile) != null) {
            ((Spinner) screen.findViewById(R.id.sp_mobile)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With toasts cleared, a null latest toast means this submit raised none.
        ShadowToast.reset();
        tap(screen, R.id.btn_submit);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The rule the three mobile-number forms apply: ten digits, or ten after "91" or "+91". */
    @Test
    public void mobileFormsTakeTenDigitsAlsoAfter91OrPlus91AndTellAnyOtherNumber() {
        // Each pair is an input and the recharge extra expected, or null when it must be refused.
        // 919123456780 loses its 91 to leave ten digits; 91234567801 would leave nine, so it is
        // refused, as are +91912345678 with nine digits after +91, a leading 0, and nine bare
        // digits.
        String[][] cases = {{"9123456780", "9123456780"}, {"919123456780", "9123456780"}, {"+919123456780", "9123456780"},
                {"91234567801", null}, {"+91912345678", null}, {"0919123456780", null}, {"912345678", null}};
        for (Class<? extends Activity> form : List.of(MobileActivity.class, MobilePostpaidActivity.class, DataCardActivity.class)) {
            for (String[] c : cases) {
                Intent next = submit(form, c[0], "100");
                assertEquals(form.getSimpleName() + " " + c[0], c[1], next == null ? null : next.getStringExtra("recharge"));
                // Accepted numbers must raise no toast at all.
                assertEquals(c[1] == null ? "Invalid mobile number." : null, ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void rechargeWithTheOperatorLeftOnItsPlaceholderIsTold() {
        for (Class<? extends Activity> form : List.of(MobileActivity.class, DataCardActivity.class)) {
            Activity screen = Robolectric.buildActivity(form).setup().get();
            // No spinner is touched, so the operator stays on position 0.
            fill(screen, "9876543210", "100");
            tap(screen, R.id.btn_submit);
            assertNull(form.getSimpleName(), shadowOf(screen).getNextStartedActivity());
            assertEquals("Please select an operator.", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The rule of Constants that all eight forms apply: MIN_AMOUNT to MAX_AMOUNT, both included. */
    @Test
    public void everyFormTakesAmountsFromMinToMaxAndTellsAnyOther() {
        for (Class<? extends Activity> form : List.of(MobileActivity.class, MobilePostpaidActivity.class, DTHActivity.class,
                DataCardActivity.class, LandlineActivity.class, ElectricityActivity.class, GasActivity.class, WaterActivity.class)) {
            // A plan or bill may fill in a decimal part; a long number is past int range.
            for (String amount : new String[]{"9", "10001", "149.50", "99999999999"}) {
                // 9 and 10001 fall just outside the 10 to 10000 range that the checks below
                // accept, and the refusal toast starts the same way for the high amount too.
                assertNull(form.getSimpleName() + " " + amount, submit(form, "9876543210", amount));
                assertTrue(form.getSimpleName(), ShadowToast.getTextOfLatestToast().startsWith("Minimum amount"));
            }
            // Both ends of the range are accepted, so the bounds are inclusive.
            assertNotNull(form.getSimpleName(), submit(form, "9876543210", "10"));
            assertNotNull(form.getSimpleName(), submit(form, "9876543210", "10000"));
        }
    }
}
