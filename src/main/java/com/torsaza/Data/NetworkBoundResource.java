package com.torsaza.Data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * What every repository call subclasses. Built on the main thread, it gives LOADING at once, sends
 * createCall() when observed, and then gives SUCCESS with the body (after saveCallResult has run
 * on it, on the main thread) or ERROR with a message. There is no local source: every subclass
 * answers false to shouldUseLocalDb, so each call goes to the network.
 *
 * @param <ResultType>  the type handed to the screens
 * @param <RequestType> the type of the answer's body; the same as ResultType in every subclass
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    @SuppressWarnings("unchecked")
    public NetworkBoundResource() {
        result.setValue(Resource.loading(null));
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            if (response.isSuccessful) {
                saveCallResult(response.body);
                result.setValue(Resource.success((ResultType) response.body));
            } else {
                result.setValue(Resource.error(response.errorMessage, null));
            }
        });
    }

    protected abstract void saveCallResult(@NonNull RequestType item);

    protected abstract boolean shouldUseLocalDb();

    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    public LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }
}
