/*
 * Sorts popup menus into messaging-related menus and all other menus.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexPopupMenuType {
    /**
     * Messaging-related
     */
    MESSAGING,

    /**
     * Others
     */
    OTHER,

}
