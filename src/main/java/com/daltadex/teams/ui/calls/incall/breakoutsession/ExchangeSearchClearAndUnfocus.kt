/*
 * Works like the plain clear handler, emptying the search field and rerunning the exchange search,
 * and then also drops keyboard focus from the field.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

private class ExchangeSearchClearAndUnfocus(
    private val searchTextField: MutableState<TextFieldValue>,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val focusManager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        searchTextField.value = TextFieldValue("")
        breakoutAssignViewModel.searchExchangeList()
        // Passing true forces focus to clear even if the focused element would otherwise keep it.
        focusManager.clearFocus(true)
    }
}
