/*
 * Adapts a lambda to Observer; equality and hashing follow the lambda, so two wrappers of one
 * function are equal.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.Observer

/**
 * Implementation of observer using lambda
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean = other is FunctionObserver && this.function == other.function

    override fun hashCode(): Int = function.hashCode()
}
