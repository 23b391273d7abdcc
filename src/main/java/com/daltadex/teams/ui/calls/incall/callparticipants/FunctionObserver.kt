/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so lookups by equals treat two wrappers of one function as the same observer.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter with an equal delegate;
        // hashCode hashes that same delegate to stay consistent.
        return other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }

}
