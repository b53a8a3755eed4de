package com.valmerix.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.launch

/**
 * A course's chapters, for the chapter-wise tests list and the old course screen. Made by the
 * screen itself (`new ChapterTestsViewModel(context, courseId)`), it requests the course's
 * details at once (getAllCourseDetails when signed in, else getCourseDetailsLogout) and puts them
 * in [courseDetailsData], or null when no reply came (the screens then show "no internet").
 * [liveData] is the same LiveData under the name the chapter list observes (and [detailsLiveData]
 * the name the Learn tab's course-details rows observe); [chapters] and
 * [courses] are the one list the chapter list shows and fills.
 */
class ChapterTestsViewModel @JvmOverloads constructor(
    context: Context,
    @JvmField val courseId: String?,
    private val repository: MainRepository = MainRepository(),
) : ViewModel() {

    @JvmField
    val courses: ArrayList<Course> = ArrayList()

    @JvmField
    val chapters: ArrayList<Course> = courses

    @JvmField
    val courseDetailsData = MutableLiveData<CourseDetailsObject?>()

    @JvmField
    val liveData: MutableLiveData<CourseDetailsObject?> = courseDetailsData

    /** The same LiveData under the name the Learn tab's course-details rows observe. */
    @JvmField
    val detailsLiveData: MutableLiveData<CourseDetailsObject?> = courseDetailsData

    private val token: String? = UserCacheManager(context).getToken()

    init {
        load()
    }

    /** Requests the course's details again; the reply replaces [courseDetailsData]'s value. */
    fun load() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(token, "token")
            .add(courseId, "courseId")
            .add("", "lastUpdateDateTime")
            .add(false, "userTriggered")
            .add("", "sourceUrl")
            .build()
            .map
        viewModelScope.launch {
            val reply = repository.getCourseDetails(params, !token.isNullOrEmpty())
            courseDetailsData.value = if (reply != null && reply.isSuccessful) reply.body() else null
        }
    }
}
