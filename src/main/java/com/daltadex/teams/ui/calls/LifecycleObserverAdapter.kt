/*
 * Wraps a plain Kotlin function as a LiveData Observer, forwarding every value to it.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hashing follow the wrapped function. Two adapters around the same function
     * instance therefore match, and so does any other Observer that also implements
     * FunctionAdapter with that function. This lets removal of an observer succeed with a
     * different wrapper object.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
