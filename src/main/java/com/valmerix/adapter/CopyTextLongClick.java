package com.valmerix.adapter;

import android.view.View;

/** Consumes long presses on a question or option WebView, so its text cannot be selected and copied. */
public final class CopyTextLongClick implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
