/*
 * Wraps a plain function as a LiveData Observer that forwards every value to it; equality and hash
 * follow the wrapped function, so two adapters around one function compare equal.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) = function(t)
}
