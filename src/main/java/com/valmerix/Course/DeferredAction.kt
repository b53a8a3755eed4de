/*
 * Runs one of four posted jobs chosen by kind, casting first and second to that job's types. The
 * jobs are: dismiss a course-screen sheet, save a bitmap to a file, pass coupon state to the
 * payment screen, or write one string into the user data store's preferences. The single-string
 * constructor fixes kind 3 and the key, so run takes the else branch with the value as second.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentHandler
import com.valmerix.datamodels.GiftInfo
import com.facebook.appevents.UserDataStore
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

// Runnable shared by several callers; kind selects the posted work.
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    // Stores a value under the internal user data key of the user data store.
    constructor(value: String) : this(3, "com.facebook.appevents.UserDataStore.internalUserData", value)

    override fun run() {
        when (kind) {
            0 -> {
                val dialog = first as BottomSheetDialog
                val activity: Activity = second as CourseActivity
                // Dismisses only while the sheet is showing and the activity is neither finishing
                // nor destroyed, since the runnable can run after either has changed.
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
                return
            }
            1 -> {
                ContentDisplayActivity.saveBitmap(first as File, second as Bitmap)
                return
            }
            2 -> {
                val paymentHandler = first as PaymentHandler
                val giftInfo = second as GiftInfo
                // Reads both coupon flags from giftInfo and passes them to the payment screen in a
                // single call.
                val couponApplied = giftInfo.isCouponApplied
                val couponRemovable = giftInfo.isCouponRemovable
                paymentHandler.paymentActivity.onCouponStateChanged(couponApplied, couponRemovable)
                return
            }
            else -> {
                // Key and value must both be Strings. Any kind above 2 reaches this branch, not
                // only kind 3.
                val key = first as String
                val value = second as String
                // The whole write is skipped once the crash shield has flagged UserDataStore. Any
                // throwable, whether from reflection or from the write itself, goes to
                // handleThrowable instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // UserDataStore keeps its store private (no public member writes one raw
                        // value), so its initialized flag, initAndWait() and sharedPreferences are
                        // reached by reflection. initAndWait() runs first whenever initialized
                        // reads false.
                        val store = UserDataStore::class.java
                        val initialized = store.getDeclaredField("initialized")
                            .apply { isAccessible = true }.get(null) as AtomicBoolean
                        if (!initialized.get()) {
                            store.getDeclaredMethod("initAndWait")
                                .apply { isAccessible = true }.invoke(UserDataStore)
                        }
                        // A null preferences field after initialisation becomes an
                        // UninitializedPropertyAccessException, which the catch below also
                        // handles.
                        val sharedPreferences = store.getDeclaredField("sharedPreferences")
                            .apply { isAccessible = true }.get(null) as SharedPreferences?
                            ?: throw UninitializedPropertyAccessException("lateinit property sharedPreferences has not been initialized")
                        // apply() commits the edit asynchronously and reports no write failure
                        // back to this code.
                        sharedPreferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
                return
            }
        }
    }
}
