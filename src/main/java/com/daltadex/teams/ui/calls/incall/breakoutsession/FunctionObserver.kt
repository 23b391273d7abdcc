/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each emitted value to that
 * function.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observers wrapping the same function compare equal
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter can match, not just a FunctionObserver, and the
     * two delegates are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashing the delegate gives equal observers the same hash code, as hash-based collections
     * require.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
