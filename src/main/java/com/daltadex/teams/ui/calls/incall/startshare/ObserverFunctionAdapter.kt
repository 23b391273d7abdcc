/*
 * Adapts a Kotlin function into a LiveData Observer, so each value passed to onChanged goes
 * straight to that function. Equality and hash code both come from the wrapped function, so two
 * adapters around the same function compare equal.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*>) {
            false
        } else {
            // An Observer matches only if it is also a FunctionAdapter with an equal delegate.
            if (other !is FunctionAdapter) false else this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
