package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank

internal class SearchQueryChangeAction(
    private val query: MutableState<TextFieldValue>,
    private val viewModel: VoicemailSearchViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(newQuery: TextFieldValue) {
        // Searches only on changed, non-blank text; same text (such as a cursor move) keeps
        // results, and blank text clears them.
        if (newQuery.text != query.value.text && newQuery.text.isNotEmptyOrBlank()) {
            viewModel.search(newQuery.text)
        } else if (!newQuery.text.isNotEmptyOrBlank()) {
            viewModel.clearSearch()
        }
        // Stored after the comparison, which needs the previous text.
        query.value = newQuery
    }
}
