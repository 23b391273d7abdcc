package com.daltadex.teams.ui.spaces.publicspaces

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Single-line hint text shown in the public spaces search field
internal val publicSpacesSearchHint: @Composable (() -> Unit) =
    {
        WebexText.SecondaryText(
            text = stringResource(R.string.search_forward_share_hint_text),
            fontSize = FontSize.LARGE,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
