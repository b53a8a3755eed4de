/*
 * Stores the basic counts returned by the server's "GetOtherProfileBasicCounts" call as a Gson
 * JSON string, through CommonUtil's response cache.
 */
package com.valmerix.activity;

import com.google.gson.Gson;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Caches the viewed user's basic counts under the call's name, as the analysis screen reads them. */
public final class BasicCountsResolver extends ResponseResolver<ProfileBasicCounts> {
    public final NewProfileActivity activity;

    public BasicCountsResolver(NewProfileActivity activity, NewProfileActivity context, String params) {
        super(context, false, "GetOtherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(ProfileBasicCounts counts) {
        // Nothing is written when the reply body is null or the profile screen is already
        // finishing.
        if (counts != null && !activity.isFinishing()) {
            CommonUtil.Companion.saveResponseCache(activity, "GetOtherProfileBasicCounts", new Gson().toJson(counts));
        }
    }
}
