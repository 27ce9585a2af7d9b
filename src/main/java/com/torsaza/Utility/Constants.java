package com.torsaza.Utility;

/**
 * Limits and settings the screens and the API clients read.
 */
public class Constants {

    /**
     * Amounts are accepted from MIN_AMOUNT to MAX_AMOUNT, both included.
     */
    public static final int MIN_AMOUNT = 10;
    public static final int MAX_AMOUNT = 10000;

    /**
     * The last known location; the bill screens overwrite these, and they stay "" until then.
     */
    public static String LOCATION_LAT = "";
    public static String LOCATION_LONG = "";

    /**
     * Length of the OTP countdown in the OTP dialog, in milliseconds.
     */
    public static final long DEFAULT_OTP_AUTO_RETRIEVAL_TIMEOUT = 60000L;

    /**
     * Settings: the two APIs (the stand-in on this machine by default) and the key sent to the
     * recharge API. Not final, so tests can point them elsewhere.
     */
    public static String APP_BASE_URL = "http://127.0.0.1:8080/app/";
    public static String PLANS_BASE_URL = "http://127.0.0.1:8080/plans/";
    public static String RECHARGE_API_KEY = "standin-key";

    private Constants() {
    }
}
