package com.valmerix.Course.ui

import androidx.compose.foundation.layout.c0
import androidx.compose.material3.n0
import androidx.compose.runtime.H0
import com.valmerix.R
import kotlin.jvm.internal.Lambda

/** Card content of the search prompt: a search icon followed by the hint text. */
object SearchPromptContent : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.layout.j, androidx.compose.runtime.h, Int, Unit> {

    override fun invoke(cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int) {
        // Same skip rule as the plan cards: the masked bits equal 16 and composer.r() returns
        // true.
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val modifier = androidx.compose.ui.g.a.a
            val verticalPadding = 14f
            val horizontalPadding = 13f
            val rowModifier = androidx.compose.foundation.layout.L.e(modifier, horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding)
            val rowAlignment = androidx.compose.ui.a.a_2.f
            composer.e(693286680)
            val rowPolicy = androidx.compose.foundation.layout.W.a(androidx.compose.foundation.layout.b.a_4,
                rowAlignment, composer)
            composer.e(-1323940314)
            val rowKeyHash = composer.C()
            val rowLocals = composer.y()
            val nodeFactory = androidx.compose.ui.node.g.a.b_4
            val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
            // composer.t() must be an androidx.compose.runtime.c. Any other value ends in
            // NullPointerException after m.k().
            if (composer.t() !is androidx.compose.runtime.c) {
                kotlin.jvm.internal.m.k()
                throw NullPointerException()
            }
            composer.q()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.z()
            }
            androidx.compose.foundation.layout.S.g0(composer, rowPolicy, androidx.compose.ui.node.g.a.f_3)
            androidx.compose.foundation.layout.S.g0(composer, rowLocals, androidx.compose.ui.node.g.a.e_3)
            val setKeyHash = androidx.compose.ui.node.g.a.i
            if (composer.m() || composer.f() != rowKeyHash) {
                androidx.compose.foundation.gestures.d.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, rowContent, H0(composer), composer, 2058660585)
            // The icon takes 0.05 and the hint 0.55 through Y.o, which sum to 0.6 rather than 1.0.
            val iconModifier = androidx.compose.foundation.layout.Y.o(modifier, 0.05f)
            androidx.compose.foundation.W.a(androidx.compose.ui.res.d.a(R.drawable.ic_search_bigger, composer), "icSearch",
                iconModifier, null, null, 0.0f, null, composer, 56, 120)
            val hintModifier = androidx.compose.foundation.layout.Y.o(modifier, 0.55f)
            // 15.5 goes through b.k, while every other size in these cards uses b.l with a whole
            // number.
            n0.b(c0.U(R.string.search_any_topic, composer), hintModifier,
                androidx.compose.ui.res.b.a(R.color.brownishgreywhite, composer),
                com.facebook.internal.security.b.k(15.5), null, null, CourseFonts.bodyFontFamily,
                com.facebook.internal.security.b.l(0), null, null, 0L, 0, false, 0, 0, null, null, composer,
                14158848, 0, 130864)
            // A single E, F, E, E run closes the only layout opened here, the row.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }
}
