/*
 * Composes the options dialog body from a saveable local choice seeded with the given option,
 * every QuietHoursOptionType value, and a handler that updates both the local choice and the outer
 * selected state, all passed to fragment.Options.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.scf.commonhead.models.QuietHoursOptionType

internal class QuietHoursOptionsDialogContent(private val selectedOptionIndex: QuietHoursOptionType, private val dirty: Int, private val fragment: NotificationQuietHoursSettingsFragment, private val selected: MutableState<QuietHoursOptionType>) {
    @Composable
    operator fun invoke() {
        val initialState = remember(selectedOptionIndex) {
            QuietHoursOptionStateInitializer(selectedOptionIndex)
        }
        // The initializer runs only when no saved value exists, so a restored choice takes
        // precedence over selectedOptionIndex.
        val (selectedOption, onOptionSelected) = rememberSaveable(init = initialState)
        val options: List<QuietHoursOptionType> = QuietHoursOptionType.values().toList()
        val onSelected = remember(onOptionSelected, selected) {
            QuietHoursOptionSelect(onOptionSelected, selected)
        }
        fragment.Options(options, selectedOption, onSelected)
    }
}
