/*
 * Does nothing; exposed both as a function and as a callable singleton.
 */
package com.daltadex.teams.ui.messages.nativemessages

fun showPopUpMenuEmptyAction() {}
object ShowPopUpMenuEmptyAction {
    operator fun invoke() = showPopUpMenuEmptyAction()
}
