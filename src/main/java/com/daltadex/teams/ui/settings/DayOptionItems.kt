package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.util.QuietHoursUtil

/**
 * Adds one checkbox row per day; each row reports its day and new checked value.
 */
internal fun LazyListScope.dayOptionItems(
    allDays: List<DayType>,
    selectedDays: List<DayType>,
    onCheckedChange: (DayType, Boolean) -> Unit
) {
    items(count = allDays.size) { index ->
        val day = allDays[index]
        val checked = rememberSaveable(day) { mutableStateOf(day in selectedDays) }
        WebexCheckbox.PrimaryCheckboxWithLabel(
            label = QuietHoursUtil.getLongDayString(day) ?: day.name,
            isChecked = checked.value,
            onCheckedChange = { isChecked ->
                checked.value = isChecked
                onCheckedChange(day, isChecked)
            }
        )
    }
}
