/*
 * Wraps a one-argument function as a lifecycle Observer that forwards each changed value to that
 * function.
 */
package com.daltadex.teams.ui.presence

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CustomAvailabilityObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
  FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  /**
   * Equality and hash use only the wrapped function, so two adapters around the same function
   * count as equal observers.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
