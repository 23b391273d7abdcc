package com.daltadex.teams.ui.calls.incall.moremenu

/**
 * A tapped entry of a more-menu submenu.
 */
data class CallControlSubMenuItem(val type: SubMenuType)
