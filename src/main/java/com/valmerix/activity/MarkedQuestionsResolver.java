/*
 * Fills MarkedForReviewActivity's marked-question list from the server's reply, filtered by the
 * test selected in the filter, and switches between the list and the placeholder. Both outcomes
 * first stop the refresh spinner and hide the shimmer through showList. An error shows the
 * no-internet layout instead of the list.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.PlaceholderLayoutBinding;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * The learner's marked questions: those of the test chosen in the filter (all of them for index
 * 0) fill the list; none shows the placeholder.
 */
public final class MarkedQuestionsResolver extends ResponseResolver<ArrayList<Solution>> {
    public final MarkedForReviewActivity activity;

    public MarkedQuestionsResolver(MarkedForReviewActivity activity, Activity context, String params) {
        super(context, "Test_GetAllMarkedForReviewQuestions", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Solution> solutions) {
        // A finishing screen gets no updates.
        if (activity.isFinishing()) return;
        showList();
        int selected = activity.testListAdapter.selectedPosition;
        // Filter positions are offset by one from tests, so position 2 means tests.get(1).
        // Position 0, or a position out of range, leaves test null and keeps every solution.
        Test test = selected > 0 && selected <= activity.tests.size() ? activity.tests.get(selected - 1) : null;
        activity.markedQuestions.clear();
        if (solutions != null) {
            for (Solution solution : solutions) {
                // The test's quiz id is compared as text with the solution's, so 12 matches "12".
                if (test == null || String.valueOf(test.getQuizId()).equals(solution.getQuizId()))
                    activity.markedQuestions.add(solution);
            }
        }
        activity.markedQuestionAdapter.notifyDataSetChanged();
        ConstraintLayout placeholder = (ConstraintLayout) ((PlaceholderLayoutBinding) activity.binding.content).rootView;
        // An empty result after filtering, including a null reply, shows the placeholder and hides
        // the list.
        if (activity.markedQuestions.isEmpty()) {
            placeholder.setVisibility(View.VISIBLE);
            activity.binding.recyclerView.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(APIError error) {
        if (activity.isFinishing()) return;
        showList();
        activity.noInternetLayout.setVisibility(View.VISIBLE);
    }

    private void showList() {
        activity.swipeRefreshLayout.setRefreshing(false);
        CommonUtil.Companion.hideShimmer(activity.binding.secondaryView);
    }
}
