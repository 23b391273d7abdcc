package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {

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
