/*
 * Function object forwarding each call to its guest-select navigation callback.
 */
package com.daltadex.teams.ui.people

internal class NavigateToGuestSelect(
    private val onNavigateToGuestSelect: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigateToGuestSelect()
    }
}
