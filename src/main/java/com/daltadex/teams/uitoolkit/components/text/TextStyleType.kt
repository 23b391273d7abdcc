package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

/** Size, weight and line height of each text token. */
enum class TextStyleType(val fontSize: FontSize, val fontWeight: FontWeight, val lineHeight: LineHeight) {
    BODY_DEFAULT_REGULAR(FontSize.LARGE, FontWeight.Normal, LineHeight.LARGE),
    BODY_BOLD_BOLD(FontSize.LARGE, FontWeight.Bold, LineHeight.LARGE),
    BODY_SECONDARY_REGULAR(FontSize.MEDIUM, FontWeight.Normal, LineHeight.MEDIUM),
    CAPTION_REGULAR(FontSize.SMALL, FontWeight.Normal, LineHeight.SMALL),
    LIST_HEADER_MEDIUM(FontSize.MEDIUM, FontWeight.Medium, LineHeight.MEDIUM),
    APP_BAR_HEADER_BOLD(FontSize.XLARGE, FontWeight.Bold, LineHeight.XLARGE)
}

/** Shows each given token by its name, for the previews. */
@Composable
internal fun WebexTextTokens(types: List<TextStyleType>) {
    Column {
        types.forEach {
            Text(
                it.name,
                lineHeight = getLineHeight(it.lineHeight),
                style = TextStyle(
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    fontFamily = robotoFontFamily,
                    fontWeight = it.fontWeight,
                    fontSize = getFontSize(it.fontSize)
                )
            )
        }
    }
}
