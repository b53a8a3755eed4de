package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.retrofit2.APIError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen's callback that gets the parsed body of a 2xx reply (onSuccess) or the failure
 * (onFailure), each with the cached reply text, which is null here: replies are not cached.
 */
public abstract class BaseResponseCallback<T> implements Callback<T> {
    public final String params;
    public final Activity activity;

    public BaseResponseCallback(String params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    public abstract void onSuccess(T body, String cachedResponse);

    public abstract void onFailure(Call<T> call, Throwable t, String cachedResponse);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body(), null);
        } else {
            onFailure(call, new Exception(APIError.fromResponse(response).getMessage()), null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(call, t, null);
    }
}
