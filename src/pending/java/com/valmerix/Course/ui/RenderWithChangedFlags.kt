/*
 * Composer callback that ignores its incoming changed bits and calls ComposeRuntimeHelper.render
 * with the captured flags, with bit 1 forced on and passed through updateChangedFlags.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class RenderWithChangedFlags(private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(defaultComposer: Composer, defaultsChanged: Int) {
        ComposeRuntimeHelper.render(updateChangedFlags(changedFlags or 1), defaultComposer)
    }
}
