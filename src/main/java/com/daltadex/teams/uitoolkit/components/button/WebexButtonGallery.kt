/*
 * Shows a scrollable preview of WebexButton variants, each with a fixed label, shared sample icons
 * and an empty click handler, so that their looks can be compared. Text buttons are stacked one
 * per line in a Column. Icon-only buttons and the avatar are grouped into two Rows at the end.
 * Nothing here keeps state beyond the scroll position, and no click does anything.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blue60

/**
 * Gallery of the WebexButton variants stacked in one column. Because invoke is an operator,
 * callers can use WebexButtonGallery() like a composable function.
 */
internal object WebexButtonGallery {
    /**
     * Must be called from composition, because all of its content is composable. Each call
     * rebuilds the whole gallery from constants, so it takes no parameters and returns no value.
     */
    @Composable
    operator fun invoke() {
        // The scroll modifier lets the column grow taller than the screen. rememberScrollState
        // keeps the scroll offset across recompositions, so the list does not jump back to the top
        // when it redraws.
        Column(
            Modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            // One padding modifier is reused for every button, giving each one 8dp on all sides.
            // This means two stacked buttons are 16dp apart.
            val modifier = Modifier.padding(8.dp)
            // Arguments are positional, so they must follow each variant's own signature. Here the
            // order is click handler, modifier, then label.
            WebexButton.PrimaryButton(
                {},
                modifier,
                "Primary Button"
            )
            // This variant takes the label before the modifier, unlike the primary button above.
            // Swapping them would not compile, because the types differ.
            WebexButton.SecondaryButton(
                {},
                "Secondary Button",
                modifier
            )
            WebexButton.SecondaryOutlinedButton(
                {},
                modifier,
                "Secondary Button"
            )
            // Icon variants take a drawable resource id and a tint colour. The same info icon and
            // blue60 are used throughout, so only the button styling differs between them.
            WebexButton.PrimaryButtonWithIcon(
                {},
                "Button",
                modifier,
                icon = R.drawable.info_circle_filled,
                tint = blue60
            )
            WebexButton.SecondaryOutlinedButtonWithIcon(
                {},
                "Secondary button",
                modifier,
                icon = R.drawable.info_circle_filled,
                tint = blue60
            )
            // Besides the two icon tints, this ghost variant also takes a text colour. The label
            // is set to blue60 to match its icons.
            WebexButton.GhostLeftAndRightIconsButton(
                {},
                "Secondary Button",
                modifier,
                leftIconId = R.drawable.info_circle_filled,
                rightIconId = R.drawable.info_circle_filled,
                leftIconTint = blue60,
                rightIconTint = blue60,
                textColor = blue60
            )
            WebexButton.SecondaryOutlinedRightIconButton(
                {},
                "Secondary Button",
                modifier,
                icon = R.drawable.info_circle_filled,
                tint = blue60
            )
            WebexButton.SecondaryOutlinedLeftAndRightIconsButton(
                {},
                "Secondary Button",
                modifier,
                leftIconId = R.drawable.info_circle_filled,
                rightIconId = R.drawable.info_circle_filled,
                leftIconTint = blue60,
                rightIconTint = blue60
            )
            // The badge modifier applies padding before size. This gives a 14dp badge inside a 19
            // by 19dp footprint: 14 plus 5 on the top, and 14 plus 5 on the end.
            WebexButton.SecondaryOutlinedButtonWithTopRightIconBadge(
                {},
                "Secondary Button",
                modifier,
                icon = R.drawable.info_circle_filled,
                tint = blue60,
                badgeIconId = R.drawable.info_circle_filled,
                badgeTint = blue60,
                badgeModifier = Modifier
                    .padding(top = 5.dp, end = 5.dp)
                    .size(14.dp)
            )
            // Image button with only an icon and no label.
            WebexButton.PrimaryImageButton(
                {},
                modifier,
                icon = R.drawable.search_bold
            )
            // Join variants take an explicit WebexButtonSize. MEDIUM is passed to each of them
            // here.
            WebexButton.JoinButtonWithIcon(
                {},
                "Join Button",
                modifier,
                size = WebexButtonSize.MEDIUM,
                icon = R.drawable.back_bold
            )
            WebexButton.JoinOutlinedButtonWithIcon(
                {},
                "Join Button",
                modifier,
                size = WebexButtonSize.MEDIUM,
                icon = R.drawable.back_bold
            )
            WebexButton.JoinButton(
                {},
                modifier,
                "Join Button",
                size = WebexButtonSize.MEDIUM
            )
            WebexButton.JoinOutlinedButton(
                {},
                modifier,
                "Join Button",
                size = WebexButtonSize.MEDIUM
            )
            // Cancel buttons are called with no size, so they use whatever default their
            // declarations give.
            WebexButton.CancelButton(
                {},
                modifier,
                "Cancel Button"
            )
            WebexButton.CancelOutlinedButton(
                {},
                modifier,
                "Cancel Button"
            )
            WebexButton.MessageButton(
                {},
                modifier,
                "Message Button"
            )
            WebexButton.GhostButton(
                {},
                modifier,
                "Ghost Button"
            )
            WebexButton.GhostButton(
                {},
                modifier,
                "Ghost Button",
            )
            WebexButton.GhostAccentButton(
                {},
                modifier,
                "Ghost Accent Button"
            )
            WebexButton.GhostCancelButton(
                {},
                modifier,
                "Ghost Cancel Button"
            )
            // The first Row lays out filled icon buttons side by side, all with the LARGE icon
            // button size and the same clear icon.
            Row {
                WebexButton.PrimaryIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                WebexButton.SecondaryIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                // Repeats the previous secondary icon button but overrides its tint with a theme
                // colour. This shows the default and the overridden tint next to each other.
                WebexButton.SecondaryIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled,
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
                )
                // The modifier is passed by name here, while the calls around it pass it by
                // position. Both forms reach the same parameter.
                WebexButton.JoinIconButton(
                    {},
                    modifier = modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                WebexButton.MessageIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                WebexButton.CancelIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
            }
            // The second Row holds outlined icon buttons, an avatar and a button that carries
            // extra content.
            Row {
                WebexButton.SecondaryOutlinedIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                WebexButton.JoinOutlinedIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                WebexButton.CancelOutlinedIconButton(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled
                )
                // Avatar button showing the single character P on a red background.
                WebexButton.AvatarWithCharacterButton(
                    {},
                    modifier,
                    text = "P",
                    backgroundColor = Color.Red
                )
                // The icon has 12dp padding on top, bottom and start but none on the end. The
                // extra-content Box is fixed at 20 by 20dp, and then its 12dp end padding leaves
                // an 8 by 20dp strip, which is clipped and painted red. The 20dp corner radius is
                // larger than that strip, so the strip shows as a rounded sliver.
                WebexButton.SecondaryOutlinedImageButtonWithExtraContent(
                    {},
                    modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.search_bold,
                    iconPadding = PaddingValues(
                        top = 12.dp,
                        bottom = 12.dp,
                        start = 12.dp,
                        end = 0.dp
                    ),
                    extraContent = {
                        Box(
                            Modifier
                                .size(20.dp)
                                .padding(end = 12.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(Color.Red)
                        )
                    }
                )
            }
        }
    }
}
