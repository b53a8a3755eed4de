/*
 * Routes callbacks from several app and library interfaces through one object, casting target to
 * whatever each callback needs, so one handler can label tabs, reset upload metrics, handle list
 * taps, forward analytics events and react to a task success. Only onItemClick reads kind, and
 * onCategoryClick reaches it by forwarding. Kinds 1, 2 and 3 pick a fragment branch, and every
 * other value is treated as the purchases screen. The other overrides ignore kind and assume
 * target has their own type, so invoking a callback the handler was not built for throws
 * ClassCastException.
 */
package com.valmerix.Course

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.base.BaseActivityUtils
import com.valmerix.callback.CategoryItemClickListener
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.BundleItem
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger

// One callback object for several hosts; kind selects the item click behaviour.
class CourseActionHandler(
    val target: Any,
    val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy, ViewClickListener,
    SynchronizationGuard.CriticalSection<Any?>, AnalyticsEventLogger, OnSuccessListener<Void>, CategoryItemClickListener {

    /**
     * Labels each tab from the adapter's titles list by position. Target must be a
     * CourseTabAdapter, and titles needs an entry for every position the mediator asks for, or the
     * lookup throws an index exception.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as CourseTabAdapter
        tab.text = adapter.titles[position]
    }

    /**
     * Runs as a SynchronizationGuard critical section with target as the Uploader instance. It
     * clears that uploader's client metrics store, and it returns null because the section yields
     * no result.
     */
    override fun execute(): Any? {
        // The served Uploader keeps its ClientHealthMetricsStore private.
        val store = com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader::class.java
            .getDeclaredField("clientHealthMetricsStore").apply { isAccessible = true }.get(target)
        (store as com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore).resetClientMetrics()
        return null
    }

    /**
     * Handles a list tap according to kind, where position is the adapter index of the tapped row.
     * Every branch ends in an explicit return, so no branch falls through.
     */
    override fun onItemClick(position: Int, view: View?) {
        when (kind) {
            1 -> {
                val fragment = target as CreatedCoursesFragment
                // The isAdded check skips navigation once the fragment is detached, when its
                // activity can be null. The row at position must be an AllCourse, and its couId is
                // passed on as a string.
                if (fragment.isAdded) {
                    CourseNavigator.openCourse(fragment.activity, (fragment.allCourses[position] as com.valmerix.model.AllCourse).couId.toString())
                }
                return
            }
            2 -> {
                val fragment = target as LearnFragmentNew
                val activity = fragment.requireActivity()
                // An offline tap takes this first branch and opens nothing.
                if (!BaseActivityUtils.isNetworkConnected(activity)) {
                    androidx.compose.animation.core.j0.i(fragment, "requireActivity(...)")
                } else if (position > -1) {
                    val partnerCourses = fragment.partnerCourses!!
                    if (position < partnerCourses.size) {
                        val firebaseAnalytics = fragment.firebaseAnalytics!!
                        firebaseAnalytics.logEvent("LearnScr_PartnerCourses_Click", null)
                        val course = partnerCourses[position]
                        val courseActivity = fragment.requireActivity()
                        CourseNavigator.openPartnerCourse(
                            courseActivity,
                            course.courseId,
                            course.image,
                            course.title,
                            course.isPremium
                        )
                    }
                }
                return
            }
            3 -> {
                val fragment = target as UnAttemptedTestFragment
                // Uses the same two-sided bound as kind 2, here on courses. The click event is
                // logged only for an in-range tap.
                if (-1 < position) {
                    if (position < fragment.courses.size) {
                        fragment.analytics.logEvent("LearnScr_headerTestScr_unattempted_click", null)
                        val courseId = fragment.courses[position].courseId
                        val isPurchased = CommonUtil.isCoursePurchased(fragment.purchasedCourses, courseId)
                        // A course counts as locked only when it is paid and absent from
                        // purchasedCourses. For example, a paid course that was not bought shows
                        // the locked dialog with its catId, while a free course or a bought paid
                        // course opens HeaderSingleViewActivity as a test list.
                        if (fragment.courses[position].isPaid && !isPurchased) {
                            fragment.showLockedDialog(fragment.courses[position].catId, courseId)
                        } else {
                            fragment.startActivity(
                                Intent(fragment.requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", fragment.courses[position].courseId)
                                    .putExtra("Title", fragment.courses[position].title)
                                    .putExtra("TYPE", "TEST")
                                    .putExtra("SubTitle", "All Tests")
                            )
                        }
                    }
                }
                return
            }
            else -> {
                // Any kind other than 1, 2 or 3 lands here, and target must then be a
                // MyPurchasesActivityK.
                val activity = target as MyPurchasesActivityK
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    androidx.compose.animation.core.c.L(activity)
                } else {
                    val bundle = Bundle()
                    bundle.putString("catId", activity.catId)
                    bundle.putString("catName", activity.catName)
                    // Position goes straight into purchasedItems, so it must be a valid index. The
                    // row must be a BundleItem whose bundleId string parses as an int, or parseInt
                    // throws NumberFormatException. CourseId is fixed at "0" for this bundle
                    // payment.
                    val bundleId = (activity.purchasedItems[position] as BundleItem).bundleId
                    bundle.putInt("bundleId", Integer.parseInt(bundleId))
                    bundle.putString("courseId", "0")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                return
            }
        }
    }

    /** The purchases screen's buy-together cards (CouponAdapter) report a tap as a category pick. */
    override fun onCategoryClick(position: Int, categoryId: String?, catName: String?) {
        // Forwards to onItemClick with a null view and drops categoryId and catName. The tap then
        // follows whichever branch kind selects.
        onItemClick(position, null)
    }

    /**
     * Passes each event name and its params unchanged to the logger held by target, which must be
     * an AnalyticsDeferredProxy.
     */
    override fun logEvent(name: String, params: Bundle?) {
        (target as AnalyticsDeferredProxy).analyticsEventLogger.logEvent(name, params)
    }

    /**
     * Called when the task this listener is attached to succeeds. The Void result carries nothing,
     * so the only effects are the debug log and the b() call on the handler.
     */
    override fun onSuccess(result: Void?) {
        // PayU's OTP reader (served as in.payu:native-otp-reader): its handler, SMS receiver and activity.
        val otpParser = target as com.payu.otpparser.OtpHandler
        android.util.Log.d("PayU", "Consent SmsRetriever success")
        // The receiver is created and registered only once. Later successes reuse it instead of
        // adding another registration.
        // OtpHandler keeps its receiver private; its public b() creates and registers it for SMS_RETRIEVED.
        otpParser.b()
    }
}
