package com.valmerix.adapter;

import android.view.View;

import com.valmerix.ViewIds;

/** The "Mark for review" card: toggles the mark through the page's bookmark icon, which reads the card's label. */
public final class ResetMarkClick implements View.OnClickListener {
    public final View markButton;

    public ResetMarkClick(View markButton) {
        this.markButton = markButton;
    }

    /** Toggles through the icon of the card's own question page: the nearest enclosing view that holds one. */
    @Override
    public void onClick(View view) {
        View icon = null;
        for (View page = markButton; page != null && icon == null;
                page = page.getParent() instanceof View ? (View) page.getParent() : null) {
            icon = page.findViewById(ViewIds.ivMarkFORreview);
        }
        if (icon != null) {
            icon.performClick();
        }
    }
}
