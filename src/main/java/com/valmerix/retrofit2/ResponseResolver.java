package com.valmerix.retrofit2;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Callback that screens hand to {@code enqueue}: a 2xx reply goes to {@link #success}, with
 * the parsed body (null for an empty body); anything else becomes an {@link APIError} and goes to
 * the failure path: a reply outside 2xx (its error body read into the APIError), a request that
 * got no reply (network error), or a reply that could not be read.
 *
 * <p>The failure path is {@link #failure(APIError)}, which by default calls
 * {@link #onError(APIError)}, which by default calls {@link #onFailure(APIError)}, which logs.
 * A subclass overrides whichever one of the three it likes.
 *
 * <p>The constructor takes the screen that makes the call, then, optionally, whether the call
 * shows a loader and whether its errors are shown, then the API's name and the request's
 * parameters as text (kept with the request; the log names only the API, since the parameters
 * hold the user's token). RestClient delivers every callback on the main thread.
 */
public abstract class ResponseResolver<T> implements Callback<T> {

    private static final String TAG = "ResponseResolver";

    private final WeakReference<Context> resolverContext;
    private final boolean showLoader;
    private final boolean showErrors;
    private final String resolverApiName;
    private final String resolverParams;

    public ResponseResolver(Context context, String apiName) {
        this(context, false, true, apiName, null);
    }

    public ResponseResolver(Context context, String apiName, String params) {
        this(context, false, true, apiName, params);
    }

    public ResponseResolver(Context context, boolean showLoader, String apiName, String params) {
        this(context, showLoader, true, apiName, params);
    }

    public ResponseResolver(Context context, boolean showLoader, boolean showErrors, String apiName, String params) {
        this.resolverContext = new WeakReference<>(context);
        this.showLoader = showLoader;
        this.showErrors = showErrors;
        this.resolverApiName = apiName;
        this.resolverParams = params;
    }

    /** Receives the body of a 2xx reply; null when the reply had no body. */
    public abstract void success(T t);

    /** The failure path's entry; calls {@link #onError(APIError)} unless overridden. */
    public void failure(APIError error) {
        onError(error);
    }

    /** Calls {@link #onFailure(APIError)} unless overridden. */
    public void onError(APIError error) {
        onFailure(error);
    }

    /** The end of the failure path: logs the error. */
    public void onFailure(APIError error) {
        Log.w(TAG, describe() + " failed: " + error);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            failure(APIError.fromResponse(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        failure(APIError.fromThrowable(throwable));
    }

    private String describe() {
        Context context = resolverContext.get();
        return (resolverApiName == null ? "request" : resolverApiName)
                + (context == null ? "" : " from " + context.getClass().getSimpleName())
                + (showLoader ? " [loader]" : "") + (showErrors ? "" : " [silent]");
    }
}
