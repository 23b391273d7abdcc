/*
 * Builds a Compose text block in which named spans act as clickable links. In placeholder mode,
 * the text is split on a regex and the pieces are interleaved with the link list. In plain mode,
 * the first occurrence of each link name in the full text is styled. Either way, each link span
 * carries a string annotation tagged with its name and holding its URL. The click handler looks
 * those annotations up at the tapped offset and opens the URL.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

object WebexHyperlinks {
    /**
     * The name is both the visible text and the annotation tag, and link is the string handed to
     * the opener on click.
     */
    data class LinkContent(val name: String, val link: String)

    @Composable
    fun HyperlinksInText(
        modifier: Modifier = Modifier,
        textAlign: TextAlign = TextAlign.Center,
        textDecoration: TextDecoration = TextDecoration.Underline,
        fullText: String,
        textWithPlaceholders: Boolean, // if this is true this function assumes that you have placeholders in the fullText string matching regexPattern
        regexPattern: String = "\\{\\{\\d\\}\\}",
        links: List<LinkContent>,
        fontSize: FontSize = FontSize.MEDIUM,
        lineHeight: LineHeight = LineHeight.MEDIUM,
        buttonHyperlinkColors: ButtonHyperlinkColors = WebexTeamsTheme.colors.buttonHyperlinkColors,
        textColor: Color = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
        openWith: ((String) -> Unit)? = null,
    ) {
        /**
         * This is read during composition because a CompositionLocal can't be read inside the
         * onClick lambda, and it is used only when openWith is null.
         */
        val uriHandler = LocalUriHandler.current
        val builder = AnnotatedString.Builder()

        @Suppress("LongMethod")
        if (textWithPlaceholders) {
            // For example, "Read {{0}} and {{1}}." with links A and B becomes ["Read ", A, " and
            // ", B, "."].
            val list = prepareListForLinkifying(fullText, links, regexPattern)
            list.forEach {
                if (it is LinkContent) {
                    val hyperLinkStyles =
                        SpanStyle(
                            color = buttonHyperlinkColors.buttonHyperlinkText,
                            fontSize = getFontSize(fontSize),
                            textDecoration = textDecoration,
                        )
                    // pop(startedStyle) unwinds back to this style, and the finally block keeps
                    // the builder's style stack balanced even if appending throws.
                    val startedStyle = builder.pushStyle(hyperLinkStyles)
                    try {
                        appendLink(builder, it.name, it.link)
                    } finally {
                        builder.pop(startedStyle)
                    }
                } else {
                    // Any entry that isn't a LinkContent is a String piece from the split, since
                    // the list holds only these two types.
                    builder.append(it as String)
                }
            }
        } else {
            builder.append(fullText)
            links.forEach {
                // Only the first occurrence of each name is styled and annotated, and a name
                // missing from the text is skipped.
                val startIndex = fullText.indexOf(it.name)
                if (startIndex < 0) return@forEach
                builder.addStyle(
                    style =
                        SpanStyle(
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                            fontSize = getFontSize(fontSize),
                            fontWeight = FontWeight.Normal,
                            textDecoration = textDecoration,
                        ),
                    start = startIndex,
                    end = startIndex + it.name.length,
                )
                // The tag is the name and the item is the URL, matching the lookup in onClick.
                builder.addStringAnnotation(
                    it.name,
                    it.link,
                    startIndex,
                    startIndex + it.name.length,
                )
            }
            // This runs after the link styles across the whole text, setting every character's
            // size, and since it sets no color the link colors stay.
            builder.addStyle(
                SpanStyle(fontSize = getFontSize(fontSize)),
                0,
                fullText.length,
            )
        }

        val annotatedText = builder.toAnnotatedString()

        ClickableText(
            text = annotatedText,
            modifier = modifier,
            style = TextStyle(
                color = textColor,
                fontSize = getFontSize(fontSize),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
                textAlign = textAlign,
                lineHeight = getLineHeight(lineHeight),
            ),
            onClick = { offset ->
                links.forEach {
                    // A zero-width range at the tap offset finds this name's annotation covering
                    // that character, and each link entry whose tag matches triggers one open.
                    annotatedText.getStringAnnotations(it.name, offset, offset)
                        .firstOrNull()?.let { result ->
                            if (openWith != null) {
                                // A caller-supplied opener replaces the platform URI handler.
                                openWith(result.item)
                            } else {
                                uriHandler.openUri(result.item)
                            }
                        }
                }
            },
        )
    }

    /**
     * Links are used in list order, and the digit inside each placeholder is never read.
     */
    private fun prepareListForLinkifying(
        text: String,
        links: List<LinkContent>,
        regexPattern: String = "\\{\\{\\d\\}\\}",
    ): List<Any> {
        val textPieces = text.split(Regex(regexPattern))
        val zip = textPieces.zip(links)
        val pieces = mutableListOf<Any>()
        // Each pair adds its text piece first, then its link, so every link follows the text
        // before its placeholder.
        zip.forEach { pieces.addAll(listOf(it.first, it.second)) }
        return pieces + getRest(textPieces, links)
    }

    private fun getRest(
        textPieces: List<String>,
        links: List<LinkContent>,
    ): List<Any> {
        // With 3 pieces and 2 links this returns the last piece, and with 2 and 3 it returns the
        // extra link. With equal counts the else branch returns an empty list.
        return if (textPieces.size > links.size) {
            textPieces.drop(links.size)
        } else {
            links.drop(textPieces.size)
        }
    }

    private fun appendLink(
        builder: AnnotatedString.Builder,
        linkText: String,
        linkUrl: String,
    ) {
        // The tag is the link text itself, which the click handler queries with it.name.
        builder.pushStringAnnotation(linkText, linkUrl)
        builder.append(linkText)
        builder.pop()
    }
}
