/*
 * Adapts a Kotlin function into a LiveData Observer and passes each changed value straight
 * through. Through FunctionAdapter, equality and hashing follow the wrapped function instead of
 * the wrapper instance.
 */
package com.daltadex.teams

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TeamsActivityObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Matching requires the other object to be both an Observer and a FunctionAdapter. Any
        // other object is unequal, even if it wraps the same function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
