/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each changed value straight to it.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ConversationInfoObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    /**
     * Two wrappers are equal when they wrap an equal function, so one built around the same
     * function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
