/*
 * Shared banner dimensions and the lookup from a BannerType to its colors in a WebexColors
 * palette. Both color functions read from webexColors.bannerColors, so passing the same type to
 * each gives a matching background and content color.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexColors

object BannerUtils {
    val STROKE_WIDTH = 1.dp
    val ICON_PADDING = 8.dp
    val TEXT_PADDING = 8.dp
    val ICON_SIZE = 14.dp


    /**
     * The when is used as a value with no else branch, so adding a BannerType stops compiling
     * until both functions map it.
     */
    fun getBannerBackgroundColor(bannerType: BannerType, webexColors: WebexColors): Color {
        return when (bannerType) {
            BannerType.ANNOUNCEMENT -> webexColors.bannerColors.bannerAnnouncementBackground
            BannerType.ERROR -> webexColors.bannerColors.bannerErrorBackground
            // WARNING takes the Issue colors; no warning-named color is read.
            BannerType.WARNING -> webexColors.bannerColors.bannerIssueBackground
            BannerType.SUCCESS -> webexColors.bannerColors.bannerSuccessBackground
            BannerType.TOAST -> webexColors.bannerColors.bannerToastBackground
        }
    }

    fun getBannerContentColor(bannerType: BannerType, webexColors: WebexColors): Color {
        return when (bannerType) {
            BannerType.ANNOUNCEMENT -> webexColors.bannerColors.bannerAnnouncementText
            BannerType.ERROR -> webexColors.bannerColors.bannerErrorText
            BannerType.WARNING -> webexColors.bannerColors.bannerIssueText
            BannerType.SUCCESS -> webexColors.bannerColors.bannerSuccessText
            BannerType.TOAST -> webexColors.bannerColors.bannerToastText
        }
    }
}
