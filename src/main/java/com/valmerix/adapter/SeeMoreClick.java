package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

/** "See more" under a long question: shows the whole question and hides the link. */
public final class SeeMoreClick implements View.OnClickListener {
    public final TextView question;
    public final TextView seeMore;

    public SeeMoreClick(TextView question, TextView seeMore) {
        this.question = question;
        this.seeMore = seeMore;
    }

    @Override
    public void onClick(View view) {
        question.setMaxLines(Integer.MAX_VALUE);
        seeMore.setVisibility(View.GONE);
    }
}
