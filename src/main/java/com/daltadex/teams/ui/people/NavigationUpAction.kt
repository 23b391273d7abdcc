/*
 * Function object forwarding each call to its up-navigation callback.
 */
package com.daltadex.teams.ui.people

internal class NavigationUpAction(
    private val onNavigationUp: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigationUp()
    }
}
