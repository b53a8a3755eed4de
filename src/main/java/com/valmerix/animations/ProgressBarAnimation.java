package com.valmerix.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar smoothly from the progress it shows when the animation is made to a new
 * value; start it on the bar with {@code bar.startAnimation(animation)}. Bindings that type the
 * bar as a plain View pass it as such; a view that is not a ProgressBar is left as it is.
 */
public class ProgressBarAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(View progressBar, int to) {
        this.progressBar = progressBar instanceof ProgressBar ? (ProgressBar) progressBar : null;
        this.from = this.progressBar != null ? this.progressBar.getProgress() : 0;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (progressBar != null) {
            progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
        }
    }
}
