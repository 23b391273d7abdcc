package com.daltadex.teams.uitoolkit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTypography

/**
 * Semantic names for the current theme's colours and text styles.
 */
object UC {
    object SemanticColors {
        val background_primary: Color
            @Composable get() = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        val borderPrimary: Color
            @Composable get() = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
        val textPrimary: Color
            @Composable get() = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
    }

    object Typography {
        /** 12sp caption in medium weight. */
        fun getCaptionMedium(): TextStyle = webexTypography.metadataRegular.copy(fontWeight = FontWeight.Medium)
    }
}
