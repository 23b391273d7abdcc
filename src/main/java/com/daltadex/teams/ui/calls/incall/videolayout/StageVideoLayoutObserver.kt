/*
 * Adapts a plain function into a lifecycle Observer that passes every changed value straight to
 * that function.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StageVideoLayoutObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    /**
     * Exposing the wrapped function gives equals something to compare, so two wrappers around the
     * same function instance count as the same observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes by the wrapped function so that hashCode stays consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
