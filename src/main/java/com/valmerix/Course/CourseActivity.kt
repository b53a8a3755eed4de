package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.Course.ui.CourseChapters
import com.valmerix.StringRes
import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.FeedbackDialogBinding4
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.ChapterTestsViewModel

/**
 * The course page that lists and links open by id (CourseNavigator): the course's header over its
 * numbered sub-courses with their progress and counts. Reads "courseId" (and "IMAGE", "catId",
 * "screenType" when given); a tapped sub-course opens SubCourseActivity with its "courseId" and the
 * course as "baseCourseId". The course option "Share course with friends" opens the share sheet
 * ([bottomSheetDialog]): WhatsApp, another app, or cancel. "Rate this course" opens the feedback sheet
 * (excellent, average or poor, with a comment for the last two), sent to the server as feedback.
 */
class CourseActivity : BaseActivity() {

    lateinit var viewModel: CourseViewModeln
    val hostActivity: Activity get() = this
    var screenType: String = ""
    /** The course's image (the "IMAGE" extra, else the course's own); empty shares a plain link. */
    var image: String? = null
    /** The share sheet while it is shown. */
    var bottomSheetDialog: BottomSheetDialog? = null
    var dialog: Dialog? = null
    /** True while the feedback sheet is open and its feedback not yet sent. */
    var isFeedbackPending = false
    /** The rating picked on the feedback sheet: 5, 3 or 1. */
    var selectedRating = 0f
    var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val courseId = intent.getStringExtra("courseId") ?: "0"
        image = intent.getStringExtra("IMAGE")
        screenType = intent.getStringExtra("screenType") ?: ""
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        viewModel.courseId = courseId
        viewModel.catId = intent.getStringExtra("catId")
        sharedPreferences = viewModel.getDefaultPreferences()
        viewModel.setActionListener { index, action ->
            val subCourse = viewModel.courseData?.courses?.getOrNull(index)
            if (action == "SubCourse" && subCourse != null) {
                startActivity(Intent(this, SubCourseActivity::class.java)
                    .putExtra("courseId", subCourse.courseId).putExtra("baseCourseId", courseId))
            } else if (action == "tvShareCourse") {
                showShareSheet()
            } else if (action == "tvRateCourse") {
                showFeedbackSheet()
            }
        }
        ChapterTestsViewModel(this, courseId).courseDetailsData.observe(this) {
            viewModel.setCourseDetails(it)
            val course = it?.course
            if (course != null) {
                viewModel.catId = viewModel.catId ?: course.categoryId
                viewModel.subCatId = course.subCategory
                if (TextUtils.isEmpty(image)) image = course.imageUrl
            }
        }
        setContent { CourseChapters(viewModel) }
    }

    /** The share sheet of the course: WhatsApp, another app, or cancel. */
    fun showShareSheet() {
        bottomSheetDialog = showShareSheet(this, viewModel, image)
    }

    /** The course's feedback sheet: a rating, then for average or poor a comment and its submit button. */
    fun showFeedbackSheet() {
        val sheetBinding = FeedbackDialogBinding4.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.rgRating.setOnCheckedChangeListener(RatingRadioListener(this, sheetBinding, sheet, 0))
        sheetBinding.textTwo.setOnClickListener(CourseClickListener(sheetBinding, this, sheet, 0))
        isFeedbackPending = true
        sheet.show()
    }

    /** Sends the learner's rating of the course with their comment (empty for excellent) as feedback. */
    fun submitRating(feedback: String, rating: Float) {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(this).getToken(), "token")
            .add("Course Screen\n " + viewModel.courseTitle() + " (" + viewModel.courseId + ") " + feedback, "message")
            .add(rating.toInt(), "rating")
            .build()
        RestClient.getApiService().sendFeedback(params.getMap())
            .enqueue(object : ResponseResolver<ApiResponse?>(this, "sendFeedback", params.toString()) {
                override fun success(t: ApiResponse?) {
                    Toast.makeText(this@CourseActivity, StringRes.feedback_success_message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Logs the share option picked on the sheet (0 another app, 1 WhatsApp). */
    fun logShareOption(option: Int) = logShareOption(viewModel, option)

    /** Asks the server for the course's share link (of linkType) and shares it (option 1 through WhatsApp). */
    fun shareCourse(option: Int, linkType: Int, showLoader: Boolean) = shareLink(this, viewModel, option, linkType, showLoader, null)

    /** Shares the course's link with its image. */
    fun takeAndShareScreenshot(option: Int, image: String?) = shareLink(this, viewModel, option, 16, true, image)

    companion object {
        /** The share sheet of viewModel's course on host (this page or one of its sub-courses): WhatsApp, another app, or cancel. */
        fun showShareSheet(host: BaseActivity, viewModel: CourseViewModeln, image: String?): BottomSheetDialog {
            val sheetBinding = ShareDialogBinding.inflate(host.layoutInflater)
            val sheet = BottomSheetDialog(host)
            sheet.setContentView(sheetBinding.rootView)
            fun shareFromSheet(option: Int, source: String) {
                sheet.dismiss()
                CommonUtil.trackShareEvent(host, source)
                logShareOption(viewModel, option)
                shareLink(host, viewModel, option, 16, true, image)
            }
            sheetBinding.whatsAppShare.setOnClickListener { shareFromSheet(1, "Course Screen WhatsApp Share") }
            sheetBinding.valmeRixShare.setOnClickListener { shareFromSheet(0, "Course Screen Normal Share") }
            sheetBinding.hideReferral.setOnClickListener {
                viewModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                sheet.dismiss()
            }
            sheet.show()
            return sheet
        }

        private fun logShareOption(viewModel: CourseViewModeln, option: Int) {
            val bundle = Bundle()
            bundle.putInt("option", option)
            viewModel.firebaseAnalytics.logEvent("CourseScr_share_option", bundle)
        }

        private fun shareLink(host: BaseActivity, viewModel: CourseViewModeln, option: Int, linkType: Int, showLoader: Boolean, image: String?) {
            if (showLoader) host.showProgressDialog()
            val params = CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(UserCacheManager(host).getToken(), "token")
                .add("2", "type")
                .add(viewModel.courseId, "Id")
                .add(linkType, "linkType")
                .build()
            RestClient.getApiService().createWebUrl(params.getMap())
                .enqueue(object : ResponseResolver<ApiResponse?>(host, "createWebUrl", params.toString()) {
                    override fun success(t: ApiResponse?) {
                        host.hideProgressDialog()
                        val link = t?.url ?: return
                        val text = viewModel.courseTitle() + "\n" + link + if (TextUtils.isEmpty(image)) "" else "\n" + image
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                        if (option == 1) {
                            send.setPackage("com.whatsapp")
                            try {
                                host.startActivity(send)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(host, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            host.startActivity(Intent.createChooser(send, null))
                        }
                    }

                    override fun failure(error: com.valmerix.retrofit2.APIError?) {
                        host.hideProgressDialog()
                        super.failure(error)
                    }
                })
        }
    }
}
