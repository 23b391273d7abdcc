/*
 * Clear-button handler that empties the exchange search field, then calls searchExchangeList with
 * no text so the view model reruns its search.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class ExchangeSearchClear(
    private val searchTextField: MutableState<TextFieldValue>,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
) : Function0<Unit> {
    override fun invoke() {
        searchTextField.value = TextFieldValue("")
        breakoutAssignViewModel.searchExchangeList()
    }
}
