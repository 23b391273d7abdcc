package com.daltadex.teams.model

import androidx.annotation.StringRes

/**
 * Title and text of an alert that a view model hands to its screen; buttonText names the button's
 * string when the alert has one of its own.
 */
data class DialogMessage(
    val title: String,
    val description: String,
    @StringRes val buttonText: Int = 0
)
