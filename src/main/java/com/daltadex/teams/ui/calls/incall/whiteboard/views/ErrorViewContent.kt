/*
 * Renders the retry part of the whiteboard-list error state: a fixed gap, then a secondary
 * outlined button whose click goes straight to the lambda given at construction.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class ErrorViewContent(
  private val tryAgainClicked: () -> Unit
) {
  @Composable
  fun Content() {
    Spacer(modifier = Modifier.height(17.dp))

    // The same localized string is both the visible label and the accessibility description, so
    // screen readers announce exactly what is shown.
    WebexButton.SecondaryOutlinedButton(
      onClick = tryAgainClicked,
      text = stringResource(R.string.LS_FetchWhiteboardListFailButtonLabel),
      contentDescription = stringResource(R.string.LS_FetchWhiteboardListFailButtonLabel)
    )
  }
}
