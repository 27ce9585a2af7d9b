/*
 * Fetches plan lists, offers and customer details, and posts recharge and bill-payment requests,
 * all through the one web service built by PlansRechargeApiClient. Each public method builds a new
 * NetworkBoundResource. Its createCall wraps the matching Retrofit call in RetrofitLiveData, its
 * saveCallResult does nothing, and its shouldUseLocalDb returns false. The method then returns
 * that resource's getAsLiveData stream of Resource values for the caller to observe. One shared
 * instance, made by getInstance, holds the service, so every caller goes through the same client.
 */
package com.torsaza.PlansRecharge;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.torsaza.Data.ApiResponse;
import com.torsaza.Data.NetworkBoundResource;
import com.torsaza.Data.PlansRechargeApiClient;
import com.torsaza.Data.Resource;
import com.torsaza.Data.RetrofitLiveData;
import com.torsaza.Data.WebApiService;
import com.torsaza.Model.MobileModel;
import com.torsaza.Utility.Constants;

public class PlansBrowseRepository {
    /**
     * Created once by getInstance and reused from then on.
     */
    private static PlansBrowseRepository INSTANCE;
    private final WebApiService mWebService;

    /**
     * Only getInstance calls this constructor, and it always passes the application context, never
     * an activity.
     */
    private PlansBrowseRepository(Context context) {
        mWebService = PlansRechargeApiClient.getApiService(context);
    }

    public static PlansBrowseRepository getInstance(Application application) {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each building an instance. Later calls
        // return the first instance whatever Application they pass.
        if (INSTANCE == null) {
            synchronized (PlansBrowseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PlansBrowseRepository(application.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Offers for a mobile number and operator, passed to getPlansOffer in that order.
     */
    public LiveData<Resource<OfferPlansArrayModel>> getPlansOfferDetails(String MobileNo,String Operator) {
        return new NetworkBoundResource<OfferPlansArrayModel, OfferPlansArrayModel>() {
            @Override
            protected void saveCallResult(@NonNull OfferPlansArrayModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                // This returns false and saveCallResult is empty, so no response is stored. The
                // same pair repeats in every method below.
                return false;
            }

            @Override
            protected LiveData<ApiResponse<OfferPlansArrayModel>> createCall() {
                // Each call to getPlansOfferDetails builds a new Retrofit call from the arguments
                // it was given.
                return new RetrofitLiveData<>(mWebService.getPlansOffer(MobileNo,Operator));
            }
        }.getAsLiveData();
    }

    /**
     * Operator plans by circle and operator. The response keeps its records as a raw tree, as
     * described in OperatorPlansOuterModel.
     */
    public LiveData<Resource<OperatorPlansOuterModel>> getPlansDetails(String Circle,String Operator) {
        return new NetworkBoundResource<OperatorPlansOuterModel, OperatorPlansOuterModel>() {
            @Override
            protected void saveCallResult(@NonNull OperatorPlansOuterModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<OperatorPlansOuterModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getPlansOfOperator(Circle,Operator));
            }
        }.getAsLiveData();
    }

    /**
     * DTH plans come back in the same OperatorPlansOuterModel type as mobile plans, but they are
     * looked up by MobileNo instead of by a circle.
     */
    public LiveData<Resource<OperatorPlansOuterModel>> getDTHPlansDetails(String MobileNo,String Operator) {
        return new NetworkBoundResource<OperatorPlansOuterModel, OperatorPlansOuterModel>() {
            @Override
            protected void saveCallResult(@NonNull OperatorPlansOuterModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<OperatorPlansOuterModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getDTHPlans(MobileNo,Operator));
            }
        }.getAsLiveData();
    }
    /**
     * DTH offers share the OfferPlansArrayModel type used by getPlansOfferDetails.
     */
    public LiveData<Resource<OfferPlansArrayModel>> getDTHOfferDetails(String MobileNo,String Operator) {
        return new NetworkBoundResource<OfferPlansArrayModel, OfferPlansArrayModel>() {
            @Override
            protected void saveCallResult(@NonNull OfferPlansArrayModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<OfferPlansArrayModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getDTHOffer(MobileNo,Operator));
            }
        }.getAsLiveData();
    }

    /**
     * Customer details for a DTH account, parsed into DTHPlansArrayModel.
     */
    public LiveData<Resource<DTHPlansArrayModel>> getDTHCustomerInfo(String MobileNo,String Operator) {
        return new NetworkBoundResource<DTHPlansArrayModel, DTHPlansArrayModel>() {
            @Override
            protected void saveCallResult(@NonNull DTHPlansArrayModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<DTHPlansArrayModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getDTHCustomerInfo(MobileNo,Operator));
            }
        }.getAsLiveData();
    }

    /**
     * Electricity customer details come back in the same DTHPlansArrayModel type as the DTH
     * lookup.
     */
    public LiveData<Resource<DTHPlansArrayModel>> getElectricityCustomerInfo(String MobileNo,String Operator) {
        return new NetworkBoundResource<DTHPlansArrayModel, DTHPlansArrayModel>() {
            @Override
            protected void saveCallResult(@NonNull DTHPlansArrayModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<DTHPlansArrayModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getElectricityCustomerInfo(MobileNo,Operator));
            }
        }.getAsLiveData();
    }

    /**
     * The second argument here is an STD code rather than an operator.
     */
    public LiveData<Resource<DTHPlansArrayModel>> getBSNLLandline(String MobileNo,String StdCode) {
        return new NetworkBoundResource<DTHPlansArrayModel, DTHPlansArrayModel>() {
            @Override
            protected void saveCallResult(@NonNull DTHPlansArrayModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<DTHPlansArrayModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getBSNLLandline(MobileNo,StdCode));
            }
        }.getAsLiveData();
    }

    /**
     * Mobile prepaid and postpaid, DTH and data card recharges go through the plans-and-recharge
     * API, sent with the recharge API key.
     */
    public LiveData<Resource<MobileModel>> postMobile(String MobileNo,String REQTYPE,String REFNO,String SERCODE,String CUSTNO,String REFMOBILENO,String AMT,String STV,String RESPTYPE) {
        // The API key from Constants goes in as the second argument, so callers pass only the
        // request fields, and the other arguments keep the order they are given in.
        return new NetworkBoundResource<MobileModel, MobileModel>() {
            @Override
            protected void saveCallResult(@NonNull MobileModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<MobileModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postMobile(MobileNo,Constants.RECHARGE_API_KEY,REQTYPE,REFNO,SERCODE,CUSTNO,REFMOBILENO,AMT,STV,RESPTYPE));
            }
        }.getAsLiveData();
    }

    /**
     * Bill payments, with the location the bill screens stored.
     */
    public LiveData<Resource<MobileModel>> postUtility(String MobileNo,String REQTYPE,String REFNO,String SERCODE,String CUSTNO,String REFMOBILENO,String AMT,String STV,String FIELD1,String FIELD2,String FIELD3,String FIELD4,String FIELD5,String PCODE,String LAT,String LONG,String RESPTYPE) {
        // As in postMobile, the API key goes in second. LAT and LONG are passed on unchanged as
        // strings.
        return new NetworkBoundResource<MobileModel, MobileModel>() {
            @Override
            protected void saveCallResult(@NonNull MobileModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<MobileModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postUtility(MobileNo,Constants.RECHARGE_API_KEY,REQTYPE,REFNO,SERCODE,CUSTNO,REFMOBILENO,AMT,STV,FIELD1,FIELD2,FIELD3,FIELD4,FIELD5,PCODE,LAT,LONG,RESPTYPE));
            }
        }.getAsLiveData();
    }

}
