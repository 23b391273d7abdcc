/*
 * Kinds of menu row, and the adapter uses each ordinal as a view type.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexPopupMenuItemType {
    REACTIONS_BAR,
    MENU_ENTRY,
    DIVIDER,
    MENU_ENTRY_CRITICAL,
    MENU_HEADER,
    MENU_ENTRY_NESTED
}
