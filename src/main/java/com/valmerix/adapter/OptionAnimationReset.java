/*
 * When run, hides both of an option's Lottie animation views and makes its letter label visible
 * again, which returns the option to its resting look.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Ends an option's correct/incorrect animation: hides both animations and shows the option's letter again. */
public final class OptionAnimationReset implements Runnable {
    public final TextView label;
    public final LottieAnimationView incorrect;
    public final LottieAnimationView correct;

    public OptionAnimationReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        this.label = label;
        this.incorrect = incorrect;
        this.correct = correct;
    }

    @Override
    public void run() {
        // Both animations are hidden whichever one played, so one instance serves either outcome.
        incorrect.setVisibility(View.GONE);
        correct.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
    }
}
