/*
 * Click handler for one filter tab that marks its index as selected, then hands the tab itself to
 * the picker view model.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.WhiteboardTab

internal class FilterToolBarTabClick(private val state: MutableState<Int>, private val index: Int, private val fragment: MeetingWhiteboardsFragment, private val tab: WhiteboardTab) :
    () -> Unit {
    override fun invoke() {
        // The index is set first, so the tab row recomposes with this tab highlighted.
        state.value = index
        val viewModel = fragment.whiteboardPickerViewModel
        viewModel.handleTabButtonClick(tab)
    }
}
