package com.daltadex.teams.ui.hometab

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeTabObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Observers that wrap the same function compare equal, so LiveData can match them when one is
     * removed or added again.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
