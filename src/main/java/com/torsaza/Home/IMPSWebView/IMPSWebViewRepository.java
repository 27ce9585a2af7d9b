/*
 * Gives the IMPS screens one shared access point to the web service. getInstance builds a single
 * repository on the application context. postAddSender hands back a Retrofit call that has not run
 * yet, while postImpsKey wraps its request in NetworkBoundResource so that progress and outcome
 * arrive as LiveData of Resource.
 */
package com.torsaza.Home.IMPSWebView;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class IMPSWebViewRepository {
    private static IMPSWebViewRepository INSTANCE;

    private final WebApiService mWebService;

    private IMPSWebViewRepository(final Context context) {
        // getInstance only ever passes the application context here, so the service is not built
        // on an activity.
        mWebService = AppApiClient.getApiService(context);
    }

    public static IMPSWebViewRepository getInstance(final Application application) {
        // Double-checked locking: the outer check skips the lock once the instance is built, and
        // the inner check stops two threads that both saw null from each building one.
        if (INSTANCE == null) {
            synchronized (IMPSWebViewRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMPSWebViewRepository(
                            application.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Sends userId as a text/plain body. The returned Call has not been executed yet.
     */
    public Call<GenericDetailModel> postAddSender(String userId) {

        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        return mWebService.postIMPs(userIdBody);
    }
    /**
     * Each call makes a new NetworkBoundResource, so every caller gets its own request and
     * LiveData.
     */
    public LiveData<Resource<GenericDetailModel>> postImpsKey(String userId, String mac) {
        return new NetworkBoundResource<GenericDetailModel, GenericDetailModel>() {
            // Nothing is kept from the reply, since the body is empty.
            @Override
            protected void saveCallResult(GenericDetailModel item) {
            }

            // Returning false skips any local read, so the value comes from the network call
            // alone.
            @Override
            protected boolean shouldUseLocalDb() {
                return false;
            }

            @Override
            protected LiveData<ApiResponse<GenericDetailModel>> createCall() {
                return new RetrofitLiveData<>(mWebService.postImpsKey(userId, mac));
            }
        }.getAsLiveData();
    }
}
