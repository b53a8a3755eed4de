/*
 * Redirects a click to the holder binding's clickableView through performClick, so whatever
 * listener that view has runs instead.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final Adapter.ItemHolder holder;

    public ViewClickForwarder(Adapter.ItemHolder itemHolder) {
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.binding.clickableView.performClick();
    }
}
