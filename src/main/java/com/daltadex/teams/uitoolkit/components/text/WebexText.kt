package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getBoldTextStyle
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle

@Suppress("ComplexInterface")
object WebexText {
    /**
     * Primary Text Composable
     * @param text String
     * @param modifier Modifier
     * @param fontSize [FontSize]
     * @param letterSpacing [TextUnit]
     * @param textDecoration [TextDecoration]?
     * @param lineHeight TextUnit?
     * @param textAlign [TextAlign]
     * @param overflow [TextOverflow]
     * @param softWrap Boolean
     * @param maxLines Int
     * @param onTextLayout Function1<[TextLayoutResult], Unit>
     * @param enabled Boolean
     * @param textColor [Color]
     * @param onClickLabel String?
     * @param onClick Function0<Unit>
     */
    @Composable
    fun PrimaryText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        enabled: Boolean = true,
        isClickable: Boolean = false,
        showAsHyperLink: Boolean = false,
        isBold: Boolean = false,
        weight: FontWeight = FontWeight.Normal,
        textColor: Color? = null,
        onClickLabel: String? = null,
        onClick: () -> Unit = {}
    ) {
        // onClick and onClickLabel are used only when isClickable is true; otherwise the caller's
        // modifier passes through untouched.
        val baseModifier = if (isClickable) {
            getClickableModifier(onClick, onClickLabel, modifier)
        } else {
            modifier
        }
        // Color.Unspecified makes Text take the color from textStyle, so a null textColor keeps
        // the theme color.
        val resolvedColor = textColor ?: Color.Unspecified
        // A hyperlink is always underlined, and any textDecoration passed in is dropped in that
        // case.
        val decoration = if (showAsHyperLink) TextDecoration.Underline else textDecoration
        // Unspecified likewise lets the style's line height apply when none is given.
        val textLineHeight = lineHeight ?: TextUnit.Unspecified
        // Precedence is hyperlink, then bold, then default, so showAsHyperLink wins over isBold.
        // Only the default style receives enabled and weight; hyperlink and bold text ignore both.
        val textStyle = when {
            showAsHyperLink -> getHyperLinkTextStyle(WebexTeamsTheme.colors, fontSize)
            isBold -> getBoldTextStyle(WebexTeamsTheme.colors, fontSize)
            else -> getDefaultTextStyle(WebexTeamsTheme.colors, fontSize, enabled, weight)
        }
        return Text(
            text = text,
            modifier = baseModifier,
            color = resolvedColor,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = textLineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = textStyle
        )
    }
}
