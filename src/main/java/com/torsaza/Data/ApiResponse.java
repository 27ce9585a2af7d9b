package com.torsaza.Data;

import java.io.IOException;

import retrofit2.Response;

/**
 * One Retrofit answer or failure. A 2xx answer is successful and carries its parsed body; any
 * other answer, or a failure to get one, carries an error message instead.
 *
 * @param <T> the type of the body
 */
public class ApiResponse<T> {

    public final boolean isSuccessful;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Response<T> response) {
        isSuccessful = response.isSuccessful();
        if (isSuccessful) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().isEmpty()) {
                message = response.code() + " " + response.message();
            }
            body = null;
            errorMessage = message;
        }
    }

    public ApiResponse(Throwable error) {
        isSuccessful = false;
        body = null;
        errorMessage = error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
