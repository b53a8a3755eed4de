package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicsPage
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.remote.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The learner's analysis (AnalysisFragNewKot): each get…ViewModel / get…Vm call sends the screen's
 * CommonParams map and puts the reply, or null when none came, in the matching get…LiveData.
 * [page] is the weak-topics page the screen asks for next (0 starts a new list).
 */
class AnalysisViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    @JvmField
    var page: Int = 0

    fun getPage(): Int = page

    fun setPage(value: Int) {
        page = value
    }

    val getCourseStatsLiveData = MutableLiveData<Response<CourseStats?>?>()
    val getCourseStatsByCategoryLiveData = MutableLiveData<Response<CourseStats?>?>()
    val getCourseListOfAttemptedTestLiveData = MutableLiveData<Response<ResponseCoursesListForStatsFilter>?>()
    val getAnalyticCountLiveData = MutableLiveData<Response<AnalyticCount>?>()
    val getAttemptesTestLiveData = MutableLiveData<Response<ArrayList<Test>>?>()
    val getWeakTopicsLiveData = MutableLiveData<Response<WeakTopicsPage?>?>()
    val getAnalysisNewLiveData = MutableLiveData<Response<ResponseNewAnalysis>?>()
    val getEnrolledCourseLiveData = MutableLiveData<Response<CourseDictionary>?>()

    // Sections the screen only detaches from; nothing loads them yet.
    val getAnalysisLiveData = MutableLiveData<Response<*>?>()
    val getRecentStudyActLiveData = MutableLiveData<Response<*>?>()
    val getOtherProfileBasicCountsLiveData = MutableLiveData<Response<*>?>()
    val getViewContetLiveData = MutableLiveData<Response<*>?>()
    val getBannersListLiveData = MutableLiveData<Response<*>?>()
    val getStudyContentLiveData = MutableLiveData<Response<*>?>()
    val getRecentlyViewedContentLiveData = MutableLiveData<Response<*>?>()

    /** Study time per day for one course (courseId, days). */
    fun getCourseStatsViewModel(params: Map<String, String>) {
        viewModelScope.launch { getCourseStatsLiveData.value = repository.getCourseStats(params) }
    }

    /** Study time per day for the learner's exam (catId, days). */
    fun getCourseStatsByCategoryViewModel(params: Map<String, String>) {
        viewModelScope.launch { getCourseStatsByCategoryLiveData.value = repository.getCourseStatsByCategory(params) }
    }

    /** The courses the learner attempted tests in: the screen's course filter. */
    fun getCourseListOfAttemptedTestViewModel(params: Map<String, String>) {
        viewModelScope.launch { getCourseListOfAttemptedTestLiveData.value = repository.getCourseListOfAttemptedTest(params) }
    }

    fun getAnalticCountViewModel(params: Map<String, String>) {
        viewModelScope.launch { getAnalyticCountLiveData.value = repository.getAnalyticCount(params) }
    }

    /** The learner's attempted tests (api/getAttemptedTests), for the accuracy and percentile charts. */
    fun getAttemptTestVm(params: Map<String, String>) {
        viewModelScope.launch { getAttemptesTestLiveData.value = repository.getAttemptedTests(params) }
    }

    /** One page of weak topics (courseId, days, pageNumber). */
    fun getWeakTopicsPViewModel(params: Map<String, String>) {
        viewModelScope.launch { getWeakTopicsLiveData.value = repository.getWeakTopics(params) }
    }

    fun getAnalysisViewModelNew(params: Map<String, String>) {
        viewModelScope.launch { getAnalysisNewLiveData.value = repository.getAnalysisNew(params) }
    }

    /** The learner's enrolled courses by exam (api/getEnrolledCourses). */
    fun getEnrolledCourse(params: Map<String, String>) {
        viewModelScope.launch { getEnrolledCourseLiveData.value = repository.getEnrolledCourses(params) }
    }
}
