/*
 * Provides named text composables, each of which fixes a TextStyleType and renders through a
 * private TextStyleToken. TextStyleToken builds a Text with the Roboto family, the type's font
 * weight, and a font size and line height obtained from getFontSize and getLineHeight. Each style
 * has an overload that takes a @StringRes id, resolves it with stringResource during composition,
 * and forwards to the String overload. Only BodyBoldBold accepts a textDirection; the others leave
 * it null, which TextStyleToken turns into TextDirection.Unspecified. Two previews render the
 * style types under the dark and light themes.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

/*****
 * This function is work for string src
 *****/
@Composable
fun BodyDefaultRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) {
    // Resolves the id to a String and passes every argument on unchanged, so all styling decisions
    // are made in the String overload.
    return BodyDefaultRegular(stringResource(id), modifier, textAlign, textColor)
}

/**
 * Passes no textDirection, so it falls back to Unspecified. textColor is applied both as Text's
 * color and inside the TextStyle, so both paths yield the same color.
 */
@Composable
fun BodyDefaultRegular(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.BODY_DEFAULT_REGULAR,
    textAlign,
    textColor
)


/**
 * Unlike the other Int overloads, this one also forwards textDirection, so a caller can force, for
 * example, TextDirection.Rtl on a bold label.
 */
@Composable
fun BodyBoldBold(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null
) = BodyBoldBold(stringResource(id), modifier, textAlign, textColor, textDirection)

/**
 * This is the only style that hands a textDirection to TextStyleToken; a null there becomes
 * TextDirection.Unspecified.
 */
@Composable
fun BodyBoldBold(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.BODY_BOLD_BOLD,
    textAlign,
    textColor,
    textDirection
)


/**
 * Resolves the resource text, then delegates to the String overload with the same alignment and
 * color.
 */
@Composable
fun BodySecondaryRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = BodySecondaryRegular(stringResource(id), modifier, textAlign, textColor)

/**
 * Picks BODY_SECONDARY_REGULAR; its default color is the same primary text color as the other
 * styles, not a separate secondary color.
 */
@Composable
fun BodySecondaryRegular(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.BODY_SECONDARY_REGULAR,
    textAlign,
    textColor
)

/**
 * This is the only public entry that accepts an AnnotatedString. It is routed to the
 * AnnotatedString TextStyleToken, so spans in the text are kept while the base style supplies
 * font, weight, size and color.
 */
@Composable
fun BodySecondaryRegular(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.BODY_SECONDARY_REGULAR,
    textAlign,
    textColor
)


/**
 * Resource-id form of the caption style; it forwards to the String overload below.
 */
@Composable
fun CaptionRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = CaptionRegular(stringResource(id), modifier, textAlign, textColor)

/**
 * Uses CAPTION_REGULAR with the shared Roboto family. Alignment stays null unless the caller sets
 * it.
 */
@Composable
fun CaptionRegular(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.CAPTION_REGULAR,
    textAlign,
    textColor
)


/**
 * Resource-id form of the list header style.
 */
@Composable
fun ListHeaderMedium(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = ListHeaderMedium(stringResource(id), modifier, textAlign, textColor)

/**
 * Selects LIST_HEADER_MEDIUM; weight and size come from that type's fields.
 */
@Composable
fun ListHeaderMedium(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.LIST_HEADER_MEDIUM,
    textAlign,
    textColor
)


/**
 * Resource-id form of the app bar title style.
 */
@Composable
fun AppBarHeaderBold(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = AppBarHeaderBold(stringResource(id), modifier, textAlign, textColor)

/**
 * Selects APP_BAR_HEADER_BOLD and passes no textDirection.
 */
@Composable
fun AppBarHeaderBold(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
) = TextStyleToken(
    text,
    modifier,
    TextStyleType.APP_BAR_HEADER_BOLD,
    textAlign,
    textColor
)


//========================================
// String src
//========================================

@Composable
private fun TextStyleToken(
    text: String,
    modifier: Modifier = Modifier,
    type: TextStyleType,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null
) = Text(
    text,
    modifier,
    color = textColor,
    lineHeight = getLineHeight(type.lineHeight),
    style = TextStyle(
        color = textColor,
        fontFamily = robotoFontFamily,
        fontWeight = type.fontWeight,
        fontSize = getFontSize(type.fontSize),
        textDirection = textDirection ?: TextDirection.Unspecified
    ),
    textAlign = textAlign,
)


//========================================
// AnnotatedString src
//========================================

@Composable
private fun TextStyleToken(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    type: TextStyleType,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null
) = Text(
    text,
    modifier,
    color = textColor,
    lineHeight = getLineHeight(type.lineHeight),
    style = TextStyle(
        color = textColor,
        fontFamily = robotoFontFamily,
        fontWeight = type.fontWeight,
        fontSize = getFontSize(type.fontSize),
        textDirection = textDirection ?: TextDirection.Unspecified
    ),
    textAlign = textAlign,
)


/**
 * Fixes the preview canvas at 820 by 2040 dp and labels it Dark Mode.
 */
@Preview("Dark Mode", widthDp = 820, heightDp = 2040)
@Composable
private
/**
 * Shares its name with the list-taking WebexTextTokens it calls. Kotlin selects that overload by
 * the list argument, so this no-argument preview does not call itself.
 */
fun WebexTextTokens() {
    // ThemeType.DARK supplies the theme colors that the text color defaults read.
    WebexTeamsTheme(ThemeType.DARK) {
        // The Column stacks the main style group above the caption row.
        Column {
            // Passes five of the six style types used in this file; CAPTION_REGULAR is rendered
            // separately below.
            WebexTextTokens(
                listOf(
                    TextStyleType.BODY_BOLD_BOLD,
                    TextStyleType.BODY_DEFAULT_REGULAR,
                    TextStyleType.BODY_SECONDARY_REGULAR,
                    TextStyleType.APP_BAR_HEADER_BOLD,
                    TextStyleType.LIST_HEADER_MEDIUM
                )
            )
            // Places CAPTION_REGULAR alone inside a Row beneath the main group.
            Row {
                // The list holds a single element, so only the caption style appears in this row.
                WebexTextTokens(
                    listOf(
                        TextStyleType.CAPTION_REGULAR
                    )
                )
            }
        }
    }
}

/**
 * Same canvas size as the dark preview, so the two can be compared side by side.
 */
@Preview("Light Mode", widthDp = 820, heightDp = 2040)
@Composable
private
/**
 * Mirrors the dark preview with ThemeType.LIGHT; keep the two type lists in step when adding a
 * style.
 */
fun WebexTextTokensLight() {
    // Light theme colors feed the same defaults used above.
    WebexTeamsTheme(ThemeType.LIGHT) {
        // Same Column layout as the dark version.
        Column {
            // Same five style types in the same order as the dark preview.
            WebexTextTokens(
                listOf(
                    TextStyleType.BODY_BOLD_BOLD,
                    TextStyleType.BODY_DEFAULT_REGULAR,
                    TextStyleType.BODY_SECONDARY_REGULAR,
                    TextStyleType.APP_BAR_HEADER_BOLD,
                    TextStyleType.LIST_HEADER_MEDIUM
                )
            )
            // The caption again sits in its own Row.
            Row {
                // A single-element list, matching the dark preview's caption row.
                WebexTextTokens(
                    listOf(
                        TextStyleType.CAPTION_REGULAR
                    )
                )
            }
        }
    }
}
