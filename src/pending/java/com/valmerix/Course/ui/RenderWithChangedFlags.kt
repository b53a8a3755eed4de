package com.valmerix.Course.ui

import androidx.compose.runtime.c1
import androidx.compose.runtime.h
import kotlin.jvm.functions.Function2

/**
 * Replays a render with the captured flags; the defaultsChanged passed to invoke is ignored.
 */
class RenderWithChangedFlags(private val changedFlags: Int) : Function2<h, Int, Unit> {
    override fun invoke(defaultComposer: h, defaultsChanged: Int) {
        // Bit 0 is always set on the captured flags before they are handed on.
        ComposeRuntimeHelper.render(c1.c(changedFlags or 1), defaultComposer)
    }
}
