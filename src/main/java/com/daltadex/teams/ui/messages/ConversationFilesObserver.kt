/*
 * Adapts a lambda into a LiveData Observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same function instance therefore compare equal.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ConversationFilesObserver(private val function: (Any?) -> Unit) : Observer<Any?> , FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // An object counts as equal only if it is both an Observer and a FunctionAdapter with an
        // equal delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
