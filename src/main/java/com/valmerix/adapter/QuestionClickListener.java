/*
 * On a tap, posts the bound question to the class group whose id is the ProblemAnswerAdapter's
 * mode, with the form fields built by CommonParams. The request runs asynchronously through
 * Retrofit. On success the adapter's activity returns RESULT_OK and finishes; on failure the error
 * message is shown as a toast.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * A tap on a question row shares the question into the class group (the adapter's mode is the
 * class id); once posted, the screen closes with RESULT_OK.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final ProblemAnswerAdapter adapter;
    public final Question question;

    public QuestionClickListener(ProblemAnswerAdapter adapter, Question question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = adapter.activity;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(adapter.mode, "classId");
        // The attachment is the question id with a "question:" prefix, so id 512 is sent as
        // "question:512".
        builder.add("question:" + question.getQuestionId(), "attachment");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().postToClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, "Class_PostQuestion", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // setResult comes before finish so that the result reaches the screen that
                        // started this one.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(APIError error) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
