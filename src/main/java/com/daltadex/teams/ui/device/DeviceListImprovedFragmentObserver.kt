/*
 * Adapts a plain function into a LiveData observer that passes each value straight through.
 * Equality and hash code follow the wrapped function, so two adapters around one function compare
 * equal.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DeviceListImprovedFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
