/*
 * Runs once after layout to decide whether the question text needs a see-more link. The check
 * waits for layout because the line count is only known once the text has been laid out. The
 * listener then removes itself from the question view's tree observer.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class MaxLinesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProblemAnswerAdapter.ViewHolder holder;

    @Override
    public final void onGlobalLayout() {
        ProblemAnswerAdapter.ViewHolder viewHolder = this.holder;
        // wasBound gates the work so the line check runs only for a holder that is marked as
        // freshly bound, and clearing it first keeps the check from running twice.
        if (viewHolder.wasBound) {
            viewHolder.wasBound = false;
            // More than 8 lines shows tvSeeMore2. Exactly 8 or fewer hides it and leaves maxLines
            // untouched.
            if (viewHolder.binding.tvQuestion.getLineCount() > 8) {
                ((TextView) viewHolder.binding.tvSeeMore2).setVisibility(View.VISIBLE);
                // collapse the text to 8 lines
                androidx.compose.material3.d.k(this.holder.binding.tvQuestion, "maxLines", new int[]{8}, 0L);
            } else {
                ((TextView) viewHolder.binding.tvSeeMore2).setVisibility(View.GONE);
            }
        }
        // Removal runs whether or not wasBound was set. It goes through tvQuestion's observer, so
        // it only detaches this listener if the listener was added to that same observer.
        this.holder.binding.tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

      public MaxLinesLayoutListener(ProblemAnswerAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
