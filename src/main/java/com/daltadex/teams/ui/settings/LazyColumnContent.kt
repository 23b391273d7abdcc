/*
 * Builds the rows of the quiet-hours settings list in a lazy list scope, and quietHoursListContent
 * runs the builder at once on its receiver. The option picker row always comes first. For Daily it
 * is followed by a day picker and start and end time pickers, for Custom by one toggleable row per
 * saved range, and for any other type by nothing. Custom rows write to the caller's
 * openCustomDialog and currentCustomRange state and save toggles through the fragment's view
 * model.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

private class LazyColumnContent(
    private val info: MobileQuietHoursNotificationInfo,
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val onSaveDailyQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    private val openCustomDialog: MutableState<Boolean>,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            fragment.OptionPicker(info)
        }
        when (info.selectedType) {
            QuietHoursOptionType.Daily -> {
                lazyColumn.item {
                    fragment.PickDayOption(info.dailyState.dayTypeList, info.dailyState)
                }
                lazyColumn.item {
                    // Both time rows share onSaveDailyQuietHours, and the TimeType argument tells
                    // the callback which bound was picked.
                    QuietHoursUtil.PickTimeOption(
                        fragment.requireActivity(),
                        QuietHoursUtil.TimeType.START,
                        info.dailyState.start,
                        onSaveDailyQuietHours,
                    )
                }
                lazyColumn.item {
                    QuietHoursUtil.PickTimeOption(
                        fragment.requireActivity(),
                        QuietHoursUtil.TimeType.END,
                        info.dailyState.end,
                        onSaveDailyQuietHours,
                    )
                }
            }

            QuietHoursOptionType.Custom -> {
                // Adds one lazy item per saved range, read by index, so an empty list leaves only
                // the option picker.
                lazyColumn.items(
                    count = info.customRanges.size,
                ) { index ->
                    val item = info.customRanges[index]
                    // When no day name comes back, the item is still counted but draws nothing.
                    QuietHoursUtil.getLongDayString(item.day)
                        ?.also { day ->
                            fragment.CustomOption(
                                {
                                    // Marks the dialog open and records the tapped range in the
                                    // caller's shared state.
                                    openCustomDialog.value = true
                                    currentCustomRange.value = item
                                },
                                { enabled: Boolean ->
                                    info.customRanges.filter { it.day == item.day }
                                        .forEach { it.isEnabled = enabled }
                                    fragment.quietHoursViewModel.saveCustom(info.customRanges)
                                },
                                title = day,
                                start = item.start,
                                end = item.end,
                                selected = item.isEnabled,
                            )
                        }
                }
            }

            else -> {}
        }
    }
}

/**
 * Adds the quiet-hours rows to the list.
 */
internal fun LazyListScope.quietHoursListContent(
    info: MobileQuietHoursNotificationInfo,
    fragment: NotificationQuietHoursSettingsFragment,
    onSaveDailyQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    openCustomDialog: MutableState<Boolean>,
    currentCustomRange: MutableState<SavedQuietHoursRange>,
) = LazyColumnContent(info, fragment, onSaveDailyQuietHours, openCustomDialog, currentCustomRange).invoke(this)
