/*
 * Asks the activity's view model for the teacher uploads of the activity's userId, sending apiKey,
 * the token and the id.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class TeacherUploadsFetcher(private val activity: NewCompProfileActivity) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            add("YOUR_API_KEY", "apiKey")
            add(activity.userCacheManager.token, "token")
            // The key here is camel-case userId, while other requests spell it UserId or userid.
            add(activity.userId, "userId")
        }
        val params = CommonParams(builder)

        val model = activity.viewModel
        val map = params.map
        model.viewModelScope.launch {
            model.teacherUploadsRequest(map)
        }
    }
}
