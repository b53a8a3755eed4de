package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of learn_streak_start: the Learn tab's prompt to start a streak, hidden once the streak card shows. */
public final class LearnStreakStartBinding implements ViewBinding {
    public final TextView container;

    private LearnStreakStartBinding(View root) {
        container = (TextView) root;
    }

    public static LearnStreakStartBinding bind(View root) {
        return new LearnStreakStartBinding(root);
    }

    @Override
    public TextView getRoot() {
        return container;
    }
}
