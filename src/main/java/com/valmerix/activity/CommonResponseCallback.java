package com.valmerix.activity;

import android.content.Context;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * The device check sent on resume: a refusal (any status but 200) tells the learner through its
 * message.
 */
public final class CommonResponseCallback extends ResponseResolver<CommonResponse> {
    public final HomeActivity activity;

    public CommonResponseCallback(HomeActivity activity, Context context, String params) {
        super(context, "CheckDeviceUseAllowed", params);
        this.activity = activity;
    }

    @Override
    public void success(CommonResponse response) {
        if (response != null && response.getStatus() != 200) {
            CommonUtil.Companion.showToast(activity, response.getMessage());
        }
    }
}
