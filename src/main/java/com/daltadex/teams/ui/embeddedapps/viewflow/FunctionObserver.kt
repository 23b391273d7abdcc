/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to the
 * function.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?,Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    operator fun invoke(p1: Any?) = function.invoke(p1)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so a second wrapper around the same
     * function matches the first in equality checks and in hash-based collections.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
