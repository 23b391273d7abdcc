package com.daltadex.teams.uitoolkit.components.radio

/**
 * Data class that wraps information about a radio option
 * @param title The radio description
 * @param contentDescription Optional data about the radio content value
 * @param enabled Enabled or disabled
 * @param onSelected A function that should be invoked when the [WebexRadioOption] is selected
 */
data class WebexRadioOption(
    val title: String,
    val contentDescription: String? = null,
    var enabled: Boolean = true,
    val onSelected: () -> Unit
)
