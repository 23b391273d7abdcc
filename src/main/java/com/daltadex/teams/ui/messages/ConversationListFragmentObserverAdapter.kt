/*
 * Adapts a one-argument function to a LiveData Observer, forwarding every change to it; equality
 * and hash follow the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ConversationListFragmentObserverAdapter constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?) = 
	other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = getFunctionDelegate().hashCode()

  override fun onChanged(o: Any?) {
	function.invoke(o)
  }
}
