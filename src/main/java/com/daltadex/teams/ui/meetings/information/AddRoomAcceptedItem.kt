/*
 * Immutable value pairing a subtitle with a Compose color and a span end index.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.ui.graphics.Color

data class AddRoomAcceptedItem(
    val subtitle: String,
    val color: Color,
    val endSpanIndex: Int,
)
