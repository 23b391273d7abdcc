/*
 * Lets a plain Kotlin function be registered with LiveData, passing every onChanged value straight
 * to it.
 */
package com.daltadex.teams.ui.messages

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
internal class LiveDataObserverAdapter<T>(
    private val function: Function1<T, Unit>
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate matches, so LiveData
     * treats separate adapters around one function as a single observer.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<Unit> = function

}
