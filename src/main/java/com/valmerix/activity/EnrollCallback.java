/*
 * Handles the answer to the enrollMultipleCourses call made from SearchActivity. Success and error
 * both first cancel the activity's queued progress steps and its timeout, then dismiss the shared
 * progress dialog. On success the activity returns RESULT_OK and finishes. On error the server
 * message is shown as a toast and the screen stays open.
 */
package com.valmerix.activity;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Ends the enrolment's progress messages; once enrolled the screen closes with RESULT_OK.
 */
public final class EnrollCallback extends ResponseResolver<ApiResponse> {
    public final SearchActivity activity;
    public final CommonParams params;

    public EnrollCallback(SearchActivity activity, Context context, String paramsText, CommonParams params) {
        super(context, "enrollMultipleCourses", paramsText);
        this.activity = activity;
        this.params = params;
    }

    /**
     * Every queued step is removed so no later runnable can change the progress text or fire the
     * timeout after the answer arrives. Removing a runnable that is not queued does nothing.
     */
    private void stopProgress() {
        activity.delayHandler.removeCallbacks(activity.setupAccountRunnable);
        activity.delayHandler.removeCallbacks(activity.profileRunnable);
        activity.delayHandler.removeCallbacks(activity.addCoursesRunnable);
        activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void success(ApiResponse response) {
        stopProgress();
        activity.setResult(SearchActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
        // The dialog is dismissed before the toast, so the learner can try again from the same
        // screen.
        stopProgress();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
