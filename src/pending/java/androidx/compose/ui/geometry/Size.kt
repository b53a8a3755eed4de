/*
 * Holds a width and height packed into one Long, and its companion reads and compares such Longs
 * without creating a Size object. Each dimension is recovered by treating one 32-bit half as float
 * bits. The NaN pair marks an unspecified size, which the getters reject by throwing.
 */
package androidx.compose.ui.geometry

import com.google.android.play.core.assetpacks.e0
import kotlin.jvm.internal.D
import kotlin.math.abs
import kotlin.math.min

// Width is packed in the high 32 bits, height in the low 32 bits.
class Size(@JvmField val packedValue: Long) {

    companion object {

        @JvmField
        val d: Int = 0

        @JvmField
        val Zero: Long = D.c(0.0f, 0.0f)

        @JvmField
        val Unspecified: Long = D.c(Float.NaN, Float.NaN)

        @JvmStatic
        fun equals(l: Long, l1: Long): Boolean {
            return l == l1
        }

        @JvmStatic
        fun getHeight(l: Long): Float {
            if (l == Unspecified) {
                throw IllegalStateException("Size is unspecified")
            }
            // Masking to the low 32 bits drops the width, so a low half of 0x3F800000 reads as
            // 1.0f.
            return Float.fromBits((l and 0xffffffffL).toInt())
        }

        @JvmStatic
        fun getMinDimension(l: Long): Float {
            // Absolute values make a negative dimension count by its magnitude.
            return min(abs(getWidth(l)), abs(getHeight(l)))
        }

        @JvmStatic
        fun getWidth(l: Long): Float {
            if (l == Unspecified) {
                throw IllegalStateException("Size is unspecified")
            }
            return Float.fromBits((l shr 32).toInt())
        }

        @JvmStatic
        fun isEmpty(l: Long): Boolean {
            // A zero or negative side counts as empty, while an unspecified size throws instead of
            // returning a result.
            return getWidth(l) <= 0.0f || getHeight(l) <= 0.0f
        }

        @JvmStatic
        fun toString(l: Long): String {
            return if (l != Unspecified) {
                "Size(" + e0.E(getWidth(l)) + ", " + e0.E(getHeight(l)) + ")"
            } else {
                "Size.Unspecified"
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is Size && packedValue == other.packedValue
    }

    override fun hashCode(): Int {
        // Folds the high half into the low half, so both width and height affect the hash.
        return (packedValue xor (packedValue ushr 32)).toInt()
    }

    override fun toString(): String {
        return Size.toString(packedValue)
    }
}
