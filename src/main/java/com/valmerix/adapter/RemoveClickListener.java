/*
 * On a tap, sends one Solution's quiz and question ids, a selectedValue of 0, the user's token and
 * an API key through RestClient's markForReview call. The asynchronous reply goes to a
 * RemoveResponseResolver, which drops the solution from the adapter's list when the status is 200.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class RemoveClickListener implements View.OnClickListener {
    public final SolutionReviewAdapter adapter;
    public final Solution solution;
    public final RecyclerView.ViewHolder holder;

    public RemoveClickListener(SolutionReviewAdapter solutionReviewAdapter, Solution solution2, RecyclerView.ViewHolder viewHolder) {
        this.adapter = solutionReviewAdapter;
        this.solution = solution2;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.solution.getQuizId(), "quizid");
        builder.add(this.solution.getQuestionId(), "QuestionId");
        builder.add(0, "selectedValue");
        builder.add(this.adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        // The adapter's context must be an Activity, or this cast throws before any request is
        // sent.
        RestClient.getApiService().markForReview(commonParams.getMap()).enqueue(new RemoveResponseResolver(this, (Activity) this.adapter.context, commonParams.toString()));
    }
}
