/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so adapters around the same function instance compare equal.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter, not only ObserverAdapter, when the
     * delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate());
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
