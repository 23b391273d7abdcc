/*
 * Provides a no-op retry callback: invoking it does nothing at all.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

private object ErrorViewIgnoreRetry : () -> Unit {
  override fun invoke() { }
}
