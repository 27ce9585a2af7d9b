/*
 * Follows a DTH recharge under Robolectric from the operator grid to the hand-off to
 * ConfirmationActivity. The first operator opens DTHActivity, where a customer info dialog fills
 * the amount. The plans screen is then browsed, recreated and a plan chosen, and the submitted
 * intent is checked extra by extra. Each next screen is built by hand from the intent its
 * predecessor started, and the plan result is passed back with receiveResult. selectPlan and
 * amountOf walk the view tree recursively, because plan rows sit inside the view pager's pages.
 */
package com.torsaza.Home.DTH;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torsaza.Home.ConfirmationActivity;
import com.torsaza.Home.MainActivity;
import com.torsaza.PlansRecharge.BrowseDTHPlanActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DTHServiceActivityTest {

    @Before
    public void setUp() {
        // commit writes the user synchronously, before StandIn restarts and MainActivity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210").commit();
        StandIn.restart();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps after the three seconds in which the screens ignore taps, and lets the tap settle. */
    private static void tap(Activity screen, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        screen.findViewById(id).performClick();
        // Idling runs the tap's posted work, such as showing a dialog or starting a screen, before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first over every view: at each tv_amount leaf whose text equals amount, the row's
     * tv_select_plan is clicked. The row is taken as the amount view's grandparent, so this holds
     * only while tv_amount sits two levels below the row, and every match is clicked, not just the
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

    /** The amount shown on the row of the plan with that name, or null. */
    private static String amountOf(View view, String planName) {
        // Returns the first match in child order: a tv_validity leaf whose text is the plan name,
        // with the amount read from tv_amount in the same row, two parents up.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String amount = amountOf(((ViewGroup) view).getChildAt(i), planName);
                if (amount != null) {
                    return amount;
                }
            }
        } else if (view.getId() == R.id.tv_validity && ((TextView) view).getText().toString().equals(planName)) {
            return ((TextView) ((View) view.getParent().getParent()).findViewById(R.id.tv_amount)).getText().toString();
        }
        return null;
    }

    @Test
    public void operatorGridCustomerInfoAndPlansFillTheAmountAndTheRechargeIsHandedToConfirmation() {
        DTHServiceActivity grid = Robolectric.buildActivity(DTHServiceActivity.class).setup().get();
        ((RecyclerView) grid.findViewById(R.id.rv_items)).getChildAt(0).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        // The started intent is built into the DTH screen by hand, since Robolectric does not
        // launch it.
        DTHActivity dth = Robolectric.buildActivity(DTHActivity.class, open).setup().get();
        assertEquals("AIRTEL DTH", ((TextView) dth.findViewById(R.id.et_service)).getText().toString());
        EditText amount = dth.findViewById(R.id.et_amount);

        ((EditText) dth.findViewById(R.id.et_mobile_number)).setText("3000000001");
        // View info looks up the customer behind the number, and its answer comes as an alert
        // dialog.
        tap(dth, R.id.tv_view_info);
        StandIn.waitUntil("the customer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog customer = ShadowAlertDialog.getLatestAlertDialog();
        // The message gives name, balance, next recharge date, plan and monthly recharge, one per
        // line.
        assertEquals("Customer Name: Ravi Kumar\nBalance: 45\nNext Recharge Date: 2025-07-10\nPlan: Value Lite\n"
                + "Monthly Recharge: 269", shadowOf(customer).getMessage().toString());
        // The positive button copies the monthly recharge, 269, into the amount field.
        customer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("269", amount.getText().toString());

        tap(dth, R.id.tv_browse_plans);
        Intent browse = shadowOf(dth).getNextStartedActivity();
        ActivityController<BrowseDTHPlanActivity> controller = Robolectric.buildActivity(BrowseDTHPlanActivity.class, browse).setup();
        // The tabs appear only after the plans have loaded.
        StandIn.waitUntil("the plan tabs", () -> ((TabLayout) controller.get().findViewById(R.id.tablayout)).getTabCount() > 0);
        // An add-on sold by the year only has no monthly price to show.
        assertEquals("\u20B9 ", amountOf(controller.get().findViewById(R.id.viewpager), "Regional Annual"));
        // The screen turns: its plans come again, and each tab still shows once.
        BrowseDTHPlanActivity plans = controller.recreate().get();
        TabLayout tabs = plans.findViewById(R.id.tablayout);
        StandIn.waitUntil("the plan tabs again", () -> tabs.getTabCount() > 0
                && plans.findViewById(R.id.circle_progress).getVisibility() == View.GONE);
        assertEquals(2, tabs.getTabCount());
        // The tab order is fixed: Plan before Add-On Pack.
        assertEquals("Plan", tabs.getTabAt(0).getText());
        assertEquals("Add-On Pack", tabs.getTabAt(1).getText());
        // The Mega row showing means the recreated pager has its rows, not just its tabs.
        StandIn.waitUntil("the plans again", () -> amountOf(plans.findViewById(R.id.viewpager), "Mega") != null);
        // Amounts are shown with the rupee sign and a space, so the match text must include both;
        // the amount field later gets the bare 399.
        selectPlan(plans.findViewById(R.id.viewpager), "\u20B9 399");
        // The plans screen's result code and intent are handed back to the DTH screen by hand, as
        // the launch would.
        shadowOf(dth).receiveResult(browse, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        assertEquals("399", amount.getText().toString());

        // tap moves the clock on again, so the submit is not dropped after the earlier taps.
        tap(dth, R.id.btn_submit);
        Intent next = shadowOf(dth).getNextStartedActivity();
        // ConfirmationActivity gets everything as string extras, the amount being the plan's 399
        // without its rupee sign.
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DTH Recharge", next.getStringExtra("category"));
        assertEquals("AIRTEL DTH", next.getStringExtra("operator_provider"));
        assertEquals("AD", next.getStringExtra("operator_provider_code"));
        assertEquals("3000000001", next.getStringExtra("recharge"));
        assertEquals("399", next.getStringExtra("amount"));
        assertEquals("RECH", next.getStringExtra("req_type"));
        assertEquals("3", next.getStringExtra("CatagoryId"));
    }
}
