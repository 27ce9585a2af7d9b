package com.torsaza.Data;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends its Call once, when it first gets an active observer, and posts the answer or the failure
 * as an ApiResponse.
 *
 * @param <T> the type of the answer's body
 */
public class RetrofitLiveData<T> extends LiveData<ApiResponse<T>> {

    private final Call<T> call;
    private final AtomicBoolean started = new AtomicBoolean(false);

    public RetrofitLiveData(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    postValue(new ApiResponse<>(response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    postValue(new ApiResponse<>(t));
                }
            });
        }
    }
}
