/*
 * Stacks the attendee meeting-info toolbar above the host one in a single column, each followed by
 * a 10 dp gap, and holds the result as a composable lambda value rather than a function.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both toolbars get isDualPane = false and empty callbacks, so any press here does nothing.
 */
internal val attendeeAndHostToolbars: @Composable () -> Unit = {
                Column {
                    // Attendee toolbar comes first, so it is drawn on top.
                    MeetingInfoAttendeeToolbar(
                        isDualPane = false,
                        navigateUp = {},
                        actionClick = {}
                    )
                    // This gap keeps the attendee toolbar from touching the host toolbar below it.
                    Spacer(modifier = Modifier.height(10.dp))
                    MeetingInfoHostToolbar(
                        isDualPane = false,
                        navigateUp = {},
                        actionClick = {}
                    )
                    // The trailing gap leaves 10 dp under the host toolbar, so whatever follows
                    // this column starts below it.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
