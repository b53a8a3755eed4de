/*
 * Handles a tap on a question page's discuss action. It logs an analytics event, then builds
 * request parameters from the user's token, the adapter's quiz id and this question's id. It sends
 * them with discussQuestion. The call is queued asynchronously, and when a response arrives the
 * ResponseResolver subclass shows the server's message as a short toast on the adapter's activity.
 */
package com.valmerix.adapter;

import android.widget.Toast;
import android.view.View;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/** "Discuss" on a question page: opens a discussion of the question on the server and shows its reply. */
public final class DiscussClick implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final Solution question;

    public DiscussClick(QuizPagerAdapter adapter, Solution question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before the request, so it counts taps whether or not the request
        // later succeeds.
        adapter.analytics.logEvent("TestScr_discuss_question_click", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(adapter.quizId, "QuizId");
        builder.add(question.getQuestionId(), "QuestionId");
        // The same params object supplies both the request map and the string passed to
        // ResponseResolver.
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().discussQuestion(params.getMap()).enqueue(
                new ResponseResolver<ApiResponse>(adapter.activity, true, true, "Forum_DiscussQuestion", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // A null response is ignored without any message to the user.
                        if (response != null) {
                            Toast.makeText(adapter.activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
