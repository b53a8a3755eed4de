package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener on a row's answer text: after its first layout it shows the see-more link and
 * collapses the text to 8 lines when the text runs longer.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProblemAnswerAdapter.ViewHolder holder;

    public LayoutChangeListener(ProblemAnswerAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onGlobalLayout() {
        ProblemAnswerAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder.contentExpanded) {
            viewHolder.contentExpanded = false;
            if (viewHolder.binding.tvAnswer.getLineCount() > 8) {
                viewHolder.binding.tvSeeMore.setVisibility(View.VISIBLE);
                androidx.compose.material3.d.k(viewHolder.binding.tvAnswer, "maxLines", new int[]{8}, 0L);
            } else {
                viewHolder.binding.tvSeeMore.setVisibility(View.GONE);
            }
        }
        viewHolder.binding.tvAnswer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
