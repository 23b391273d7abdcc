package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.lifecycle.Observer

/**
 * LiveData observer that forwards updates to the wrapped function. Two instances are equal
 * when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * Two wrappers of the same function are equal, so a new wrapper matches an earlier one
     * wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && this.function == other.function

    /**
     * Must hash the same function that equals compares.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
