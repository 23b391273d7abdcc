/*
 * Compose previews for the four states of WhiteboardListView: list, empty, error and loading. Each
 * preview is wrapped in WebexTeamsTheme so it renders with the app theme.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
@Preview
private fun ListViewPreview() {
    WebexTeamsTheme {
        // An empty list means this preview has no whiteboard data to draw.
        WhiteboardListView.ListView(whiteboards = emptyList())
    }
}

@Composable
@Preview
private fun EmptyViewPreview() {
    WebexTeamsTheme {
        WhiteboardListView.EmptyView()
    }
}

@Composable
@Preview
private fun ErrorViewPreview() {
    WebexTeamsTheme {
        // The callback is a no-op, so tapping retry in the preview does nothing.
        WhiteboardListView.ErrorView(tryAgainClicked = {})
    }
}

@Composable
@Preview
private fun LoadingViewPreview() {
    WebexTeamsTheme {
        WhiteboardListView.LoadingView()
    }
}
