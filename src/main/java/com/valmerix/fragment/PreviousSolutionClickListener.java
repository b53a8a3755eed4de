/*
 * Moves the test-solutions view back one solution per click. It logs the click, decrements the
 * fragment's shared currentPosition without going below zero, and rebinds the given solution
 * layout at the new index.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SolutionChildBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PreviousSolutionClickListener implements View.OnClickListener {
    public final TestSolutionsFragment fragment;
    public final SolutionChildBinding binding;

    public PreviousSolutionClickListener(TestSolutionsFragment fragment, SolutionChildBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TestSolutionsFragment solutionsFragment = this.fragment;

        FirebaseAnalytics.getInstance(solutionsFragment.context).logEvent("TestResultScr_soln_T_prev_click", null);

        int position = solutionsFragment.currentPosition;
        if (position > 0) {
            position--;
            solutionsFragment.currentPosition = Math.round(position);
        }
        // At position 0 the index stays 0, so the first solution is bound again. For example,
        // position 3 becomes 2 and solution 2 is bound.
        int newIndex = solutionsFragment.currentPosition;
        if (newIndex >= 0) {
            solutionsFragment.bindSolutionAt(newIndex, this.binding);
        }
    }
}
