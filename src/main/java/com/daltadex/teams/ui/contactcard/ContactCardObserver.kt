/*
 * Adapts a plain function into a LiveData Observer that forwards each emitted value. Equality and
 * hashing delegate to the wrapped function, so two adapters around the same function count as the
 * same observer, for example when it is removed.
 */
package com.daltadex.teams.ui.contactcard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ContactCardObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
