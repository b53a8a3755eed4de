package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonNavigator;
import com.valmerix.util.CommonUtil;

/**
 * The server's answer to discussing a marked question: a message with a link opens that link, a
 * message with the question's link asks whether to open it, any other message is shown; a refusal
 * opens the link it gives, if any.
 */
public final class DiscussResponseResolver extends ResponseResolver<ApiResponse> {
    public final DiscussClickListener clickListener;
    public final Activity activity;

    public DiscussResponseResolver(DiscussClickListener clickListener, Activity activity, String params) {
        super(activity, true, true, "Forum_DiscussQuestion", params);
        this.clickListener = clickListener;
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        if (response.isSuccess()) {
            String message = response.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("href")) {
                CommonUtil.Companion.openHtmlLink(activity, message);
            } else if (!TextUtils.isEmpty(response.getLink())) {
                // The message with a choice to open the question's link (DiscussDialogListener).
                new CommonChoiceDialog(activity).show(null, message, activity.getString(R.string.discuss_view_question),
                        activity.getString(R.string.discuss_not_now), true, new DiscussDialogListener(this, response));
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else if (!TextUtils.isEmpty(response.getLink())) {
            CommonNavigator.openLink(activity, response.getLink(), false);
        }
    }

    @Override
    public void failure(APIError error) {
    }
}
