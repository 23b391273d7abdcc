/*
 * Checked-change handler that ignores its argument; one shared object instance.
 */
package com.daltadex.teams.onboarding.screens

internal object SwitchLabelDescriptionEmptyHandler : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // do nothing here
    }
}
