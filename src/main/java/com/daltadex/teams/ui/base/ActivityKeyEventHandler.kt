package com.daltadex.teams.ui.base

/**
 * Implemented by activities that handle a back request coming from one of their screens.
 */
interface ActivityKeyEventHandler {
    fun handleBackKeyEvent()
}
