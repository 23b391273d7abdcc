package com.daltadex.teams.popupactivity

/**
 * Intent extra that carries the Navigator of a PopUpActivity.
 */
object PopUpActivityNavigator {
    const val navigator = "navigator"
}
