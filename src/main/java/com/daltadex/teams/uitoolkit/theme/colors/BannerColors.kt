package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Background and text of each banner kind, then the banner icon and the toast. The palettes pass them in this order.
 */
data class BannerColors(
    val bannerAnnouncementBackground: Color,
    val bannerAnnouncementText: Color,
    val bannerSuccessBackground: Color,
    val bannerSuccessText: Color,
    val bannerErrorBackground: Color,
    val bannerErrorText: Color,
    val bannerIssueBackground: Color,
    val bannerIssueText: Color,
    val bannerIcon: Color,
    val bannerIconBackground: Color,
    val bannerToastText: Color,
    val bannerToastBackground: Color
)
