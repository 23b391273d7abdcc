/*
 * Text-change handler for the exchange search field: it keeps the whole new value, text plus
 * selection, and re-filters the list on every edit.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class ExchangeSearchTextChange(
    private val searchTextField: MutableState<TextFieldValue>,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(it: TextFieldValue) {
        searchTextField.value = it
        // Only the text reaches the view model; cursor and selection stay in the local state.
        breakoutAssignViewModel.searchExchangeList(it.text)
    }
}
