/*
 * Wraps a CardView root and looks up its two TextViews once, in the constructor, through R.id
 * rather than ViewIds.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of layout_emoney: the E-money card, with the balance and the offer text beside it.
 */
public final class LayoutEmoneyBinding implements ViewBinding {
    public final CardView card;
    public final TextView tvEmoney;
    public final TextView tvAdText;

    private LayoutEmoneyBinding(CardView card) {
        this.card = card;
        // No missing-view check runs here. findViewById yields null for an absent id, and that
        // null is stored in the field.
        tvEmoney = card.findViewById(R.id.tvEmoney);
        tvAdText = card.findViewById(R.id.tvAdText);
    }

    public static LayoutEmoneyBinding bind(View root) {
        return new LayoutEmoneyBinding((CardView) root);
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
