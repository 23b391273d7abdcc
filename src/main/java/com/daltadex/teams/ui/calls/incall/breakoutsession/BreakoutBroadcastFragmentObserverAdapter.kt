/*
 * Adapts a plain function into a LiveData Observer, forwarding each changed value to it.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BreakoutBroadcastFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality and hashing go through the wrapped function, so two adapters around the same
        // function count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
