/*
 * Issues the pre-login server requests (login, version check, registration and OTP) through one
 * shared WebApiService. Each method wraps a single Retrofit call in a new NetworkBoundResource and
 * returns its LiveData of Resource for the caller to observe. In each of these, shouldUseLocalDb
 * returns false and saveCallResult does nothing. The repository keeps no results of its own, so
 * every invocation builds a new request.
 */
package com.torsaza.Model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.torsaza.Data.ApiResponse;
import com.torsaza.Data.AppApiClient;
import com.torsaza.Data.BaseRepository;
import com.torsaza.Data.NetworkBoundResource;
import com.torsaza.Data.Resource;
import com.torsaza.Data.RetrofitLiveData;
import com.torsaza.Data.WebApiService;
import com.torsaza.Utility.GenericDetailModel;

public class BeforeLoginRepository extends BaseRepository {

    /**
     * Created lazily in getInstance; later calls return the same object whatever Application they
     * pass.
     */
    private static BeforeLoginRepository INSTANCE;
    private final WebApiService mWebService;

    private BeforeLoginRepository(Context context) {
        // Built from the application context, which getInstance supplies, so the service does not
        // hold on to an activity.
        mWebService = AppApiClient.getApiService(context);
    }

    public static BeforeLoginRepository getInstance(final Application application) {
        if (INSTANCE == null) {
            synchronized (BeforeLoginRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BeforeLoginRepository(application.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public LiveData<Resource<ResultStatusModel>> postMobileLogin(final String username, final String password, int AppVer) {
        return new NetworkBoundResource<ResultStatusModel, ResultStatusModel>() {
            @Override
            protected void saveCallResult(@NonNull ResultStatusModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ResultStatusModel>> createCall() {
                // username, password and AppVer are captured from the outer call and read only
                // when the resource creates its call.
                return new RetrofitLiveData<>(mWebService.postLogin(username, password, AppVer));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<GenericDetailModel>> postVersion(final String fName) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            @Override
            protected void saveCallResult(@NonNull GenericDetailModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postVersionCheck());
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<GenericDetailModel>> postRegistration(final RegistrationModel registrationModel) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            @Override
            protected void saveCallResult(@NonNull GenericDetailModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                // The arguments are positional Strings, so their order (name, email, mobile,
                // referral link, password) must match postRegistration in WebApiService; a swap
                // would still compile.
                return new RetrofitLiveData<>(
                        mWebService.postRegistration(registrationModel.getName(),
                                registrationModel.getEmail(), registrationModel.getMobile(),
                                registrationModel.getReferralLink(), registrationModel.getPassword()));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<OtpModel>> getOTP(final String mobile) {
        return new NetworkBoundResource<OtpModel, OtpModel>() {
            @Override
            protected void saveCallResult(@NonNull OtpModel item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<OtpModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.getOtp(mobile));
            }

            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }
        }.getAsLiveData();
    }

}
