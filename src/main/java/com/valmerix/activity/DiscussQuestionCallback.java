package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

/**
 * The learner asked to discuss a question of an attempted test ("discussQuestion"): the server
 * posts (or finds) the discussion, which then opens.
 */
public final class DiscussQuestionCallback extends ResponseResolver<ApiResponse> {
    public final ForumActivity1 activity;

    public DiscussQuestionCallback(ForumActivity1 activity, ForumActivity1 context, String params) {
        super(context, true, "discussQuestion", params);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        if (response == null) {
            return;
        }
        if (response.getMessage() != null) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        CourseNavigator.openLink(activity, response.getLink());
    }
}
