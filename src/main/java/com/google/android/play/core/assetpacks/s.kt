/*
 * Holds three untyped values plus a mode a, and the mode decides how b() and toString() read them.
 * In b(), mode 0 builds an r from the value of b and the results of providers c and d. Any other
 * mode chooses between wrapped c and d by testing P0.a on that value. Mode 2 formats the values as
 * a deep-link request string. The casts assume the stored types match the mode, and a mismatch
 * throws ClassCastException.
 */
package com.google.android.play.core.assetpacks

import android.net.Uri

class s(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val a: Int) : com.google.android.play.core.assetpacks.internal.i {
    override fun b(): Any? {
        when (a) {
            0 -> return r((b as R0).a(), (c as com.google.android.play.core.assetpacks.internal.i).b() as X,
                (d as com.google.android.play.core.assetpacks.internal.i).b() as x0
            )
            else -> {
                val context = (b as R0).a()
                // Both wrappers are created before the choice is made, but b() is called on only
                // one of them.
                val first = com.google.android.play.core.assetpacks.internal.h((androidx.compose.animation.core.n0(c as com.google.android.play.core.assetpacks.internal.i,8)))
                val second = com.google.android.play.core.assetpacks.internal.h((androidx.compose.animation.core.n0(d as com.google.android.play.core.assetpacks.internal.i,8)))
                // Picks the first provider when P0 yields nothing for this context.
                val t = if (P0.a(context) == null) {
                    first.b() as T0
                } else {
                    second.b() as T0
                }
                androidx.compose.foundation.layout.S.f(t)
                return t
            }

        }
    }
    override fun toString(): String {
        when (a) {
            2 -> {
                val stringBuilder = StringBuilder("NavDeepLinkRequest{")
                (b as Uri?)?.let {
                    stringBuilder.append(" uri=")
                    stringBuilder.append(it)
                }
                (c as String?)?.let {
                    stringBuilder.append(" action=")
                    stringBuilder.append(it)
                }
                (d as String?)?.let {
                    stringBuilder.append(" mimetype=")
                    stringBuilder.append(it)
                }
                stringBuilder.append(" }")
                return stringBuilder.toString()
            }
            else -> { return super.toString() }
        }
    }
}
