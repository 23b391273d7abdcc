package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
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
     * Default secondary style annotated text composable
     *
     * Similar to [Text]
     *
     * @param text text to show
     * @param modifier [Modifier] for z-index, position, padding, size etc
     * @param fontSize text size
     * @param textDecoration a [TextDecoration] value to decide lines below the text like underline
     * @param textAlign text align
     * @param lineHeight text line height
     * @param overflow how to handle the overflowed texts
     * @param softWrap how to handle the softWrap for long texts
     * @param maxLines count of max lines
     * @param onTextLayout a callback when layout text.
     * @param isClickable flag for this element is clickable or not
     * @param textColor color of text
     * @param showAsHyperLink should this text to show in hyperlinkStyle
     * @param onClick the callback if this element is clickable
     * @param onClickLabel the callback label if this element is clickable
     * @param fontStyle the font style
     */
    @Composable
    fun SecondaryAnnotatedText(
        text: AnnotatedString,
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
        fontStyle: FontStyle? = null,
    ) {
        // onClick and onClickLabel take effect only when isClickable is true; otherwise the
        // caller's modifier is used unchanged and both are ignored.
        val textModifier = if (isClickable) {
            getClickableModifier(onClick, onClickLabel, modifier)
        } else {
            modifier
        }
        // showAsHyperLink forces an underline and overrides any textDecoration the caller passed,
        // including null.
        val textDecorationStyle = if (showAsHyperLink) {
            TextDecoration.Underline
        } else {
            textDecoration
        }

        // The hyperlink style replaces the secondary style entirely; either way the colors come
        // from the current WebexTeamsTheme and are sized by fontSize.
        val textStyle = if (showAsHyperLink) {
            getHyperLinkTextStyle(WebexTeamsTheme.colors, fontSize)
        } else {
            getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize)
        }
        // Null textColor and lineHeight become Unspecified, so Text falls back to the values in
        // textStyle; a non-null textColor overrides the style's color even for hyperlinks.
        Text(
            text = text,
            modifier = textModifier,
            color = textColor ?: Color.Unspecified,
            fontStyle = fontStyle,
            textDecoration = textDecorationStyle,
            textAlign = textAlign,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = textStyle
        )
    }

    /**
     * Secondary style subtitle composable
     *
     * Similar to [Text]
     *
     * @param text text to show
     * @param modifier [Modifier] for z-index, position, padding, size etc
     * @param fontSize text size
     * @param textDecoration a [TextDecoration] value to decide lines below the text like underline
     * @param textAlign text align
     * @param overflow how to handle the overflowed texts
     * @param softWrap how to handle the softWrap for long texts
     * @param maxLines count of max lines
     * @param onTextLayout a callback when layout text.
     * @param isClickable flag for this element is clickable or not
     * @param onClick the callback if this element is clickable
     * @param onClickLabel the callback label if this element is clickable
     */
    @Composable
    fun SecondarySubTitleText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.MEDIUM,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        enabled: Boolean = true,
        isClickable: Boolean = false,
        onClickLabel: String? = null,
        onClick: () -> Unit = {},
    ) {
        // Wraps the plain String as an AnnotatedString with no spans and forwards every argument
        // by position. The order must stay in step with the AnnotatedString signature, since a
        // shift would silently swap same-typed values such as softWrap, enabled and isClickable.
        SecondarySubTitleText(
            AnnotatedString(text),
            modifier,
            fontSize,
            textDecoration,
            textAlign,
            overflow,
            softWrap,
            maxLines,
            onTextLayout,
            enabled,
            isClickable,
            onClickLabel,
            onClick,
        )
    }

}
