package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.fontSize
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle

object WebexText {

    @Composable
    fun ErrorText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        onClickLabel: String? = null,
        fontWeight: FontWeight? = null,
        onClick: () -> Unit = {},
    ) {
        // onClick and onClickLabel take effect only when isClickable is true; otherwise the
        // caller's modifier is used unchanged.
        val clickableModifier = if (isClickable) {
            getClickableModifier(onClick, onClickLabel, modifier)
        } else modifier

        // A null fontWeight, textDecoration or textAlign falls back to the style below. Only the
        // color is overridden, so every error label uses labelErrorText at the chosen size.
        Text(
            text = text,
            modifier = clickableModifier,
            fontWeight = fontWeight,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize).copy(
                color = WebexTeamsTheme.colors.labelColors.labelErrorText
            )
        )
    }

    @Composable
    fun HyperlinkText(
        modifier: Modifier = Modifier,
        linkText: String,
        fontSize: FontSize = FontSize.MEDIUM,
        startIndex: Int,
        endIndex: Int,
        linkTag: String,
        linkUrl: String,
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        buttonHyperlinkColors: ButtonHyperlinkColors = WebexTeamsTheme.colors.buttonHyperlinkColors,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        val spannableText = AnnotatedString.Builder()
            .apply {
                // Append the whole text; the link range gets the underlined hyperlink style.
                append(linkText)
                // The style and the annotation share one range, so the underlined part is exactly
                // the clickable part. endIndex is exclusive. For example, "Read terms" with 5 and
                // 10 links "terms".
                addStyle(
                    SpanStyle(
                        color = buttonHyperlinkColors.buttonHyperlinkText,
                        fontSize = fontSize.fontSize,
                        textDecoration = TextDecoration.Underline
                    ),
                    startIndex,
                    endIndex
                )
                // Tells the framework the `startIndex` and `endIndex` of the link,
                // also the `linkUrl` that will be opened on click.
                addStringAnnotation(
                    linkTag,
                    linkUrl,
                    startIndex,
                    endIndex
                )
            }.toAnnotatedString()

        // The handler is read here, during composition, because a composition local cannot be read
        // inside the onClick lambda.
        val uriHandler = LocalUriHandler.current

        // A click outside the annotated range finds no annotation under linkTag, so it does
        // nothing.
        ClickableText(
            style = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize, true),
            text = spannableText,
            modifier = modifier,
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = { offset ->
                // Open the URL annotated at the clicked position, if any.
                spannableText.getStringAnnotations(linkTag, offset, offset)
                    .firstOrNull()
                    ?.let { uriHandler.openUri(it.item) }
            }
        )
    }
}
