/*
 * Confirms the options dialog by passing the option currently held in the selected state to the
 * save callback and then closing the dialog.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class QuietHoursOptionSaveAndClose(private val saveOptionType: (QuietHoursOptionType) -> Unit, private val closeOptionsDialog: () -> Unit, private val selected: MutableState<QuietHoursOptionType>) : () -> Unit {
    override fun invoke() {
        // Saving runs before closing, so the value saved is whatever the last selection wrote into
        // the state.
        saveOptionType.invoke(selected.value)
        closeOptionsDialog.invoke()
    }
}
