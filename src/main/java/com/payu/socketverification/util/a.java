package com.payu.socketverification.util;

import com.squareup.picasso.Callback;

/** The callback of a profile image load whose outcome needs no follow-up. */
public final class a implements Callback {

    /** The image is shown; nothing more to do. */
    @Override
    public void onSuccess() {
    }

    /** The placeholder stays; nothing more to do. */
    @Override
    public void onError(Exception e) {
    }
}
