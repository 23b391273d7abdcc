/*
 * Handles a choice in the option list by first reporting it to the given callback and then writing
 * it into the selected state passed in by the caller.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class QuietHoursOptionSelect(private val onOptionSelected: (QuietHoursOptionType) -> Unit, private val selected: MutableState<QuietHoursOptionType>) : (QuietHoursOptionType) -> Unit {
    override fun invoke(it: QuietHoursOptionType) {
        onOptionSelected.invoke(it)
        selected.value = it
    }
}
