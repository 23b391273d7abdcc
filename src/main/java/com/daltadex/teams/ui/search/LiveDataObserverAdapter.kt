/*
 * Wraps a one-argument function as a LiveData Observer and hands each changed value to it.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two wrappers are equal when they hold the same function. A fresh wrapper of an already
     * registered function then matches the registered observer, and hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
