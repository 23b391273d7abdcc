/*
 * Composable entry that renders the fragment's content with preview turned off.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

@Composable
internal fun TransferCallContent(fragment: TransferCallFragment) {
    fragment.ContentView(false)
}
