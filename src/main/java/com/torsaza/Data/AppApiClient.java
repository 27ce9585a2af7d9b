package com.torsaza.Data;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torsaza.Utility.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's own backend, at Constants.APP_BASE_URL. Each call builds a new service on the current
 * setting; the repositories keep the one they get.
 */
public class AppApiClient {

    private AppApiClient() {
    }

    public static WebApiService getApiService(Context context) {
        // Some models (ReportStatusModel) do not ignore unknown keys themselves.
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new Retrofit.Builder()
                .baseUrl(Constants.APP_BASE_URL)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build()
                .create(WebApiService.class);
    }
}
