/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value to it. Equality and hashCode
 * follow the wrapped function, so two wrappers around one function count as the same observer, for
 * example when LiveData looks one up to remove it.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver( private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
