package com.daltadex.teams.uitoolkit.theme

import androidx.compose.ui.text.TextStyle

val webexBannerTextStyle: TextStyle = getWebexBannerTextStyle()
