package com.daltadex.teams.ui.search

/** Parent of a people search page; switches the page to the display mode chosen by [type]. */
interface OnDisplayModeChangeListener {
    fun onDisplayModeClicked(type: Int)
}
