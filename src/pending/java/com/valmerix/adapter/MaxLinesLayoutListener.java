package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * One-shot listener: it removes itself on its first layout callback.
 */
public final class MaxLinesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProblemAnswerAdapter.ViewHolder holder;

    @Override
    public final void onGlobalLayout() {
        ProblemAnswerAdapter.ViewHolder viewHolder = this.holder;
        // wasBound limits the line check to the first layout after a bind. It is reset so the
        // check cannot repeat for that bind.
        if (viewHolder.wasBound) {
            viewHolder.wasBound = false;
            // More than 8 lines shows tvReadMore. Exactly 8 or fewer hides it and leaves maxLines
            // untouched.
            if (viewHolder.binding.tvContent.getLineCount() > 8) {
                ((TextView) viewHolder.binding.tvReadMore).setVisibility(View.VISIBLE);
                // collapse the text to 8 lines
                androidx.compose.material3.d.k(this.holder.binding.tvContent, "maxLines", new int[]{8}, 0L);
            } else {
                ((TextView) viewHolder.binding.tvReadMore).setVisibility(View.GONE);
            }
        }
        // Removed on every call, whether or not wasBound was set, so each registration fires at
        // most once.
        this.holder.binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

      public MaxLinesLayoutListener(ProblemAnswerAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
