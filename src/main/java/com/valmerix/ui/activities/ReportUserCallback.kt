package com.valmerix.ui.activities

import android.util.Log
import com.valmerix.datamodels.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to the profile's report of a user (api/reportUser, sent with the reporter's comment); it logs the
 * server's status with the request's parameters, as the report dialog is already closed.
 */
class ReportUserCallback(private val params: String) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        Log.d("ReportUser", "status " + response.body()?.status + " for " + params)
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        Log.e("ReportUser", "report failed for $params", t)
    }
}
