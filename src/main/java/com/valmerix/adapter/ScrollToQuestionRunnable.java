package com.valmerix.adapter;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Scrolls a question page so the part below the question (answer, solution) comes into view. */
public final class ScrollToQuestionRunnable implements Runnable {
    public final NestedScrollView scrollView;
    public final View questionLayout;

    public ScrollToQuestionRunnable(NestedScrollView scrollView, View questionLayout) {
        this.scrollView = scrollView;
        this.questionLayout = questionLayout;
    }

    @Override
    public void run() {
        scrollView.smoothScrollTo(0, questionLayout.getBottom());
    }
}
