/*
 * Wraps a plain function as a LiveData Observer and hands each changed value straight to that
 * function.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function so that equality and hashing can be based on it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are equal.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash follows the same delegate as equals, so the two stay consistent as hash-based
     * collections require.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
