package com.valmerix.adapter;

import android.view.View;

import com.valmerix.ViewIds;

/** The "Mark for review" card: toggles the mark through the page's bookmark icon, which reads the card's label. */
public final class ResetMarkClick implements View.OnClickListener {
    public final View markButton;

    public ResetMarkClick(View markButton) {
        this.markButton = markButton;
    }

    @Override
    public void onClick(View view) {
        View page = markButton.getRootView();
        View icon = page.findViewById(ViewIds.ivMarkFORreview);
        if (icon != null) {
            icon.performClick();
        }
    }
}
