/*
 * Shows the call's mobileMultiLineIdAndLabel as a single centered line of medium secondary text. A
 * label too long to fit is cut with an ellipsis instead of wrapping onto a second line.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class CallerIdInfoLineText(
  private val callInfo: CallInfo
) {
  @Composable
  operator fun invoke() {
    WebexText.SecondaryText(callInfo.mobileMultiLineIdAndLabel,
      fontSize = FontSize.MEDIUM,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1)
  }
}
