/*
 * Asks the activity's view model for the courses created by the activity's userId, sending UserId,
 * token and apiKey.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.launch

class CreatedCoursesFetcher(private val activity: NewCompProfileActivity) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            add(activity.userId, "UserId")
            // Reads the token through a new UserCacheManager on the activity rather than through
            // activity.userCacheManager.
            add(UserCacheManager(activity).token, "token")
            add("YOUR_API_KEY", "apiKey")
        }
        val params = CommonParams(builder)

        val model = activity.viewModel
        val map = params.map
        model.viewModelScope.launch {
            model.createdCoursesRequest(map)
        }
    }
}
