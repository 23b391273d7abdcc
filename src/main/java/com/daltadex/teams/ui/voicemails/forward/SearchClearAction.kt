/*
 * Clears the search field and the search results together when the user clears the query.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchClearAction(
    private val query: MutableState<TextFieldValue>,
    private val viewModel: VoicemailSearchViewModel
) : () -> Unit {
    override fun invoke() {
        // Writing an empty value makes the text field show no text on its next recomposition.
        query.value = TextFieldValue("")
        viewModel.clearSearch()
    }
}
