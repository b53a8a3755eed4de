package com.valmerix.fragment

import android.app.Activity
import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The question was posted: says so and closes the search with RESULT_OK; an error is shown.
 */
class DiscussContentCallback(val fragment: SearchResultFragment, activity: Activity, params: String) :
    ResponseResolver<ApiResponse>(activity, "discussContent", params) {
    override fun success(t: ApiResponse?) {
        val host = fragment.hostActivity
        Toast.makeText(host, t?.message ?: "Question posted", Toast.LENGTH_SHORT).show()
        host.setResult(Activity.RESULT_OK)
        host.finish()
    }

    override fun onError(apiError: APIError) {
        Toast.makeText(fragment.hostActivity, apiError.message, Toast.LENGTH_SHORT).show()
    }
}
