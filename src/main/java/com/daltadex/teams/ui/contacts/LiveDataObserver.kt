/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding every changed value straight to
 * that function.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: T) {
        function(it)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Mirrors equals by hashing the wrapped function, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
