package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.util.QuietHoursUtil

/**
 * Shows the checkable items for the list of days of the week that are
 * [typeOptions].  The state of what days are selected is presented (initially) with the set
 * of days in [selectedDays].  When the user toggles the selection of a given day, the
 * [updateOptionSelection] function is executed for that [typeOptions] entry.
 */
private class DayOptionsContent constructor(
    private val typeOptions: List<DayType>,
    private val selectedDays: List<DayType>,
    private val updateOptionSelection: (DayType, Boolean) -> Unit,
) :
    (@Suppress("UnnecessaryLambdaCreation") LazyListScope) -> Unit {
    /**
     * Emits one lazy item per entry of typeOptions, in list order, identified by position.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        // Display the possible days of the week to select.
        lazyColumn.items(typeOptions.size) { index ->
            val type = typeOptions[index]
            // Check the box whenever the day is currently selected.
            val isChecked: Boolean = selectedDays.find { it === type } != null
            // isChecked only seeds this state on first composition and the state is saved across
            // recreation, so later changes to selectedDays do not reset the box.
            val checkedState = rememberSaveable { mutableStateOf(isChecked) }
            // When this is null, the item still exists but renders nothing.
            val dayOfTheWeek = QuietHoursUtil.getLongDayString(type)
            // Only show the checkbox and handle the selection when the day has a
            // display string.
            if (dayOfTheWeek != null) {
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    modifier = Modifier.testTag("$dayOfTheWeek-checkbox"),
                    label = dayOfTheWeek,
                    isChecked = checkedState.value,
                    onCheckedChange = remember(checkedState, updateOptionSelection, type) {
                        { newCheckedState: Boolean ->
                            checkedState.value = newCheckedState
                            // Local state changes first so the box redraws, and the callback
                            // receives the new value.
                            updateOptionSelection(type, checkedState.value)
                        }
                    },
                    horizontalArrangement = Arrangement.Start,
                )
            }
        }
    }
}
