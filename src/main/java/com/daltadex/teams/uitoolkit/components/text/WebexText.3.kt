package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

object WebexText {

    /**
     * Draws secondary text with optional click handling and hyperlink styling.
     */
    @Composable
    fun SecondaryText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        showAsHyperLink: Boolean = false,
        textColor: Color? = null,
        onClickLabel: String? = null,
        onClick: () -> Unit = {},
        fontStyle: FontStyle? = null
    ) {

        // When isClickable is false, onClick and onClickLabel are ignored and the caller's
        // modifier is passed through unchanged.
        val clickableModifier = if (isClickable) {
            getClickableModifier(
                onClick,
                onClickLabel,
                modifier
            )
        } else modifier
        // showAsHyperLink forces an underline and discards any textDecoration the caller passed.
        val underlineTextDecoration = if (showAsHyperLink) {
            TextDecoration.Underline
        } else {
            textDecoration
        }

        // The hyperlink style replaces the secondary style entirely. An explicit textColor still
        // overrides the color of either style.
        val style = if (showAsHyperLink) {
            getHyperLinkTextStyle(WebexTeamsTheme.colors, fontSize)
        } else {
            getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize)
        }

        // A null lineHeight becomes TextUnit.Unspecified, so the line height from the chosen style
        // applies.
        Text(
            text = text,
            modifier = clickableModifier,
            textDecoration = underlineTextDecoration,
            // Without a textColor, the color of the text style is used.
            color = textColor ?: Color.Unspecified,
            textAlign = textAlign,
            style = style,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            fontStyle = fontStyle
        )
    }
}
