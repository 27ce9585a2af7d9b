/*
 * Shows the DTH plans for the mobile, operator and circle passed in the intent, with one tab per
 * plan group and a DTHPlansListFragment behind each tab. The offer request goes out first. Its
 * observer then requests the plans, so plans are fetched whether the offers succeed or fail. When
 * plans arrive, any stored offer records are added to the plan JSON as a "Recommended" group, and
 * each top-level field becomes a tab plus one entry in the shared plans list. Tab clicks move the
 * pager, and pager scrolls move the tab indicator and update pos, which getSelectedTab reads.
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

public class BrowseDTHPlanActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    ViewPagerAdapter adapter = null;
    private RechargeViewModel rechargeViewModel;
    /**
     * Index of the page last reported by onPageScrolled; getSelectedTab reads it.
     */
    int pos;
    /**
     * Offers from the last offer response that had status "1" and at least one record. While this
     * list is empty, no "Recommended" tab is added.
     */
    List<OfferPlansModel> offerRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_plans);
        ButterKnife.bind(this);
        initProgressBar(R.id.circle_progress);
        // The spinner stays up until a plans result or an offer status other than "1" hides it.
        visibleProgressBar();
        tv_header_title.setText("Browse Plans");

        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);

        // An extra missing from the intent comes back as null and is passed on unchanged. Offers
        // are asked for by mobile and circle only, while the plans request also takes operator.
        String mobile = getIntent().getStringExtra("plan_mobile");
        String operator = getIntent().getStringExtra("plan_operator");
        String circle = getIntent().getStringExtra("plan_circle");

        /*Operator Offer API*/
        rechargeViewModel.getDTHOffer(mobile, circle);
        rechargeViewModel.getDTHOfferResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                // Plans are requested here before offerRecords is set, and they are also requested
                // when the offer status is not "1".
                rechargeViewModel.getDTHPlan(mobile, operator);
                if (result.data.getStatus().equalsIgnoreCase("1")) {
                    // An empty record list leaves offerRecords unchanged, so "Recommended" is only
                    // ever built from a non-empty list.
                    if (result.data.getRecords().size() > 0) {
                        offerRecords = result.data.getRecords();
                    }
                } else {
                    // The plans request has already started, and its LOADING result shows the
                    // spinner again.
                    hideProgressBar();
                }
            } else if (result.status != Resource.Status.LOADING) {
                // Any finished result that is not a usable success, such as an error or a success
                // with null data, still loads the plans, just without a "Recommended" group.
                rechargeViewModel.getDTHPlan(mobile, operator);
            }
        });

        // Entry i backs tab i, and the adapter reads it by pager position. Both are cleared before
        // each successful delivery fills them, so a delivery that comes again (the screen turned)
        // shows each tab once.
        final List<JsonNode> plans = new ArrayList<>();

        /*Operator Plans API*/
        rechargeViewModel.getDTHPlansResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                if (result.data.getStatus().equalsIgnoreCase("1")) {
                    // When offers are present, this node must be a JSON object, because it is cast
                    // to ObjectNode below.
                    JsonNode rootNode = result.data.getRecords();

                    if (offerRecords.size() > 0) {
                        /*Add offer records into root node*/
                        ObjectMapper mapper = new ObjectMapper();
                        // valueToTree turns each OfferPlansModel into one JSON object in the
                        // array. putArray replaces an existing "Recommended" field or appends a
                        // new one after the other fields, so the offers tab comes last.
                        ArrayNode arrayNode = mapper.valueToTree(offerRecords);
                        ((ObjectNode) rootNode).putArray("Recommended").addAll(arrayNode);
                    }

                    // Clearing the list and the tabs together keeps plans.size() equal to the tab
                    // count, which the adapter relies on.
                    plans.clear();
                    tabLayout.removeAllTabs();
                    // Field order sets tab order. For example, records {"A":[...],"B":[...]} plus
                    // offers give tabs A, B, Recommended, backed by plans entries 0, 1 and 2.
                    Iterator<String> iterator = rootNode.fieldNames();
                    while (iterator.hasNext()) {
                        String fieldName = iterator.next();
                        // findValue returns the first node stored under that name, checking each
                        // field and then its children in order. Wrapping it in singleton adds
                        // exactly one entry per tab.
                        plans.addAll(Collections.singleton(rootNode.findValue(fieldName)));
                        tabLayout.addTab(tabLayout.newTab().setText(fieldName));
                    }
                    // The adapter receives this same list, not a copy, along with a count equal to
                    // its size.
                    adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), plans);
                    viewPager.setAdapter(adapter);
                    hideProgressBar();
                } else {
                    // For a status other than "1", the first field of records is shown as a toast
                    // in the node's JSON text form. Records with no fields show nothing.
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
                // position is the leftmost visible page and v is the offset into the next page, so
                // the indicator follows the swipe. pos reaches the new page only once the swipe
                // settles on it.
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
     * Returns the title of the tab at pos. Before any scroll, pos is 0, which gives the first
     * tab's title.
     */
    public String getSelectedTab() {
        Log.e("pos===", pos + "");
        return "" + tabLayout.getTabAt(pos).getText();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab i maps to pager page i, so a tab click shows its own page.
        viewPager.setCurrentItem(tab.getPosition());
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Builds a new DTHPlansListFragment for each pager page from the matching plans entry.
     * FragmentStatePagerAdapter may destroy these fragments and call getItem again when a page
     * returns.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        DTHPlansListFragment fragment = null;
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

            // The loop stops at the index equal to position, so page i gets plans entry i.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == position) {
                    fragment = new DTHPlansListFragment();
                    fragment.setData(jsonNodeList.get(i));
                    break;
                }
            }
            return fragment;
        }


        @Override
        public int getCount() {
            // The count is fixed when the adapter is built, and each later plans delivery builds a
            // new adapter.
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The default title is null, so the tabs keep the names they were given when added.
            return super.getPageTitle(position);
        }
    }


    @OnClick(R.id.im_header_back)
    public void onBack() {
        onBackPressed();
    }

}
