/*
 * Binds one fixed option type to a click, so invoking it passes that type to the selection
 * callback and each option needs its own instance.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class QuietHoursRadioOptionClick(private val updateOptionSelection: (QuietHoursOptionType) -> Unit, private val type: QuietHoursOptionType) : () -> Unit {
    override fun invoke() {
        updateOptionSelection.invoke(type)
    }
}
