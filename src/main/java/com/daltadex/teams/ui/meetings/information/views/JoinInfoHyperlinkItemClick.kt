/*
 * Wraps a click callback as a Function0, forwarding each invocation unchanged to it.
 */
package com.daltadex.teams.ui.meetings.information.views

internal class JoinInfoHyperlinkItemClick(
  private val onClick: () -> kotlin.Unit
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() = onClick()
}
