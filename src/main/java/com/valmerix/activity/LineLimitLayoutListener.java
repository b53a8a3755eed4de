/*
 * Adjusts the question text of an attempt-test dialog once its layout is known. More than seven
 * lines shows a see-more link and applies a seven-line limit, while four lines or fewer enlarges
 * the text. The listener removes itself on its first call, so it runs once.
 */
package com.valmerix.activity;

import android.view.View;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

public final class LineLimitLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.valmerix.databinding.DialogAttemptTestBinding binding;

    public LineLimitLayoutListener(final com.valmerix.databinding.DialogAttemptTestBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        final com.valmerix.databinding.DialogAttemptTestBinding binding = this.binding;
        if (binding.tvQuestion.getLineCount() > 7) {
            binding.tvSeeMore.setVisibility(View.VISIBLE);
            binding.tvSeeMore.setMovementMethod(LinkMovementMethod.getInstance());
            androidx.compose.material3.d.k(binding.tvQuestion, "maxLines", new int[] { 7 }, 0L);
        }
        else {
            binding.tvSeeMore.setVisibility(View.GONE);
        }
        if (binding.tvQuestion.getLineCount() <= 4) {
            // Unit 2 is scaled pixels, so the 23 size still follows the user's font scale.
            binding.tvQuestion.setTextSize(2, 23.0f);
        }
        // Removing the listener here stops the size change from triggering this check again on the
        // next layout pass.
        binding.tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
