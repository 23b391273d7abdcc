/*
 * Sets the row layout: icon-and-text rows or radio-button rows.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexPopupMenuViewType {

    ICON_TEXT,

    RADIO_BUTTON
}
