/*
 * Wraps a Kotlin function as a LiveData Observer, and takes equality and hash from the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.daltadex.teams.notifications

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapter to use Function1 with LiveData.observe method
internal class FunctionObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
