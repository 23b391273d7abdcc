/*
 * Wraps the option given at construction in a new Compose state, which
 * QuietHoursOptionsDialogContent passes to rememberSaveable as the initializer for its local
 * selection.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class QuietHoursOptionStateInitializer(private val selectedOptionIndex: QuietHoursOptionType) : () -> MutableState<QuietHoursOptionType> {
    override fun invoke(): MutableState<QuietHoursOptionType> {
        return mutableStateOf(selectedOptionIndex)
    }
}
