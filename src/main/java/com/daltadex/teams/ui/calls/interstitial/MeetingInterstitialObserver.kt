/*
 * Adapts a plain lambda into a LiveData Observer that forwards every value, null included,
 * straight to that function.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer adapter for a lambda; equality is based on the wrapped function.
 */
internal class MeetingInterstitialObserver(
    private val function: (Any?) -> Unit
) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        this.function(value)
    }

    /**
     * Hashing matches the equality check, so two wrappers around one function are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
