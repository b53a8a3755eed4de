/*
 * Sends the follow/unfollow request through the activity's view model; the parameters carry only
 * apiKey, the token and the target user as PeopleUserId, with no direction flag.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class FollowUnFollowFetcher(private val activity: NewCompProfileActivity) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            add("YOUR_API_KEY", "apiKey")
            add(activity.userCacheManager.token, "token")
            add(activity.userId, "PeopleUserId")
        }
        val params = CommonParams(builder)

        val model = activity.viewModel
        val map = params.map
        model.viewModelScope.launch {
            model.followUnFollowRequest(map)
        }
    }
}
