/*
 * Groups four unrelated callbacks in one class: an RxJava error-mapping function, a Facebook
 * feature-check callback, a Firebase version extractor and a Play Services failure listener. Only
 * apply reads a_4, and every value of it takes the same path. A TimeoutException goes with a fixed
 * message to androidx.activity.b.l, and any other error is re-emitted through Observable.error.
 * The companion object holds static helpers that share no state and need no call order.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.TapAwareLinearLayout
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Intrinsics
import org.xml.sax.Attributes
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.concurrent.TimeoutException

class j0(
    @JvmField val a_4: Int
) : Function<Any, Any>,
    com.facebook.internal.FeatureManager.Callback,
    LibraryVersionComponent.VersionExtractor<Any>,
    OnFailureListener {

    /**
     * The argument is cast to Throwable first, so a non-Throwable input fails with
     * ClassCastException before any branch runs.
     */
    override fun apply(throwable: Any): Any {
        val error = throwable as Throwable
        return when (a_4) {
            6 -> {
                if (error is TimeoutException) {
                    androidx.activity.b.l("API request timed out")
                } else {
                    // Non-timeout errors are passed on unchanged, so the downstream subscriber
                    // still receives the original failure.
                    io.reactivex.rxjava3.core.Observable.error<Any>(error)
                }
            }
            8 -> {
                if (error is TimeoutException) {
                    androidx.activity.b.l("API request timed out")
                } else {
                    io.reactivex.rxjava3.core.Observable.error<Any>(error)
                }
            }
            else -> {
                if (error is TimeoutException) {
                    androidx.activity.b.l("API request timed out")
                } else {
                    io.reactivex.rxjava3.core.Observable.error<Any>(error)
                }
            }
        }
    }

    /**
     * ModelManager is enabled only when the feature check reports success; a false result does
     * nothing.
     */
    override fun onCompleted(successfulInit: Boolean) {
        if (successfulInit) {
            // If ModelManager is already marked as crashing, enable is skipped. Any throwable from
            // enable goes to handleThrowable instead of propagating to the caller.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.ModelManager::class.java)) {
                try {
                    com.facebook.appevents.ml.ModelManager.enable()
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.ml.ModelManager::class.java)
                }
            }
        }
    }

    override fun extract(context: Any): String {
        // Firebase's target-sdk version extractor.
        val info = (context as Context).applicationInfo
        // A null applicationInfo returns an empty string instead of throwing.
        return if (info != null) info.targetSdkVersion.toString() else ""
    }

    override fun onFailure(e: Exception) {
        // The exception message may be null, and Kotlin's nullable plus then inserts the text null
        // before the fixed suffix.
        com.payu.otpparser.a.b.a(e.message + "Consent SmsRetriever failure")
    }

    companion object {

        /**
         * Returns the total play time in nanoseconds: delay plus duration in milliseconds, times
         * 1,000,000. For example, delay 100 and duration 300 give 400,000,000. The result depends
         * only on delay and duration.
         */
        @JvmStatic
        fun a(
            bounds: VectorizedDurationBasedAnimationSpec<*>,
            initialValue: AnimationVector,
            targetValue: AnimationVector,
            initialVelocity: AnimationVector?
        ): Long {
            // Milliseconds to nanoseconds.
            return (bounds.delayMillis + bounds.durationMillis) * 1000000L
        }

        /**
         * Maps the local name of attribute i to an enum constant through fromString and returns
         * that constant's ordinal position.
         */
        @JvmStatic
        fun b(xml: Attributes, i: Int): Int {
            return com.caverock.androidsvg.j.g.fromString(xml.getLocalName(i)).ordinal
        }

        @JvmStatic
        fun c(
            userCacheManager: UserCacheManager,
            commonParamsBuilder: CommonParams.Builder,
            param: String,
            builder: CommonParams.Builder
        ): CommonParams {
            // The token is added before CommonParams is constructed from builder, so this order
            // must be kept.
            commonParamsBuilder.add(userCacheManager.getToken(), param)
            return CommonParams(builder)
        }

        /**
         * Creates the Android exception pre-handler by reflection and returns a one-element
         * iterator over it. Any failure, including a missing class, is rethrown as
         * ServiceConfigurationError with the original cause kept.
         */
        @JvmStatic
        fun e(): Iterator<*> {
            return try {
                Arrays.asList<kotlinx.coroutines.CoroutineExceptionHandler>(Class.forName("kotlinx.coroutines.android.AndroidExceptionPreHandler")
                    .getDeclaredConstructor().newInstance() as kotlinx.coroutines.CoroutineExceptionHandler).iterator()
            } catch (throwable: Throwable) {
                throw ServiceConfigurationError(throwable.message, throwable)
            }
        }

        @JvmStatic
        fun f(sum: Int, plusMinus: Int, editor: SharedPreferences.Editor, tag: String) {
            // Stores sum + plusMinus under tag, so 10 and -1 store 9. SharedPreferences apply
            // writes asynchronously and reports no failure.
            editor.putInt(tag, sum + plusMinus).apply()
        }

        @JvmStatic
        fun g(groupKey: Int, currentComposer: androidx.compose.runtime.Composer, v: Int, obj: Any?.(Int) -> Unit) {
            // The key is remembered before v is applied to the node.
            currentComposer.updateRememberedValue(groupKey)
            currentComposer.apply(v, obj)
        }

        @JvmStatic
        fun h(marksTv: TextView, clearanceFont: Typeface, itemTxtClr: Int, mainLl: TapAwareLinearLayout, selected: Boolean) {
            // Sets the font and colour on marksTv and the selected state on mainLl in one call.
            marksTv.setTypeface(clearanceFont)
            marksTv.setTextColor(itemTxtClr)
            mainLl.setSelected(selected)
        }

        @JvmStatic
        fun i(lfn: LearnFragmentNew, message: String) {
            // requireActivity throws IllegalStateException when the fragment is not attached. The
            // null check then uses message as its error text before the activity is passed to c.L.
            val activity: FragmentActivity = lfn.requireActivity()
            Intrinsics.checkNotNullExpressionValue(activity, message)
            androidx.compose.animation.core.c.L(activity)
        }
    }
}
