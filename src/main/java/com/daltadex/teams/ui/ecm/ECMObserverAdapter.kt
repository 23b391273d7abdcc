/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ECMObserverAdapter<T> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Two wrappers are equal when they hold the same function, so equality lookups match them.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) = function.invoke(value)
}
