/*
 * success counts the reply by status and collects the subject names. It then sorts the list with
 * ItemOrderComparator and copies it into the fragment's allSolutions before showing anything. The
 * list itself is redrawn by the fragment's own filter listener. The subject and filter choices are
 * reset to All on every reply, so a refresh never keeps an old selection. Both paths return early
 * once the fragment has no view.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.NoInternetBinding;

import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fills the Solutions tab with the learner's answers to the quiz as the server scored them: the
 * subjects, the filter counts and the list (after the header row).
 */
public final class QuizSolutionsResolver extends ResponseResolver<ArrayList<Solution>> {
    public final TestSolutionsFragment fragment;

    public QuizSolutionsResolver(TestSolutionsFragment fragment, Activity activity, String params) {
        super(activity, "TestResult_GetQuizSolutions", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Solution> solutions) {
        TestSolutionsFragment f = this.fragment;
        if (f.getView() == null || solutions == null) return;
        int correct = 0, incorrect = 0, unattempted = 0;
        f.subjectNames.clear();
        for (Solution solution : solutions) {
            // Statuses 5 and 55 count as correct and incorrect, and 9 and 99999 as unattempted.
            // Any other status is in none of the three counts, so they can sum to less than the
            // list size.
            if (solution.getStatus() == 5) correct++;
            else if (solution.getStatus() == 55) incorrect++;
            else if (solution.getStatus() == 9 || solution.getStatus() == 99999) unattempted++;
            // Each subject is kept once, in the order it first appears; empty subjects are left
            // out.
            if (!TextUtils.isEmpty(solution.getSubject()) && !f.subjectNames.contains(solution.getSubject()))
                f.subjectNames.add(solution.getSubject());
        }
        Collections.sort(solutions, new ItemOrderComparator());
        // All goes in front only when there is at least one subject, so a quiz without subjects
        // leaves the subject list empty.
        if (!f.subjectNames.isEmpty()) f.subjectNames.add(0, "All");
        f.selectedSubjectIndex = 0;
        f.selectedFilter = "All";
        f.correctCount = correct;
        f.incorrectCount = incorrect;
        f.unattemptedCount = unattempted;
        f.setFilterCounts(correct, incorrect, unattempted);
        f.allSolutions.clear();
        f.allSolutions.addAll(solutions);
        NoInternetBinding placeholder = (NoInternetBinding) f.binding.tiEName;
        placeholder.progressWheel.setVisibility(View.GONE);
        // With no solutions the placeholder stays visible and shows the no-solutions text;
        // allSolutions is already empty.
        if (solutions.isEmpty()) {
            placeholder.placeholderText.setText(StringRes.no_solutions_found);
            return;
        }
        placeholder.rootView.setVisibility(View.GONE);
        // Checking All rebuilds displayedSolutions (header first) and refreshes the list.
        RadioGroup filter = (RadioGroup) f.binding.tvPromotionLabel;
        // RadioGroup.check does nothing when the id is already checked, so clearing first makes
        // the listener run on every reply.
        filter.clearCheck();
        filter.check(ViewIds.rbAll2);
    }

    @Override
    public void onError(APIError error) {
        TestSolutionsFragment f = this.fragment;
        if (f.getView() == null) return;
        NoInternetBinding placeholder = (NoInternetBinding) f.binding.tiEName;
        // On failure the wheel stops and the placeholder shows the server's message in place of
        // the list.
        placeholder.progressWheel.setVisibility(View.GONE);
        placeholder.placeholderText.setText(error.getMessage());
    }
}
