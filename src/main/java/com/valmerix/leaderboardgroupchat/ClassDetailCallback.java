/*
 * A ResponseResolver for the Class_GetClassDetail call. Only success is overridden, and it puts
 * the reply into the view model's LiveData as received, with no null check.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.ResponseResolver;

/** Publishes the class group's details into viewModel.classDetails. */
public final class ClassDetailCallback extends ResponseResolver<ClassDetails> {
    public final ClassDetailsViewModel viewModel;

    public ClassDetailCallback(ClassDetailsViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_GetClassDetail", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassDetails response) {
        // setValue has to run on the main thread and notifies active observers at once.
        viewModel.classDetails.setValue(response);
    }
}
