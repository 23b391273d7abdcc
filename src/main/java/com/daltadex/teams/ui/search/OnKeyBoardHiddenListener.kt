package com.daltadex.teams.ui.search

/** Told by [CustomEdit] when the keyboard is dismissed with the back key. */
interface OnKeyBoardHiddenListener {
    fun onKeyBoardHiddenEvent()
}
