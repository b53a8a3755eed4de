/*
 * Handles the GetClassInfoByToken reply for a class invite. When the reply carries class info and
 * the home screen is still running, it starts GroupDetailActivity with that info as the
 * "classDetailBean" extra. A failed request shows the error's message in a long toast instead.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** A class invite opened the app: shows the invited class group's details, or the server's word on the link. */
public final class ClassInfoCallback extends ResponseResolver<ClassDetails> {
    public final HomeActivity activity;

    public ClassInfoCallback(HomeActivity activity, Context context, String params) {
        super(context, "GetClassInfoByToken", params);
        this.activity = activity;
    }

    @Override
    public void success(ClassDetails details) {
        // A null reply, a reply without class info, or a finishing activity ends here silently, so
        // no screen is started from a closing activity.
        if (details == null || details.getClassInfo() == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, GroupDetailActivity.class);
        intent.putExtra("classDetailBean", details.getClassInfo());
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
