package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The themed content of the call history details' banner view.
 */
@Composable
fun InitViewThemeContent(fragment: CallHistoryDetailsFragment) {
    WebexTeamsTheme(fragment.toolkitThemeType) {
        InitViewBannerContent(fragment)
    }
}
