package com.valmerix.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** After the day is reported, saved or not, the screen reloads its server sections. */
class SaveStreakCallback(val activity: StreakDetailActivityNew, context: Context, params: String) :
    ResponseResolver<ApiResponse?>(context, false, "saveStreakData", params) {
    override fun success(response: ApiResponse?) {
        Handler(Looper.getMainLooper()).post(RefreshStreakTaskA(this))
    }

    override fun failure(error: APIError) {
        Handler(Looper.getMainLooper()).post(RefreshStreakTaskB(this))
    }
}
