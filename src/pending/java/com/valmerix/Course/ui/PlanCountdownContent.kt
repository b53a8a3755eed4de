package com.valmerix.Course.ui

import androidx.compose.foundation.layout.c0
import androidx.compose.material3.n0
import androidx.compose.runtime.H0
import com.valmerix.R
import kotlin.jvm.internal.Lambda

/** Card content showing the time left on the plan, an extend button and a timer illustration. */
object PlanCountdownContent : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.layout.j, androidx.compose.runtime.h, Int, Unit> {

    /**
     * Same parameter order as the other card contents: scope, composer, then the changed bits.
     */
    override fun invoke(cardScope: androidx.compose.foundation.layout.j, composer: androidx.compose.runtime.h, changed: Int) {
        // Skips the body only when the masked bits equal 16 and composer.r() is true. Any other
        // bit pattern always builds the card.
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            val modifier = androidx.compose.ui.g.a.a
            val verticalPadding = 20f
            val horizontalPadding = 13f
            // L.e takes 13, 20, 13, 20 here, the same pair repeated for both sides.
            val rowModifier = androidx.compose.foundation.layout.L.e(modifier, horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding)

            // Row holding the countdown column and the illustration
            composer.e(693286680)
            val horizontalArrangement = androidx.compose.foundation.layout.b.a_4
            // The timer row below reuses horizontalArrangement and verticalAlignment, so changing
            // them affects both rows.
            val verticalAlignment = androidx.compose.ui.a.a_2.e
            val rowPolicy = androidx.compose.foundation.layout.W.a(horizontalArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val rowKeyHash = composer.C()
            val rowLocals = composer.y()
            val nodeFactory = androidx.compose.ui.node.g.a.b_4
            val rowContent = androidx.compose.ui.layout.w.b(rowModifier)
            // Fails with NullPointerException, after m.k(), when composer.t() is not an
            // androidx.compose.runtime.c. Each nested layout below repeats this check.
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
            val setMeasurePolicy = androidx.compose.ui.node.g.a.f_3
            androidx.compose.foundation.layout.S.g0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g.a.e_3
            androidx.compose.foundation.layout.S.g0(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g.a.i
            // Written only when composer.m() is true or composer.f() differs from the hash read
            // through C().
            if (composer.m() || composer.f() != rowKeyHash) {
                androidx.compose.foundation.gestures.d.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, rowContent, H0(composer), composer, 2058660585)

            // Countdown column
            val columnModifier = androidx.compose.foundation.layout.Y.o(modifier, 1.0f)
            // The column takes 1.0 through Y.o against 0.5 for the illustration, a 2:1 ratio.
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
            val title = c0.U(R.string.your_plan_expire_in, composer)
            val titleColor = androidx.compose.ui.res.b.a(R.color.red_title, composer)
            val titleSize = com.facebook.internal.security.b.l(15)
            val titleFont = CourseFonts.emphasisFontFamily
            n0.b(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 1575936, 0, 130994)

            // Timer row: days, hours, minutes and seconds separated by colons
            composer.e(693286680)
            val timerPolicy = androidx.compose.foundation.layout.W.a(horizontalArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val timerKeyHash = composer.C()
            val timerLocals = composer.y()
            // This row gets the bare modifier, so it carries none of the outer row's 13 and 20
            // values.
            val timerContent = androidx.compose.ui.layout.w.b(modifier)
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
            androidx.compose.foundation.layout.S.g0(composer, timerPolicy, setMeasurePolicy)
            androidx.compose.foundation.layout.S.g0(composer, timerLocals, setLocals)
            if (composer.m() || composer.f() != timerKeyHash) {
                androidx.compose.foundation.gestures.d.i(timerKeyHash, composer, timerKeyHash, setKeyHash)
            }
            androidx.compose.foundation.V.o(0, timerContent, H0(composer), composer, 2058660585)
            // All four units are passed the literal "00", and no remaining time is read anywhere
            // in this object, so the displayed values never change. Each unit gets the same
            // trailing 54.
            CountdownComponents.CountdownUnit("00", "Days", composer, 54)
            // The three separators share this 10 on both sides and size 18.
            val separatorPadding = 10f
            val daysSeparatorModifier = androidx.compose.foundation.layout.L.f(modifier, separatorPadding, 0.0f,
                separatorPadding, 0.0f, 10)
            val separatorFont = CourseFonts.headingFontFamily
            val daysSeparatorSize = com.facebook.internal.security.b.l(18)
            n0.b(":", daysSeparatorModifier, androidx.compose.ui.res.b.a(R.color.pure_black, composer), daysSeparatorSize,
                null, null, separatorFont, 0L, null, androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, null,
                composer, 1575990, 0, 130480)
            CountdownComponents.CountdownUnit("00", "Hrs", composer, 54)
            val hoursSeparatorModifier = androidx.compose.foundation.layout.L.f(modifier, separatorPadding, 0.0f,
                separatorPadding, 0.0f, 10)
            val hoursSeparatorSize = com.facebook.internal.security.b.l(18)
            n0.b(":", hoursSeparatorModifier, androidx.compose.ui.res.b.a(R.color.pure_black, composer), hoursSeparatorSize,
                null, null, separatorFont, 0L, null, androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, null,
                composer, 1575990, 0, 130480)
            CountdownComponents.CountdownUnit("00", "Min", composer, 54)
            val minutesSeparatorModifier = androidx.compose.foundation.layout.L.f(modifier, separatorPadding, 0.0f,
                separatorPadding, 0.0f, 10)
            val minutesSeparatorSize = com.facebook.internal.security.b.l(18)
            n0.b(":", minutesSeparatorModifier, androidx.compose.ui.res.b.a(R.color.pure_black, composer),
                minutesSeparatorSize, null, null, separatorFont, 0L, null, androidx.compose.ui.text.style.h(3), 0L, 0,
                false, 0, 0, null, null, composer, 1575990, 0, 130480)
            CountdownComponents.CountdownUnit("00", "Sec", composer, 54)
            // One E, F, E, E run closes the timer row only. The column stays open so the Extend
            // button falls inside it.
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // Extend button
            val extendModifier = androidx.compose.foundation.layout.L.f(androidx.compose.foundation.layout.Z.i(
                androidx.compose.foundation.layout.Z.e(androidx.compose.foundation.i.b(modifier,
                    androidx.compose.ui.res.b.a(R.color.pure_black_only, composer),
                    androidx.compose.foundation.shape.f.a(4f)), 38f), 100f), 0.0f, 26f, 0.0f, 0.0f, 13)
            val extendSize = com.facebook.internal.security.b.l(14)
            // The modifier is built innermost first: i.b with pure_black_only and shape 4, then
            // Z.e with 38, Z.i with 100, and L.f with 26 last. The label is a literal "Extend",
            // unlike the other texts that are read from string resources, and it reuses titleFont.
            n0.b("Extend", extendModifier, androidx.compose.ui.res.b.a(R.color.white, composer), extendSize, null, null,
                titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130992)
            // Closes the countdown column. The outer row stays open for the illustration.
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // Illustration
            val timerImageModifier = androidx.compose.foundation.layout.Y.o(modifier, 0.5f)
            androidx.compose.foundation.W.a(androidx.compose.ui.res.d.a(R.drawable.ic_timer, composer), "timer",
                timerImageModifier, null, null, 0.0f, null, composer, 56, 120)
            // Closes the outer row, the last of the three layouts opened in this body.
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }
}
