package com.daltadex.teams.ui.profile

/**
 * The warning the shared layer sends when do-not-disturb is set: an alert's title, message and
 * the label of its button.
 */
data class BwxDndWarning(
    val warningTitle: String,
    val warningMessage: String,
    val buttonTitle: String
)
