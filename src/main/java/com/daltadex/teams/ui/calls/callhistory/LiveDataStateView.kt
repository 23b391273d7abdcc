package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

/**
 * The states a list read from LiveData can be drawn in.
 */
object LiveDataStateView {
    sealed class ViewState {
        /** Nothing to show: no content is drawn. */
        object Empty : ViewState()

        /** Data to show; a value that is not a list is drawn as an empty list. */
        class Item(val data: Any) : ViewState()
    }
}

/**
 * Draws content for an Item state, with its data as a list, and nothing for Empty.
 */
@Composable
fun LiveDataStateView(
    viewState: LiveDataStateView.ViewState,
    content: @Composable (List<*>) -> Unit
) {
    when (viewState) {
        is LiveDataStateView.ViewState.Empty -> Unit
        is LiveDataStateView.ViewState.Item -> content(viewState.data as? List<*> ?: emptyList<Any>())
    }
}
