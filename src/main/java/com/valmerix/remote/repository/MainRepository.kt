package com.valmerix.remote.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.BackendUpdateResponse
import com.valmerix.datamodels.BuyTogetherResponse
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.GroupChatMessage
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.TeacherBundles
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.datamodels.WeakTopicsPage
import com.valmerix.model.BlockUserResponse
import com.valmerix.model.CommonCountNew
import com.valmerix.model.FlashCardSlidesResponse
import com.valmerix.model.GiftPaymentDetails
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.model.UserTimelineResponse
import com.valmerix.retrofit2.ApiService
import com.valmerix.retrofit2.RestClient
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * The view models' way to the backend: each call goes through [RestClient]'s [ApiService] with the
 * CommonParams map the screen built, runs off the main thread, and comes back as the Retrofit
 * [Response] (null when no reply came: no network, an unreadable body).
 *
 * Calls whose endpoint ApiService does not have yet (with the reply type the screens read) answer
 * null at once and log "not in ApiService"; each one names the endpoint it needs. They are marked
 * "Needs" below.
 */
@Singleton
class MainRepository @Inject constructor() {

    private val api: ApiService
        get() = RestClient.getApiService()

    /** Runs a Retrofit call on the IO dispatcher; null when it got no reply. */
    suspend fun <T> execute(name: String, call: () -> Call<T>): Response<T>? = withContext(Dispatchers.IO) {
        try {
            call().execute()
        } catch (e: Exception) {
            Log.w(TAG, "$name failed: $e")
            null
        }
    }

    /** Takes the first item of an RxJava endpoint as a 200 reply; an HTTP error keeps its reply. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> first(name: String, observable: () -> Observable<T>): Response<T>? =
        withContext(Dispatchers.IO) {
            try {
                Response.success(observable().blockingFirst())
            } catch (e: HttpException) {
                e.response() as Response<T>?
            } catch (e: Exception) {
                Log.w(TAG, "$name failed: $e")
                null
            }
        }

    private fun <T> notInApiService(endpoint: String): Response<T>? {
        Log.w(TAG, "api/$endpoint is not in ApiService; no request made")
        return null
    }

    // Analysis (AnalysisViewModel)

    suspend fun getEnrolledCourses(params: Map<String, String>): Response<CourseDictionary>? =
        execute("getEnrolledCourses") { api.getEnrolledCourses(params) }

    suspend fun getAttemptedTests(params: Map<String, String>): Response<ArrayList<Test>>? =
        execute("getAttemptedTests") { api.getAttemptedTests(params) }

    /** Needs `Call<CourseStats> getCourseStats(params)` (ApiClient's returns LearningTimeResponse). */
    suspend fun getCourseStats(params: Map<String, String>): Response<CourseStats?>? =
        notInApiService("getCourseStats")

    /** Needs `Call<CourseStats> getCourseStatsByCategory(params)`. */
    suspend fun getCourseStatsByCategory(params: Map<String, String>): Response<CourseStats?>? =
        notInApiService("getCourseStatsByCategory")

    /** Needs `Call<ResponseCoursesListForStatsFilter> getCourseListOfAttemptedTest(params)` (ApiService's is Observable<ArrayList<Course>>). */
    suspend fun getCourseListOfAttemptedTest(params: Map<String, String>): Response<ResponseCoursesListForStatsFilter>? =
        notInApiService("getCourseListOfAttemptedTest")

    /** Needs `Call<AnalyticCount> getAnalyticCount(params)` (getUserAnalyticCount reads UserAnalyticCounts). */
    suspend fun getAnalyticCount(params: Map<String, String>): Response<AnalyticCount>? =
        notInApiService("getAnalyticCount")

    /** Needs `Call<WeakTopicsPage> getWeakTopics(params)` (token, courseId, days, pageNumber). */
    suspend fun getWeakTopics(params: Map<String, String>): Response<WeakTopicsPage?>? =
        notInApiService("getWeakTopics")

    /** Needs `Call<ResponseNewAnalysis> getAnalysisNew(params)` (token, userid). */
    suspend fun getAnalysisNew(params: Map<String, String>): Response<ResponseNewAnalysis>? =
        notInApiService("getAnalysisNew")

    // Course details (ChapterTestsViewModel)

    /** The course's chapters: getAllCourseDetails for a signed-in learner, else getCourseDetailsLogout. */
    suspend fun getCourseDetails(params: Map<String, String>, signedIn: Boolean): Response<CourseDetailsObject>? =
        if (signedIn) execute("getAllCourseDetails") { api.getAllCourseDetails(params) }
        else execute("getCourseDetailsLogout") { api.getCourseDetailsLogout(params) }

    // Flash cards (FlashCardViewModel)

    /** Needs `@POST("api/getFlashCardSlides") Call<FlashCardSlidesResponse> getFlashCardSlides(@Body RequestBody)`. */
    suspend fun getFlashCardSlides(body: RequestBody): Response<FlashCardSlidesResponse>? =
        notInApiService("getFlashCardSlides")

    /** Needs `@POST("api/getPractiseSlides") Call<FlashCardSlidesResponse> getPractiseSlides(@Body RequestBody)`. */
    suspend fun getPractiseSlides(body: RequestBody): Response<FlashCardSlidesResponse>? =
        notInApiService("getPractiseSlides")

    /** Needs `Call<ApiResponse> saveTimeSpent(params)` (token, conId, milliSeconds, click_src). */
    suspend fun saveTimeSpent(params: Map<String, String>): Response<ApiResponse>? =
        notInApiService("saveTimeSpent")

    // Plans, gifts and payments (GiftViewModel, SubscriptionViewModel, NewPurchaseViewModel)

