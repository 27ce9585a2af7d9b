/*
 * Checks the home screen that MainActivity shows: the banner pager advances on its own and wraps,
 * the category strip holds six items, each service tile starts its own activity with the expected
 * title extra, and the balance tile opens a BalanceDialog with the wallet balance. The last test
 * detaches and reattaches the home fragment to check that a rebuilt view neither reshows an
 * earlier balance dialog nor doubles a later one. Preferences are committed before MainActivity is
 * built, so its screens find the user's id, mobile, name and transaction password.
 */
package com.torsaza.Home.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torsaza.Home.BalanceDialog;
import com.torsaza.Home.ComingSoonActivity;
import com.torsaza.Home.DTH.DTHServiceActivity;
import com.torsaza.Home.DataCard.DataCardActivity;
import com.torsaza.Home.Electricity.ElectricityActivity;
import com.torsaza.Home.Gas.GasActivity;
import com.torsaza.Home.IMPSWebView.HDPSendActiity;
import com.torsaza.Home.IMPSWebView.ImpsWebView;
import com.torsaza.Home.Landline.LandlineActivity;
import com.torsaza.Home.MainActivity;
import com.torsaza.Home.Mobile.MobileActivity;
import com.torsaza.Home.Mobile.MobilePostpaidActivity;
import com.torsaza.Home.Water.WaterActivity;
import com.torsaza.R;
import com.torsaza.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        StandIn.restart();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "1001").putString("SP_MOBILE", "9876543210")
                .putString("SP_NAME", "Asha Rao").putString("USERTRANSPASS", "1234").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsAScrollingBannerAndTheCategoryStrip() {
        ViewPager banner = activity.findViewById(R.id.vp_banner);
        assertEquals(0, banner.getCurrentItem());
        // idleMainLooper advances the clock and runs the tasks that fall due, which is what moves
        // the pager; 3500 ms brings exactly one move.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(1, banner.getCurrentItem());
        // Three banners: two more moves bring back the first.
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
        assertEquals(0, banner.getCurrentItem());

        RecyclerView strip = activity.findViewById(R.id.rv_items);
        // Six entries, with the first row's product name read from the laid-out child view.
        assertEquals(6, strip.getAdapter().getItemCount());
        assertEquals("Men", ((TextView) strip.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void eachServiceTileOpensItsScreen() {
        // Each row holds a tile's view id, the activity it must start, and the title extra it must
        // carry, or null where no title is sent.
        Object[][] tiles = {
                {R.id.ll_mobile, MobileActivity.class, null},
                {R.id.ll_postpaid, MobilePostpaidActivity.class, null},
                {R.id.ll_dth, DTHServiceActivity.class, null},
                {R.id.ll_datacard, DataCardActivity.class, null},
                {R.id.ll_landline, LandlineActivity.class, null},
                {R.id.ll_electricity, ElectricityActivity.class, null},
                {R.id.ll_gas, GasActivity.class, null},
                {R.id.ll_water, WaterActivity.class, null},
                {R.id.ll_imps, ImpsWebView.class, "To Account"},
                {R.id.ll_add_money, HDPSendActiity.class, "HDP Send"},
                {R.id.ll_wifi, ComingSoonActivity.class, "Broadband Recharge"},
                {R.id.ll_flight, ComingSoonActivity.class, "LIC"},
                {R.id.ll_tax, ComingSoonActivity.class, "Tax Payments"},
                {R.id.ll_giftcard, ComingSoonActivity.class, "Gift Cards"},
                {R.id.ll_send_money, ComingSoonActivity.class, "Send Money"},
                {R.id.ll_request_money, ComingSoonActivity.class, "Request Money Transfer"},
        };
        Intent next = null;
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            // ButterKnife takes the next click only after this one's turn of the looper.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each turn sees only its own
            // tile's start.
            next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            // Comparing with null checks that no title extra was put on the intent.
            assertEquals(tile[2], next.getStringExtra("title"));
        }
        // After the loop, next holds the last row's intent, so the coming-soon screen built from
        // it must show that row's title in its header.
        ComingSoonActivity comingSoon = Robolectric.buildActivity(ComingSoonActivity.class, next).setup().get();
        assertEquals("Request Money Transfer",
                ((TextView) comingSoon.findViewById(R.id.tv_header_title)).getText().toString());
    }

    @Test
    public void balanceTileShowsTheWalletBalance() {
        activity.findViewById(R.id.ll_balance_money).performClick();

        // Waits for a BalanceDialog specifically, since the balance arrives asynchronously and the
        // dialog carries the answer.
        StandIn.waitUntil("the balance dialog", () -> ShadowDialog.getLatestDialog() instanceof BalanceDialog);
        TextView balance = ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance);
        assertEquals("HDP 1000", balance.getText().toString());
    }

    @Test
    public void aRemadeHomeViewShowsNoOldBalanceAndEachAnswerOnce() {
        activity.findViewById(R.id.ll_balance_money).performClick();
        // Counting shown dialogs gives a baseline of one before the fragment's view is torn down
        // and rebuilt.
        StandIn.waitUntil("the balance dialog", () -> ShadowDialog.getShownDialogs().size() == 1);
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // commitNow runs each transaction at once, so detach destroys the fragment's view and
        // attach creates a new one before the idle.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one: the rebuilt view did not show the earlier balance answer again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        activity.findViewById(R.id.ll_balance_money).performClick();
        StandIn.waitUntil("the second balance dialog", () -> ShadowDialog.getShownDialogs().size() > 1);
        // Exactly two, so the second tap's answer is shown once, not once for each view the
        // fragment has had.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
