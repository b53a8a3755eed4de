package com.valmerix.Course.ui

import androidx.compose.foundation.layout.c0
import androidx.compose.material3.n0
import androidx.compose.runtime.H0
import com.valmerix.R
import kotlin.jvm.internal.Lambda

/** Card content shown once the plan has expired: message, renew button and illustration. */
object PlanExpiredContent : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.layout.j, androidx.compose.runtime.h, Int, Unit> {

    /**
     * Arity 3 matches Lambda<Unit>(3). The arguments come in this order: card scope, composer,
     * then the changed bit field.
     */
    override fun invoke(cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, and the masked value is 16 only when bit 4 alone is set.
        // Only then is composer.r() consulted, and if it returns true, w() runs instead of the
        // whole body.
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val modifier = androidx.compose.ui.g.a.a
            val cardModifier = androidx.compose.foundation.layout.Z.d(androidx.compose.foundation.layout.Z.b(modifier))
            val firstColor = androidx.compose.ui.graphics.D(androidx.compose.ui.res.b.a(R.color.gr2, composer))
            val secondColor = androidx.compose.ui.graphics.D(androidx.compose.ui.res.b.a(R.color.gr1, composer))
            val thirdColor = androidx.compose.ui.res.b.a(R.color.gr1, composer)
            // The stops run gr2, gr1, gr1, and the last two come from the same color resource,
            // read twice.
            val colors = listOf(firstColor, secondColor, androidx.compose.ui.graphics.D(thirdColor))
            val gradientStart = com.payu.gpay.utils.c.f(0.0f, 0.0f)
            // Start and end share y = 0 and differ only in x, where the end is
            // Float.POSITIVE_INFINITY.
            val gradientEnd = com.payu.gpay.utils.c.f(Float.POSITIVE_INFINITY, 0.0f)
            val backgroundModifier = androidx.compose.foundation.i.a(cardModifier,
                androidx.compose.ui.graphics.V(colors, gradientStart, gradientEnd, 0),
                androidx.compose.foundation.shape.f.a(4f))

            // Outer box with the gradient background
            composer.e(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e.c(androidx.compose.ui.a.a_2.a, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = composer.C()
            val boxLocals = composer.y()
            val nodeFactory = androidx.compose.ui.node.g.a.b_4
            val boxContent = androidx.compose.ui.layout.w.b(backgroundModifier)
            // Unless composer.t() is an androidx.compose.runtime.c, m.k() runs and a
            // NullPointerException follows, so nothing below is emitted.
            if (composer.t() !is androidx.compose.runtime.c) {
                kotlin.jvm.internal.m.k()
                throw NullPointerException()
            }
            composer.q()
            // nodeFactory is passed only when composer.m() is true, and the other branch calls z()
            // with no argument. The row, column and button below repeat this same sequence.
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.z()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.a.f_3
            androidx.compose.foundation.layout.S.g0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g.a.e_3
            androidx.compose.foundation.layout.S.g0(composer, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g.a.i
            // The key hash read by C() is written when composer.m() is true or composer.f() holds
            // a different value. Otherwise the call is skipped.
            if (composer.m() || composer.f() != boxKeyHash) {
                androidx.compose.foundation.gestures.d.i(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, boxContent, H0(composer), composer, 2058660585)

            // Row holding the message column and the illustration
            val padding = 15f
            // Three sides use 15 and the third value uses 13.
            val rowModifier = androidx.compose.foundation.layout.L.e(modifier, padding, padding, 13f, padding)
            val rowAlignment = androidx.compose.ui.a.a_2.f
            composer.e(693286680)
            val rowPolicy = androidx.compose.foundation.layout.W.a(androidx.compose.foundation.layout.b.a_4,
                rowAlignment, composer)
            composer.e(-1323940314)
            val rowKeyHash = composer.C()
            val rowLocals = composer.y()
            val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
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
            androidx.compose.foundation.layout.S.g0(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.foundation.layout.S.g0(composer, rowLocals, setLocals)
            if (composer.m() || composer.f() != rowKeyHash) {
                androidx.compose.foundation.gestures.d.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, rowContent, H0(composer), composer, 2058660585)

            // Message column
            val columnModifier = androidx.compose.foundation.layout.Y.o(modifier, 1.0f)
            // columnModifier takes 1.0 through Y.o, and the illustration below takes 0.5 through
            // the same call. That is a 2:1 ratio, which changes if either value is edited alone.
            composer.e(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.h.a(androidx.compose.foundation.layout.b.c_3,
                androidx.compose.ui.a.a_2.g, composer)
            composer.e(-1323940314)
            val columnKeyHash = composer.C()
            val columnLocals = composer.y()
            val columnContent = androidx.compose.ui.layout.w.b(columnModifier)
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
            androidx.compose.foundation.layout.S.g0(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.foundation.layout.S.g0(composer, columnLocals, setLocals)
            if (composer.m() || composer.f() != columnKeyHash) {
                androidx.compose.foundation.gestures.d.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, columnContent, H0(composer), composer, 2058660585)
            n0.b(c0.U(R.string.your_plan_has_expire, composer), null,
                androidx.compose.ui.res.b.a(R.color.red_title2, composer), com.facebook.internal.security.b.l(17),
                null, null, CourseFonts.headingFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1575936, 0, 130994)
            val subtitleModifier = androidx.compose.foundation.layout.L.f(modifier, 0.0f, 7f, 0.0f, 0.0f, 13)
            val subtitle = c0.U(R.string.renew_today_for_best_learning, composer)
            val subtitleColor = androidx.compose.ui.res.b.a(R.color.other_option_color, composer)
            val subtitleSize = com.facebook.internal.security.b.l(14)
            val subtitleFont = CourseFonts.bodyFontFamily
            // 4294967296 is 1 shl 32. The 0.1 value passed as the eighth argument below uses the
            // same first argument.
            val subtitleLineHeight = com.facebook.internal.security.b.n(4294967296L, 18.0f)
            n0.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, subtitleFont,
                com.facebook.internal.security.b.n(4294967296L, 0.1f), null, null, subtitleLineHeight,
                0, false, 0, 0, null, null, composer, 1575984, 0, 129840)

            // Renew button
            val buttonModifier = androidx.compose.foundation.layout.Z.e(androidx.compose.foundation.i.b(
                androidx.compose.foundation.layout.L.f(modifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                androidx.compose.ui.res.b.a(R.color.pure_black_only, composer),
                androidx.compose.foundation.shape.f.a(5f)), 36f)
            val buttonAlignment = androidx.compose.ui.a.a_2.b
            composer.e(733328855)
            val buttonPolicy = androidx.compose.foundation.layout.e.c(buttonAlignment, false, composer)
            composer.e(-1323940314)
            val buttonKeyHash = composer.C()
            val buttonLocals = composer.y()
            val buttonContent = androidx.compose.ui.layout.w.b(buttonModifier)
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
            androidx.compose.foundation.layout.S.g0(composer, buttonPolicy, setMeasurePolicy)
            androidx.compose.foundation.layout.S.g0(composer, buttonLocals, setLocals)
            if (composer.m() || composer.f() != buttonKeyHash) {
                androidx.compose.foundation.gestures.d.i(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, buttonContent, H0(composer), composer, 2058660585)
            val renewLabel = c0.U(R.string.renew_now, composer)
            val labelPadding = 26f
            val labelModifier = androidx.compose.foundation.layout.L.f(modifier, labelPadding, 0.0f, labelPadding, 0.0f, 10)
            val labelSize = com.facebook.internal.security.b.l(14)
            val labelFont = CourseFonts.emphasisFontFamily
            n0.b(renewLabel, labelModifier, androidx.compose.ui.res.b.a(R.color.white_white, composer), labelSize, null,
                null, labelFont, 0L, null, androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, null,
                composer, 1575984, 0, 130480)
            // These are two runs of E, F, E, E: the first for the button box, the second for the
            // message column. The row and outer box remain open so the illustration lands in the
            // row.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // Illustration
            val imageModifier = androidx.compose.foundation.layout.Z.b(androidx.compose.foundation.layout.Y.o(modifier, 0.5f))
            // The content description is the string "timer", the same one the countdown card uses
            // for its own image.
            androidx.compose.foundation.W.a(androidx.compose.ui.res.d.a(R.drawable.ic_plan_expire, composer), "timer",
                imageModifier, null, null, 0.0f, null, composer, 56, 120)
            // The final two runs close the row and then the outer box. Each layout opened above
            // needs exactly one run, innermost first.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }
}
