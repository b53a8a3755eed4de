package com.valmerix.retrofit2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Why a backend call failed, as {@link ResponseResolver} hands it to its failure path.
 *
 * <p>For a reply outside 2xx the error code is the "status" (or "statusCode") number of the
 * error body {@code {"status": 400, "message": "..."}}, else the HTTP code, and the message is
 * the body's "message" (or "error"), else the HTTP reason. When the request never got a reply
 * (no connection, refused, timed out) {@link #isNetworkError()} and {@link #isNoInternet()} are
 * true and the error code is 0.
 */
public class APIError {

    public static final String DEFAULT_MESSAGE = "Something went wrong. Please try again.";
    public static final String NO_INTERNET_MESSAGE = "No internet connection. Please try again.";

    private final int errorCode;
    private final String message;
    private final boolean networkError;
    private final Throwable cause;

    public APIError(int errorCode, String message) {
        this(errorCode, message, false, null);
    }

    public APIError(int errorCode, String message, boolean networkError, Throwable cause) {
        this.errorCode = errorCode;
        this.message = message == null || message.isEmpty() ? DEFAULT_MESSAGE : message;
        this.networkError = networkError;
        this.cause = cause;
    }

    /** Builds the error of a reply outside 2xx from its error body. */
    public static APIError fromResponse(Response<?> response) {
        int code = response.code();
        String message = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                String text = errorBody.string();
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    JsonObject json = element.getAsJsonObject();
                    Integer status = intOf(json, "status");
                    if (status == null) {
                        status = intOf(json, "statusCode");
                    }
                    if (status != null && status != 0) {
                        code = status;
                    }
                    message = stringOf(json, "message");
                    if (message == null) {
                        message = stringOf(json, "error");
                    }
                } else if (element.isJsonPrimitive()) {
                    message = element.getAsString();
                }
            } catch (Exception ignored) {
                // An unreadable body leaves the HTTP code and reason.
            }
        }
        if (message == null || message.isEmpty()) {
            message = response.message();
        }
        return new APIError(code, message, false, null);
    }

    /** Builds the error of a call that failed without a usable reply. */
    public static APIError fromThrowable(Throwable throwable) {
        if (throwable instanceof IOException) {
            return new APIError(0, NO_INTERNET_MESSAGE, true, throwable);
        }
        return new APIError(-1, throwable == null ? null : throwable.getMessage(), false, throwable);
    }

    private static Integer intOf(JsonObject json, String key) {
        JsonElement value = json.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException notANumber) {
            return null;
        }
    }

    private static String stringOf(JsonObject json, String key) {
        JsonElement value = json.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        return value.getAsString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public boolean isNoInternet() {
        return networkError;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "APIError{errorCode=" + errorCode + ", message=" + message + ", networkError=" + networkError + "}";
    }
}
