package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize

/**
 * By default the title is capped at one line and the subtitle is unlimited.
 */
object WebexText {

    // Shows a title with a plain-text subtitle and a leading icon.
    @Composable
    @Suppress("LongParameterList")
    fun PrimaryTitleWithSubTitleAndLeadingIcon_9wYiiVk(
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
        PrimaryTitleWithSubTitleAndLeadingIcon_9wYiiVk_2(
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
}
