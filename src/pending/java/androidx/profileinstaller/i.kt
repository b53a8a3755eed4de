package androidx.profileinstaller

import android.animation.AnimatorSet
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
                // Core size 0 and maximum 1 allow one worker, which ends as soon as it is idle;
                // the unbounded queue holds further tasks instead of adding threads. A new
                // executor is built on each run.
                val executor: Executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue())
                executor.execute(androidx.activity.m(target as Context, 2))
                return
            }

            1 -> {
                // The receiver's enclosing HomeActivity supplies both the binding and the status
                // message.
                val activity: HomeActivity = (target as ConnectivityReceiver).`this$0`
                (activity.binding.drawerContent as DrawerContentBinding).loadingView.setVisibility(View.GONE)
                (activity.binding.drawerContent as DrawerContentBinding).statusText.setText(activity.statusMessage)
                (activity.binding.drawerContent as DrawerContentBinding).statusText.setVisibility(View.VISIBLE)
                return
            }

            2 -> {
                val plansPurchaseFragment: PlansPurchaseFragment =
                    target as PlansPurchaseFragment
                // Acts only while the fragment is attached and the dialog is showing; clearing the
                // field makes later runs do nothing.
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
                recommendedDocActivity.completeOrder(recommendedDocActivity.mCurrentOrderId,
                    recommendedDocActivity.mAmount.toString() + "")
                return
            }

            4 -> {
                Toast.makeText(target as SubscriptionPaymentBaseClass, "Acme Money applied!",
                    Toast.LENGTH_LONG).show()
                return
            }

            // A null target fails with NullPointerException here and in the next two kinds.
            5 -> {
                (target as LearnAndEarnBinding?)!!.icon2.performClick()
                return
            }

            6 -> {
                (target as GroupChatFragment?)!!.loadChatHistory()
                return
            }

            7 -> {
                ProgressDialogHelper.show((target as EditProfileActivityKot?)!!, "Creating Thumbnail")
                return
            }

            else -> {
                val searchBar: com.google.android.material.search.m =
                    target as com.google.android.material.search.m
                // The view is shifted down by its own height before the animation, and the
                // listener is added before start so it sees the whole run.
                searchBar.c.setTranslationY(searchBar.c.getHeight().toFloat())
                val setTransitionState: AnimatorSet = searchBar.g(true)
                setTransitionState.addListener(com.google.android.material.search.k(searchBar))
                setTransitionState.start()
                return
            }
        }
    }
}
