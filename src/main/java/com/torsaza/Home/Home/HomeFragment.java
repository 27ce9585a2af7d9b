/*
 * Builds the home screen: a looping banner pager, a horizontal row of shopping categories, and
 * service tiles whose click handlers each open a screen, several of them the same placeholder
 * screen told apart only by a title extra. The balance tile is the only tile that opens no screen
 * directly. It asks ProfileVM for the wallet balance, and the observer registered in onViewCreated
 * turns each answer into a progress bar, a balance dialog plus a saved copy, or a toast. The OTP
 * verification callbacks only dismiss the dialog they are handed.
 */
package com.torsaza.Home.Home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsaza.BeforeLogin.OtpVerificationDialog;
import com.torsaza.Data.Resource;
import com.torsaza.Home.BalanceDialog;
import com.torsaza.Home.ComingSoonActivity;
import com.torsaza.Home.DTH.DTHServiceActivity;
import com.torsaza.Home.DataCard.DataCardActivity;
import com.torsaza.Home.Electricity.ElectricityActivity;
import com.torsaza.Home.Gas.GasActivity;
import com.torsaza.Home.IMPSWebView.HDPSendActiity;
import com.torsaza.Home.IMPSWebView.ImpsWebView;
import com.torsaza.Home.Landline.LandlineActivity;
import com.torsaza.Home.Mobile.MobileActivity;
import com.torsaza.Home.Mobile.MobilePostpaidActivity;
import com.torsaza.Home.UserPrivateProfile.ProfileVM;
import com.torsaza.Home.Water.WaterActivity;
import com.torsaza.R;
import com.torsaza.Utility.AutoScrollViewPager;
import com.torsaza.Utility.BaseFragment;
import com.torsaza.Utility.GenericDetailModel;
import com.torsaza.Utility.Utils;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends BaseFragment implements OtpVerificationDialog.AuthCallback {
    /**
     * Scoped to this fragment, so it survives view re-creation; the balance LiveData read in
     * onViewCreated lives here.
     */
    private ProfileVM mViewModel;
    /**
     * These three view fields are assigned directly by HomeFragment_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.vp_banner)
    AutoScrollViewPager vp_banner;
    @BindView(R.id.circle_indicator)
    CircleIndicator circle_indicator;
    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    ProductAdapter productAdapter;
    SharedPreferences sharedPreferences;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getRootLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initProgressBar(R.id.circle_progress);
        mViewModel = ViewModelProviders.of(this).get(ProfileVM.class);
        // The indicator takes its dot count from the pager's adapter, so the adapter must be set
        // before setViewPager.
        vp_banner.setAdapter(new BannerPagerAdapter(getContext()));
        circle_indicator.setViewPager(vp_banner);
        vp_banner.startAutoScroll();
        // Pages advance every 3500 ms and wrap from the last banner back to the first.
        vp_banner.setInterval(3500);
        vp_banner.setCycle(true);


        // Names and drawables are paired by index, so both arrays need the same length; here three
        // icons repeat, e.g. Men and Grocery both get ic_polo_shirt.
        String[] productName = {"Men", "Woman", "Kids", "Grocery", "Electronics", "Accessories"};
        rv_items.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        productAdapter = new ProductAdapter(productName, new int[]{R.drawable.ic_polo_shirt, R.drawable.ic_dress, R.drawable.ic_phone,
                R.drawable.ic_polo_shirt, R.drawable.ic_dress, R.drawable.ic_phone});
        rv_items.setAdapter(productAdapter);

        // Tied to this view's lifecycle, so a remade view adds no second observer. A null result
        // is ignored and leaves the progress bar as it is; so is an answer the LiveData already
        // held when this view was made, so that an old balance does not pop up again.
        Resource<GenericDetailModel> earlier = mViewModel.getBalanceResult().getValue();
        mViewModel.getBalanceResult().observe(getViewLifecycleOwner(), result -> {
            // A LOADING value is let through even when it was already held, so a request still
            // running when the view is remade shows the progress bar again.
            if (result == null || (result == earlier && result.status != Resource.Status.LOADING)) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                hideProgressBar();
                // A status of "1" means the description carries the balance; any other status
                // shows the description itself as a toast.
                if (result.data.getStatusApi().equalsIgnoreCase("1")) {
                    String balance = result.data.getDescription();
                    // Example: "Success~250.50&ref" becomes "250.50&ref", then the split keeps
                    // "250.50"; text without "&" is kept whole.
                    balance = balance.replace("Success~", "");
                    balance = balance.split("&")[0];
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // The trimmed balance is stored under SP_WALLET with apply, which writes in
                    // the background.
                    sp.edit().putString("SP_WALLET", balance).apply();
                    BalanceDialog dialog = new BalanceDialog(requireContext(), balance);
                    // A transparent window background leaves only the dialog layout's own shape
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } else {
                    Utils.toastLong(getContext(), result.data.getDescription());
                }
            } else if (result.status == Resource.Status.LOADING) {
                visibleProgressBar();
            } else {
                hideProgressBar();
                Utils.toastLong(getContext(), result.message);
            }
        });
    }

    /**
     * Serves the three banner drawables, one freshly inflated page per position.
     */
    class BannerPagerAdapter extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;
        // Array of images
        int[] mResources = {
                R.drawable.banner_first,
                R.drawable.banner_second,
                R.drawable.banner_third,
        };

        public BannerPagerAdapter(Context mContext) {
            this.mContext = mContext;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mResources.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return object == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.item_home_banner, container, false);

            ImageView imageView = itemView.findViewById(R.id.im_home_banner);
            imageView.setImageResource(mResources[position]);

            // PagerAdapter leaves adding the page to instantiateItem; destroyItem removes that
            // same view when the pager discards the page.
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @OnClick(R.id.ll_mobile)
    public void mobileClick() {
        startActivity(new Intent(getContext(), MobileActivity.class));
    }

    @OnClick(R.id.ll_imps)
    public void impsClick() {
        startActivity(new Intent(getContext(), ImpsWebView.class).putExtra("title", "To Account"));

    }

    @OnClick(R.id.ll_postpaid)
    public void mobilePostpaidClick() {
        startActivity(new Intent(getContext(), MobilePostpaidActivity.class));
    }


    @OnClick(R.id.ll_dth)
    public void dthClick() {
        startActivity(new Intent(getContext(), DTHServiceActivity.class));
    }

    @OnClick(R.id.ll_datacard)
    public void dcClick() {
        startActivity(new Intent(getContext(), DataCardActivity.class));
    }

    @OnClick(R.id.ll_landline)
    public void landlineClick() {
        startActivity(new Intent(getContext(), LandlineActivity.class));
    }

    @OnClick(R.id.ll_electricity)
    public void electClick() {
        startActivity(new Intent(getContext(), ElectricityActivity.class));
    }

    @OnClick(R.id.ll_gas)
    public void gasClick() {
        startActivity(new Intent(getContext(), GasActivity.class));
    }

    @OnClick(R.id.ll_water)
    public void waterClick() {
        startActivity(new Intent(getContext(), WaterActivity.class));
    }


    /**
     * This and the following tiles, apart from addMoney, open ComingSoonActivity, differing only
     * in the title extra.
     */
    @OnClick(R.id.ll_wifi)
    public void wifiClick() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "Broadband Recharge"));
    }

    @OnClick(R.id.ll_flight)
    public void flightClick() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "LIC"));
    }

    @OnClick(R.id.ll_tax)
    public void taxClick() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "Tax Payments"));
    }

    @OnClick(R.id.ll_giftcard)
    public void giftClick() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "Gift Cards"));
    }

    @OnClick(R.id.ll_add_money)
    public void addMoney() {
        startActivity(new Intent(getContext(), HDPSendActiity.class).putExtra("title", "HDP Send"));
    }


    @OnClick(R.id.ll_send_money)
    public void sendMoney() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "Send Money"));
    }

    @OnClick(R.id.ll_request_money)
    public void reqMoney() {
        startActivity(new Intent(getContext(), ComingSoonActivity.class).putExtra("title", "Request Money Transfer"));
    }

    @OnClick(R.id.ll_balance_money)
    public void balanceMoney() {
        // Reads the stored user_id and starts the balance request; the answer returns through the
        // observer set up in onViewCreated, not from this call.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        String user_id = sp.getString("user_id", "");
        mViewModel.getWalletBalance(user_id);
    }


    @Override
    public void onSuccessVerification(DialogInterface di) {
        di.dismiss();
    }

    @Override
    public void onCancelVerification(DialogInterface di) {
        di.dismiss();
    }

    @Override
    public void onFailedVerification(DialogInterface di) {
        di.dismiss();
    }
}
