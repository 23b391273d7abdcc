/*
 * Lists the developer-options destinations as singletons, each carrying a distinct route string.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

/**
 * Being sealed, a Screen is always one of the objects below, so a when over it can be exhaustive.
 */
sealed class Screen(val route: String) {
    object Main : Screen("home")
    object Buttons : Screen("buttons")
    object Banner : Screen("banner")
    object Label : Screen("label")
    object PopupMenu : Screen("popupMenu")
    object Options : Screen("options")
    object Text: Screen("text")
    object InputFields: Screen("inputFields")
    object Chip: Screen("chip")
    object Alert : Screen("alert")
    object TextToken : Screen("textToken")

    object Navigation : Screen("navigation")
}
