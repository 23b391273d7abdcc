package com.daltadex.teams

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

const val CURRENT_SYNC_SCHEDULE_VERSION = 2L

private class TeamsApplicationObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Observers that wrap the same function compare equal, so an equal wrapper finds and removes a
     * registered observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
