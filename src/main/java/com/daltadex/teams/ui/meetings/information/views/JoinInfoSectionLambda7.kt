/*
 * Singleton Function0 placeholder that any caller can pass wherever a Unit-returning callback is
 * required.
 */
package com.daltadex.teams.ui.meetings.information.views

/** do nothing */
internal object JoinInfoSectionLambda7 : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() {}
}
