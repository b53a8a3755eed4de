/*
 * Sends a ResponseResolver request with the given API name and changeId and discards the outcome,
 * since success and onError both do nothing.
 */
package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class StatusResolver( activity: Activity?,  apiname: String, changeId: String) : ResponseResolver<ApiResponse?>(activity, apiname, changeId) {
    override fun success (d: ApiResponse?) {

    }
    override fun onError(error: APIError) {
    }
}
