/*
 * Runs one of six actions chosen by kind, casting target and payload to the types that branch
 * expects, so a kind paired with the wrong objects fails with ClassCastException when run. Kind 0
 * schedules an i with kind 0 on the main looper after a random delay. Kinds 1 and 2 pass a
 * GiftInfo's eligible and applied flags to gift handlers. Kind 3 sets a notification chronometer
 * to count down and cancels a notification. Kind 4 logs a login heartbeat under Facebook's crash
 * shield, and any other kind blocks on the FirebaseMessaging token to complete a
 * TaskCompletionSource.
 */
package androidx.profileinstaller

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.valmerix.ViewIds
import com.valmerix.activity.Db
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.datamodels.GiftInfo
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Random

/** Runs one of several deferred actions, chosen by [kind], on [target] and [payload]. */
public class h(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    Runnable {

    override fun run() {
        when (kind) {
            // The cast of target only checks that it is a ProfileInstallerInitializer; its class
            // is read and thrown away.
            0 -> {
                (target as ProfileInstallerInitializer).javaClass
                // Handler.createAsync exists only from API 28 and posts asynchronous messages that
                // skip sync barriers, so older devices use a plain main-looper Handler. Both paths
                // use the same delay: nextInt(1000) gives 0 to 999, plus 5000, so a draw of 250
                // waits 5250 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    (Handler.createAsync(Looper.getMainLooper()))
                        .postDelayed(i(payload as Context, 0),
                            Random().nextInt(Math.max(1000, 1)) + 5000.toLong())
                } else {
                    Handler(Looper.getMainLooper())
                        .postDelayed(i(payload as Context, 0),
                            Random().nextInt(Math.max(1000, 1)) + 5000.toLong())
                }
                return
            }

            1 -> {
                // The first cast smart-casts payload to GiftInfo, so the isApplied argument needs
                // no second cast.
                SubCourseActivity__.updateGiftState(
                    (target as Db).activity,
                    (payload as GiftInfo).isEligible(),
                    payload.isApplied()
                )
                return
            }

            // This passes the same two GiftInfo flags as kind 1, but to the payment screen's
            // giftProductAdded.
            2 -> {
                (target as SubscriptionPaymentBaseClass).giftProductAdded(
                    (payload as GiftInfo).isEligible(),
                    payload.isApplied()
                )
                return
            }

            3 -> {
                val remoteViews = target as RemoteViews
                val notificationManager = payload as NotificationManager
                // setChronometerCountDown needs API 24, so older devices skip it and only the
                // cancel below runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    remoteViews.setChronometerCountDown(ViewIds.timerTV, true)
                }
                // This cancels the untagged notification with id 6432 on every API level.
                notificationManager.cancel(6432)
                return
            }

            4 -> {
                // target is Facebook's LoginLogger, a class internal to its SDK; the key of its
                // crash shield is its class.
                val loginLoggerClass = target!!.javaClass
                val bundle = payload as Bundle
                // If the shield has already flagged this class, the heartbeat is skipped. Any
                // Throwable from logging goes to the shield for that class and does not leave
                // run().
                if (!CrashShieldHandler.isObjectCrashing(loginLoggerClass)) {
                    try {
                        // LoginLogger's own logger is an InternalAppEventsLogger for the SDK's
                        // application id, the id LoginManager builds each LoginLogger with.
                        InternalAppEventsLogger(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId())
                            .logEventImplicitly("fb_mobile_login_heartbeat", bundle)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, loginLoggerClass)
                    }
                }
                return
            }

            else -> {
                // Every kind outside 0 to 4 lands here.
                // FirebaseMessaging's getToken task: its public getToken() does the same work.
                val tokenSource = payload as TaskCompletionSource<Any?>
                try {
                    // Tasks.await blocks until the token task finishes and throws
                    // IllegalStateException on the main thread, so this branch needs a background
                    // thread. Its ExecutionException or InterruptedException is caught below and
                    // becomes the task's failure.
                    tokenSource.setResult(com.google.android.gms.tasks.Tasks.await((target as FirebaseMessaging).token))
                } catch (e: Exception) {
                    tokenSource.setException(e)
                }
                return
            }
        }
    }
}
