package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize

object WebexText {

  // Lays out a primary title and, when the subtitle is not empty, a secondary subtitle
  // in a column placed inside a row.
  @Composable
  fun PrimaryTitleWithSubTitle(
    modifier: Modifier = Modifier,
    titleText: String,
    subTitleText: String,
    enabled: Boolean = true,
    fontSizeForTitle: FontSize = FontSize.LARGE,
    fontSizeForSubTitle: FontSize = FontSize.LARGE,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    textDecorationForTitle: TextDecoration? = null,
    textDecorationForSubTitle: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Visible,
    softWrapForTitle: Boolean = true,
    softWrapForSubTitle: Boolean = true,
    maxLinesForTitle: Int = 1,
    maxLinesForSubTitle: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    isClickable: Boolean = false,
    onClick: () -> Unit = { },
  ) {
    // Title and subtitle share one textAlign and overflow setting.
    Row(
      modifier = modifier,
      horizontalArrangement = horizontalArrangement,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The column has no width modifier, so the row's horizontalArrangement places the title and
      // subtitle as one block. Inside it, both start-align with each other.
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
      ) {
        // Title and subtitle are given the same onTextLayout and onClick, so the callback cannot
        // tell which text it came from. One isClickable flag governs both texts.
        PrimaryText(
          text = titleText,
          modifier = Modifier,
          fontSize = fontSizeForTitle,
          enabled = enabled,
          textDecoration = textDecorationForTitle,
          textAlign = textAlign,
          overflow = overflow,
          softWrap = softWrapForTitle,
          maxLines = maxLinesForTitle,
          onTextLayout = onTextLayout,
          isClickable = isClickable,
          onClick = onClick
        )
        // Only an exactly empty subtitle is skipped. A whitespace-only subtitle still gets a row,
        // and an empty title is always laid out.
        if (subTitleText != "") {
          SecondarySubTitleText(
            text = subTitleText,
            modifier = Modifier,
            fontSize = fontSizeForSubTitle,
            textDecoration = textDecorationForSubTitle,
            enabled = enabled,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrapForSubTitle,
            maxLines = maxLinesForSubTitle,
            onTextLayout = onTextLayout,
            isClickable = isClickable,
            onClick = onClick
          )
        }
      }
    }
  }
}
