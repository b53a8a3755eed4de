/*
 * Moves TestSolutionsFragment's shared currentPosition forward by one and redraws the solution in
 * the given binding, logging every tap.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SolutionChildBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Steps the solution view on by one.
 */
public final class NextSolutionClickListener implements View.OnClickListener {
    public final TestSolutionsFragment fragment;
    public final SolutionChildBinding binding;

    public NextSolutionClickListener(TestSolutionsFragment fragment, SolutionChildBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TestSolutionsFragment solutionsFragment = this.fragment;
        FirebaseAnalytics.getInstance(solutionsFragment.context).logEvent("TestResultScr_soln_T_next_click", null);
        // With 5 solutions the last index is 4; a tap at 4 is logged but changes nothing, and an
        // empty list never advances from 0.
        if (solutionsFragment.currentPosition < solutionsFragment.displayedSolutions.size() - 1) {
            solutionsFragment.currentPosition++;
            solutionsFragment.bindSolutionAt(solutionsFragment.currentPosition, this.binding);
        }
    }
}
