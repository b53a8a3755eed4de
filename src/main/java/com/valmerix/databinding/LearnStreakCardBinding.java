/*
 * Wraps the streak card's LinearLayout root and three texts that the constructor finds by id. No
 * missing-id check runs, so a text that findViewById leaves null is kept without error.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of learn_streak_card: the Learn tab's streak card, its length and today's learning time. */
public final class LearnStreakCardBinding implements ViewBinding {
    public final LinearLayout streakLayout;
    public final TextView tvStreakCount;
    public final TextView tvLearningTime;
    public final TextView tvLearningTimeLabel;

    private LearnStreakCardBinding(View root) {
        // The cast runs first, so a root that is not a LinearLayout throws ClassCastException
        // before any lookup.
        streakLayout = (LinearLayout) root;
        tvStreakCount = root.findViewById(R.id.tvStreakCount);
        tvLearningTime = root.findViewById(R.id.tvLearningTime);
        tvLearningTimeLabel = root.findViewById(R.id.tvLearningTimeLabel);
    }

    public static LearnStreakCardBinding bind(View root) {
        return new LearnStreakCardBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return streakLayout;
    }
}
