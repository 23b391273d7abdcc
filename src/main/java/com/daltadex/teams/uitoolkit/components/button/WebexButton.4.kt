package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.black

// The secondary outlined variants below turn off minimum interactive size enforcement
// around their content.
object WebexButton {

    /**
     * Secondary button with an icon and extra content.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param buttonSize The size of the button.
     * @param iconId The drawable resource id of the icon.
     * @param testTag Tag to be used for testing.
     * @param enabled Controls the enabled state of the button.
     *   When true, this button will be clickable, when false, this button will not.
     * @param iconPadding [PaddingValues] to apply around the icon.
     * @param extraContent Extra content, drawn in a [BoxScope].
     */
    @Composable
    fun SecondaryOutlinedImageButtonWithExtraContent(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true,
        iconPadding: PaddingValues = getIconButtonPadding(buttonSize),
        extraContent: @Composable (BoxScope.() -> Unit) = {}
    ) {
        // Material3 components pad their layout out to at least 48dp while this local is true.
        // Providing false lets the button keep the footprint set by buttonSize, so the smaller
        // sizes are not enlarged and the touch area matches the drawn size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The override applies to everything composed inside, including extraContent, and ends
            // with this block, so the caller's other components keep the enforcement. iconPadding
            // was already computed from buttonSize by its default argument before this point.
            SecondaryOutlinedImageButtonWithExtraContentContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
                enabled = enabled,
                testTag = testTag,
                iconPadding = iconPadding,
                extraContent = extraContent
            )
        }
    }

    /**
     * Secondary button with an icon.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param buttonSize The size of the button.
     * @param iconId The drawable resource id of the icon.
     * @param testTag Tag to be used for testing.
     * @param enabled Controls the enabled state of the button.
     *   When true, this button will be clickable, when false, this button will not.
     */
    @Composable
    fun SecondaryOutlinedImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true
    ) {
        // Same override as above. Without it, a size below 48dp would still take 48dp of layout
        // space.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // modifier is passed through unchanged, so any size the caller sets is applied inside
            // the override rather than being raised to the minimum.
            SecondaryOutlinedImageButtonContent(
                onClick = onClick,
                modifier = modifier,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                iconId = iconId,
                testTag = testTag,
                enabled = enabled
            )
        }
    }

    /**
     * Secondary button with an icon and text.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param buttonSize The size of the button.
     * @param text The text to show in the button.
     * @param fontWeight The weight of the text.
     * @param iconId The drawable resource id of the icon.
     * @param tint The tint color.
     * @param enabled Controls the enabled state of the button.
     *   When true, this button will be clickable, when false, this button will not.
     */
    @Composable
    fun SecondaryOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes iconId: Int,
        tint: Color = black,
        enabled: Boolean = true
    ) {
        // Same override as the image buttons, so WebexButtonSize values below 48dp keep their own
        // height.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // tint defaults to the fixed black color, not a value read from the theme.
            SecondaryOutlinedButtonWithIconContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                iconId = iconId,
                tint = tint,
                enabled = enabled
            )
        }
    }
}
