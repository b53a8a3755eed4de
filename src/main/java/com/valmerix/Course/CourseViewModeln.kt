package com.valmerix.Course

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.datamodels.CourseDetailsObject
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state the course screen's Compose tabs (CourseScreenFragment, All/Docs/Tests/Video tabs and
 * their renderers) read from the activity's one instance: the course's details, the learner's
 * standing (enrolled, purchased, Infinity), the filters of the lists, and the listener the rows'
 * actions go to. The hosting screen fills it with [setCourseDetails] and [setActionListener].
 */
class CourseViewModeln(application: Application) : AndroidViewModel(application) {

    /** What a row's action reports: the row (or filter state) and the action's name. */
    fun interface ActionListener {
        fun onAction(position: Int, action: String)
    }

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /** The course's details as the server sent them; [courseData] is the same object. */
    val courseDetails = MutableLiveData<CourseDetailsObject?>()
    var courseData: CourseDetailsObject? = null
        private set

    /** The course shown, its category and sub-category (set by CourseActivity), and whether it is active. */
    var courseId: String = "0"
    /** On a sub-course's screen: the sub-course shown (courseId is then its base course). */
    var subCourseId: String? = null
    var catId: String? = null
    var subCatId: String? = null
    val isActive = MutableLiveData<Boolean?>()

    var categoryName: String = ""
    var subtitleText: String = ""

    /** Shown while the course's own image loads or when it has none. */
    var defaultCourseImage: Int = R.drawable.course_noti

    val numberFormat: NumberFormat = NumberFormat.getIntegerInstance(Locale.getDefault())

    val isUserEnrolled = MutableLiveData(false)
    val isCoursePurchased = MutableLiveData(false)
    val isInfinityCourse = MutableLiveData(false)
    val isOptionsExpanded = MutableLiveData(false)
    val isDocSegmentOff = MutableStateFlow(false)

    /** The tests tab's attempted / not-attempted filters (at most one is on). */
    val attemptedSelected = MutableLiveData(false)
    val unAttemptedSelected = MutableLiveData(false)

    /** Which practice levels the course offers. */
    var isEasyEnabled: Boolean = true
    var isMediumEnabled: Boolean = true
    var isHardEnabled: Boolean = true

    /** The chapter a practice test of the course is taken from, and whether the learner's plan covers the course. */
    var chapterId: String? = null
    var chapterName: String? = null
    val isActiveSubscription = MutableLiveData(false)
    /** Whether the learner's plan is unlimited; null until known. */
    val isUnlimitedPlan = MutableLiveData<Boolean?>()
    /** The plan ids the course's buy options pay for: 1 live download, 2 a second course, 3 a third. */
    val options = ArrayList<String>()

    /** The app's default preferences (the practice sheet counts its opens there). */
    fun getDefaultPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplication())

    /** The last row and section chosen. */
    val selectedItem = MutableLiveData<Pair<Int, Int>>()

    private var listener: ActionListener = ActionListener { _, _ -> }

    /** Where the rows' actions go ("Attempt_Easy", "Practice_Attempt", "Viewed" …). */
    fun actionListener(): ActionListener = listener

    fun setActionListener(actionListener: ActionListener) {
        listener = actionListener
    }

    /** Takes the course's details and the learner's standing in it. */
    fun setCourseDetails(details: CourseDetailsObject?) {
        courseData = details
        courseDetails.value = details
        if (details != null) {
            isUserEnrolled.value = details.isEnrolled
            subtitleText = details.subtitle ?: ""
        }
    }

    /** The course's name, "" before the details arrive. */
    fun courseTitle(): String = courseDetails.value?.course?.name ?: ""

    fun onItemSelected(index: Int, section: Int) {
        selectedItem.value = index to section
    }
}

/** The name two of the course screen's row actions give [CourseViewModeln]. */
typealias CourseViewModel = CourseViewModeln
