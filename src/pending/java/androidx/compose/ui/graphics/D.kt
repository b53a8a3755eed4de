/*
 * Holds a color packed into one Long, and its companion reads the channels, alpha and color space
 * directly from that Long. Every getter tests the low 6 bits first and then picks the matching bit
 * layout: 8-bit fields scaled by 255, or 16-bit channel fields read through P.c with alpha scaled
 * by 1023. Conversion reads all four channels from the source and returns whatever the chosen
 * connector produces for the target space. Equality and hashing work on the raw packed bits, so
 * two Longs that hold the same visible color in different layouts compare as unequal.
 */
package androidx.compose.ui.graphics

// The low 6 bits hold the color space id: 0 means 8-bit sRGB channels, otherwise
// the channels are half floats with a 10-bit alpha.
class D(@JvmField val packedValue: Long) {

    companion object {

        @JvmField
        val j: Int = 0

        @JvmField
        val Black: Long

        @JvmField
        val Gray: Long

        @JvmField
        val LightGray: Long

        @JvmField
        val White: Long

        @JvmField
        val Red: Long

        @JvmField
        val Blue: Long

        @JvmField
        val Transparent: Long

        @JvmField
        val Unspecified: Long

        /**
         * Some colors are computed without being stored in a field, so only the named ones are
         * kept.
         */
        init {
            Black = com.payu.socketverification.util.a.i(4278190080L)
            com.payu.socketverification.util.a.i(4282664004L)
            Gray = com.payu.socketverification.util.a.i(4287137928L)
            LightGray = com.payu.socketverification.util.a.i(4291611852L)
            White = com.payu.socketverification.util.a.i(4294967295L)
            Red = com.payu.socketverification.util.a.i(4294901760L)
            com.payu.socketverification.util.a.i(4278255360L)
            Blue = com.payu.socketverification.util.a.i(4278190335L)
            com.payu.socketverification.util.a.i(4294967040L)
            com.payu.socketverification.util.a.i(4278255615L)
            com.payu.socketverification.util.a.i(4294902015L)
            Transparent = com.payu.socketverification.util.a.g(0)
            Unspecified = com.payu.socketverification.util.a.f(
                0.0f, 0.0f, 0.0f, 0.0f,
                androidx.compose.ui.graphics.colorspace.e.s
            )
        }

        @JvmStatic
        fun a(l: Long, c1: androidx.compose.ui.graphics.colorspace.c): Long {
            // Returns l unchanged when the spaces are equal. Three source and target pairs use
            // ready-made connectors held on g, and any other pair builds a new connector on every
            // call.
            val c2 = getColorSpace(l)
            if (c1 == c2) {
                return l
            }
            val c3: androidx.compose.ui.graphics.colorspace.r = androidx.compose.ui.graphics.colorspace.e.c
            if (c2 === c3) {
                if (c1 === c3) {
                    return androidx.compose.ui.graphics.colorspace.g.e_3
                        .a(getRed(l), getGreen(l), getBlue(l), getAlpha(l))
                }
                if (c1 === androidx.compose.ui.graphics.colorspace.e.t) {
                    return androidx.compose.ui.graphics.colorspace.g.f
                        .a(getRed(l), getGreen(l), getBlue(l), getAlpha(l))
                }
            } else if (c2 === androidx.compose.ui.graphics.colorspace.e.t && c1 === c3) {
                return androidx.compose.ui.graphics.colorspace.g.g
                    .a(getRed(l), getGreen(l), getBlue(l), getAlpha(l))
            }
            val connector: androidx.compose.ui.graphics.colorspace.g
            if (c2 === c1) {
                connector = androidx.compose.ui.graphics.colorspace.f(c2, c2, 1)
            } else {
                val model = c2.b_4
                val rgbModel = androidx.compose.ui.graphics.colorspace.b.a
                // When both spaces have the model held in b.a, both are cast to r and passed to
                // g.b; otherwise the general two-space connector is built.
                connector = if (androidx.compose.ui.graphics.colorspace.b.a(model, rgbModel)
                    && androidx.compose.ui.graphics.colorspace.b.a(c1.b_4, rgbModel)
                ) {
                    androidx.compose.ui.graphics.colorspace.g.b(
                        c2 as androidx.compose.ui.graphics.colorspace.r,
                        c1 as androidx.compose.ui.graphics.colorspace.r,
                        0
                    )
                } else {
                    androidx.compose.ui.graphics.colorspace.g(c2, c1, 0)
                }
            }
            return connector.a(getRed(l), getGreen(l), getBlue(l), getAlpha(l))
        }

        @JvmStatic
        fun copy(l: Long, alpha: Float): Long {
            // Keeps red, green, blue and the color space and replaces only alpha, repacking
            // through the same builder that creates Unspecified.
            return com.payu.socketverification.util.a.f(getRed(l), getGreen(l), getBlue(l), alpha, getColorSpace(l))
        }

        @JvmStatic
        fun equals(l: Long, l1: Long): Boolean {
            return l == l1
        }

        @JvmStatic
        fun getAlpha(l: Long): Float {
            val value: Float
            val max: Float
            // In the 8-bit layout, alpha is the top byte; in the other layout, it is the 10 bits
            // just above the space id.
            if ((0x3fL and l) == 0L) {
                value = androidx.collection.c.G(l ushr 56 and 0xffL).toFloat()
                max = 255.0f
            } else {
                value = androidx.collection.c.G(l ushr 6 and 0x3ffL).toFloat()
                max = 1023.0f
            }
            return value / max
        }

        @JvmStatic
        fun getBlue(l: Long): Float {
            // Blue occupies bits 32 to 39 in the 8-bit layout and bits 16 to 31 otherwise.
            return if ((0x3fL and l) == 0L) {
                androidx.collection.c.G(l ushr 32 and 0xffL).toFloat() / 255.0f
            } else {
                P.c((l ushr 16 and 0xffffL).toInt().toShort())
            }
        }

        @JvmStatic
        fun getColorSpace(l: Long): androidx.compose.ui.graphics.colorspace.c {
            // The low 6 bits index the space table directly, so an id beyond the table's size
            // throws ArrayIndexOutOfBoundsException.
            return androidx.compose.ui.graphics.colorspace.e.u[(l and 0x3fL).toInt()]
        }

        @JvmStatic
        fun getGreen(l: Long): Float {
            // Green occupies bits 40 to 47 in the 8-bit layout and bits 32 to 47 otherwise.
            return if ((0x3fL and l) == 0L) {
                androidx.collection.c.G(l ushr 40 and 0xffL).toFloat() / 255.0f
            } else {
                P.c((l ushr 32 and 0xffffL).toInt().toShort())
            }
        }

        @JvmStatic
        fun getRed(l: Long): Float {
            // Red occupies bits 48 to 55 in the 8-bit layout and the top 16 bits otherwise.
            return if ((0x3fL and l) == 0L) {
                androidx.collection.c.G(l ushr 48 and 0xffL).toFloat() / 255.0f
            } else {
                P.c((l ushr 48 and 0xffffL).toInt().toShort())
            }
        }

        @JvmStatic
        fun toString(l: Long): String {
            // Prints the four channels as floats, then the color space's a_4 value, and closes
            // with ')'.
            return android.support.v4.media.a.i(
                StringBuilder("Color(").append(getRed(l)).append(", ").append(getGreen(l))
                    .append(", ").append(getBlue(l)).append(", ").append(getAlpha(l)).append(", "),
                getColorSpace(l).a_4,
                ')'
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is D && packedValue == other.packedValue
    }

    override fun hashCode(): Int {
        return kotlin.u.a(packedValue)
    }

    override fun toString(): String {
        return D.toString(packedValue)
    }
}
