/*
 * Wraps a Kotlin lambda as a lifecycle Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same lambda compare equal.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
