/*
 * Turns a lambda into a LiveData Observer whose equality and hash come from the wrapped function,
 * so two wrappers around one lambda count as the same observer.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TeamPagerFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality accepts any Observer that is also a FunctionAdapter with an equal delegate, not
        // only this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
