package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {

    //  Primary text - icon

    @Composable
    fun PrimaryTitleWithTrailingIcon(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int = 0,
        titleText: String,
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
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription, titleText) {
                    {
                        // Falls back to the title when no explicit description is given
                        this.contentDescription = contentDescription ?: titleText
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
                text = titleText,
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

            // An iconId of 0 means no icon, since 0 is never a valid Android resource id. The
            // spacer sits inside this branch, so paddingBetween has no effect when there is no
            // icon.
            if (iconId != 0) {
                Spacer(modifier = Modifier.width(paddingBetween))

                // The icon has a null description because the merged row already announces the
                // title or the given description. Its tint follows enabled, so it greys out
                // whenever clicks are disabled.
                Icon(
                    painter = painterResource(id = iconId),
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

}