    suspend fun getSubscriptionDetails(params: Map<String, String>): Response<SubscriptionPaymentData>? =
        execute("getSubscriptionDetails") { api.getSubscriptionDetails(params) }

    /**
     * The plans of a bundle as the gift screens read them (ViewMorePlansModel.plans): the planList
     * of getSubscriptionDetails. The server's "bundleId"/"catId" keys are sent as it reads them
     * ("bundleid"/"catid") too.
     */
    suspend fun getSubscriptionPlans(params: Map<String, String>): Response<ViewMorePlansModel>? {
        val request = HashMap(params)
        params["bundleId"]?.let { request.putIfAbsent("bundleid", it) }
        params["catId"]?.let { request.putIfAbsent("catid", it) }
        val reply = getSubscriptionDetails(request) ?: return null
        if (!reply.isSuccessful) {
            return Response.error(reply.errorBody() ?: "".toResponseBody(null), reply.raw())
        }
        val plans = JsonObject().apply { add("plans", GSON.toJsonTree(reply.body()?.planList ?: ArrayList<Any>())) }
        return Response.success(GSON.fromJson(plans, ViewMorePlansModel::class.java), reply.raw())
    }

    /** Needs `Call<GiftPaymentDetails> getPaymentDetails(params)`. */
    suspend fun getPaymentDetails(params: Map<String, String>): Response<GiftPaymentDetails>? =
        notInApiService("getPaymentDetails")

    /** Keeps the coupon on the account (applyUserSpecificCouponCode; an empty couponCode removes it). */
    suspend fun applyCoupon(params: Map<String, String>): Response<ApiResponse>? =
        execute("applyUserSpecificCouponCode") { api.applyUserSpecificCouponCode(params) }

    /** Needs `Call<ArrayList<CouponModel>> getUserCoupons(params)`. */
    suspend fun getCoupons(params: Map<String, String>): Response<ArrayList<Any?>>? =
        notInApiService("getUserCoupons")

    suspend fun paySubscription(params: Map<String, String>): Response<PaymentResponse>? =
        execute("paySubscriptionWithRazorPay") { api.paySubscriptionWithRazorPay(params) }

    suspend fun updateBackendForPaymentDetails(params: Map<String, String>): Response<BackendUpdateResponse>? =
        first("updateBackendForPaymentDetails") { api.updateBackendForPaymentDetails(params) }

    /** Needs `Call<BuyTogetherResponse> getBuyTogetherBundles(params)` (getDataBuyTogethrContent reads PurchaseListResponse). */
    suspend fun getBuyTogetherBundles(params: Map<String, String>): Response<BuyTogetherResponse>? =
        notInApiService("getBuyTogetherBundles")

    // Class group chat (GroupChatViewModel)

    suspend fun getClassGroupChatHistory(params: Map<String, String>): Response<ArrayList<GroupChatMessage>>? =
        execute("getClassGroupChatHistory") { api.getClassGroupChatHistory(params) }

    // Another learner's or a teacher's profile (CommonViewModel)

    /** Needs `Call<OtherUserInfoNew> getOtherUserInfo(params)` (getUserInfo reads UserProfile, without notBlocked). */
    suspend fun getOtherUserInfo(params: Map<String, String>): Response<OtherUserInfoNew>? =
        notInApiService("getOtherUserInfo")

    /** Needs `Call<UserTimelineResponse> getOtherUserTimeline(params)` (getUserTimeline reads ArrayList<SavedItem>). */
    suspend fun getOtherUserTimeline(params: Map<String, String>): Response<UserTimelineResponse>? =
        notInApiService("getOtherUserTimeline")

    /** Needs `Call<CommonCountNew> getCommonPoints(params)` (getCommonCounts reads CompareCounts). */
    suspend fun getCommonPoints(params: Map<String, String>): Response<CommonCountNew>? =
        notInApiService("getCommonPoints")

    /** Needs `Call<OtherUsersTopResults> getOtherUsersTopResults(params)`. */
    suspend fun getOtherUsersTopResults(params: Map<String, String>): Response<OtherUsersTopResults>? =
        notInApiService("getOtherUsersTopResults")

    /** Needs `Call<ArrayList<Course>> getUserCategoryCourses(params)` (UserId, CategoryIds). */
    suspend fun getUserCategoryCourses(params: Map<String, String>): Response<ArrayList<Course>>? =
        notInApiService("getUserCategoryCourses")

    /** Needs `Call<TeacherBundles> getTeacherCourses(params)` (getTeacherCreatedCourse reads CreatedCoursesResponse). */
    suspend fun getTeacherCourses(params: Map<String, String>): Response<TeacherBundles>? =
        notInApiService("getTeacherCourses")

    /** Needs `Call<UploadedTeachcontent> getTeacherUploadedContent(params)`. */
    suspend fun getTeacherUploadedContent(params: Map<String, String>): Response<UploadedTeachcontent>? =
        notInApiService("getTeacherUploadedContent")

    /** Needs `Call<String> followUnFollowUser(params)`: the screen reads the reply as text (followUnFollow reads ApiResponse). */
    suspend fun followUnFollow(params: Map<String, String>): Response<String>? =
        notInApiService("followUnFollowUser")

    /** Needs `Call<BlockUserResponse> blockUser(params)` (token, RecieverId). */
    suspend fun blockUser(params: Map<String, String>): Response<BlockUserResponse>? =
        notInApiService("blockUser")

    /** Needs `Call<ApiResponse> unblockUser(params)` (token, RecieverId). */
    suspend fun unblockUser(params: Map<String, String>): Response<ApiResponse>? =
        notInApiService("unblockUser")

    companion object {
        private const val TAG = "MainRepository"
        private val GSON = Gson()
    }
}
