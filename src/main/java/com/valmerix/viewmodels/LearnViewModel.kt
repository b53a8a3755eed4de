package com.valmerix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The learn tab's data-binding variable (LearnHomeBinding, variable 2). It also sends the tab's
 * feedback sheet to the server; the reply is posted to [getUserSpecificCouponResponse].
 */
class LearnViewModel : BaseViewModel() {
    private val userSpecificCouponResponse = MutableLiveData<Response<ApiResponse>>()

    fun getUserSpecificCouponResponse(): LiveData<Response<ApiResponse>> = userSpecificCouponResponse

    /** Sends the learner's feedback (token, message, rating); a failed call posts nothing. */
    fun sendFeedback(params: Map<String, String>) {
        RestClient.getApiService().sendFeedback(params).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                userSpecificCouponResponse.value = response
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
