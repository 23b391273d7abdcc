package com.daltadex.teams.ui.bitmoji

/**
 * Named color roles for Bitmoji UI elements; no properties or logic.
 */
enum class BitmojiColor {
    LOGO, TOOLBAR, BACKGROUND, CONTAINER_BACKGROUND, PRIMARY, SECONDARY
}
