/*
 * Adapts a Kotlin function so it can be registered as a LiveData Observer, passing each emitted
 * value straight to the function.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) = function(value)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashing use the wrapped function, so two wrappers around the same function
   * compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

  override fun hashCode(): Int = functionDelegate.hashCode()
}
