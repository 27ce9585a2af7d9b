package com.torsaza.Data;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torsaza.Utility.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The plans-and-recharge API, at Constants.PLANS_BASE_URL. Each call builds a new service on the
 * current setting; the repositories keep the one they get.
 */
public class PlansRechargeApiClient {

    private PlansRechargeApiClient() {
    }

    public static WebApiService getApiService(Context context) {
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new Retrofit.Builder()
                .baseUrl(Constants.PLANS_BASE_URL)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build()
                .create(WebApiService.class);
    }
}
