package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

/**
 * This object holds no state and only groups the themed text composables.
 */
object WebexText {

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
}
