/*
 * Immutable value pairing a subtitle and color with an end span index.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.ui.graphics.Color

data class AddRoomAvailabilityItem(
    val subtitle: String,
    val color: Color,
    val endSpanIndex: Int
)
