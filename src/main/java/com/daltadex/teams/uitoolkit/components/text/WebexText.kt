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
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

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
        color: Color = Color.Unspecified,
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
        // Color.Unspecified makes Text take the color from textStyle, so a null textColor with no
        // color keeps the theme color.
        val resolvedColor = textColor ?: color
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

  // Lays out a primary title and, when the subtitle is not empty, a secondary subtitle
  // in a column placed inside a row.
  @Composable
  fun PrimaryTitleWithSubTitle(
    modifier: Modifier = Modifier,
    titleText: String,
    subTitleText: String,
    enabled: Boolean = true,
    fontSizeForTitle: FontSize = FontSize.LARGE,
    fontSizeForSubTitle: FontSize = FontSize.LARGE,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    textDecorationForTitle: TextDecoration? = null,
    textDecorationForSubTitle: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Visible,
    softWrapForTitle: Boolean = true,
    softWrapForSubTitle: Boolean = true,
    maxLinesForTitle: Int = 1,
    maxLinesForSubTitle: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    isClickable: Boolean = false,
    onClick: () -> Unit = { },
  ) {
    // Title and subtitle share one textAlign and overflow setting.
    Row(
      modifier = modifier,
      horizontalArrangement = horizontalArrangement,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The column has no width modifier, so the row's horizontalArrangement places the title and
      // subtitle as one block. Inside it, both start-align with each other.
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
      ) {
        // Title and subtitle are given the same onTextLayout and onClick, so the callback cannot
        // tell which text it came from. One isClickable flag governs both texts.
        PrimaryText(
          text = titleText,
          modifier = Modifier,
          fontSize = fontSizeForTitle,
          enabled = enabled,
          textDecoration = textDecorationForTitle,
          textAlign = textAlign,
          overflow = overflow,
          softWrap = softWrapForTitle,
          maxLines = maxLinesForTitle,
          onTextLayout = onTextLayout,
          isClickable = isClickable,
          onClick = onClick
        )
        // Only an exactly empty subtitle is skipped. A whitespace-only subtitle still gets a row,
        // and an empty title is always laid out.
        if (subTitleText != "") {
          SecondarySubTitleText(
            text = subTitleText,
            modifier = Modifier,
            fontSize = fontSizeForSubTitle,
            textDecoration = textDecorationForSubTitle,
            enabled = enabled,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrapForSubTitle,
            maxLines = maxLinesForSubTitle,
            onTextLayout = onTextLayout,
            isClickable = isClickable,
            onClick = onClick
          )
        }
      }
    }
  }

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

    /**
     * This object holds no state and only groups the themed text composables.
     */
    /**
     * Displays a secondary subtitle text composable with customizable styling.
     *
     * @param text The text content to be displayed.
     * @param modifier The [Modifier] to be applied to the text composable. Default value is [Modifier].
     * @param fontSize The size of the text. Default value is [FontSize.MEDIUM].
     * @param textDecoration The decoration to be applied to the text. Default value is `null`.
     * @param textAlign The alignment of the text. Default value is `null`.
     * @param overflow The overflow behavior of the text. Default value is [TextOverflow.Clip].
     * @param softWrap Whether the text should break at word boundaries. Default value is `true`.
     * @param maxLines The maximum number of lines allowed for the text. Default value is [Int.MAX_VALUE].
     * @param onTextLayout A callback invoked when the text layout has been determined. Provides a [TextLayoutResult] object.
     * @param enabled Whether the text is styled as enabled. Default value is `true`.
     * @param isClickable Indicates whether the text is clickable. Default value is `false`.
     * @param onClickLabel The label to be associated with the click action for accessibility purposes. Default value is `null`.
     * @param onClick The callback function to be invoked when the text is clicked. Default value is an empty lambda.
     */
    @Composable
    fun SecondarySubTitleText(
        text: AnnotatedString,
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
        // Clickability is controlled only by isClickable, so when it is false both onClick and
        // onClickLabel are ignored; enabled changes only the style and never disables the click.
        val modifierLocal = if (isClickable) {
            getClickableModifier(onClick, onClickLabel, modifier)
        } else {
            modifier
        }
        // The style is built from the current theme colors on every composition, so fontSize and
        // enabled are applied through it rather than passed to Text.
        val textStyle = getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize, enabled)
        // A non-null textDecoration or textAlign overrides the style's value, while null keeps
        // whatever textStyle defines.
        Text(
            text = text,
            modifier = modifierLocal,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = textStyle
        )
    }

    /**
     * Displays a disabled text composable with customizable styling.
     * @param text The text content to be displayed.
     * @param modifier The [Modifier] to be applied to the composable. Default value is an empty [Modifier].
     * @param fontSize The size of the text. Default value is [FontSize.LARGE].
     * @param textDecoration The decoration to be applied to the text. Default value is `null`.
     * @param textAlign The alignment of the text. Default value is `null`.
     * @param overflow The overflow behavior of the text. Default value is [TextOverflow.Clip].
     * @param softWrap Whether the text should break at word boundaries. Default value is `true`.
     * @param maxLines The maximum number of lines allowed for the text. Default value is [Int.MAX_VALUE].
     * @param onTextLayout A callback invoked when the text layout has been determined. Provides a [TextLayoutResult] object.
     * @param isClickable Indicates whether the text is clickable. Default value is `false`.
     * @param onClickLabel The label to be associated with the click action for accessibility purposes. Default value is `null`.
     * @param onClick The callback function to be invoked when the text is clicked. Default value is an empty lambda.
     */
    @Composable
    fun DisabledText(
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
        onClick: () -> Unit = {},
    ) {
        // The disabled styling does not block clicks, because isClickable alone decides whether
        // the click modifier is added.
        val modifierLocal = if (isClickable) {
            getClickableModifier(onClick, onClickLabel, modifier)
        } else {
            modifier
        }
        // The third argument is fixed to false, in the position where SecondarySubTitleText passes
        // enabled, so this text always gets the same styling and there is no enabled parameter to
        // change it.
        val textStyle = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize, false)
        Text(
            text = text,
            modifier = modifierLocal,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = textStyle
        )
    }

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
                        fontSize = getFontSize(fontSize),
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

    //  Primary text - icon

    @Composable
    fun PrimaryTitleWithTrailingIcon(
        modifier: Modifier = Modifier,
        @DrawableRes iconResId: Int = 0,
        text: String,
        contentDescription: String? = null,
        enabled: Boolean = true,
        fontSizeForTitle: FontSize = FontSize.LARGE,
        textDecorationForTitle: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        maxLinesForTitle: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = { },
        onClick: () -> Unit = { },
        onClickLabel: String? = null,
        paddingBetween: Dp = 0.dp,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        fillMaxWidth: Boolean = true,
        iconModifier: Modifier = Modifier,
    ) {
        // fillMaxWidth is applied before clickable, so the whole row width becomes the touch
        // target. With the default SpaceBetween arrangement, that width also pushes the icon to
        // the far end.
        val clickableModifier = modifier
            .then(
                if (fillMaxWidth) Modifier.fillMaxWidth()
                else Modifier
            )
            .clickable(
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = null,
                onClick = onClick
            )
            .semantics(
                mergeDescendants = true,
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription, text) {
                    {
                        // Falls back to the title when no explicit description is given
                        this.contentDescription = contentDescription ?: text
                    }
                }
            )

        // mergeDescendants makes accessibility services read the row as one node, using the
        // description set above.
        Row(
            clickableModifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryText(
                text = text,
                fontSize = fontSizeForTitle,
                textDecoration = textDecorationForTitle,
                overflow = overflow,
                maxLines = maxLinesForTitle,
                softWrap = softWrap,
                textAlign = textAlign,
                onTextLayout = onTextLayout,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
            )

            // An iconResId of 0 means no icon, since 0 is never a valid Android resource id. The
            // spacer sits inside this branch, so paddingBetween has no effect when there is no
            // icon.
            if (iconResId != 0) {
                Spacer(modifier = Modifier.width(paddingBetween))

                // The icon has a null description because the merged row already announces the
                // title or the given description. Its tint follows enabled, so it greys out
                // whenever clicks are disabled.
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = iconModifier
                        .align(alignment = Alignment.CenterVertically)
                        .size(width = 16.dp, height = 16.dp),
                    tint = if (enabled) {
                        WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                    }
                )
            }
        }
    }

    /**
     * Primary title style text with option to show an optional Icon to display
     * before this text.
     *
     * @param titleText input text string for the text
     * @param iconId optional icon id to be drawn before [titleText]. If icon is not to be shown, then leave the default value
     * @param iconSize size of the icon; valid for [iconId]
     * @param contentDescription [contentDescription] for the [iconId]
     */
    @Composable
    fun PrimaryTitleWithLeadingIcon(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int = 0,
        iconSize: Int = 16,
        titleText: String,
        contentDescription: String? = null,
        enabled: Boolean = true,
        fontSizeForTitle: FontSize = FontSize.LARGE,
        textDecorationForTitle: TextDecoration? = null,
        textAlign: TextAlign? = null,
        useMaxWidth: Boolean = true,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        maxLinesForTitle: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // The caller's modifier goes to the Row, not the text. fillMaxWidth is chained after it.
        val rowModifier = if (useMaxWidth) {
            modifier.fillMaxWidth()
        } else {
            modifier
        }
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An iconId of 0 means no icon. Android never assigns 0 as a resource ID, so the
            // default skips the Icon entirely.
            if (iconId != 0) {
                // The icon is centred vertically, while the row aligns children to the top. A
                // title wrapping to several lines therefore has the icon centred against its full
                // height. iconSize sets both width and height, so the default 16 gives a 16x16dp
                // icon.
                Icon(
                    painterResource(iconId),
                    contentDescription,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .size(iconSize.dp, iconSize.dp),
                    if (enabled) {
                        WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                    }
                )
            }
            // The 16dp start padding applies even when no icon is drawn, so the title is always
            // indented by 16dp from the row's start.
            PrimaryText(
                modifier = Modifier.padding(start = 16.dp),
                text = titleText,
                fontSize = fontSizeForTitle,
                textDecoration = textDecorationForTitle,
                textAlign = textAlign,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLinesForTitle,
                onTextLayout = onTextLayout,
                enabled = enabled,
                isClickable = isClickable,
                onClick = onClick
            )
        }
    }

    /**
     * By default the title is capped at one line and the subtitle is unlimited.
     */
    // Shows a title with a plain-text subtitle and a leading icon.
    @Composable
    @Suppress("LongParameterList")
    fun PrimaryTitleWithSubTitleAndLeadingIcon(
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        iconId: Int = 0,
        iconSize: Int = 16,
        titleText: String,
        subTitleText: String,
        enabled: Boolean = true,
        fontSizeForTitle: FontSize = FontSize.LARGE,
        fontSizeForSubTitle: FontSize = FontSize.LARGE,
        textDecorationForTitle: TextDecoration? = null,
        textDecorationForSubTitle: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrapForTitle: Boolean = true,
        softWrapForSubTitle: Boolean = true,
        maxLinesForTitle: Int = 1,
        maxLinesForSubTitle: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        onClick: () -> Unit = {},
    ) {
        // Arguments go by position, so their order must match the overload's parameters exactly.
        // Swapping neighbours of the same type, such as the two font sizes, soft-wrap flags or
        // max-line counts, still compiles but styles the wrong line. The subtitle is wrapped as an
        // AnnotatedString with no spans, so it renders unstyled.
        PrimaryTitleWithSubTitleAndLeadingIcon(
            modifier,
            horizontalArrangement,
            iconId,
            iconSize,
            titleText,
            AnnotatedString(subTitleText),
            enabled,
            fontSizeForTitle,
            fontSizeForSubTitle,
            textDecorationForTitle,
            textDecorationForSubTitle,
            textAlign,
            overflow,
            softWrapForTitle,
            softWrapForSubTitle,
            maxLinesForTitle,
            maxLinesForSubTitle,
            onTextLayout,
            isClickable,
            onClick,
        )
    }

    /**
     * Primary Title with Subtitle and Leading Icon component
     */
    @Composable
    fun PrimaryTitleWithSubTitleAndLeadingIcon(
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        @DrawableRes iconId: Int = 0,
        iconSize: Int = 16,
        titleText: String,
        subTitleText: AnnotatedString,
        enabled: Boolean = true,
        fontSizeForTitle: FontSize = FontSize.LARGE,
        fontSizeForSubTitle: FontSize = FontSize.LARGE,
        textDecorationForTitle: TextDecoration? = null,
        textDecorationForSubTitle: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrapForTitle: Boolean = true,
        softWrapForSubTitle: Boolean = true,
        maxLinesForTitle: Int = 1,
        maxLinesForSubTitle: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit) = {},
        isClickable: Boolean = false,
        onClick: () -> Unit = {}
    ) {

        Row(
            modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An iconId of 0, the default, skips the icon entirely.
            if (iconId != 0) {
                // A null contentDescription makes the icon decorative, so accessibility services
                // skip it. iconSize sets both width and height in dp; the default 16 gives a 16dp
                // square.
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(iconSize.dp, iconSize.dp),
                    tint = if (enabled) {
                        WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                    }
                )
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts carry 16dp start padding, so they stay inset by 16dp from the icon
                // or, with no icon, from the row's start. Title and subtitle share isClickable and
                // onClick, so either one triggers the same action.
                PrimaryText(
                    text = titleText,
                    modifier = Modifier.padding(start = 16.dp),
                    fontSize = fontSizeForTitle,
                    textDecoration = textDecorationForTitle,
                    textAlign = textAlign,
                    overflow = overflow,
                    softWrap = softWrapForTitle,
                    maxLines = maxLinesForTitle,
                    onTextLayout = onTextLayout,
                    enabled = enabled,
                    isClickable = isClickable,
                    onClick = onClick
                )
                // The subtitle is left out when empty, so the column then holds only the title.
                // The same onTextLayout callback is given to both texts, so it can receive two
                // layout results with nothing to tell them apart.
                if (subTitleText.isNotEmpty()) {
                    SecondarySubTitleText(
                        text = subTitleText,
                        modifier = Modifier.padding(start = 16.dp),
                        fontSize = fontSizeForSubTitle,
                        textDecoration = textDecorationForSubTitle,
                        textAlign = textAlign,
                        overflow = overflow,
                        softWrap = softWrapForSubTitle,
                        maxLines = maxLinesForSubTitle,
                        onTextLayout = onTextLayout,
                        enabled = enabled,
                        isClickable = isClickable,
                        onClick = onClick
                    )
                }
            }
        }
    }

    private fun getClickableModifier(
        onClick: () -> Unit,
        onClickLabel: String? = null,
        modifier: Modifier
    ): Modifier {
        // Clicks are always enabled here, whatever state the caller passes elsewhere. Role.Button
        // makes accessibility services announce it as a button.
        return modifier.clickable(
            enabled = true,
            onClickLabel = onClickLabel,
            role = Role.Button,
            onClick = onClick
        )
    }
}

/**
 * Renders the theme with empty content, so the preview is blank.
 */
@Preview
@Composable
private fun WebexTextPreview() {
    WebexTeamsTheme {
    }
}
