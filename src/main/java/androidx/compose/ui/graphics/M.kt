/*
 * Adapts one object to several unrelated callback interfaces and sends each call to the owner
 * passed in at construction, casting that owner to whatever type the callback needs. A refresh
 * reloads a level screen and a page error is logged for a document viewer. A permission result
 * drives analytics, a backend update and a dialog, and an item click opens either a purchase flow
 * or a document list. A scroll change logs one-time analytics events for a subscription screen or
 * a learn screen. The owner is cast only when a callback fires, so an instance built around the
 * wrong type fails at that call with a ClassCastException. The scroll handling reads and sets
 * boolean flags on the fragment, so each scroll event is logged again only if something clears its
 * flag.
 */
package androidx.compose.ui.graphics

import android.content.Intent
import android.graphics.ColorSpace
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.colorspace.h
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.activity.AllDocsOfCourses
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.LevelActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.ViewClickHandler
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragment
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Forwards each callback to the owner held in [b]; [a] selects the scroll handler.
class M(o: Any, i: Int) : h,
    ViewClickListener,
    OnPageErrorListener,
    ActivityResultCallback<Boolean>,
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener,
    ReadOnlyProperty<Any, Any> {

    /**
     * Only onScrollChange reads this field: 5 selects the subscription-screen branch, and any
     * other value selects the learn-screen branch.
     */
    @JvmField
    val a: Int = i

    /**
     * Every callback casts this owner to its own expected type, and getValue hands it back
     * unchanged.
     */
    @JvmField
    val b: Any = o

    /**
     * Delegates the whole pull-to-refresh response to the level activity; this method never
     * touches the SwipeRefreshLayout itself.
     */
    override fun onRefresh() {
        (b as LevelActivity).loadUserLevel()
    }

    /**
     * thisRef and property are ignored, so every property delegated to one instance reads the same
     * owner object.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        return b
    }

    /**
     * For page 3 the message is "Cannot load page 3"; the throwable is not passed to Log.e, so its
     * stack trace is not recorded.
     */
    override fun onPageError(i: Int, t: Throwable?) {
        val activity = this.b as DocViewerActivity
        val message = "Cannot load page $i"
        Log.e(activity.tag, message)
    }

    /**
     * The result is the notification permission grant. On grant, the stored count is set to 2. On
     * denial, the explanation dialog is shown after the event is logged.
     */
    override fun onActivityResult(result: Boolean) {
        val granted = result
        val activity = b as HomeActivity
        // The two paths pass opposite flags to the backend update: false when the permission is
        // granted and true when it is denied.
        if (granted) {
            activity.updateBanckendWithNotificationPermission(false)
            activity.firebaseAnalytics.logEvent("Popup_notifs_permit_allow", null)
            androidx.core.text.d.f(activity.prefs, "NOTIF_PERMISSION_COUNT", 2)
        } else {
            activity.firebaseAnalytics.logEvent("Popup_notifs_permit_reject", null)
            activity.updateBanckendWithNotificationPermission(true)
            activity.showNotificationPermissionDialog(
                "Don't miss out on\nImportant Notifications!",
                "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out."
            )
        }
    }

    /**
     * The parameters follow the scrollX, scrollY, oldScrollX, oldScrollY order, so i is the new
     * vertical offset; the percentage uses only i and the first child's height.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, i: Int, oldScrollX: Int, i1: Int) {
        when (a) {
            5 -> {
                val fragment = b as PlansPurchaseFragment
                // The percentage is scrollY divided by the full content height; for example, 600
                // px of a 2000 px child gives 30, which logs the 25 event. A zero-height child
                // gives Infinity or NaN, which matches none of the branches.
                val percent = i.toDouble() / view.getChildAt(0).height * 100
                // The else-if chain logs at most one milestone per event, and the upper bounds
                // stop a jump from 20 to 70 from logging the 25 milestone. That milestone is
                // logged only if a later event lands between 25 and 50.
                if (percent >= 25.0 && percent < 50.0 && !fragment.scrolled25Logged) {
                    fragment.firebaseAnalytics!!.logEvent("Subscription_Screen_25_Scroll", null)
                    fragment.scrolled25Logged = true
                } else if (percent >= 50.0 && percent < 100.0 && !fragment.scrolled50Logged) {
                    fragment.firebaseAnalytics!!.logEvent("Subscription_Screen_50_Scroll", null)
                    fragment.scrolled50Logged = true
                } else if (percent == 100.0 && !fragment.scrolled100Logged) {
                    fragment.firebaseAnalytics!!.logEvent("Subscription_Screen_100_Scroll", null)
                    fragment.scrolled100Logged = true
                }
                val rect = Rect()
                fragment.requireBinding().nestedScrollView.getHitRect(rect)
                // getLocalVisibleRect returns true when any part of the anchor is on screen and
                // writes that part into rect. Once the floating layout is made visible, this
                // method never hides it again.
                if (fragment.requireBinding().anchorView.getLocalVisibleRect(rect)) {
                    fragment.requireBinding().floatingLayout.visibility = View.VISIBLE
                }
                val binding: FragmentPlansPurchaseBinding = fragment.requireBinding()
                // A new handler with mode 1 replaces the action button's listener on every scroll
                // event.
                val listener = ViewClickHandler(fragment, 1)
                binding.actionButton.setOnClickListener(listener)
                fragment.requireBinding().nestedScrollView.getHitRect(rect)
                if (fragment.requireBinding().featuresLayout.packageFeatureBlock.getLocalVisibleRect(rect)
                    && !fragment.featureBlockLogged
                ) {
                    // Unlike the other checks, this one uses a safe call, so a null analytics
                    // object still marks the feature block as logged instead of throwing.
                    val analytics: FirebaseAnalytics? = fragment.firebaseAnalytics
                    analytics?.logEvent("subscription_packagefeature_block", null)
                    fragment.featureBlockLogged = true
                }
                if (fragment.requireBinding().featuresLayout.coursesForYouBlock.getLocalVisibleRect(rect)
                    && !fragment.coursesForYouLogged
                ) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_courses_for_you", null)
                    fragment.coursesForYouLogged = true
                }
            }
            else -> {
                // Any value of a other than 5 lands here, so the owner must be a LearnFragment.
                val fragment = b as LearnFragment
                // Uses the same milestone rule as the subscription branch, but with the learn
                // fragment's flags and event names.
                val percent = i.toDouble() / view.getChildAt(0).height * 100.0
                if (percent >= 25.0 && percent < 50.0 && !fragment.scroll25Logged) {
                    fragment.firebaseAnalytics.logEvent("Learn_Screen_25_Scroll", null)
                    fragment.scroll25Logged = true
                } else if (percent >= 50.0 && percent < 100.0 && !fragment.scroll50Logged) {
                    fragment.firebaseAnalytics.logEvent("Learn_Screen_50_Scroll", null)
                    fragment.scroll50Logged = true
                } else if (percent == 100.0 && !fragment.scroll100Logged) {
                    fragment.firebaseAnalytics.logEvent("Learn_Screen_100_Scroll", null)
                    fragment.scroll100Logged = true
                }
                // Each block check below runs on every scroll event, so several blocks that come
                // into view in one event each log once.
                val rect = Rect()
                fragment.binding.scrollView.getHitRect(rect)
                if ((fragment.binding.connectBlock.container as LinearLayout).getLocalVisibleRect(rect)
                    && !fragment.connectBlockLogged
                ) {
                    fragment.connectBlockLogged = true
                    fragment.firebaseAnalytics.logEvent("Learn_Cnct_block_view", null)
                }
                if (fragment.binding.recentViewedLayout.getLocalVisibleRect(rect) && !fragment.recentViewedLogged) {
                    fragment.recentViewedLogged = true
                    fragment.firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_Visibl", null)
                }
                if ((fragment.binding.scheduleCallBlock.container as ConstraintLayout).getLocalVisibleRect(rect)
                    && !fragment.scheduleCallLogged
                ) {
                    fragment.scheduleCallLogged = true
                    fragment.firebaseAnalytics.logEvent("Sub_scheduleCall_popup_view", null)
                }
                if ((fragment.binding.watermarkFooter.container as LinearLayout).getLocalVisibleRect(rect)
                    && !fragment.watermarkFooterLogged
                ) {
                    fragment.firebaseAnalytics.logEvent("LearnScr_Watermark_Footer", null)
                    fragment.watermarkFooterLogged = true
                }
                if ((fragment.binding.websitePromo.container as RelativeLayout).getLocalVisibleRect(rect)
                    && !fragment.websitePromoLogged
                ) {
                    fragment.firebaseAnalytics.logEvent("LearnScr_website_pr_view", null)
                    fragment.websitePromoLogged = true
                }
                // The section flag is set without logging any event.
                if (fragment.binding.sectionLayout.getLocalVisibleRect(rect) && !fragment.sectionViewed) {
                    fragment.sectionViewed = true
                }
                // This view is read from the fragment itself rather than from its binding.
                if (fragment.inviteFriendView.getLocalVisibleRect(rect) && !fragment.inviteFriendLogged) {
                    fragment.inviteFriendLogged = true
                    fragment.firebaseAnalytics.logEvent("LearnScr_invite_friend_view", null)
                }
                if (fragment.binding.streaksLayout.getLocalVisibleRect(rect) && !fragment.streaksLogged) {
                    fragment.streaksLogged = true
                    fragment.firebaseAnalytics.logEvent("LearnScr_streaks_view", null)
                }
                if ((fragment.binding.streakProgress.card as CardView).getLocalVisibleRect(rect)
                    && !fragment.streakProgressLogged
                ) {
                    fragment.streakProgressLogged = true
                    fragment.firebaseAnalytics.logEvent("LearnScr_streak_progress_view", null)
                }
                if (fragment.binding.otherOptionsLayout.getLocalVisibleRect(rect) && !fragment.otherOptionsLogged) {
                    fragment.otherOptionsLogged = true
                    fragment.firebaseAnalytics.logEvent("LearnScr_other_options_view", null)
                }
                if ((fragment.binding.eMoneyBlock.card as CardView).getLocalVisibleRect(rect)
                    && !fragment.eMoneyLogged
                ) {
                    fragment.firebaseAnalytics.logEvent("LearnScr_Emoney_view", null)
                    fragment.eMoneyLogged = true
                }
                if ((fragment.binding.improveWeaknessBlock.container as LinearLayout).getLocalVisibleRect(rect)
                    && !fragment.improveWeaknessLogged
                ) {
                    fragment.firebaseAnalytics.logEvent("LearnScr_improve_weakness_view", null)
                    fragment.improveWeaknessLogged = true
                }
            }
        }
    }

    /**
     * Applies the platform RGB color space's OETF to a single component value.
     */
    override fun e(d1: Double): Double {
        return (b as ColorSpace.Rgb).oetf.applyAsDouble(d1)
    }

    /**
     * Indices below 0 or at or beyond the size of the course list are ignored. A valid index logs
     * the click with the index as a string and then chooses between purchase and viewing.
     */
    override fun onItemClick(i: Int, view: View) {
        val fragment = b as AllDocsOfCourses
        if (i > -1) {
            if (i < fragment.courses.size) {
                val course: Course = fragment.courses[i]
                val bundle = Bundle()
                bundle.putString("Clicked_Index", i.toString())
                fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVid_AllVideos_course", bundle)
                // The course id and the subscription flag are reset on each click, so the previous
                // course's state does not carry over.
                fragment.courseId = course.getCourseId()
                fragment.isActiveSubscription = false
                // Any exception during the lookup is caught, and isActiveSubscription keeps
                // whatever value it had reached, which is false unless a match was already found.
                try {
                    if (fragment.subscriptionManager.getUserProfile() != null
                        && fragment.subscriptionManager.isSubscribed()
                    ) {
                        fragment.subscribedCourses = fragment.subscriptionManager.getUserProfile().getSubscriptions()
                        var index = 0
                        while (index < fragment.subscribedCourses.size) {
                            // Compares each subscribed course id, as a string and ignoring case,
                            // with the clicked id; the first match ends the loop.
                            if (fragment.subscribedCourses[index].getCourseId().toString()
                                    .equals(fragment.courseId, ignoreCase = true)
                            ) {
                                fragment.isActiveSubscription = true
                                break
                            }
                            index++
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
                fragment.categoryId = course.getCategoryId()
                fragment.categoryName = course.getCategoryName()
                // A premium course without a matching subscription opens the purchase flow. Free
                // courses, and premium courses the user is subscribed to, open the single view
                // with TYPE set to DOC.
                if (course.isPremium() && !fragment.isActiveSubscription) {
                    val id = fragment.courseId
                    fragment.openPurchase(course.getPurchaseInfo(), id)
                } else {
                    (fragment.binding.badgeImage as ImageView).visibility = View.GONE
                    fragment.selectedFilter = "0"
                    fragment.startActivity(
                        Intent(fragment.requireContext(), HeaderSingleViewActivity::class.java)
                            .putExtra("courseID", course.getCourseId())
                            .putExtra("Title", course.getTitle())
                            .putExtra("TYPE", "DOC")
                            .putExtra("SubTitle", "All Docs")
                            .putExtra("isActiveSubscriptionOfCourseID", fragment.isActiveSubscription)
                    )
                }
            }
        }
    }
}
