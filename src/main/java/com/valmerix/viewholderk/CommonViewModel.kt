package com.valmerix.viewholderk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.TeacherBundles
import com.valmerix.model.BlockUserResponse
import com.valmerix.model.CommonCountNew
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.model.UserTimelineResponse
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import javax.inject.Inject
import retrofit2.Response

/**
 * Another learner's or a teacher's profile (NewCompProfileActivity). The screen's fetchers and
 * the profile calls (…Request(map), get…(userId), and the BlockUserApi / UnblockUserApi /
 * OtherProfileTopApi / UserTimelineApi holders) put each reply in its LiveData, null when none
 * came. The get…(userId) forms build the request themselves and need [token]; the screen's
 * fetchers send their own maps.
 */
class CommonViewModel @Inject constructor(val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    /** The signed-in learner's token, for the get…(userId) forms. */
    var token: String? = null

    val otherUserInfoLiveData = MutableLiveData<Response<OtherUserInfoNew>?>()
    val timelineLiveData = MutableLiveData<Response<UserTimelineResponse>?>()
    val commonCountsLiveData = MutableLiveData<Response<CommonCountNew>?>()
    val topResultsLiveData = MutableLiveData<Response<OtherUsersTopResults>?>()
    val enrolledCoursesLiveData = MutableLiveData<Response<ArrayList<Course>>?>()
    val teacherCoursesLiveData = MutableLiveData<Response<TeacherBundles>?>()
    val teacherUploadedLiveData = MutableLiveData<Response<UploadedTeachcontent>?>()
    val followLiveData = MutableLiveData<Response<String>?>()
    val blockUserLiveData = MutableLiveData<Response<BlockUserResponse>?>()
    val unblockUserLiveData = MutableLiveData<Response<ApiResponse>?>()

    // The screen's fetchers (UserInfoFetcher, CommonCountsFetcher …) send their own maps.

    suspend fun userInfoRequest(params: Map<String, String>) {
        otherUserInfoLiveData.value = repository.getOtherUserInfo(params)
    }

    suspend fun commonCountsRequest(params: Map<String, String>) {
        commonCountsLiveData.value = repository.getCommonPoints(params)
    }

    suspend fun categoryCoursesRequest(params: Map<String, String>) {
        enrolledCoursesLiveData.value = repository.getUserCategoryCourses(params)
    }

    suspend fun createdCoursesRequest(params: Map<String, String>) {
        teacherCoursesLiveData.value = repository.getTeacherCourses(params)
    }

    suspend fun teacherUploadsRequest(params: Map<String, String>) {
        teacherUploadedLiveData.value = repository.getTeacherUploadedContent(params)
    }

    suspend fun followUnFollowRequest(params: Map<String, String>) {
        followLiveData.value = repository.followUnFollow(params)
    }

    // The screen's direct calls, by the other user's id.

    suspend fun getOtherUserInfo(userId: String) = userInfoRequest(params(userId, "userid"))

    suspend fun getOtherUserTimeline(userId: String) {
        timelineLiveData.value = repository.getOtherUserTimeline(params(userId, "userid"))
    }

    suspend fun getCommonCounts(userId: String) = commonCountsRequest(params(userId, "UserId"))

    suspend fun getOtherUsersTopResults(userId: String) {
        topResultsLiveData.value = repository.getOtherUsersTopResults(params(userId, "UserId"))
    }

    /** The other learner's courses of one exam (CategoryIds). */
    suspend fun getEnrolledCourses(userId: String, categoryId: Int) =
        categoryCoursesRequest(params(userId, "UserId") + ("CategoryIds" to categoryId.toString()))

    suspend fun getCourseCreatedByTeacher(userId: String) = createdCoursesRequest(params(userId, "UserId"))

    suspend fun getTeacherUploadedContent(userId: String) = teacherUploadsRequest(params(userId, "userId"))

    private fun params(userId: String, key: String): Map<String, String> =
        CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(token, "token")
            .add(userId, key)
            .build()
            .map
}
