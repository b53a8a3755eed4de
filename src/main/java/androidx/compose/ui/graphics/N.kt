/*
 * Forwards callbacks from several screens and libraries to one target object held in b. Each
 * override casts b to the concrete type that callback expects, so a mismatched pairing throws
 * ClassCastException at the cast. Where one interface covers two targets, a picks the branch: e
 * checks a == 0 and onItemClick checks a == 4. N keeps no state of its own, and every read and
 * write goes to fields of b.
 */
package androidx.compose.ui.graphics

import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.ColorSpace
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.h
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.ViewIds
import com.valmerix.activity.ForgotPasswordActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.ListItemAdapter
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.BaseFragmentBinding
import com.valmerix.databinding.ContentBinding
import com.valmerix.fragment.ChapterListFragment
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.valmerix.util.CourseNavigator
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.hbb20.CountryCodePicker

/**
 * Callback shared by several screens; [b] is the object the callback works on and [a] selects
 * the behaviour where one interface serves more than one kind of target.
 */
class N(@JvmField val b: Any, @JvmField val a: Int) : h, CountryCodePicker.PhoneNumberValidityChangeListener, ViewClickListener, ActivityResultCallback<Boolean>, ListItemAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener, FirebaseInstanceIdInternal.NewTokenListener {

