package com.valmerix.remote.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * The view models' way to the backend: each call goes through [RestClient]'s [ApiService] with the
 * CommonParams map the screen built, runs off the main thread, and comes back as the Retrofit
 * [Response] (null when no reply came: no network, an unreadable body).
 *
 * Where a path is read by older screens as another class (getCourseListOfAttemptedTest), the
 * reply is converted here to the class the view model holds.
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

    // Analysis (AnalysisViewModel)

    suspend fun getEnrolledCourses(params: Map<String, String>): Response<CourseDictionary>? =
        execute("getEnrolledCourses") { api.getEnrolledCourses(params) }

    suspend fun getAttemptedTests(params: Map<String, String>): Response<ArrayList<Test>>? =
        execute("getAttemptedTests") { api.getAttemptedTests(params) }

    /** The learner's stats in one course, or all ("0"), over the last `days` days (0: all time). */
    suspend fun getCourseStats(params: Map<String, String>): Response<CourseStats?>? =
        execute("getCourseStats") { api.getCourseStats(params) }

    /** The same stats over the courses of an exam (catId), or of courseId when one is chosen. */
    suspend fun getCourseStatsByCategory(params: Map<String, String>): Response<CourseStats?>? =
        execute("getCourseStatsByCategory") { api.getCourseStatsByCategory(params) }

    /**
     * The courses the learner took tests in, as the analysis screen's filter reads them: ApiService's
     * getCourseListOfAttemptedTest (a list of Course, as the older analysis screen reads it) with
     * each course's id, courseId and title in a ResponseCoursesListForStatsFilter.
     */
    suspend fun getCourseListOfAttemptedTest(params: Map<String, String>): Response<ResponseCoursesListForStatsFilter>? {
        val reply = first("getCourseListOfAttemptedTest") { api.getCourseListOfAttemptedTest(params) } ?: return null
        if (!reply.isSuccessful) {
            return Response.error(reply.errorBody() ?: "".toResponseBody(null), reply.raw())
        }
        val courses = JsonArray()
        reply.body().orEmpty().forEach { course ->
            courses.add(JsonObject().apply {
                addProperty("id", (course.id ?: course.courseId)?.toIntOrNull())
                addProperty("courseId", (course.courseId ?: course.id)?.toIntOrNull())
                addProperty("name", course.title ?: course.name)
            })
        }
        val body = JsonObject().apply { add("courses", courses) }
        return Response.success(GSON.fromJson(body, ResponseCoursesListForStatsFilter::class.java), reply.raw())
    }

    /** Tests attempted, documents read and videos watched by the learner. */
    suspend fun getAnalyticCount(params: Map<String, String>): Response<AnalyticCount>? =
        execute("getAnalyticCount") { api.getAnalyticCount(params) }

    /** One page of weak topics (token, courseId, days, pageNumber from 0). */
    suspend fun getWeakTopics(params: Map<String, String>): Response<WeakTopicsPage?>? =
        execute("getWeakTopics") { api.getWeakTopics(params) }

    /** The learner's overall analysis (token, userid). */
    suspend fun getAnalysisNew(params: Map<String, String>): Response<ResponseNewAnalysis>? =
        execute("getAnalysisNew") { api.getAnalysisNew(params) }

    // Course details (ChapterTestsViewModel)

    /** The course's chapters: getAllCourseDetails for a signed-in learner, else getCourseDetailsLogout. */
    suspend fun getCourseDetails(params: Map<String, String>, signedIn: Boolean): Response<CourseDetailsObject>? =
        if (signedIn) execute("getAllCourseDetails") { api.getAllCourseDetails(params) }
        else execute("getCourseDetailsLogout") { api.getCourseDetailsLogout(params) }

    // Flash cards (FlashCardViewModel)

    /**
     * The flash cards of a content or test. The screen's request body is the content id (its raw
     * text, or a JSON object with contentId); it goes out as the form field contentId.
     */
    suspend fun getFlashCardSlides(body: RequestBody): Response<FlashCardSlidesResponse>? {
        val params = slideParams(body)
        return execute("getFlashCardSlides") { api.getFlashCardSlides(params) }
    }

    /** The practice cards of a content or test; the body as in [getFlashCardSlides]. */
    suspend fun getPractiseSlides(body: RequestBody): Response<FlashCardSlidesResponse>? {
        val params = slideParams(body)
        return execute("getPractiseSlides") { api.getPractiseSlides(params) }
    }

    /** Adds the time spent on a content to the learner's learning time (token, conId, milliSeconds, click_src). */
    suspend fun saveTimeSpent(params: Map<String, String>): Response<ApiResponse>? =
        execute("saveTimeSpent") { api.saveTimeSpent(params) }

    /**
     * The form of a slides request: the content id read from the body. The screen's body carries no
     * token, so none is sent (the slides are served without sign-in).
     */
    private fun slideParams(body: RequestBody): Map<String, String> {
        val text = try {
            Buffer().also { body.writeTo(it) }.readUtf8().trim()
        } catch (e: Exception) {
            Log.w(TAG, "slides request body unreadable: $e")
            ""
        }
        val contentId = try {
            val json = JsonParser.parseString(text)
            when {
                json.isJsonObject -> json.asJsonObject.let { o ->
                    (o.get("contentId") ?: o.get("content_ID") ?: o.get("conId"))?.asString.orEmpty()
                }
                json.isJsonPrimitive -> json.asString
                else -> text
            }
        } catch (e: Exception) {
            text
        }
        return CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(contentId, "contentId")
            .build()
            .map
    }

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

    /** The bundle being bought (bundleId, else courseId's, else catId's) with its payment details. */
    suspend fun getPaymentDetails(params: Map<String, String>): Response<GiftPaymentDetails>? =
        execute("getPaymentDetails") { api.getPaymentDetails(params) }

    /** Keeps the coupon on the account (applyUserSpecificCouponCode; an empty couponCode removes it). */
    suspend fun applyCoupon(params: Map<String, String>): Response<ApiResponse>? =
        execute("applyUserSpecificCouponCode") { api.applyUserSpecificCouponCode(params) }

    /** The coupons the learner may apply (each with its couponCode), as Gson's maps. */
    suspend fun getCoupons(params: Map<String, String>): Response<ArrayList<Any?>>? =
        execute("getUserCoupons") { api.getUserCoupons(params) }

    suspend fun paySubscription(params: Map<String, String>): Response<PaymentResponse>? =
        execute("paySubscriptionWithRazorPay") { api.paySubscriptionWithRazorPay(params) }

    suspend fun updateBackendForPaymentDetails(params: Map<String, String>): Response<BackendUpdateResponse>? =
        first("updateBackendForPaymentDetails") { api.updateBackendForPaymentDetails(params) }

    /** Bundles the learner has not bought, those of their exams first (catId narrows them). */
    suspend fun getBuyTogetherBundles(params: Map<String, String>): Response<BuyTogetherResponse>? =
        execute("getBuyTogetherBundles") { api.getBuyTogetherBundles(params) }

    // Class group chat (GroupChatViewModel)

    suspend fun getClassGroupChatHistory(params: Map<String, String>): Response<ArrayList<GroupChatMessage>>? =
        execute("getClassGroupChatHistory") { api.getClassGroupChatHistory(params) }

    // Another learner's or a teacher's profile (CommonViewModel)

    /** Another user's profile as the viewer sees it (userid), with notBlocked. */
    suspend fun getOtherUserInfo(params: Map<String, String>): Response<OtherUserInfoNew>? =
        execute("getOtherUserInfo") { api.getOtherUserInfo(params) }

    /** A page of another user's timeline (userid; EndDate: older than this date). */
    suspend fun getOtherUserTimeline(params: Map<String, String>): Response<UserTimelineResponse>? =
        execute("getOtherUserTimeline") { api.getOtherUserTimeline(params) }

    /** The viewer's and another user's points side by side (UserId). */
    suspend fun getCommonPoints(params: Map<String, String>): Response<CommonCountNew>? =
        execute("getCommonPoints") { api.getCommonPoints(params) }

    /** Another user's best test results (UserId). */
    suspend fun getOtherUsersTopResults(params: Map<String, String>): Response<OtherUsersTopResults>? =
        execute("getOtherUsersTopResults") { api.getOtherUsersTopResults(params) }

    /** A user's enrolled courses in the given exams (UserId, CategoryIds). */
    suspend fun getUserCategoryCourses(params: Map<String, String>): Response<ArrayList<Course>>? =
        execute("getUserCategoryCourses") { api.getUserCategoryCourses(params) }

    /** A teacher's bundles, courses and student count (UserId). */
    suspend fun getTeacherCourses(params: Map<String, String>): Response<TeacherBundles>? =
        execute("getTeacherCourses") { api.getTeacherCourses(params) }

    /** The documents and videos of a teacher's courses (userId). */
    suspend fun getTeacherUploadedContent(params: Map<String, String>): Response<UploadedTeachcontent>? =
        execute("getTeacherUploadedContent") { api.getTeacherUploadedContent(params) }

    /** Follows or unfollows (PeopleUserId): a number on success, else the reason as text. */
    suspend fun followUnFollow(params: Map<String, String>): Response<String>? =
        execute("followUnFollowUser") { api.followUnFollowUser(params) }

    /** Blocks another user (token, RecieverId); follows between the two end. */
    suspend fun blockUser(params: Map<String, String>): Response<BlockUserResponse>? =
        execute("blockUser") { api.blockUser(params) }

    /** Unblocks another user (token, RecieverId). */
    suspend fun unblockUser(params: Map<String, String>): Response<ApiResponse>? =
        execute("unblockUser") { api.unblockUser(params) }

    companion object {
        private const val TAG = "MainRepository"
        private val GSON = Gson()
    }
}
