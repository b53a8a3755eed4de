/*
 * Requests the profile user's timeline by passing the apiKey, token, userid and the activity's
 * createdDate as EndDate to UserTimelineApi, launched in the view model's scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserTimelineApi
import kotlinx.coroutines.launch

class GetUserTimeline(private val activity: NewCompProfileActivity) {

    suspend operator fun invoke() {
        val commonParamsBuilder = CommonParams.Builder()
        commonParamsBuilder.add("YOUR_API_KEY", "apiKey")
        commonParamsBuilder.add(activity.userCacheManager.getToken(), "token")
        commonParamsBuilder.add(activity.userId, "userid")
        // The request sends whatever createdDate the activity holds at the moment invoke runs.
        commonParamsBuilder.add(activity.createdDate, "EndDate")
        val params = CommonParams(commonParamsBuilder)
        activity.userCacheManager.getToken()
        val map = params.map
        // invoke returns once this coroutine is launched, without waiting for UserTimelineApi.
        activity.viewModel.viewModelScope.launch {
            UserTimelineApi(
                activity.viewModel,
                map
            )
        }
    }
}
