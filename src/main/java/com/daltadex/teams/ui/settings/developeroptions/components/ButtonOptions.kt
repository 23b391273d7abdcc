/*
 * Renders a scrollable developer-options gallery of the toolkit's button variants so each style
 * can be seen and tapped in one place. The composable resolves three color sets through the
 * cobranding helper before drawing anything. It then emits text buttons, image buttons and
 * icon-button rows in a single column, reusing those color sets wherever a variant accepts them.
 * Most buttons forward the caller's onClick and modifier, so one callback and one modifier serve
 * nearly the whole gallery.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.button.getIconButtonPadding
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Builds the gallery inside its own Column, passing the caller's modifier to the individual
 * buttons rather than to that Column, so sizing or spacing given by the caller shapes each button;
 * onClick is invoked by most of the buttons.
 */
@Composable
fun ButtonComponent(
    modifier: Modifier,
    cobrandingColorsHelper: CobrandingColorsHelper,
    onClick: () -> Unit
) {
    // verticalScroll is needed because the stacked buttons are taller than a typical screen;
    // rememberScrollState(0) starts at the top and keeps the offset across recompositions, and
    // because padding comes after the scroll modifier the 16dp inset sits inside the scrolled
    // content and moves with it.
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(0),
                enabled = true
            )
            .padding(16.dp),
    ) {
        // The theme's default primary colors go through the helper, which returns the colors to
        // draw with; the result is computed once here and shared by the primary text, icon-text,
        // image and icon buttons below.
        val primaryButtonColors = cobrandingColorsHelper.getPrimaryButtonColors(
            WebexTeamsTheme.colors.buttonPrimaryColors
        )
        // Join colors are resolved the same way and shared by the filled and outlined join buttons
        // and the filled and outlined join icon buttons.
        val joinButtonColors = cobrandingColorsHelper.getJoinButtonColors(
            WebexTeamsTheme.colors.buttonJoinColors
        )
        // Message colors are shared by the message button, the ghost accent button and the message
        // icon button.
        val messageButtonColors = cobrandingColorsHelper.getMessageButtonColors(
            WebexTeamsTheme.colors.buttonMessageColors
        )
        ////// Text Buttons //////
        WebexButton.PrimaryButton(
            onClick = onClick,
            modifier = modifier,
            text = "Primary Button",
            fontWeight = FontWeight.Bold,
            buttonPrimaryColors = primaryButtonColors
        )
        WebexButton.PrimaryButton(
            onClick = onClick,
            modifier = modifier,
            text = "Primary Button",
            fontWeight = FontWeight.Bold,
            buttonPrimaryColors = primaryButtonColors
        )
        // Secondary, outlined secondary, cancel and ghost variants receive no colors from this
        // screen, so the cobranding helper plays no part in how they look.
        WebexButton.SecondaryButton(
            onClick = onClick,
            modifier = modifier,
            text = "Secondary Button",
            fontWeight = FontWeight.Bold
        )
        WebexButton.SecondaryOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = "Secondary Button",
            fontWeight = FontWeight.Bold
        )
        WebexButton.SecondaryButton(
            onClick = onClick,
            modifier = modifier,
            text = "Secondary Button",
            fontWeight = FontWeight.Bold
        )
        WebexButton.SecondaryOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = "Secondary Button",
            fontWeight = FontWeight.Bold
        )
        // Combines a label with the gallery drawable and uses the same cobranded primary colors as
        // the plain primary buttons above.
        WebexButton.PrimaryButtonWithIcon(
            onClick = onClick,
            text = "Button",
            fontWeight = FontWeight.Bold,
            icon = R.drawable.gallery_icon,
            modifier = modifier,
            buttonPrimaryColors = primaryButtonColors
        )
        WebexButton.SecondaryOutlinedRightIconButton(
            onClick = onClick,
            modifier = modifier,
            text = "Secondary Button",
            icon = R.drawable.gallery_icon
        )
        WebexButton.SecondaryOutlinedLeftAndRightIconsButton(
            onClick = {},
            modifier = modifier,
            text = "Secondary Button",
            leftIconId = R.drawable.gallery_icon,
            rightIconId = R.drawable.gallery_icon
        )
        // The badge modifier applies padding before size, so the badge drawable is 15dp square and
        // its box is pushed 10dp down, for an outer height of 25dp by 15dp wide; the tint comes
        // from the secondary theme text color.
        WebexButton.SecondaryOutlinedButtonWithTopRightIconBadge(
            onClick = {},
            modifier = modifier,
            text = "Secondary Button",
            icon = R.drawable.gallery_icon,
            badgeIconId = R.drawable.circle_blue_14,
            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
            badgeModifier = Modifier.padding(top = 10.dp).size(15.dp)
        )
        /////// Image Buttons //////
        WebexButton.PrimaryImageButton(
            onClick = onClick,
            modifier = modifier,
            icon = R.drawable.ic_google_drive_logo,
            buttonPrimaryColors = primaryButtonColors
        )
        // Image buttons show only a drawable, and only the primary one takes a color set.
        WebexButton.SecondaryImageButton(
            onClick = onClick,
            modifier = modifier,
            icon = R.drawable.ic_google_drive_logo
        )
        WebexButton.SecondaryOutlinedImageButton(
            onClick = onClick,
            modifier = modifier,
            icon = R.drawable.ic_google_drive_logo
        )
        // Join buttons pass WebexButtonSize.MEDIUM explicitly, while the earlier text buttons pass
        // no size argument.
        WebexButton.JoinButton(
            onClick = onClick,
            modifier = modifier,
            text = "Join Button",
            fontWeight = FontWeight.Bold,
            size = WebexButtonSize.MEDIUM,
            buttonJoinColors = joinButtonColors
        )
        WebexButton.JoinOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = "Join Button",
            fontWeight = FontWeight.Bold,
            size = WebexButtonSize.MEDIUM,
            buttonJoinColors = joinButtonColors
        )
        // Cancel buttons take neither a size nor a color set here.
        WebexButton.CancelButton(
            onClick = onClick,
            modifier = modifier,
            text = "Cancel Button",
            fontWeight = FontWeight.Bold,
        )
        WebexButton.CancelOutlinedButton(
            onClick = onClick,
            modifier = modifier,
            text = "Cancel Button",
            fontWeight = FontWeight.Bold,
        )
        WebexButton.MessageButton(
            onClick = onClick,
            modifier = modifier,
            text = "Message Button",
            fontWeight = FontWeight.Bold,
            buttonMessageColors = messageButtonColors
        )
        WebexButton.GhostButton(
            onClick = onClick,
            modifier = modifier,
            text = "Ghost Button",
            fontWeight = FontWeight.Bold
        )
        WebexButton.GhostButton(
            onClick = onClick,
            modifier = modifier,
            text = "Ghost Button",
            fontWeight = FontWeight.Bold
        )
        WebexButton.GhostAccentButton(
            onClick = {},
            modifier = modifier,
            text = "Ghost Accent Button",
            buttonMessageColors = messageButtonColors
        )
        WebexButton.GhostCancelButton(
            onClick = {},
            modifier = modifier,
            text = "Ghost Cancel Button"
        )
        ////// Icon Buttons //////
        Row(modifier = Modifier) {
            // Lays the filled icon buttons side by side instead of stacking them, all at the LARGE
            // size with the plus icon so only their color family differs.
            WebexButton.PrimaryIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus,
                buttonPrimaryColors = primaryButtonColors
            )
            WebexButton.SecondaryIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus
            )
            WebexButton.JoinIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus,
                buttonJoinColors = joinButtonColors
            )
            WebexButton.MessageIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus,
                buttonMessageColors = messageButtonColors
            )
            WebexButton.CancelIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus
            )
        }
        // Second row for the outlined icon variants, again LARGE with the plus icon; the join
        // variant keeps the cobranded join colors.
        Row(modifier = Modifier) {
            WebexButton.SecondaryOutlinedIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus
            )
            WebexButton.JoinOutlinedIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus,
                buttonJoinColors = joinButtonColors
            )
            WebexButton.CancelOutlinedIconButton(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_plus
            )
        }
        // Third row shows an icon button that also takes trailing composable content.
        Row(modifier = Modifier) {
            // iconPadding copies the LARGE icon button's start, top and bottom insets but sets end
            // to 0dp, so the trailing content sits directly against the icon with no gap.
            WebexButton.SecondaryOutlinedImageButtonWithExtraContent(
                onClick = onClick,
                modifier = modifier,
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_dialpad_20,
                iconPadding = PaddingValues(
                    start = getIconButtonPadding(WebexIconButtonSize.LARGE).calculateLeftPadding(
                        LayoutDirection.Ltr
                    ),
                    top = getIconButtonPadding(WebexIconButtonSize.LARGE).calculateTopPadding(),
                    end = 0.dp,
                    bottom = getIconButtonPadding(WebexIconButtonSize.LARGE).calculateBottomPadding()
                )
            ) {
                // This Text is the trailing content lambda, drawn after the dialpad icon inside
                // the same button.
                Text(
                    text = "123",
                )
            }
        }
    }
}
