package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Single-line hint text for the share/forward search field
@Suppress("ktlint:standard:property-naming")
internal val ShareSearchHintLambda: @Composable () -> Unit = {
    WebexText.SecondaryText(
        text = stringResource(R.string.search_forward_share_hint_text),
        fontSize = FontSize.LARGE,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
