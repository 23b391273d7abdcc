/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value straight to it.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter0(private val function: Function1<Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: kotlin.Any?) {
    function.invoke(value)
  }

  /**
   * Equality and hash follow the wrapped function, so two adapters around the same function count
   * as one observer.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun getFunctionDelegate(): kotlin.Function<*> = function

  override fun hashCode(): kotlin.Int = getFunctionDelegate().hashCode()
}
