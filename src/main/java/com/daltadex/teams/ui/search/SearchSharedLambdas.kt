package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Each lambda here is built once and shared by every caller. searchTitle draws the search title on one
 * line, cut off with an ellipsis.
 */
internal object SearchSharedLambdas {
    // Single-line "search" title text
    val searchTitle: @Composable () -> Unit = {
        WebexText.SecondaryText(
            text = stringResource(R.string.search),
            fontSize = FontSize.LARGE,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
