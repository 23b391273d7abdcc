/*
 * Wraps a check-availability button as a callable lazy-list item, tagging it for UI tests and
 * passing taps to the callback given at construction.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class CheckAvailabilityItem(private val onCheckAvailabilityClick: () -> Unit) {
	@Composable
	operator fun invoke(scope: LazyItemScope) {
		CheckAvailabilityButton(
			modifier =
				Modifier.testTag("meeting_scheduler_add_room_check_calendar"),
			onCheckAvailabilityClick
		)
	}
}
