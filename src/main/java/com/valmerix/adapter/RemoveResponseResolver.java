/*
 * Handles the reply to RemoveClickListener's mark-for-review request: on status 200 it removes the
 * clicked Solution from the adapter's list and notifies RecyclerView of that one removal, while
 * failures do nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveResponseResolver extends ResponseResolver<ApiResponse> {
    public final RemoveClickListener clickListener;

    @Override
    public final void failure(APIError aPIError) {
    }

    public RemoveResponseResolver(RemoveClickListener removeClickListener, Activity activity, String str) {
        super(activity, "Test_OneTime_SaveQuestionsAnswerMarkForReview", str);
        this.clickListener = removeClickListener;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        if (apiResponse.getStatus() == 200) {
            RemoveClickListener removeClickListener = this.clickListener;
            // Looked up at reply time because earlier removals may have shifted rows; -1 means the
            // solution is already gone.
            int index = removeClickListener.adapter.solutions.indexOf(removeClickListener.solution);
            if (index != -1) {
                removeClickListener.adapter.solutions.remove(index);
                removeClickListener.adapter.notifyItemRemoved(index);
            }
        }
    }
}
