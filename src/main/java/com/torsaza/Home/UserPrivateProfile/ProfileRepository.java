/*
 * Singleton gateway to the web service for wallet balance, recharge amount, profile, KYC and HDP
 * transfer requests. Each LiveData method builds a fresh anonymous NetworkBoundResource and
 * returns its getAsLiveData. The resource's createCall wraps one Retrofit call from mWebService in
 * RetrofitLiveData; it answers false to shouldUseLocalDb and stores nothing in saveCallResult.
 * Every call therefore starts a new request, and the arguments stay captured by the anonymous
 * class until createCall runs. getRechargeAmountAsync instead returns the bare Retrofit Call.
 */
package com.torsaza.Home.UserPrivateProfile;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.torsaza.Data.ApiResponse;
import com.torsaza.Data.AppApiClient;
import com.torsaza.Data.NetworkBoundResource;
import com.torsaza.Data.Resource;
import com.torsaza.Data.RetrofitLiveData;
import com.torsaza.Data.WebApiService;
import com.torsaza.Utility.GenericDetailModel;

import retrofit2.Call;

public class ProfileRepository {

    /**
     * Created lazily by getInstance and shared for the life of the process.
     */
    private static ProfileRepository INSTANCE = null;
    private final WebApiService mWebService;

    /**
     * Private so instances come only from getInstance; the service is built once from the
     * application context.
     */
    private ProfileRepository(Context context) {
        mWebService = AppApiClient.getApiService(context);
    }


    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two. Only the first caller's
     * application is used; later arguments are ignored.
     */
    public static ProfileRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ProfileRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileRepository(application.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * userId is captured by the anonymous resource and passed to getWalletBalance when createCall
     * runs; the methods below repeat this pattern.
     */
    public LiveData<Resource<GenericDetailModel>> getWalletBalanceData(String userId){
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>(){

            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getWalletBalance(userId));
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<GenericDetailModel>> getRechargeAmount(){
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>(){

            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getRechargeAmount());
            }
        }.getAsLiveData();
    }

    /**
     * Returns an unstarted Retrofit Call that the caller runs with execute or enqueue. A Call can
     * run only once, so each request needs a new one.
     */
    public Call<GenericDetailModel> getRechargeAmountAsync(){
        return mWebService.getRechargeAmount();
    }

    /**
     * The eight arguments go to postUpdateProfile in this same order, so the order must match that
     * service method.
     */
    public LiveData<Resource<GenericDetailModel>> updateProfile(String UserId,String Email,String dob,String Gender
    ,String Address,String Pincode,String NomineeName,String NomineeRelation) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {

            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postUpdateProfile(UserId,Email,dob,Gender
                        ,Address,Pincode,NomineeName,NomineeRelation));
            }
        }.getAsLiveData();
    }

    /**
     * Arguments reach postUpdateKYC in this order: UserId, AadharNo, PanNo, IdentityNo,
     * IdentityType.
     */
    public LiveData<Resource<GenericDetailModel>> updateKYC(String UserId,String AadharNo,String PanNo,String IdentityNo ,String IdentityType) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {

            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postUpdateKYC(UserId,AadharNo,PanNo,IdentityNo,IdentityType));
            }
        }.getAsLiveData();
    }

    /**
     * Sends amt HDP from UserId to the account username, with the transaction charge and the
     * transaction password.
     */
    public LiveData<Resource<GenericDetailModel>> sendPostHDP(String UserId, String username, String amt, String trnscharge, String transpass) {
        // Each call builds a new request, so two calls with the same arguments send two transfers.
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {

            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postSendHDP(UserId,username,amt,trnscharge,transpass));
            }
        }.getAsLiveData();
    }
}
