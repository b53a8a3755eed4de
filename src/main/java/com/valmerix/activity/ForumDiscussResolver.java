/*
 * Handles the reply to the forum discuss request made from ForumActivity2. An error reply whose
 * message contains "href" shows a cancelable progress dialog, and three seconds later dismisses it
 * and opens the link in the message. Any other error message is shown in a plain OK dialog. A
 * successful reply with a question id offers a choice dialog whose positive button opens that
 * question. The progress dialog is stored on the activity so that the delayed task can reach it.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class ForumDiscussResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 activity;

    public ForumDiscussResolver(ForumActivity2 activity, ForumActivity2 context, String searchText) {
        // The two flags and the "Forum_DiscussContent" tag go to ResponseResolver together with
        // the search text, and their meaning is set there.
        super(context, true, true, "Forum_DiscussContent", searchText);
        this.activity = activity;
    }

    @Override
    public final void failure(APIError error) {

    }

    @Override
    public void success(final ApiResponse response) {
        if (response.isError()) {
            String message = response.getMessage();
            // A message holding an HTML anchor takes the link path, while a null or empty message
            // falls to the plain dialog branch.
            if (!TextUtils.isEmpty(message) && message.contains("href")) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(LayoutIds.item_view_progress_bar, null);
                ProgressBar progressBar = view.findViewById(ViewIds.progressBar);
                progressBar.setIndeterminate(true);
                activity.progressDialog = new AlertDialog.Builder(activity).setView(view)
                        .setCancelable(true)
                        .setMessage(StringRes.discuss_test_que_failure)
                        .create();

                try {
                    // Showing a dialog on a finishing or destroyed activity fails, so the dialog
                    // is skipped in that case, but the delayed link step below still runs.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.progressDialog.show();
                        TextView msgTxt = activity.progressDialog.findViewById(android.R.id.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The delay is posted even if show was skipped. Dismiss and opening the link both
                // sit inside the try, so a failure in either ends in a toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            activity.progressDialog.dismiss();
                            CommonUtil.Companion.openLinkFromHtml(activity, message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            } else {
                new CommonDialog(activity).showMessage(null, response.getMessage(), "OK", true,
                        new ForumDialogCallback());
            }
        } else if (!TextUtils.isEmpty(response.getQuestionId())) {
            new CommonChoiceDialog(activity).show(null, activity.getString(StringRes.discuss_test_que_success),
                    activity.getString(StringRes.view), activity.getString(StringRes.cancel), false, new CommonChoiceDialog.CommonChoiceListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            CourseNavigator.openLink(activity, response.getQuestionId(), false);
                        }
                    });
        }
    }
}
