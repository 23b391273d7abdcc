package com.daltadex.teams.ui.roster

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function; equality follows the wrapped function.
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that also implements FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> &&
        other is FunctionAdapter
    ) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
