/*
 * Defines file-level converter pairs, each built by the factory a, which wraps a to-function and a
 * from-function in an f0. Single-number types go into o with one float, two-component types into p
 * with two floats, and the four fields of d into q. Several types arrive packed into one Long,
 * with the first component in the upper 32 bits and the second in the lower 32. Their converters
 * split the Long on the way in and repack it through helper calls on the way out.
 */
@file:JvmName("g0")

package androidx.compose.animation.core

import kotlin.math.roundToInt

/**
 * The float goes into o unchanged and is read back from its field a.
 */
@JvmField
val a_4: f0<Float, o> =
    a({ value: Float -> o(value) }, { vector: o -> vector.a })

/**
 * The Int is stored as a float and returned with toInt, which truncates toward zero, so an
 * animated 2.7 comes back as 2.
 */
@JvmField
val b_4: f0<Int, o> =
    a({ value: Int -> o(value.toFloat()) }, { vector: o -> vector.a.toInt() })

@JvmField
val c_3: f0<androidx.compose.ui.unit.f, o> =
    a(
        { value: androidx.compose.ui.unit.f -> o(value.a) },
        { vector: o -> androidx.compose.ui.unit.f(vector.a) }
    )

@JvmField
val d_3: f0<androidx.compose.ui.unit.g, p> =
    a(
        { value: androidx.compose.ui.unit.g ->
            val packed = value.a
            // Packed values equal to g.b throw IllegalStateException, so unspecified values never
            // reach p.
            check(packed != androidx.compose.ui.unit.g.b) { "DpOffset is unspecified" }
            // The upper 32 bits hold the first float, the lower 32 bits the second.
            val x = Float.fromBits((packed shr 32).toInt())
            check(packed != androidx.compose.ui.unit.g.b) { "DpOffset is unspecified" }
            // The lower 32 bits are reinterpreted as float bits. For example, packed
            // 0x3F800000_40000000 gives x 1.0 and y 2.0.
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            p(x, y)
        },
        { vector: p -> androidx.compose.ui.unit.g(androidx.collection.c.c(vector.a, vector.b)) }
    )

@JvmField
val e_3: f0<androidx.compose.ui.geometry.f, p> =
    a(
        { value: androidx.compose.ui.geometry.f ->
            p(androidx.compose.ui.geometry.f.d(value.a), androidx.compose.ui.geometry.f.b(value.a))
        },
        { vector: p -> androidx.compose.ui.geometry.f(kotlin.jvm.internal.D.c(vector.a, vector.b)) }
    )

@JvmField
val f_3: f0<androidx.compose.ui.geometry.c, p> =
    a(
        { value: androidx.compose.ui.geometry.c ->
            p(androidx.compose.ui.geometry.c.d(value.a), androidx.compose.ui.geometry.c.e(value.a))
        },
        { vector: p -> androidx.compose.ui.geometry.c(com.payu.gpay.utils.c.f(vector.a, vector.b)) }
    )

@JvmField
val g_3: f0<androidx.compose.ui.unit.j, p> =
    a(
        { value: androidx.compose.ui.unit.j ->
            val packed = value.a
            // Here the halves are whole ints, not float bits, so each is converted numerically:
            // upper 3 and lower -4 give p(3.0, -4.0). The reverse path rounds with roundToInt, so
            // 2.5 becomes 3.
            p((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        },
        { vector: p ->
            androidx.compose.ui.unit.j(
                androidx.compose.foundation.layout.S.a(vector.a.roundToInt(), vector.b.roundToInt())
            )
        }
    )

@JvmField
val h_3: f0<androidx.compose.ui.unit.l, p> =
    a(
        { value: androidx.compose.ui.unit.l ->
            val packed = value.a
            // Same split as g_3. Rounding on the way back drops fractions, so 10.4 returns as 10.
            p((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        },
        { vector: p ->
            androidx.compose.ui.unit.l(
                androidx.compose.foundation.text.V.a(vector.a.roundToInt(), vector.b.roundToInt())
            )
        }
    )

/**
 * The four fields are copied in order into q and back, without any packing.
 */
@JvmField
val i_3: f0<androidx.compose.ui.geometry.d, q> =
    a(
        { rect: androidx.compose.ui.geometry.d -> q(rect.a, rect.b, rect.c_3, rect.d) },
        { vector: q -> androidx.compose.ui.geometry.d(vector.a, vector.b, vector.c, vector.d) }
    )

/**
 * Does not check that the two functions are inverses, so each pair above must keep a round trip
 * stable by itself.
 */
fun <T, V : r> a(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T
): f0<T, V> {
    return f0(convertToVector, convertFromVector)
}
