/*
 * Receives the Class_GetTestDetails response and publishes it through
 * ClassTestViewModel.testDetails with setValue, which LiveData requires on the main thread. On
 * failure nothing is published, so observers of testDetails keep their previous value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassTestDetailsResolver extends ResponseResolver<ClassTestDetails> {
    public final ClassTestViewModel viewModel;

    public ClassTestDetailsResolver(ClassTestViewModel viewModel, Activity activity, String params) {
        super(activity, true, true, "Class_GetTestDetails", params);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ClassTestDetails details) {
        this.viewModel.testDetails.setValue(details);
    }
}
