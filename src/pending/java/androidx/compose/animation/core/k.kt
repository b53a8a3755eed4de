/*
 * Holds the state of one animation run, storing the constructor arguments as fields. o and the
 * flag true are each wrapped in a ParcelableSnapshotMutableState, both built with the policy c1.b.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.c1

class k<T, V : r>(
    o: Any?,
    typeConverter: e0<T, V>,
    initialVelocityVector: r,
    g: Long,
    b: T,
    c_3: Long,
    d: () -> Unit
) {
    @JvmField
    val a: e0<T, V>
    @JvmField
    val b: T
    @JvmField
    val c_3: Long
    @JvmField
    val d: () -> Unit
    @JvmField
    val e: ParcelableSnapshotMutableState
    @JvmField
    var f: V
    @JvmField
    var g: Long
    @JvmField
    var h: Long
    @JvmField
    val i: ParcelableSnapshotMutableState

    init {
        a = typeConverter
        this.b = b
        this.c_3 = c_3
        this.d = d
        val policy = c1.b
        e = kotlin.jvm.internal.D.B(o, policy)
        @Suppress("UNCHECKED_CAST")
        f = androidx.collection.c.u(initialVelocityVector) as V
        this.g = g
        // h starts at Long.MIN_VALUE rather than 0, so no real reading can equal its initial
        // value.
        h = Long.MIN_VALUE
        i = kotlin.jvm.internal.D.B(true, policy)
    }
}
