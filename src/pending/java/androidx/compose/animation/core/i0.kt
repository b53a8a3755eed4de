/*
 * One class plays several callback roles, with the single field a whose type depends on the
 * constructor that ran. Each method casts a to the type its role expects. Calling a method on an
 * instance built for another role therefore fails with ClassCastException. The roles are an RxJava
 * error consumer, an RxJava completion action, a list click listener and the s interface's get.
 */
package androidx.compose.animation.core

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.valmerix.ActivityComponentImpl
import com.valmerix.RetainedComponentImpl
import com.valmerix.SingletonComponentImpl
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.ViewClickListener
import com.facebook.FacebookSdk
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class i0 : s, Consumer<Throwable>, ViewClickListener, Action {
    @JvmField
    val a: Any

    constructor(wrapped: Any) {
        a = wrapped
    }

    /**
     * Variant 5 holds the Facebook access-token SharedPreferences, opened in mode 0 from the SDK's
     * application context. Every other value holds an empty ArrayList.
     */
    constructor(variant: Int) {
        when (variant) {
            5 -> {
                val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                a = sharedPreferences
            }
            else -> a = ArrayList<Any?>()
        }
    }

    constructor(
        singletonComponent: SingletonComponentImpl,
        retainedComponent: RetainedComponentImpl,
        activityComponent: ActivityComponentImpl
    ) {
        a = activityComponent
    }

    constructor(first: Float, second: Float) {
        // Wraps the two floats in an E built with the extra argument 4, which get later returns.
        a = E(first, second, 4)
    }

    /**
     * Logs a fixed analytics event without recording the throwable. A null firebaseAnalytics
     * throws NullPointerException through the !! operator.
     */
    override fun accept(throwable: Throwable) {
        (a as HeaderSingleViewActivity).firebaseAnalytics!!.logEvent("Er_atmptTest", null)
    }

    /**
     * position is never read, so every index returns the same E.
     */
    override fun get(position: Int): C {
        return a as E
    }

    override fun onItemClick(position: Int, view: View?) {
        val activity = a as SubscriptionPaymentActivity_Depricated
        activity.firebaseAnalytics.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)

        if (!TextUtils.isEmpty(activity.couponDiscount)) {
            val couponDiscountDouble = activity.couponDiscount.toDouble()
            // The referral code is skipped only when the discount layout is visible and the
            // discount is at least 250. For example, 300 with the layout visible skips it, while
            // 200 applies it.
            if ((activity.binding.claimPopup.discountLayout as RelativeLayout).visibility != View.VISIBLE
                || !(couponDiscountDouble >= 250.0)
            ) {
                activity.applyReferralCode("EDRV250", "0")
            }
        } else {
            activity.applyReferralCode("EDRV250", "0")
        }
    }

    /**
     * Signals completion to the Observer held in a.
     */
    override fun run() {
        (a as io.reactivex.rxjava3.core.Observer<*>).onComplete()
    }
}