    /**
     * This handles a course tap in CoursesForTestFragment. Positions outside 0 until courses.size
     * are ignored. For a position in range, the course title goes to the host activity's header,
     * an event is logged, and the chapter-wise tests destination opens with courseId in the
     * bundle.
     */
    override fun onClick(position: Int) {
        val fragment = b as CoursesForTestFragment
        if (-1 < position) {
            val courses = fragment.courses
            // Any exception in this block is printed and swallowed, so the later steps are
            // skipped. That includes a ClassCastException when the context is not a
            // DiscusQuestionsActivity.
            try {
                if (position < courses.size) {
                    (fragment.requireContext() as DiscusQuestionsActivity).showHeader(courses[position].getTitle(), courses[position])
                    fragment.firebaseAnalytics.logEvent("Discuss_hdrQues_Course_Course_click", null)
                    val courseId = courses[position].getCourseId()
                    val navController = Navigation.findNavController(fragment.requireView())
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId)
                    navController.navigate(ViewIds.chapterWiseTestsFragment, bundle)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Wraps committed IME content as a ContentInfoCompat and offers it to the View in b. It
     * returns true only when performReceiveContent returns null, meaning nothing was left
     * unconsumed.
     */
    fun b(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        var handled = false
        // On API 25 and up, bit 1 of flags triggers requestPermission. If that throws, the warning
        // is logged and false is returned before the view sees anything.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                return handled
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copying opts into a new Bundle leaves the caller's bundle untouched when the
            // unwrapped content info is added.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The clip holds the description and one item for the content URI. The link URI and extras
        // go on the builder, whose source is 2.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val impl = inputContentInfo
        val builder: ContentInfoCompat.Builder
        if (sdkInt >= 31) {
            builder = ContentInfoCompat.Builder(clip, 2)
        } else {
            val compatBuilder = ContentInfoCompat.Builder(clip, 2)
            builder = compatBuilder
            compatBuilder.setClip(clip)
            compatBuilder.setSource(2)
        }
        builder.setLinkUri(impl.linkUri)
        builder.setExtras(extras)
        val payload = builder.build()
        if (ViewCompat.performReceiveContent(b as View, payload) == null) {
            handled = true
        }
        return handled
    }

    /**
     * Granted: the not-permitted container is clicked to run its click handling, and the backend
     * is told true. Denied: on API 26 and up the app's notification settings open in a new task,
     * and in every case the backend is told false.
     */
    override fun onActivityResult(result: Boolean) {
        val activity = b as HomeActivity
        if (result) {
            (activity.binding2.okayView as ContentBinding).containerNotPermission.performClick()
            activity.updateBanckendWithNotificationPermission(true)
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                activity.startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                )
            }
            activity.updateBanckendWithNotificationPermission(false)
        }
    }

    /**
     * The bottom test is exact equality. For a 2400 px child in an 800 px view, it fires only at
     * scrollY 1600. A missing child at index 0, or a null dataList, throws.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = b as ChapterListFragment
        // Reached the bottom of the content: load the next page if more is available.
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            val list = fragment.dataList!!
            // Setting isLoading before loadMore stops further bottom events from starting a second
            // load until isLoading is cleared elsewhere.
            if (list.size > 1 && !fragment.isLoading && fragment.hasMore) {
                (fragment.requireBinding() as BaseFragmentBinding).progressBar.visibility = View.VISIBLE
                fragment.isLoading = true
                fragment.loadMore()
            }
        }
    }

    /**
     * When a is 0, the platform ColorSpace.Rgb's EOTF is applied. Otherwise Compose's Rgb EOTF is
     * applied, clamped to the colour space's range.
     */
    override fun e(d: Double): Double {
        when (a) {
            0 -> {
                return (b as ColorSpace.Rgb).eotf.applyAsDouble(d)
            }

            else -> {
                val rgbColorSpace = b as Rgb
                // Only component 0's range bounds the result. With a range of 0 to 1, an output of
                // 1.2 becomes 1.0.
                return rgbColorSpace.eotf(d).coerceIn(rgbColorSpace.getMinValue(0).toDouble(), rgbColorSpace.getMaxValue(0).toDouble())
            }
        }
    }

    /**
     * Validity picks a blue or a grey background. Then a non-empty phoneNumber sets blue again, so
     * an invalid number with phoneNumber "12" still ends blue.
     */
    override fun onValidityChanged(isValidNumber: Boolean) {
        val activity = b as ForgotPasswordActivity
        ColorStateList.valueOf(activity.context.resources.getColor(ColorRes.grey_daker_opacity8))
        if (isValidNumber) {
            activity.binding.btnDone.setBackgroundResource(DrawableRes.button_rounded_corner_blue_5dp)
        } else {
            activity.binding.btnDone.setBackgroundResource(DrawableRes.btn_common_rounded_corner_grey_4)
        }
        if (!TextUtils.isEmpty(activity.phoneNumber)) {
            activity.binding.btnDone.setBackgroundResource(DrawableRes.button_rounded_corner_blue_5dp)
        }
    }

    override fun onItemClick(position: Int, itemView: View) {
        val target = b
        when (a) {
            4 -> {
                val activity = target as HeaderSingleViewActivity
                // The !! assertions throw before the index is stored if either value is null.
                val firebaseAnalytics = activity.firebaseAnalytics!!
                firebaseAnalytics.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                val dialog = activity.chapterDialog!!
                dialog.dismiss()
                activity.selectedChapterIndex = position
                // The target is the child's y truncated to Int, then shifted by +40 for later
                // chapters or -20 for the first; y 300.7 scrolls to 340. If no child exists at
                // that position, the exception is swallowed after the dialog was dismissed.
                try {
                    var scrollTo = activity.binding.contentLayout.getChildAt(position).y.toInt()
                    activity.binding.scrollView.fling(0)
                    if (position != 0) {
                        val scrollView = activity.binding.scrollView
                        scrollTo += 40
                        scrollView.smoothScrollTo(0, scrollTo)
                    } else {
                        val scrollView = activity.binding.scrollView
                        scrollTo -= 20
                        scrollView.smoothScrollTo(0, scrollTo)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            else -> {
                val fragment = target as LearnFragment
                // The index is checked against courseMap.size, but the key is read from
                // courseList2. course!! throws outside any try when that key has no entry.
                if (position > -1) {
                    val courseMap = fragment.courseMap
                    if (position < courseMap.size) {
                        val course = courseMap[fragment.courseList2[position]]
                        val bundle = Bundle()
                        bundle.putString("Clicked_Index", position.toString())
                        fragment.analytics.logEvent("Learn_Screen_MyCourse_Click", bundle)
                        CourseNavigator.openCourse(fragment.activity, course!!.getCourseId())
                    }
                }
            }
        }
    }

    /**
     * b must be a FirebaseMessaging instance. Reflection errors escape this callback, and
     * exceptions from the method arrive wrapped in InvocationTargetException.
     */
    override fun onNewToken(token: String) {
        // FirebaseMessaging keeps invokeOnTokenRefresh private, and no public member does its work.
        FirebaseMessaging::class.java.getDeclaredMethod("invokeOnTokenRefresh", String::class.java)
            .apply { isAccessible = true }.invoke(b, token)
    }
}
