/*
 * Each change notification is passed unchanged to the wrapped function.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer; equality follows the wrapped function.
internal class NewVoicemailDetailFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, so a
     * second wrapper around the same function instance matches an observer already registered.
     * hashCode follows the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
