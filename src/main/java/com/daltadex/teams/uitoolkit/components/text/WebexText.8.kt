package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {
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

}
