package com.payu.gpay.utils;

import com.squareup.picasso.Callback;

import retrofit2.Response;

/**
 * The HTTP status of a failed reply, for error reports. An instance is the callback of an image
 * load whose outcome needs no follow-up.
 */
public final class c implements Callback {

    /** The reply's HTTP status code, e.g. 500. */
    public static Integer O(Response<?> response) {
        return response.code();
    }

    /** The image is shown; nothing more to do. */
    @Override
    public void onSuccess() {
    }

    /** The placeholder stays; nothing more to do. */
    @Override
    public void onError(Exception e) {
    }
}
