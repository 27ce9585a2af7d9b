/*
 * Shows the mobile plans for the operator and circle passed in the intent, with one tab per plan
 * group and a PlansListFragment behind each tab. The offer request is sent first. Its observer
 * requests the plans on success and also on any other finished result, so plans still load without
 * offers. When plans arrive, stored offers are merged in as a "Recommended" group, and each
 * top-level field of the plan JSON becomes both a tab and an entry in the shared plans list. Tabs
 * and pager follow each other, and pos tracks the page for getSelectedTab.
 */
package com.torsaza.PlansRecharge;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.torsaza.Data.Resource;
import com.torsaza.Model.RechargeViewModel;
import com.torsaza.R;
import com.torsaza.Utility.BaseActivity;
import com.torsaza.Utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BrowsePlanActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    ViewPagerAdapter adapter = null;
    private RechargeViewModel rechargeViewModel;
    /**
     * Last page index reported by onPageScrolled, read by getSelectedTab.
     */
    int pos;
    /**
     * Filled only from an offer response with status "1" and a non-empty record list. While it
     * stays empty, no "Recommended" tab is added.
     */
    List<OfferPlansModel> offerRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_plans);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);
        // Kept visible until a plans result or an offer status other than "1" hides it.
        visibleProgressBar();
        tv_header_title.setText("Browse Plans");

        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        // A missing extra comes back as null and is passed on as it is. Offers use mobile,
        // operator and circle, while the plans request takes circle first and operator second.
        String mobile = getIntent().getStringExtra("plan_mobile");
        String operator = getIntent().getStringExtra("plan_operator");
        String circle = getIntent().getStringExtra("plan_circle");

        /*Operator Offer API*/
        rechargeViewModel.getPlanOffer(mobile, operator,circle);
        rechargeViewModel.getOfferResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                // The plans request is issued before the offers are stored in offerRecords.
                rechargeViewModel.getPlanOfOperator(circle, operator);
                if (result.data.getStatus().equalsIgnoreCase("1")) {
                    // An empty record list keeps the earlier offerRecords value.
                    if (result.data.getRecords().size() > 0) {
                        offerRecords = result.data.getRecords();
                    }
                } else {
                    // The plans request has already started, and its LOADING state can show the
                    // spinner again.
                    hideProgressBar();
                }
            } else if (result.status != Resource.Status.LOADING) {
                // Errors, and a success with null data, fall here, so plans load without a
                // "Recommended" group.
                rechargeViewModel.getPlanOfOperator(circle, operator);
            }
        });

        // Entry i backs tab i. Both are cleared before each successful delivery fills them, so a
        // delivery that comes again (the screen turned) shows each tab once.
        final List<JsonNode> plans = new ArrayList<>();

        /*Operator Plans API*/
        rechargeViewModel.getPlansResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                if (result.data.getStatus().equalsIgnoreCase("1")) {
                    // The cast below needs this node to be a JSON object whenever offers are
                    // present.
                    JsonNode rootNode = result.data.getRecords();

                    if (offerRecords.size() > 0) {
                        /*Add offer records into root node*/
                        ObjectMapper mapper = new ObjectMapper();
                        // Each offer becomes one JSON object in the array. putArray replaces an
                        // existing "Recommended" field or adds it after the others, which places
                        // that tab last.
                        ArrayNode arrayNode = mapper.valueToTree(offerRecords);
                        ((ObjectNode) rootNode).putArray("Recommended").addAll(arrayNode);
                    }

                    // Clearing both before refilling keeps tab i and plans entry i paired one to
                    // one.
                    plans.clear();
                    tabLayout.removeAllTabs();
                    // Tabs follow field order. For example, {"X":[...],"Y":[...]} without offers
                    // gives two tabs, X and Y, and two plans entries.
                    Iterator<String> iterator = rootNode.fieldNames();
                    while (iterator.hasNext()) {
                        String fieldName = iterator.next();
                        // findValue picks the first node with that name, searching each field and
                        // then its children in order. singleton adds exactly one entry for each
                        // tab.
                        plans.addAll(Collections.singleton(rootNode.findValue(fieldName)));
                        tabLayout.addTab(tabLayout.newTab().setText(fieldName));
                    }
                    // The plans list is handed over by reference, together with a tab count equal
                    // to its size.
                    adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), plans);
                    viewPager.setAdapter(adapter);
                    hideProgressBar();
                } else {
                    // For a status other than "1", the first field of records is toasted as JSON
                    // text. If records has no fields, no toast appears.
                    JsonNode rootNode = result.data.getRecords();
                    Iterator<String> iterator = rootNode.fieldNames();
                    if (iterator.hasNext()) {
                        String fieldName = iterator.next();
                        Utils.toastShort(this, "" + rootNode.findValue(fieldName));
                    }
                    hideProgressBar();
                }
            } else if (result.status == Resource.Status.LOADING) {
                visibleProgressBar();
            } else {
                hideProgressBar();
                Utils.toastLong(this, result.message);
            }
        });

        tabLayout.setOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // The indicator tracks the swipe offset v. pos holds the leftmost visible page and
                // equals the new page once the swipe has settled.
                tabLayout.setScrollPosition(position, v, true);
                pos = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the title of the tab at pos, which is 0 until the pager first scrolls.
     */
    public String getSelectedTab() {
        Log.e("pos===", pos + "");
        return "" + tabLayout.getTabAt(pos).getText();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting tab i shows pager page i.
        viewPager.setCurrentItem(tab.getPosition());
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Creates a PlansListFragment per page from plans entry i. As a FragmentStatePagerAdapter, it
     * can drop fragments and rebuild them through getItem.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        PlansListFragment fragment = null;
        int tabCount;
        List<JsonNode> jsonNodeList;

        public ViewPagerAdapter(FragmentManager fm, int tabCount, List<JsonNode> plans) {
            super(fm);
            this.tabCount = tabCount;
            this.jsonNodeList = plans;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {

            // Stops at the index matching position, so the new fragment gets plans entry position.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position) {
                    fragment = new PlansListFragment();
                    fragment.setData(jsonNodeList.get(i));
                    break;
                }
            }
            return fragment;
        }


        @Override
        public int getCount() {
            // Set once in the constructor, and a new adapter replaces this one on each later plans
            // delivery.
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The default title is null, so the tab names come from the tabs added in onCreate.
            return super.getPageTitle(position);
        }
    }


    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

}
