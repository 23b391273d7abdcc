package com.daltadex.teams.ui.search

/** A search page the pager tells when it becomes the selected page or the keyboard goes away. */
interface PageChangeListener {
    fun onPageChange()

    fun onKeyboardHidden()
}
