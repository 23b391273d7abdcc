/*
 * Wraps a one-argument function as a LiveData observer whose equality follows the wrapped
 * function.
 */
package com.daltadex.teams.ui.camera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer.
internal class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function compare equal, so LiveData treats them as one
        // observer when adding or removing.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
