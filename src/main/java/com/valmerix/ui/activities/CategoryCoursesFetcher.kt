/*
 * Asks the activity's view model for the courses of one category, sending the cached token, apiKey
 * and the given id as CategoryIds.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

class CategoryCoursesFetcher(private val activity: NewCompProfileActivity, private val categoryId: Int) {
    fun fetch() {
        val builder = CommonParams.Builder()
        builder.apply {
            add(activity.userCacheManager.token, "token")
            add("YOUR_API_KEY", "apiKey")
            add(categoryId, "CategoryIds")
        }
        val params = CommonParams(builder)
        val model = activity.viewModel
        val map = params.map
        // fetch returns at once; the request runs in viewModelScope, so it lives as long as the
        // view model does, not as long as this call.
        model.viewModelScope.launch {
            model.categoryCoursesRequest(map)
        }
    }
}
