/*
 * Semantics block that marks the receiving node as a heading, so accessibility services can
 * navigate to it as a heading.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object RecentMeetingsHeadingSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
