package com.daltadex.teams.ui.settings.developeroptions.components

/**
 * The checked value of a form control in the UI toolkit samples.
 */
data class FormState(val optionChecked: Boolean)
