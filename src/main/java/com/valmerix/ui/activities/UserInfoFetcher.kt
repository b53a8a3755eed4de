/*
 * Requests user info through the activity's view model, sending apiKey, the activity's userId
 * under the key userid, the cached token and the activity's sourceUrl.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class UserInfoFetcher(private val activity: NewCompProfileActivity) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            add("YOUR_API_KEY", "apiKey")
            add(activity.userId, "userid")
            add(activity.userCacheManager.token, "token")
            add(activity.sourceUrl, "sourceUrl")
        }
        val params = CommonParams(builder)
        params.toString()

        val model = activity.viewModel
        val map = params.map
        // The request is launched in viewModelScope, so fetch returns before any info arrives.
        model.viewModelScope.launch {
            model.userInfoRequest(map)
        }
    }
}
