/*
 * A holder whose int a records which constructor ran and how b_4 and c must be read. Tag 0 holds
 * an end state and reason, 1 two androidx.compose.ui.node.o instances for the node methods, and 2
 * colour and stop arrays. Tag 3 holds a course list with its fragment, 4 a support or platform
 * fragment, and 5 an upstream flow and a transform. Only toString checks a, so every other method
 * must be called on an instance from the matching constructor.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragment
import com.valmerix.util.CourseNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`G$b`

class j : ViewClickListener, Flow<Any?> {
    @JvmField
    val a: Int
    @JvmField
    var b_4: Any? = null
    @JvmField
    var c: Any? = null

    constructor(fragment: Fragment) {
        this.a = 4
        b_4 = fragment
    }

    constructor(fragment: android.app.Fragment) {
        this.a = 4
        c = fragment
    }

    constructor() {
        this.a = 1
        this.b_4 = androidx.compose.ui.node.o()
        this.c = androidx.compose.ui.node.o()
    }

    constructor(upstream: kotlinx.coroutines.flow.internal.j, transform: `G$b`) {
        this.a = 5
        this.b_4 = upstream
        this.c = transform
    }

    /**
     * The two lists are read in parallel. positions needs at least as many entries as colors, or
     * indexing throws, and each element must be an Int or a Float respectively.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.a = 2
        val size = colors.size
        this.b_4 = IntArray(size)
        this.c = FloatArray(size)
        for (index in 0 until size) {
            (b_4 as IntArray)[index] = colors[index] as Int
            (c as FloatArray)[index] = positions[index] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        this.a = 2
        // Two colours get stops at 0 and 1.
        this.b_4 = intArrayOf(startColor, endColor)
        this.c = floatArrayOf(0f, 1f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.a = 2
        // Three colours are spaced evenly at 0, 0.5 and 1.
        this.b_4 = intArrayOf(startColor, centerColor, endColor)
        this.c = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(endState: n, endReason: i) {
        this.a = 0
        this.b_4 = endState
        this.c = endReason
    }

    constructor(fragment: LearnFragment, courses: List<*>) {
        this.a = 3
        this.c = fragment
        this.b_4 = courses
    }

    /**
     * With toPrimary, the node is added to b_4. Otherwise it goes to primarySet.b first and is
     * added to c only when that call returns false.
     */
    fun a(node: androidx.compose.ui.node.B, toPrimary: Boolean) {
        val primarySet = b_4 as androidx.compose.ui.node.o
        if (toPrimary) {
            primarySet.a(node)
        } else {
            if (!primarySet.b(node)) {
                (c as androidx.compose.ui.node.o).a(node)
            }
        }
    }

    fun b(): Activity? {
        // The support fragment's activity wins. The platform fragment is tried only when b_4 or
        // its activity is null.
        return (b_4 as Fragment?)?.activity
            ?: (c as android.app.Fragment?)?.activity
    }

    fun c(): Boolean {
        // True when either instance's collection c is non-empty; it needs both fields set by the
        // no-argument constructor.
        return !(c as androidx.compose.ui.node.o).c.isEmpty()
                || !(b_4 as androidx.compose.ui.node.o).c.isEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh w is created on every collect call, so separate collections of this flow share
        // no state through it.
        val ref = kotlin.jvm.internal.w()
        (b_4 as Flow<Any?>).collect(
            kotlinx.coroutines.flow.m(ref, collector, c as kotlin.jvm.functions.o<Any?, Any?, Any?>)
        )
    }

    override fun onItemClick(position: Int, view: View) {
        // Negative or out-of-range positions do nothing. A valid one re-enables the view, opens
        // that course through the fragment's activity and logs an event.
        if (position > -1) {
            val list = b_4 as List<*>
            if (position < list.size) {
                view.isClickable = true
                view.isEnabled = true
                val fragment = c as LearnFragment
                CourseNavigator.openCourse(fragment.activity, (list[position] as Course).courseId)
                fragment.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null)
            }
        }
    }

    override fun toString(): String {
        return when (a) {
            // Only tag 0 has a custom text; the others use the default Object form.
            0 -> "AnimationResult(endReason=${c as i}, endState=${b_4 as n})"
            else -> super.toString()
        }
    }
}
