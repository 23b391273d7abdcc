package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.unit.dp

/** Space kept free above and below a dropdown menu, as in the material dropdown. */
internal val MenuVerticalMargin = 48.dp

/** Half the width of the arrow that points from a dropdown menu at its anchor. */
internal val arrowHalfWidth = 8.dp

/** Horizontal shift of a dropdown menu when no content offset is given. */
internal val defaultOffset = 16.dp
