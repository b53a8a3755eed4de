/*
 * Holds a card with a content layout, a progress bar, a second RelativeLayout and three labels
 * under a LinearLayout root, all passed in through the constructor; getRoot returns that root with
 * no cast or lookup.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ShimmerCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView card;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout emptyLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * No view is checked for null here, so the binding keeps whatever the caller passes, nulls
     * included.
     */
    public ShimmerCardBinding(LinearLayout rootView, CardView card, RelativeLayout contentLayout, ProgressBar progressBar, RelativeLayout emptyLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        this.rootView = rootView;
        this.card = card;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
