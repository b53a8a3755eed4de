package com.valmerix.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.BundleItem2
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ProfileBasicCounts
import com.valmerix.datamodels.PurchaseListResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticCounts
import com.valmerix.datamodels.userInfo.AnalysisResponse
import com.valmerix.model.UserEnrolledData
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The offline copies of server replies that screens show when there is no network (analysis,
 * profile counts, partner store, search filters, viewed docs and videos). The online path keeps
 * each reply as JSON under its key with CommonUtil.saveResponseCache / saveOfflineData /
 * saveToCache; a load… call reads the key back off the main thread and puts the parsed copy, or
 * null when there is none, in the LiveData of that key.
 *
 * [coursesLiveData] (also observed as [discussList], [courseList] and [liveData]) holds the
 * learner's enrolled courses, kept under "enrolled_courses".
 */
class DiscussTabViewModel(application: Application) : AndroidViewModel(application) {

    /** "UserProfile_Analysis_v1" */
    @JvmField
    val analysisLiveData = MutableLiveData<AnalysisResponse?>()

    /** "GetOtherProfileBasicCounts" */
    @JvmField
    val basicCountsLiveData = MutableLiveData<ProfileBasicCounts?>()

    /** "Test_AllResult" */
    @JvmField
    val testResultsLiveData = MutableLiveData<ArrayList<Test>?>()

    /** "GetUserAnalyticsCounts" */
    @JvmField
    val analyticCountsLiveData = MutableLiveData<UserAnalyticCounts?>()

    /** "User_EnrolledCategory" */
    @JvmField
    val enrolledCategoryLiveData = MutableLiveData<ArrayList<UserEnrolledData>?>()

    /** "top_classes" */
    @JvmField
    val topClassesLiveData = MutableLiveData<ArrayList<Course>?>()

    /** "BundlesBoughtTogether" */
    @JvmField
    val bundlesLiveData = MutableLiveData<PurchaseListResponse?>()

    /** "StudyPackages" */
    @JvmField
    val studyPackagesLiveData = MutableLiveData<ArrayList<BundleItem2>?>()

    /** A saved list by name ("viewed_doc_video_data_list": ArrayList<ContentItem2>). */
    @JvmField
    val listData = MutableLiveData<Any?>()

    /** The learner's enrolled courses ("enrolled_courses"). */
    @JvmField
    val coursesLiveData = MutableLiveData<ArrayList<Course>?>()

    @JvmField
    val discussList: MutableLiveData<ArrayList<Course>?> = coursesLiveData

    @JvmField
    val courseList: MutableLiveData<ArrayList<Course>?> = coursesLiveData

    @JvmField
    val liveData: MutableLiveData<ArrayList<Course>?> = coursesLiveData

    /** Reads one of the analysis screen's offline copies (the keys of the LiveData above). */
    fun loadOfflineData(key: String) {
        when (key) {
            "UserProfile_Analysis_v1" -> load(key, AnalysisResponse::class.java, analysisLiveData)
            "GetOtherProfileBasicCounts" -> load(key, ProfileBasicCounts::class.java, basicCountsLiveData)
            "Test_AllResult" -> load(key, object : TypeToken<ArrayList<Test>>() {}.type, testResultsLiveData)
            "GetUserAnalyticsCounts" -> load(key, UserAnalyticCounts::class.java, analyticCountsLiveData)
            "User_EnrolledCategory" -> load(key, object : TypeToken<ArrayList<UserEnrolledData>>() {}.type, enrolledCategoryLiveData)
            else -> loadCachedData(key)
        }
    }

    /** Reads one of the partner store's cached replies. */
    fun loadCachedData(key: String) {
        when (key) {
            "top_classes" -> load(key, object : TypeToken<ArrayList<Course>>() {}.type, topClassesLiveData)
            "BundlesBoughtTogether" -> load(key, PurchaseListResponse::class.java, bundlesLiveData)
            "StudyPackages" -> load(key, object : TypeToken<ArrayList<BundleItem2>>() {}.type, studyPackagesLiveData)
            "enrolled_courses" -> fetchCourses(key)
            else -> loadListData(key)
        }
    }

    /** Reads a saved list; "viewed_doc_video_data_list" is a list of ContentItem2. */
    fun loadListData(key: String) {
        val type: Type = if (key == "viewed_doc_video_data_list") {
            object : TypeToken<ArrayList<ContentItem2>>() {}.type
        } else {
            object : TypeToken<ArrayList<Any>>() {}.type
        }
        load(key, type, listData)
    }

    /** Reads the learner's cached enrolled courses. */
    fun fetchCourses(key: String) {
        load(key, object : TypeToken<ArrayList<Course>>() {}.type, coursesLiveData)
    }

    /** Same as [fetchCourses]. */
    fun loadCourses(key: String) = fetchCourses(key)

    private fun <T> load(key: String, type: Type, target: MutableLiveData<T?>) {
        val context: Context = getApplication()
        viewModelScope.launch {
            target.value = withContext(Dispatchers.IO) { read<T>(context, key, type) }
        }
    }

    companion object {
        /** Where CommonUtil.saveResponseCache keeps the replies (it also copies them to the default preferences). */
        const val RESPONSE_CACHE_PREFS = "response_cache"
        private val GSON = Gson()

        /** The copy kept under [key], parsed as [type]; null when there is none or it does not parse. */
        @JvmStatic
        fun <T> read(context: Context, key: String, type: Type): T? {
            val json = context.getSharedPreferences(RESPONSE_CACHE_PREFS, Context.MODE_PRIVATE).getString(key, null)
                ?: PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
            if (json.isNullOrEmpty()) return null
            return try {
                GSON.fromJson<T>(json, type)
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
