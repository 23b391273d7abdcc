/*
 * Draws the extra-large transfer button with a next icon, labelled and described for accessibility
 * from string resources. Tapping it runs CompleteTransferClick, which asks the fragment's transfer
 * view model to complete the pending transfer, and the CompleteTransfer test tag lets UI tests
 * find it.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

internal class AssociationButtonContent(
  private val fragment: InCallFragment
) {
  @Composable
  operator fun invoke() {
    WebexButton.JoinButtonWithIcon(CompleteTransferClick(fragment),
      stringResource(id = R.string.LS_Transfer),
      Modifier.wrapContentWidth(),
      stringResource(id = R.string.LS_TransferNowA11yLabel),
      WebexButtonSize.X_LARGE,
      icon = R.drawable.ic_next_bold,
      testTag = "CompleteTransfer")
  }
}
