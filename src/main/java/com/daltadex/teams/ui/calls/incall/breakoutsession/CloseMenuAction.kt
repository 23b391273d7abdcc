/*
 * Collapses the menu by clearing the expanded flag on the shared state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

fun closeMenuAction(menuState: CommonOpenStatus) {
    menuState.isExpanded = false
}
