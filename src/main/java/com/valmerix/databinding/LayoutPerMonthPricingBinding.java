/*
 * Wraps a CardView root and the tvPricing text that the constructor finds by id. bind only casts,
 * so a root of another type throws ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of layout_per_month_pricing: the Learn tab's per-month price card.
 */
public final class LayoutPerMonthPricingBinding implements ViewBinding {
    public final CardView card;
    public final TextView tvPricing;

    private LayoutPerMonthPricingBinding(CardView card) {
        this.card = card;
        // If the card holds no tvPricing, findViewById returns null and the field stays null with
        // no error.
        tvPricing = card.findViewById(R.id.tvPricing);
    }

    public static LayoutPerMonthPricingBinding bind(View root) {
        return new LayoutPerMonthPricingBinding((CardView) root);
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
