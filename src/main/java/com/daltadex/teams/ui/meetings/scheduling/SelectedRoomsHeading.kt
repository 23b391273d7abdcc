/*
 * Marks the receiving semantics node as a heading so accessibility services announce it as one.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object SelectedRoomsHeading {
	operator fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.heading()
	}
}
