/*
 * Lists the user's purchase history page by page, with filters for category and status. Every load
 * goes through ReportViewModel.getPurchaseReport with a status id, a category id, the stored user
 * id and a page offset, and a single observer of the report result appends each page to dataArray,
 * the list the adapter shows. A load from offset 0 (first open, pull to refresh, a filter choice)
 * first resets offset, hasMore and onSearch and clears the list, while scrolling to the end asks
 * for the next offset. Two bottom sheets hold the category and status choices, and tapping a row
 * opens DetailsActivity with its ReportModel.
 */
package com.torsaza.ActivityHistory;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torsaza.ActivityHistory.Model.ReportModel;
import com.torsaza.ActivityHistory.Model.ReportStatusModel;
import com.torsaza.ActivityHistory.Model.ReportViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.R;
import com.torsaza.Utility.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityHistoryFragment extends BaseFragment implements ActivityHistoryAdapter.PurchaseOrders {
    /**
     * Shared with the adapter: this fragment adds and clears items and then calls
     * notifyDataSetChanged.
     */
    List<ReportModel> dataArray;
    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv_no_record)
    TextView tv_no_record;

    private ActivityHistoryAdapter historyAdapter;
    private ReportViewModel reportViewModel;
    /**
     * hasMore allows one next-page request. It is set by a status "1" result with getRecord()
     * above 0 and cleared as soon as that request is sent.
     */
    private boolean hasMore, onSearch;

    /**
     * Page index passed to the request, not an item count: it starts at 0 and grows by one per
     * page.
     */
    int offset;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    @BindView(R.id.bottom_sheet_status)
    LinearLayout bottom_sheet_status;
    BottomSheetBehavior behaviorCategories, behaviorStatus;
    /**
     * Also read by the scroll listener to find the last fully visible row.
     */
    LinearLayoutManager mLayoutManager;
    String userId = "";
    SharedPreferences prefs;
    /**
     * The status and category of the last load from offset 0; paging goes on with them.
     */
    String statusSelected = "", categorySelected = "";
    final Calendar myCalendar = Calendar.getInstance();


    public static ActivityHistoryFragment newInstance() {
        return new ActivityHistoryFragment();
    }

    @Override
    protected int getRootLayout() {
        return R.layout.fragment_activity_history;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initProgressBar(R.id.circle_progress);
        initRefreshScreen(R.id.swipe_refresh);
        dataArray = new ArrayList<>();
        hasMore = false;
        // onSearch is true for a load from offset 0 (this first load, refresh, a filter), so the
        // no-record text can appear then; paging clears it.
        onSearch = true;
        offset = 0;
        // The view model is scoped to this fragment, so it outlives a recreated view of the same
        // fragment.
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        mLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        rv_items.setLayoutManager(mLayoutManager);
        historyAdapter = new ActivityHistoryAdapter(this, dataArray);
        rv_items.setAdapter(historyAdapter);

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Empty when no user id is stored, and the request is still sent with that value.
        userId = prefs.getString("user_id", "");
        // The first load sends "100" for both status and category, and each filter below sends
        // "100" for the side it does not set.
        statusSelected = "100";
        categorySelected = "100";
        reportViewModel.getPurchaseReport(statusSelected, categorySelected, userId, offset);
        // The observer is tied to the fragment rather than its view, so old observers are removed
        // first. Otherwise a second onViewCreated would add another observer, and each result
        // would be appended twice.
        reportViewModel.getReportResult().removeObservers(this);
        reportViewModel.getReportResult().observe(this, reportStatusModelResource -> {
            if (reportStatusModelResource == null) {
                return;
            }
            if (reportStatusModelResource.status == Resource.Status.SUCCESS && reportStatusModelResource.data != null) {
                ReportStatusModel reportStatusModel = reportStatusModelResource.data;
                // Status "1" appends a page. Status "0" shows the empty message for a load from
                // offset 0. After paging, a "0" result leaves the list as it is.
                if (reportStatusModel.getStatusApi().equalsIgnoreCase("1")) {
                    // For example, a page with getRecord() 0 still appends its items but leaves
                    // hasMore false, so no further page is requested.
                    if (reportStatusModel.getRecord() > 0)
                        hasMore = true;
                    dataArray.addAll(reportStatusModel.getmData());
                    historyAdapter.notifyDataSetChanged();
                    tv_no_record.setVisibility(View.GONE);
                    rv_items.setVisibility(View.VISIBLE);
                } else if (onSearch && reportStatusModel.getStatusApi().equalsIgnoreCase("0")) {
                    tv_no_record.setVisibility(View.VISIBLE);
                    rv_items.setVisibility(View.GONE);
                }
                // Both the pull-to-refresh spinner and the progress bar are stopped on any
                // finished result, whichever of them started the load.
                stopRefreshing();
                hideProgressBar();
            } else if (reportStatusModelResource.status == Resource.Status.LOADING) {
                visibleProgressBar();
            } else {
                stopRefreshing();
                hideProgressBar();
            }
        });
        rv_items.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item is fully visible
                if (hasMore && mLayoutManager.findLastCompletelyVisibleItemPosition() == historyAdapter.getItemCount() - 1
                        && dataArray.size() >= 10) {
                    // This also needs at least 10 items loaded, so a first page shorter than that
                    // never triggers paging. For example, with 10 items shown, the row at position
                    // 9 fully visible and hasMore true, offset goes from 0 to 1.
                    offset++;
                    reportViewModel.getPurchaseReport(statusSelected, categorySelected, userId, offset);
                    // Cleared right after the request so further scroll events don't send the same
                    // page again. Setting onSearch false keeps a "0" reply from hiding the rows
                    // already loaded.
                    hasMore = false;
                    onSearch = false;
                }
            }
        });

        // The refresh listener keeps these two ids, so pulling to refresh always reloads with
        // "100" for both and drops any filter chosen earlier.
        swipeRefresh("100", "100");
        behaviorCategories = BottomSheetBehavior.from(bottom_sheet);
        behaviorCategories.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.i("BottomSheetCallback", "slideOffset: " + slideOffset);
            }
        });


        behaviorStatus = BottomSheetBehavior.from(bottom_sheet_status);
        behaviorStatus.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.i("BottomSheetCallback", "slideOffset: " + slideOffset);
            }
        });


    }

    private void datePickerShow() {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

        };

        DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

        };
    }

    private void swipeRefresh(String statusId, String categoryId) {
        // Only registers the listener. The reload runs on each pull with the same reset steps as
        // filterApply, but shows the swipe spinner instead of the progress bar.
        swipe_refresh.setOnRefreshListener(() -> {
            startRefreshing();
            offset = 0;
            hasMore = false;
            onSearch = true;
            statusSelected = statusId;
            categorySelected = categoryId;
            // The list is cleared and the adapter notified before the request, so old rows don't
            // mix with the new first page.
            dataArray.clear();
            historyAdapter.notifyDataSetChanged();
            behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
            behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
            reportViewModel.getPurchaseReport(statusId, categoryId, userId, offset);
        });
    }

    /**
     * Starts a fresh load from page 0 for the given status and category, which also become the ids
     * used for later pages.
     */
    private void filterApply(String statusId, String categoryId) {
        visibleProgressBar();
        offset = 0;
        hasMore = false;
        onSearch = true;
        statusSelected = statusId;
        categorySelected = categoryId;
        dataArray.clear();
        historyAdapter.notifyDataSetChanged();
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        reportViewModel.getPurchaseReport(statusId, categoryId, userId, offset);
    }

    @Override
    public void onDetail(ReportModel item) {
        // Called from the adapter when a row is tapped, and the item goes to DetailsActivity under
        // the key "report_data".
        startActivity(new Intent(getContext(), DetailsActivity.class).putExtra("report_data", item));
    }

    @OnClick(R.id.filter_categories)
    public void filterCategories() {
        // Toggles the category sheet: a collapsed sheet expands, and any other state collapses it.
        // The status sheet is then collapsed, so at most one sheet stays open.
        if (behaviorCategories.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behaviorCategories.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        if (behaviorStatus.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @OnClick(R.id.filter_status)
    public void filterStatus() {
        // Same toggle as filterCategories, with the two sheets swapped.
        if (behaviorStatus.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behaviorStatus.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        if (behaviorCategories.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @OnClick(R.id.tv_prepaid)
    public void onPrepaid() {
        // Category filters send status "100" with category ids from "1" in onPrepaid through "9"
        // in onOthers.
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "1");
    }

    @OnClick(R.id.tv_postpaid)
    public void onPostPaid() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "2");
    }

    @OnClick(R.id.tv_dth)
    public void onDTH() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "3");
    }

    @OnClick(R.id.tv_landline)
    public void onLandline() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "4");
    }

    @OnClick(R.id.tv_electricity)
    public void onElectricity() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "5");
    }

    @OnClick(R.id.tv_gas)
    public void onGas() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "6");
    }

    @OnClick(R.id.tv_water)
    public void onWater() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "7");
    }

    @OnClick(R.id.tv_datacard)
    public void onDataCard() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "8");
    }

    @OnClick(R.id.tv_others)
    public void onOthers() {
        behaviorCategories.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("100", "9");
    }

    @OnClick(R.id.tv_success)
    public void onSuccess() {
        // Status filters send category "100" with status "1" from onSuccess, "0" from onPending
        // and "-1" from onFailed.
        behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("1", "100");
    }

    @OnClick(R.id.tv_pending)
    public void onPending() {
        behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("0", "100");
    }

    @OnClick(R.id.tv_failed)
    public void onFailed() {
        behaviorStatus.setState(BottomSheetBehavior.STATE_COLLAPSED);
        filterApply("-1", "100");
    }
}
