/*
 * Wraps a plain function as a LiveData Observer that hands each changed value to that function.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AppInstanceObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both go through the wrapped function, so two observers built from
     * equal functions count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) &&
                (other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
