/*
 * Gathers unrelated helpers in one class. The instance side implements four single-method
 * interfaces. The companion builds Ktor timeout exceptions, splits a progress value into two fades
 * and unwraps contextual and inline serial descriptors. It also checks radixes, narrows Long to
 * Int, compares or tests chars, forwards Compose node invalidations and updates remembered values.
 * The last three methods take RxJava shortcuts for Supplier sources. The only stored value is the
 * shared instance a, and no method depends on another being called first.
 */
package com.google.android.play.core.assetpacks

import com.razorpay.ValidateVpaCallback
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateLayer
import androidx.compose.ui.node.invalidateMeasurement
import io.ktor.client.features.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.ktor.network.sockets.ConnectTimeoutException
import io.ktor.network.sockets.SocketTimeoutException
import java.util.Objects
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONObject

/**
 * The two VPA validation callbacks do nothing on either outcome, currentTimeMillis reads the
 * system clock, construct returns a new empty list on every call, and as the asset-pack
 * component's provider with no inputs (the shared instance a) b() gives a new X.
 */
class b0 : androidx.work.Clock, ValidateVpaCallback, com.google.gson.internal.ObjectConstructor<Any>,
    com.google.android.play.core.assetpacks.internal.i {


    override fun onResponse(response: JSONObject) {
    }

    override fun onFailure() {
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun construct(): Any {
        return ArrayList<Any>()
    }

    override fun b(): Any {
        return X()
    }

    companion object {

        /**
         * b0 declares no fields, so this one instance can serve every caller without coordination.
         */
        @JvmField
        val a: b0 = b0()

        // The configured timeout is reported as "unknown" when the request carries none.
        @JvmStatic
        fun a(request: HttpRequestData, cause: Throwable): ConnectTimeoutException {
            val builder = StringBuilder("Connect timeout has expired [url=").append(request.url).append(", connect_timeout=")
            val timeoutFeature = HttpTimeout.Feature
            // getCapabilityOrNull returns null when the request was built without the HttpTimeout
            // feature, which sends the elvis below to its fallback; the original cause is kept on
            // the new exception so its stack trace survives.
            val timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration? = request.getCapabilityOrNull(timeoutFeature)
            return ConnectTimeoutException(androidx.activity.result.d.i(builder, timeout?.connectTimeoutMillis ?: "unknown", " ms]"), cause)
        }

        /**
         * Same construction as a(), but it reads socketTimeoutMillis and returns a
         * SocketTimeoutException.
         */
        @JvmStatic
        fun b(request: HttpRequestData, cause: Throwable): SocketTimeoutException {
            val builder = StringBuilder("Socket timeout has expired [url=").append(request.url).append(", socket_timeout=")
            val timeoutFeature = HttpTimeout.Feature
            val timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration? = request.getCapabilityOrNull(timeoutFeature)
            return SocketTimeoutException(androidx.activity.result.d.i(builder, timeout?.socketTimeoutMillis ?: "unknown", " ms]"), cause)
        }

        // Up to 0.5 the first slot falls from 1 to 0; above it the second slot rises from 0 to 1.
        @JvmStatic
        fun c(progress: Float, progressFraction: FloatArray) {
            // No range check is made on progress, and the array must have at least two slots. For
            // example, 0.25 gives [0.5, 0], 0.5 gives [0, 0], 0.75 gives [0, 0.5] and -0.5 gives
            // [2.0, 0].
            if (progress <= 0.5f) {
                progressFraction[0] = 1.0f - progress * 2.0f
                progressFraction[1] = 0.0f
            } else {
                progressFraction[0] = 0.0f
                progressFraction[1] = progress * 2.0f - 1.0f
            }
        }

        @JvmStatic
        fun d(
            descriptor: SerialDescriptor,
            module: SerializersModule
        ): SerialDescriptor {
            // A contextual descriptor is looked up in the module by its captured class with no
            // type arguments, and the result is resolved again so chains unwrap. With no captured
            // class or no registered serializer, the descriptor itself comes back.
            if (descriptor.kind == SerialKind.CONTEXTUAL) {
                val kClass = descriptor.capturedKClass
                val contextual = kClass?.let { module.getContextual(it, emptyList())?.descriptor }
                return contextual?.let { d(it, module) } ?: descriptor
            }
            // An inline descriptor is replaced by its single element's descriptor, recursively, so
            // an inline class wrapping another inline class resolves to the innermost type.
            return if (descriptor.isInline) {
                d(descriptor.getElementDescriptor(0), module)
            } else {
                descriptor
            }
        }

        @JvmStatic
        fun e(radix: Int) {
            // The accepted range is 2 to 36 inclusive, and anything outside it throws
            // IllegalArgumentException naming the bad radix and the range.
            if (!kotlin.ranges.IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException(androidx.appcompat.widget.P.l(radix, "radix ", " was not in valid range ")
                    .append(kotlin.ranges.IntRange(2, 36)).toString())
            }
        }

        // Long.MAX_VALUE maps to 0; every other value is clamped to the Int range.
        @JvmStatic
        fun f(value :Long): Int {
            // For example, 42L gives 42, 3_000_000_000L gives Int.MAX_VALUE and -3_000_000_000L
            // gives Int.MIN_VALUE.
            return if (value == Long.MAX_VALUE) {
                0
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                value.toInt()
            }.toInt()
        }

        @JvmStatic
        fun h(this_equalsChar: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (this_equalsChar == other) return true
            if (!ignoreCase) return false
            // Comparing uppercase forms and then the lowercase of those uppercase forms also
            // matches characters whose uppercase forms differ but whose lowercase forms agree.
            val thisUpper = this_equalsChar.uppercaseChar()
            val otherUpper = other.uppercaseChar()
            return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        fun i(node: LayoutModifierNode) {
            // Only the node's layer is invalidated, so it is redrawn without being measured again;
            // j() asks for a new measurement instead.
            node.invalidateLayer()
        }

        @JvmStatic
        fun j(node: LayoutModifierNode) {
            node.invalidateMeasurement()
        }

        /**
         * Both checks are needed because a non-breaking space counts as a space char but not as
         * Java whitespace, while a tab is whitespace but not a space char.
         */
        @JvmStatic
        fun k(char: Char): Boolean =
            Character.isWhitespace(char) || Character.isSpaceChar(char)

        // Stores the value and runs the block when inserting or when the remembered value changed.
        @JvmStatic
        fun l(composer: androidx.compose.runtime.Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
            // During insertion there is no remembered value to compare with, so the block always
            // runs the first time. Later it runs only when the new value is unequal by equals to
            // the stored one.
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }

        @JvmStatic
        fun m(
            source: io.reactivex.rxjava3.core.Observable<*>?,
            mapper: io.reactivex.rxjava3.functions.Function<Any, Any>,
            observer: io.reactivex.rxjava3.core.CompletableObserver
        ): Boolean {
            // false means the source is not a Supplier, and the caller must take its normal
            // subscription path. true means the observer has already been handled here.
            if (source !is io.reactivex.rxjava3.functions.Supplier<*>) {
                return false
            }
            val completable = try {
                // The Supplier is read right away. A null value completes the observer without
                // calling the mapper, and a null mapper result throws inside the try so it reaches
                // the observer as an error.
                val obj = (source as io.reactivex.rxjava3.functions.Supplier<*>).get()
                if (obj != null) {
                    val apply = mapper.apply(obj)
                    Objects.requireNonNull(apply, "The mapper returned a null CompletableSource")
                    apply as io.reactivex.rxjava3.core.CompletableSource
                } else {
                    null
                }
            } catch (th: Throwable) {
                // Fatal errors are rethrown rather than delivered. Any other failure goes to the
                // observer's onError, and the method still returns true.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th)
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(th, observer)
                return true
            }
            if (completable == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
            } else {
                completable.subscribe(observer)
            }
            return true
        }


        @JvmStatic
        fun n(
            source: io.reactivex.rxjava3.core.Observable<*>?,
            mapper: io.reactivex.rxjava3.functions.Function<Any, Any>,
            observer: io.reactivex.rxjava3.core.Observer<Any>
        ): Boolean {
            if (source !is io.reactivex.rxjava3.functions.Supplier<*>) {
                return false
            }
            val maybe = try {
                val obj = (source as io.reactivex.rxjava3.functions.Supplier<*>).get()
                if (obj != null) {
                    val apply = mapper.apply(obj)
                    Objects.requireNonNull(apply, "The mapper returned a null MaybeSource")
                    apply as io.reactivex.rxjava3.core.MaybeSource<Any>
                } else {
                    null
                }
            } catch (th: Throwable) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th)
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(th, observer)
                return true
            }
            if (maybe == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
            } else {
                // MaybeToObservable adapts the Observer, so a Maybe success arrives as onNext
                // followed by onComplete, and an empty Maybe arrives as onComplete alone.
                maybe.subscribe(io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable.create(observer))
            }
            return true
        }

        /**
         * The parameter order here is observer then mapper, unlike m() and n().
         */
        @JvmStatic
        fun o(
            source: io.reactivex.rxjava3.core.ObservableSource<*>?,
            observer: io.reactivex.rxjava3.core.Observer<Any>,
            mapper: io.reactivex.rxjava3.functions.Function<Any, Any>
        ): Boolean {
            if (source !is io.reactivex.rxjava3.functions.Supplier<*>) {
                return false
            }
            val single = try {
                val value = (source as io.reactivex.rxjava3.functions.Supplier<*>).get()
                if (value != null) {
                    val apply = mapper.apply(value)
                    Objects.requireNonNull(apply, "The mapper returned a null SingleSource")
                    apply as io.reactivex.rxjava3.core.SingleSource<Any>
                } else {
                    null
                }
            } catch (th: Throwable) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th)
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(th, observer)
                return true
            }
            if (single == null) {
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer)
            } else {
                // SingleToObservable adapts the Observer so the Single's value arrives as onNext
                // followed by onComplete.
                single.subscribe(io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(observer))
            }
            return true
        }

    }
}
