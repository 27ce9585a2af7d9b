package com.torsaza.ActivityHistory.Model;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torsaza.Data.BaseViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.Model.OrderRepository;

public class ReportViewModel extends BaseViewModel {
    // Order Repository shared by all ViewModels.
    private OrderRepository reportRepository;

    // LiveData for result got on requesting the API
    private MediatorLiveData<Resource<ReportStatusModel>> mAllReport = new MediatorLiveData<>();

    // The request whose answer the report result follows; the one before it is dropped.
    private LiveData<Resource<ReportStatusModel>> mLastReport;

    String userId;

    public ReportViewModel(Application application) {
        super(application);
        // Get the single repository object from our OrderRepository
        reportRepository = OrderRepository.getInstance(application);

    }

    public void getPurchaseReport(String TrnsStatus, String CatagoryId, String UserId, int PageIndex){
        LiveData<Resource<ReportStatusModel>> reportData = reportRepository.getHistory(TrnsStatus, CatagoryId, UserId, PageIndex);

        if (mLastReport != null) {
            mAllReport.removeSource(mLastReport);
        }
        mLastReport = reportData;
        mAllReport.addSource(reportData, mAllReport::setValue);

    }

    // Get result observable for the report list
    public LiveData<Resource<ReportStatusModel>> getReportResult() {
        return mAllReport;
    }

    @Override
    public void updateResults() {
    }

}
