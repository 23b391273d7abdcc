/*
 * Wraps a long-click callback as a Function0, forwarding each invocation unchanged to it.
 */
package com.daltadex.teams.ui.meetings.information.views

internal class JoinInfoHyperlinkItemLongClick(
  private val onLongClick: () -> kotlin.Unit
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() = onLongClick()
}
