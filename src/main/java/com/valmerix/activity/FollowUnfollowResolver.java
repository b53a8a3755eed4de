package com.valmerix.activity;

import com.valmerix.StringRes;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer to the other profile's follow button ("followUnFollow"): one call toggles the follow, so
 * the button label flips between following and follow / follow back.
 */
public final class FollowUnfollowResolver extends ResponseResolver<ApiResponse> {
    public final NewProfileActivity activity;

    public FollowUnfollowResolver(NewProfileActivity activity, NewProfileActivity context, String params) {
        super(context, true, "followUnFollow", params);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        String label = activity.binding.tvFollow.getText().toString();
        if (label.equals(activity.getString(StringRes.following))) {
            boolean followedBy = activity.otherUser != null && activity.otherUser.isFollowedBy();
            activity.binding.tvFollow.setText(followedBy ? StringRes.follow_back : StringRes.follow);
        } else {
            activity.binding.tvFollow.setText(StringRes.following);
        }
    }
}
