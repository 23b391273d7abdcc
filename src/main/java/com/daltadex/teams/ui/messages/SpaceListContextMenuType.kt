/*
 * Names the two kinds of space-list menu: main and notifications.
 */
package com.daltadex.teams.ui.messages

enum class SpaceListContextMenuType {
    MAIN,
    NOTIFICATIONS
}
