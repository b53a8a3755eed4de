/*
 * Asks the activity's view model for the profile's common counts, sending the activity's userId as
 * UserId along with the cached token and apiKey.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class CommonCountsFetcher(private val activity: NewCompProfileActivity) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            // Each add call takes the value first and the parameter name second.
            add(activity.userId, "UserId")
            add(activity.userCacheManager.token, "token")
            add("YOUR_API_KEY", "apiKey")
        }
        val params = CommonParams(builder)

        val model = activity.viewModel
        val map = params.map
        model.viewModelScope.launch {
            model.commonCountsRequest(map)
        }
    }
}
