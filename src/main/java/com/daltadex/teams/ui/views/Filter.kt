package com.daltadex.teams.ui.views

/**
 * The word before the cursor in an AutoCompleteEditText: its text and the index in the edit text
 * where it starts.
 */
data class Filter(val text: String, val position: Int)
