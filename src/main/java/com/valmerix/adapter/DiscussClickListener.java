/*
 * On a tap, builds a parameter map with the user's token, an API key and one Solution's quiz and
 * question ids, then sends it asynchronously through RestClient's discussQuestion call. The reply
 * goes to a DiscussResponseResolver, given this listener, the adapter's context cast to Activity
 * (so it must be one) and the request's string form.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class DiscussClickListener implements View.OnClickListener {
    public final SolutionReviewAdapter adapter;
    public final Solution solution;

    public DiscussClickListener(SolutionReviewAdapter solutionReviewAdapter, Solution solution2) {
        this.adapter = solutionReviewAdapter;
        this.solution = solution2;
    }

    @Override
    public final void onClick(View view) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.solution.getQuizId(), "QuizId");
        builder.add(this.solution.getQuestionId(), "QuestionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().discussQuestion(commonParams.getMap()).enqueue(new DiscussResponseResolver(this, (Activity) this.adapter.context, commonParams.toString()));
    }
}
