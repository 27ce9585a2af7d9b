/*
 * Seeds the operator boxes on start, then shows the home tabs. Each of the eight
 * ApplicationDatabase boxes is filled from its model's populateData only while empty, so later
 * launches of this screen leave stored rows alone and do not insert them again. The tab bar swaps
 * a newly built fragment into R.id.container on each selection, and the first HomeFragment is
 * added only on a fresh start, because after recreation the fragment manager restores what was
 * showing.
 */
package com.torsaza.Home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.torsaza.ActivityHistory.ActivityHistoryFragment;
import com.torsaza.Database.ApplicationDatabase;
import com.torsaza.Database.CircleStateModel;
import com.torsaza.Database.DTHOperatorModel;
import com.torsaza.Database.ElectricityOperatorModel;
import com.torsaza.Database.GasOperatorModel;
import com.torsaza.Database.LandlineOperatorModel;
import com.torsaza.Database.MobileOperatorModel;
import com.torsaza.Database.PostPaidOperatorModel;
import com.torsaza.Database.WaterOperatorModel;
import com.torsaza.Home.Home.HomeFragment;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;

/**
 * The home: HomeFragment and ActivityHistoryFragment, switched by the "Home" and "History" tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The recharge and bill screens fill their spinners from these boxes; nothing else fills
        // them.
        if (ApplicationDatabase.getMobilePrepaidModel(this).isEmpty())
            ApplicationDatabase.getMobilePrepaidModel(this).put(MobileOperatorModel.populateData());
        if (ApplicationDatabase.getPostpaidModel(this).isEmpty())
            ApplicationDatabase.getPostpaidModel(this).put(PostPaidOperatorModel.populateData());
        if (ApplicationDatabase.getDTHModel(this).isEmpty())
            ApplicationDatabase.getDTHModel(this).put(DTHOperatorModel.populateData());
        if (ApplicationDatabase.getElectricityModel(this).isEmpty())
            ApplicationDatabase.getElectricityModel(this).put(ElectricityOperatorModel.populateData());
        if (ApplicationDatabase.getGasModel(this).isEmpty())
            ApplicationDatabase.getGasModel(this).put(GasOperatorModel.populateData());
        if (ApplicationDatabase.getLandlineModel(this).isEmpty())
            ApplicationDatabase.getLandlineModel(this).put(LandlineOperatorModel.populateData());
        if (ApplicationDatabase.getWaterModel(this).isEmpty())
            ApplicationDatabase.getWaterModel(this).put(WaterOperatorModel.populateData());
        if (ApplicationDatabase.getCircleStateModel(this).isEmpty())
            ApplicationDatabase.getCircleStateModel(this).put(CircleStateModel.populateData());

        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The first added tab becomes selected with no listener attached yet, so no fragment is
        // shown from here; the savedInstanceState check below does that.
        tabLayout.addTab(tabLayout.newTab().setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setText("History"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is Home and any other is History; each switch builds a new fragment,
                // so the fragment left behind loses its state.
                showFragment(tab.getPosition() == 0 ? HomeFragment.newInstance() : ActivityHistoryFragment.newInstance());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab already shown does nothing, so the visible fragment is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A recreated activity gets its fragment back from the fragment manager, so Home is added
        // only when there is no saved state.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever is in R.id.container, so one fragment shows at a time; commit
        // runs the change later, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
