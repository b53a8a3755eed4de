package com.valmerix.activity

import android.content.Context
import com.google.gson.Gson
import com.valmerix.datamodels.ProfileBasicCounts
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/** Caches the learner's basic counts under the call's name, as the analysis screen does. */
class ProfileCountsCallback(val activity: StreakDetailActivityNew, context: Context, params: String) :
    ResponseResolver<ProfileBasicCounts?>(context, false, "GetOtherProfileBasicCounts", params) {
    override fun success(counts: ProfileBasicCounts?) {
        if (counts != null && !activity.isFinishing) {
            CommonUtil.saveResponseCache(activity, "GetOtherProfileBasicCounts", Gson().toJson(counts))
        }
    }
}
