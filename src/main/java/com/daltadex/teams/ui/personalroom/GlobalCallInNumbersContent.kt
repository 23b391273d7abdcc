/*
 * Draws the global call-in numbers row on the personal room screen, followed by a spacer. Tapping
 * the row navigates to the numbers screen and passes the details' URL as a string argument.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections

@Composable
fun AnimatedVisibilityScope.GlobalCallInNumbersContent(fragment: PersonalRoomInfoFragment) {
    ListMenuItemWithAction(
        primary = fragment.getString(R.string.pmr_global_call_in_numbers),
        onClick = {
            fragment.findNavController()
                .navigate(
                    MeetingsTabsFragmentDirections
                        .actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
                            fragment.personalRoomMeetingDetails?.globalCallInNumbersUrl.toString()
                        )
                )
        }
    )

    // Padding of 12.dp on every side of an otherwise empty spacer leaves a 24.dp gap below the
    // row.
    Spacer(
        Modifier
            .padding(12.dp)
            .fillMaxWidth()
    )
}
