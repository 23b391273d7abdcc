/*
 * Composable lambda that draws one primary text tab for each tab button in the picker's head info,
 * with all tabs sharing one selected-index state.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab

internal class FilterToolBarTabRow(private val pickerInfo: WhiteboardPickerInfo, private val state: MutableState<Int>, private val fragment: MeetingWhiteboardsFragment) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // A tab shows as selected when its position equals state.value, so a value of 1 highlights
        // the second button; each tab gets a click handler bound to its own index.
        pickerInfo.headInfo.tabButtons.forEachIndexed { index, tab ->
            WebexTab.PrimaryTabWithText(
                selected = state.value == index,
                onClick = FilterToolBarTabClick(state, index, fragment, tab),
                text = tab.title
            )
        }
    }
}
