package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.valmerix.Course.fragments.AllTabFragment
import com.valmerix.Course.fragments.CourseScreenFragment
import com.valmerix.Course.fragments.DocsTabFragment
import com.valmerix.Course.fragments.TestsTabFragment
import com.valmerix.Course.fragments.VideoTabFragment
import com.valmerix.Course.ui.courseItemsOf
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.ContentItem4
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.ChapterTestsViewModel

/**
 * A course's page: the header (CourseScreenFragment) over the All/Docs/Tests/Video tabs, which show the
 * course's items from the server. Reads "courseId", "baseCourseId" and "isEnrolled"; a tapped document opens
 * DocViewerActivity, a video ContentDisplayActivity, a flash card FlashCardActivityNew and a test its instructions,
 * with the course's items (of the course, for its learners' access) as the sequence to step through; a priced
 * document or video of a course not bought opens the payment screen. "Share course with friends" opens the course's
 * share sheet.
 */
class SubCourseActivity : BaseActivity() {

    lateinit var viewModel: CourseViewModeln
    private var courseId: String = "0"
    private var baseCourseId: String? = null
    private val tabs = listOf(::AllTabFragment, ::DocsTabFragment, ::TestsTabFragment, ::VideoTabFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_course)
        courseId = intent.getStringExtra("courseId") ?: "0"
        baseCourseId = intent.getStringExtra("baseCourseId")
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        viewModel.courseId = baseCourseId ?: courseId
        viewModel.subCourseId = courseId
        viewModel.isUserEnrolled.value = intent.getBooleanExtra("isEnrolled", false)
        val course = ChapterTestsViewModel(this, courseId)
        viewModel.setActionListener { _, action ->
            when (action) {
                "tvAbtTheCourse" -> CourseNavigator.showAboutCourse(this, viewModel.courseData?.course?.aboutCourse)
                "tvViewMore" -> viewModel.isOptionsExpanded.value = true
                "pricingPlan", "InfinityAd" -> startActivity(paymentIntent(action))
                "tvShareCourse" -> CourseActivity.showShareSheet(this, viewModel, viewModel.courseData?.course?.imageUrl)
            }
        }
        // A row chosen before this screen was made again (a rotation) is not opened again.
        val chosenBefore = viewModel.selectedItem.value
        viewModel.selectedItem.observe(this) { chosen ->
            if (chosen !== chosenBefore) applySelection(chosen)
        }
        course.courseDetailsData.observe(this) { details ->
            viewModel.categoryName = details?.course?.categoryName ?: ""
            viewModel.isCoursePurchased.value = CommonUtil.isCoursePurchased(userCacheManager, viewModel.courseId)
            viewModel.setCourseDetails(details)
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.course_header, CourseScreenFragment())
                .replace(R.id.course_tab_content, AllTabFragment()).commit()
        }
        val tabLayout = requireViewById<TabLayout>(R.id.course_tabs)
        for (title in resources.getStringArray(R.array.course_tabs)) tabLayout.addTab(tabLayout.newTab().setText(title))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tabs[tab.position]())
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** The course's bundle, as the buy buttons send it to the payment screen. */
    val bundleId: Int
        get() = viewModel.courseData?.course?.bundleId ?: 0

    fun getActivityContext(): Context = this

    /** The signed-in learner's cache. */
    val userCacheManager: UserCacheManager?
        get() = UserCacheManager(this)

    /** The payment screen for the Infinity package. */
    fun startInfinityPayment(fromAttempt: Boolean) {
        startActivity(paymentIntent("Attempted Tests").putExtra("isInfinity", true))
    }

    /** The payment screen for the course's plan planId. */
    fun startPayment(planId: String) {
        startActivity(paymentIntent("Attempted Tests").putExtra("planId", planId))
    }

    /** The row last chosen in the course's lists: its position and section. */
    val selection: Pair<Int, Int>?
        get() = viewModel.selectedItem.value

    /** Opens the chosen row (position, section) of the course's lists. */
    fun applySelection(chosen: Pair<Int, Int>?) {
        if (chosen == null) return
        courseItemsOf(viewModel.courseData, chosen.second).getOrNull(chosen.first)?.let { open(it) }
    }

    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.course_tab_content, fragment).commit()
    }

    /** The payment screen for the course's bundle, opened from source. */
    private fun paymentIntent(source: String): Intent = Intent(this, PaymentBaseActivity::class.java)
        .putExtra("courseId", baseCourseId ?: courseId)
        .putExtra("catId", viewModel.courseData?.course?.categoryId)
        .putExtra("catName", viewModel.categoryName)
        .putExtra("source", source)
        .putExtra("bundleId", viewModel.courseData?.course?.bundleId ?: 0)

    /** Opens a row: its place in the course's sequence of documents, videos and tests goes along. */
    private fun open(item: ContentItem4) {
        val details: CourseDetailsObject = viewModel.courseData ?: return
        val contents = details.contents.orEmpty()
        val pages = contents.map {
            ContentPageList(it.conId, it.kind, it.conId.toString(), it.title, it.quizId, it.pageCount, it.subtitle,
                it.type, it.fileUrl, !it.isLocked, it.courseId ?: viewModel.courseId)
        }
        val position = contents.indexOfFirst { it.conId == item.contentId && it.kind == item.kind }
        val docsVideosList = Gson().toJson(pages)
        if (item.kind != 1) {
            CourseNavigator.openQuiz(this, item.quizId, item.quizId, courseId, docsVideosList, position, 2, courseId)
            return
        }
        val video = item.contentType.equals("v", true) || item.contentType.equals("c", true)
        if (item.price.toInt() > 0 && viewModel.isCoursePurchased.value != true) {
            viewModel.firebaseAnalytics.logEvent("App_unlock_content_click", null)
            val kind = if (video) "Video" else if (item.contentType.equals("f", true)) "Flashcard" else "Document"
            startActivity(paymentIntent("Paid Content")
                .putExtra("isInfinity", viewModel.isInfinityCourse.value == true)
                .putExtra("id", "did=" + item.contentId)
                .putExtra("loader", "Locked $kind \nPart of ValmeRix Infinity Package"))
            return
        }
        if (item.contentType.equals("f", true)) {
            startActivity(Intent(this, FlashCardActivityNew::class.java)
                .putExtra("content_ID", item.contentId.toString()).putExtra("courseId", baseCourseId ?: courseId))
            return
        }
        val intent = Intent(this, if (video) ContentDisplayActivity::class.java else DocViewerActivity::class.java)
        intent.putExtra("position", position)
            .putExtra("docsVideosList", docsVideosList)
            .putExtra("conId", item.contentId)
            .putExtra("isCalledFromCourse", true)
            .putExtra("contentType", item.contentType)
            .putExtra("hierarchy", details.course?.name)
            .putExtra("click_src", "SubCourse Doc Screen")
            .putExtra("click_src_name", "Course")
            .putExtra("catName", viewModel.categoryName)
            .putExtra("bundleId", details.course?.bundleId ?: 0)
            .putExtra("sourceType", 2)
            .putExtra("sourceId", courseId)
            .putExtra("baseCourseId", baseCourseId ?: courseId)
        startActivity(intent)
    }
}
