/*
 * Runs one of nine actions chosen by kind, casting target to the type each branch needs. A wrong
 * pairing throws ClassCastException, or NullPointerException for the nullable casts followed by
 * !!. Most branches change views, dialogs or toasts, which Android requires on the main thread.
 * Branch 0 only hands work to a new executor, and it is the branch that h's kind 0 schedules after
 * its delay.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.View
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.HomeActivity.ConnectivityReceiver
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.databinding.DrawerContentBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.leaderboardgroupchat.GroupChatFragment
import com.valmerix.customViews.ProgressDialogHelper
import com.google.android.material.search.SearchView
import com.valmerix.ui.activities.EditProfileActivityKot
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Runs one of several deferred UI actions, chosen by [kind], on [target]. */
public class i(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    public override fun run() {
        when (kind) {
            0 -> {
                // With core size 0 and an unbounded queue, the pool starts a single worker for the
                // task. The zero keep-alive ends that thread once the queue is empty, and the
                // executor is neither shut down nor kept for reuse.
                val executor: Executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue())
                executor.execute(androidx.activity.m(target as Context, 2))
                return
            }

            1 -> {
                // This hides the drawer's loading view and shows statusText holding the activity's
                // statusMessage. binding2.titleView is cast to DrawerContentBinding again on each
                // access.
                val activity: HomeActivity = (target as ConnectivityReceiver).activity
                (activity.binding2.titleView as DrawerContentBinding).loadingView.setVisibility(View.GONE)
                (activity.binding2.titleView as DrawerContentBinding).statusText.setText(activity.statusMessage)
                (activity.binding2.titleView as DrawerContentBinding).statusText.setVisibility(View.VISIBLE)
                return
            }

            2 -> {
                val plansPurchaseFragment: PlansPurchaseFragment =
                    target as PlansPurchaseFragment
                // The dialog is dismissed only while the fragment is attached and the dialog is
                // showing. Clearing the field afterwards stops a later run from dismissing it
                // twice. A dialog that exists but is hidden keeps its reference.
                if (plansPurchaseFragment.isAdded() && plansPurchaseFragment.loadingDialog != null &&
                    plansPurchaseFragment.loadingDialog!!.isShowing()
                ) {
                    plansPurchaseFragment.loadingDialog?.dismiss()
                    plansPurchaseFragment.loadingDialog = null
                }
                return
            }

            3 -> {
                val recommendedDocActivity: RecommendedDocActivity =
                    target as RecommendedDocActivity
                // mAmount goes through toString, so completeOrder receives its string form;
                // appending "" changes nothing.
                recommendedDocActivity.completeOrder(recommendedDocActivity.mCurrentOrderId,
                    recommendedDocActivity.mAmount.toString() + "")
                return
            }

            4 -> {
                // The payment activity is the toast's Context.
                Toast.makeText(target as SubscriptionPaymentBaseClass, "Acme Money applied!",
                    Toast.LENGTH_LONG).show()
                return
            }

            5 -> {
                (target as LearnAndEarnBinding?)!!.icon2.performClick()
                return
            }

            6 -> {
                (target as GroupChatFragment?)!!.loadChatHistory()
                return
            }

            7 -> {
                // The edit-profile activity is passed as the Context for the progress dialog.
                ProgressDialogHelper.show((target as EditProfileActivityKot?)!!, "Creating Thumbnail")
                return
            }

            else -> {
                // Material's show-translate step (its package-private animation helper) is what
                // SearchView.show() runs for a search view without a search bar: the view slides up
                // from its own height and is marked shown when the animation ends.
                (target as SearchView).show()
                return
            }
        }
    }
}
