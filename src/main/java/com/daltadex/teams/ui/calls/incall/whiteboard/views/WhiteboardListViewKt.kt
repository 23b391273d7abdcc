package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
@Preview
private fun ListViewPreview() {
    WebexTeamsTheme {
        // Passing a null view model means WhiteboardListView has to accept null.
        WhiteboardListView(viewModel = null)
    }
}

@Composable
@Preview
private fun EmptyViewPreview() {
    WebexTeamsTheme {
        listOf(mockDocumentItemPdf).ListEmptyView(emptyList())
    }
}

@Composable
@Preview
private fun ErrorViewPreview() {
    WebexTeamsTheme {
        // Both callbacks are no-ops, so tapping retry in the preview does nothing.
        listOf(mockDocumentItemPdf).ListErrorView(true, onRetryClicked = {}, {})
    }
}

@Composable
@Preview
private fun LoadingViewPreview() {
    WebexTeamsTheme {
        listOf(mockDocumentItemPdf).ListLoadingView(true)
    }
}
