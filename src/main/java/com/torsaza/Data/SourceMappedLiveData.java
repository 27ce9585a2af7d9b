/*
 * Holds LiveData values only after running each one through the given function, whether it arrives
 * through setValue or postValue.
 */
package com.torsaza.Data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

/**
 * @param <T> the type of data held by this instance
 */
public class SourceMappedLiveData<T> extends MediatorLiveData<T> {

    /**
     * Called once per incoming value; a null value is passed to it unchanged.
     */
    private final Function<T, T> mapFunction;

    public SourceMappedLiveData(Function<T, T> mapFunction) {
        this.mapFunction = mapFunction;
    }

    @Override
    public void setValue(T value) {
        setValueInternally(value);
    }

    @Override
    public void postValue(T value) {
        // The mapping runs here on the posting thread, before the result is queued for the main
        // thread.
        super.postValue(mapFunction.apply(value));
    }

    private void setValueInternally(T value) {
        super.setValue(mapFunction.apply(value));
    }
}
