/*
 * Handles the response to the multi-course enrolment for ExploreCourseFragment, reading and
 * clearing that fragment's fields directly. Both outcomes first call stopProgress, which cancels
 * the fragment's pending delayed tasks and dismisses the progress dialog so none of those tasks
 * fires after the reply. On success, the selection and the course list are emptied before moving
 * to HomeActivity. On failure, only the error message is shown.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valmerix.activity.HomeActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Ends the enrolment's progress texts; once enrolled the chosen courses are cleared and the home
 * screen opens on its first tab, as the screen's "view courses" button does.
 */
public final class EnrollCallback extends ResponseResolver<ApiResponse> {
    public final ExploreCourseFragment fragment;

    public EnrollCallback(ExploreCourseFragment fragment, Context context, String paramsText) {
        super(context, "enrollMultipleCourses", paramsText);
        this.fragment = fragment;
    }

    /**
     * Removing a task that was never posted to a handler does nothing, so this is run
     * unconditionally on both paths.
     */
    private void stopProgress() {
        fragment.delayHandler.removeCallbacks(fragment.hideLoaderTask);
        fragment.delayHandler.removeCallbacks(fragment.retryTask);
        fragment.delayHandler.removeCallbacks(fragment.clickTask);
        fragment.timeoutHandler.removeCallbacks(fragment.timeoutTask);
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void success(ApiResponse response) {
        stopProgress();
        // The lists are cleared before the activity check, so the fragment's state resets even
        // when it is detached.
        fragment.selectedCourseIds.clear();
        fragment.allCourses.clear();
        fragment.courseListAdapter.notifyDataSetChanged();
        // When detached, the state is already cleared but there is no navigation.
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
        intent.putExtra("tab_index", 0);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(APIError error) {
        stopProgress();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
