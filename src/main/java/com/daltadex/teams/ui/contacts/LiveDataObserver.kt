package com.daltadex.teams.ui.contacts

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equals and hashCode follow it, not adapter identity.
     */
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(it: T) {
        function(it)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
