/*
 * Sends order-related requests to the server: creating an order, updating its status, reporting a
 * shop payment, paging through transaction history and checking one transaction. Each method
 * captures its arguments and returns the LiveData of a new NetworkBoundResource that makes a
 * single WebApiService call. In each, shouldUseLocalDb returns false and saveCallResult is empty,
 * so the repository keeps no results of its own. All callers share one instance per process
 * through getInstance.
 */
package com.torsaza.Model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.torsaza.ActivityHistory.Model.ReportStatusModel;
import com.torsaza.Data.ApiResponse;
import com.torsaza.Data.AppApiClient;
import com.torsaza.Data.BaseRepository;
import com.torsaza.Data.NetworkBoundResource;
import com.torsaza.Data.Resource;
import com.torsaza.Data.RetrofitLiveData;
import com.torsaza.Data.WebApiService;
import com.torsaza.Utility.GenericDetailModel;

public class OrderRepository extends BaseRepository {
    /**
     * Created lazily on the first getInstance call; later calls return it whatever Application
     * they pass, and its service is built from the application context.
     */
    private static OrderRepository INSTANCE;
    private final WebApiService mWebService;

    private OrderRepository(Context context) {
        mWebService = AppApiClient.getApiService(context);
    }

    public static OrderRepository getInstance(final Application application) {
        if (INSTANCE == null) {
            synchronized (OrderRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderRepository(application.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * All six parameters are Strings passed positionally to postOrder, so swapping two of them
     * still compiles but sends each value in the other's slot.
     */
    public LiveData<Resource<GenericDetailModel>> postOrderGetID(final String CatagoryId, final String UserId, final String AmtOrder, final String Title, final String DisplayName, final String RechargeNumer) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            @Override
            protected void saveCallResult(@NonNull GenericDetailModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postOrder(CatagoryId, UserId, AmtOrder, Title, DisplayName, RechargeNumer));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * Reports the outcome for an existing OrderId; ApiStatus, UTR, RefNo, TrnsStatus and the raw
     * Json text are forwarded unchanged, in this order, to postOrderUpdate.
     */
    public LiveData<Resource<GenericDetailModel>> postUpdateOrder(final String UserId, final String OrderId, final String ApiStatus, final String UTR, final String RefNo, final String TrnsStatus, final String Json) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            @Override
            protected void saveCallResult(@NonNull GenericDetailModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postOrderUpdate(UserId, OrderId, ApiStatus, UTR, RefNo, TrnsStatus, Json));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * Like postUpdateOrder, but for a store identified by StoreMobile and without a RefNo; the
     * values go to postShopPayment in the order given.
     */
    public LiveData<Resource<GenericDetailModel>> postShopPaymentDetail(final String UserId, final String StoreMobile, final String OrderId, final String ApiStatus, final String UTR, final String TrnsStatus, final String Json) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            @Override
            protected void saveCallResult(@NonNull GenericDetailModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postShopPayment(UserId, StoreMobile, OrderId, ApiStatus, UTR, TrnsStatus, Json));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * PageIndex is sent as an int, so each page is a separate request with its own Resource; this
     * method does not combine pages.
     */
    public LiveData<Resource<ReportStatusModel>> getHistory(final String TrnsStatus, final String CatagoryId, final String UserId, final int PageIndex) {
        return new NetworkBoundResource<ReportStatusModel, ReportStatusModel>() {
            @Override
            protected void saveCallResult(@NonNull ReportStatusModel item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReportStatusModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getHistoryDetails(TrnsStatus, CatagoryId, UserId, PageIndex));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    /**
     * Queries the history of one order by its order id. Each call issues a fresh request with no
     * cached fallback.
     */
    public LiveData<Resource<UpdateStatusModel>> postCheckTransaction(final String OrderId) {
        return new NetworkBoundResource<UpdateStatusModel, UpdateStatusModel>() {
            @Override
            protected void saveCallResult(@NonNull UpdateStatusModel item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UpdateStatusModel>> createCall() {
                // OrderId is the only input, and the response is read as an UpdateStatusModel.
                return new RetrofitLiveData<>(mWebService.checkTransaction(OrderId));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

}
