/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up the banner pager, its
 * indicator and the category list and writes them into the fragment's fields. It then finds each
 * of the seventeen tiles and gives it a click listener that calls the matching fragment method.
 * Each tile view is kept in a field here so that unbind can later detach its listener. unbind may
 * run only once; afterwards the fragment's bound fields are null.
 */
package com.torsaza.Home.Home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaza.R;
import com.torsaza.Utility.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private HomeFragment target;

  /**
   * Each of these tile fields is kept only so that unbind can remove the listener it was given.
   */
  private View llMobile;

  private View llImps;

  private View llPostpaid;

  private View llDth;

  private View llDatacard;

  private View llLandline;

  private View llElectricity;

  private View llGas;

  private View llWater;

  private View llWifi;

  private View llFlight;

  private View llTax;

  private View llGiftcard;

  private View llAddMoney;

  private View llSendMoney;

  private View llRequestMoney;

  private View llBalanceMoney;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws IllegalStateException, and
    // the quoted text names the field in the message.
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", AutoScrollViewPager.class);
    target.circle_indicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circle_indicator'", CircleIndicator.class);
    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
    // Reused as scratch for every tile in turn; the tile fields keep the lasting references.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'mobileClick'");
    llMobile = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls mobileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imps, "method 'impsClick'");
    llImps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.impsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_postpaid, "method 'mobilePostpaidClick'");
    llPostpaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobilePostpaidClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dth, "method 'dthClick'");
    llDth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datacard, "method 'dcClick'");
    llDatacard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_landline, "method 'landlineClick'");
    llLandline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electricity, "method 'electClick'");
    llElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.electClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gas, "method 'gasClick'");
    llGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gasClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "method 'waterClick'");
    llWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wifi, "method 'wifiClick'");
    llWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flight, "method 'flightClick'");
    llFlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tax, "method 'taxClick'");
    llTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_giftcard, "method 'giftClick'");
    llGiftcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_money, "method 'addMoney'");
    llAddMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_money, "method 'sendMoney'");
    llSendMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request_money, "method 'reqMoney'");
    llRequestMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqMoney();
      }
    });
    // The one binding whose method opens no screen; balanceMoney asks the view model for the
    // balance instead.
    view = Utils.findRequiredView(source, R.id.ll_balance_money, "method 'balanceMoney'");
    llBalanceMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balanceMoney();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    // Nulling these releases the old view tree from the fragment, which may outlive its view.
    target.vp_banner = null;
    target.circle_indicator = null;
    target.rv_items = null;

    // Each listener captures the fragment, so it is removed before the tile reference is dropped.
    llMobile.setOnClickListener(null);
    llMobile = null;
    llImps.setOnClickListener(null);
    llImps = null;
    llPostpaid.setOnClickListener(null);
    llPostpaid = null;
    llDth.setOnClickListener(null);
    llDth = null;
    llDatacard.setOnClickListener(null);
    llDatacard = null;
    llLandline.setOnClickListener(null);
    llLandline = null;
    llElectricity.setOnClickListener(null);
    llElectricity = null;
    llGas.setOnClickListener(null);
    llGas = null;
    llWater.setOnClickListener(null);
    llWater = null;
    llWifi.setOnClickListener(null);
    llWifi = null;
    llFlight.setOnClickListener(null);
    llFlight = null;
    llTax.setOnClickListener(null);
    llTax = null;
    llGiftcard.setOnClickListener(null);
    llGiftcard = null;
    llAddMoney.setOnClickListener(null);
    llAddMoney = null;
    llSendMoney.setOnClickListener(null);
    llSendMoney = null;
    llRequestMoney.setOnClickListener(null);
    llRequestMoney = null;
    llBalanceMoney.setOnClickListener(null);
    llBalanceMoney = null;
  }
}
