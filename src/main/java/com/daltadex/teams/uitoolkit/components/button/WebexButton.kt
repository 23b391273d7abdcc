package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.black
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

/**
 * Public component class for Webex buttons.
 */
// Primary, icon, avatar and ghost button composables; each turns off the minimum interactive
// size enforcement for its content. The opt-in is needed because
// LocalMinimumInteractiveComponentEnforcement is an experimental Material3 API.
@Suppress("TooManyFunctions")
@OptIn(ExperimentalMaterial3Api::class)
object WebexButton {

    /**
     * Primary button with a text label.
     */
    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Material3 normally enlarges clickable components to a minimum touch target, usually
        // 48dp. Providing false lets the button keep the height set by buttonSize. The override
        // covers only the content inside this block, not the caller's other components.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The modifier goes to the content, not the provider. CompositionLocalProvider adds no
            // layout node, so the content is the outermost node the caller sizes and places.
            PrimaryButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonPrimaryColors = buttonPrimaryColors,
                buttonSize = size,
                fontWeight = fontWeight,
                enabled = enabled,
                modifier = modifier
            )()
        }
    }

    /**
     * Primary button with icon and text items.
     */
    @Composable
    fun PrimaryButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes icon: Int,
        tint: Color = black,
        testTag: String = "webex_button_icon",
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Turning off the touch-target enforcement here too keeps the icon-and-text variant the
        // same height as the text-only one at each WebexButtonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PrimaryButtonWithIconContent(
                buttonPrimaryColors = buttonPrimaryColors,
                buttonSize = size,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = icon,
                tint = tint,
                testTag = testTag
            )()
        }
    }

    /**
     * Primary button with icon item only.
     */
    @Composable
    fun PrimaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Without this, an icon-only button smaller than the minimum touch target would be padded
        // out, and its drawn size would no longer match WebexIconButtonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PrimaryIconButtonContent(
                buttonPrimaryColors = buttonPrimaryColors,
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
                enabled = enabled,
                testTag = testTag
            )()
        }
    }

    // Composable button entry points (primary image, secondary and secondary outlined buttons).
    // Each one wraps its content in a provider that disables the minimum interactive component size.
    /**
     * iconId has no default but follows defaulted parameters, so callers pass it by name.
     */
    @Composable
    fun PrimaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // With enforcement off, Material3 does not pad the button out to its minimum touch target,
        // so its size follows buttonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Arguments go by position, so they must follow PrimaryImageButtonContent's parameter
            // order; contentDescription and testTag are both String and would swap without a
            // compile error.
            WebexButtonPrimaryImageButtonContent(
                buttonPrimaryColors,
                onClick,
                contentDescription,
                size,
                modifier,
                icon,
                enabled,
                testTag
            )()
        }
    }

    @Composable
    fun SecondaryButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
        textColor: Color? = null
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Positional too: text and contentDescription are both String and must keep
            // SecondaryButtonContent's order.
            WebexButtonSecondaryButtonContent(
                size,
                fontWeight,
                enabled,
                textColor,
                onClick,
                text,
                contentDescription,
                modifier
            )()
        }
    }

    /**
     * text is required but follows the defaulted modifier, so callers pass it by name.
     */
    @Composable
    fun SecondaryOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            WebexButtonSecondaryOutlinedButtonContent(
                onClick,
                text,
                contentDescription,
                size,
                fontWeight,
                enabled,
                modifier
            )()
        }
    }

    // Secondary button composables (icon, outlined icon and image buttons) render their content
    // with minimum interactive component size enforcement turned off.
    @Composable
    fun SecondaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        tint: Color = Color.Unspecified
    ) {
        // Material3 otherwise enlarges interactive components to its minimum touch target, so
        // disabling enforcement lets buttonSize, such as SMALL, set the real bounds. The override
        // applies only to the content inside this block.
        CompositionLocalProvider(
            @OptIn(ExperimentalMaterial3Api::class)
            (LocalMinimumInteractiveComponentEnforcement provides false)
        ) {
            // Arguments are passed by position, so their order must match
            // SecondaryIconButtonContent's parameters, not this function's, which lists tint and
            // testTag in a different order.
            WebexButtonSecondaryIconButtonContent(
                onClick,
                contentDescription,
                size,
                modifier,
                icon,
                tint,
                enabled,
                testTag
            )()
        }
    }

    @Composable
    fun SecondaryOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        tint: Color = Color.Unspecified,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(
            @OptIn(ExperimentalMaterial3Api::class)
            (LocalMinimumInteractiveComponentEnforcement provides false)
        ) {
            // Positional too, so this order must follow SecondaryOutlinedIconButtonContent's
            // parameters.
            WebexButtonSecondaryOutlinedIconButtonContent(
                onClick,
                contentDescription,
                size,
                modifier,
                icon,
                tint,
                enabled,
                testTag
            )()
        }

    }

    @Composable
    fun SecondaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(
            @OptIn(ExperimentalMaterial3Api::class)
            (LocalMinimumInteractiveComponentEnforcement provides false)
        ) {
            // Unlike the two icon buttons, this one neither takes nor passes a tint.
            WebexButtonSecondaryImageButtonContent(
                onClick,
                contentDescription,
                size,
                modifier,
                icon,
                enabled,
                testTag
            )()
        }
    }

    // The secondary outlined variants below turn off minimum interactive size enforcement
    // around their content.
    /**
     * Secondary button with an icon and extra content.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param size The size of the button.
     * @param icon The drawable resource id of the icon.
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
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true,
        iconPadding: PaddingValues = getIconButtonPadding(size),
        extraContent: @Composable (BoxScope.() -> Unit) = {}
    ) {
        // Material3 components pad their layout out to at least 48dp while this local is true.
        // Providing false lets the button keep the footprint set by buttonSize, so the smaller
        // sizes are not enlarged and the touch area matches the drawn size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The override applies to everything composed inside, including extraContent, and ends
            // with this block, so the caller's other components keep the enforcement. iconPadding
            // was already computed from buttonSize by its default argument before this point.
            WebexButtonSecondaryOutlinedImageButtonWithExtraContentContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
                enabled = enabled,
                testTag = testTag,
                iconPadding = iconPadding,
                extraContent = extraContent
            )()
        }
    }

    /**
     * Secondary button with an icon.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param size The size of the button.
     * @param icon The drawable resource id of the icon.
     * @param testTag Tag to be used for testing.
     * @param enabled Controls the enabled state of the button.
     *   When true, this button will be clickable, when false, this button will not.
     */
    @Composable
    fun SecondaryOutlinedImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true
    ) {
        // Same override as above. Without it, a size below 48dp would still take 48dp of layout
        // space.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // modifier is passed through unchanged, so any size the caller sets is applied inside
            // the override rather than being raised to the minimum.
            WebexButtonSecondaryOutlinedImageButtonContent(
                onClick = onClick,
                modifier = modifier,
                contentDescription = contentDescription,
                buttonSize = size,
                iconId = icon,
                testTag = testTag,
                enabled = enabled
            )()
        }
    }

    /**
     * Secondary button with an icon and text.
     *
     * @param onClick Called when the button is clicked.
     * @param modifier [Modifier] to apply to this composable.
     * @param contentDescription The content description of the icon.
     * @param size The size of the button.
     * @param text The text to show in the button.
     * @param fontWeight The weight of the text.
     * @param icon The drawable resource id of the icon.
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
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes icon: Int,
        tint: Color = black,
        enabled: Boolean = true
    ) {
        // Same override as the image buttons, so WebexButtonSize values below 48dp keep their own
        // height.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // tint defaults to the fixed black color, not a value read from the theme.
            WebexButtonSecondaryOutlinedButtonWithIconContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                buttonSize = size,
                fontWeight = fontWeight,
                iconId = icon,
                tint = tint,
                enabled = enabled
            )()
        }
    }

    /**
     * Join button composable.
     *
     * Minimum interactive component size enforcement is turned off for the button content.
     *
     * @param onClick Callback when button is clicked
     * @param modifier Optional modifier for the button
     * @param text The text to display on the button (no default, must be provided)
     * @param contentDescription Content description for the button (default: empty)
     * @param size Size of the button (default: SMALL)
     * @param fontWeight Font weight of the button text (default: Normal)
     * @param buttonJoinColors Colors of the button (default: the theme's join button colors)
     * @param enabled Whether the button is enabled (default: true)
     */
    @Composable
    fun JoinButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        enabled: Boolean = true,
    ) {
        // LocalMinimumInteractiveComponentEnforcement is deprecated in Material3, and the
        // suppression silences that warning. Providing false stops Material3 components composed
        // inside from padding their touch target up to the minimum interactive size, so the button
        // is laid out at the height set by buttonSize instead of being enlarged.
        @Suppress("DEPRECATION")
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The false value reaches only what is composed inside this lambda; siblings and
            // callers keep the default enforcement.
            JoinButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonJoinColors = buttonJoinColors,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier,
                enabled = enabled,
            )()
        }
    }

    /**
     * Join button composable with an icon.
     *
     * Minimum interactive component size enforcement is turned off for the button content.
     *
     * @param onClick Callback when button is clicked
     * @param text The text to display on the button (no default, must be provided)
     * @param modifier Optional modifier for the button
     * @param contentDescription Content description for the button (default: empty)
     * @param size Size of the button (default: SMALL)
     * @param fontWeight Font weight of the button text (default: Normal)
     * @param icon Resource id of the icon (no default, must be provided)
     * @param testTag Test tag for UI testing (default: "webex_button_icon")
     * @param enabled Whether the button is enabled (default: true)
     * @param buttonJoinColors Colors of the button (default: the theme's join button colors)
     */
    @Composable
    fun JoinButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        icon: Int,
        testTag: String = "webex_button_icon",
        enabled: Boolean = true,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
    ) {
        // Same provider as in JoinButton, so both join buttons measure alike with and without an
        // icon; change the two together.
        @Suppress("DEPRECATION")
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Arguments are named, so their order here does not matter; iconId and testTag are
            // passed through unchanged.
            JoinButtonWithIconContent(
                buttonJoinColors = buttonJoinColors,
                buttonSize = size,
                fontWeight = fontWeight,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = icon,
                enabled = enabled,
                testTag = testTag,
            )()
        }
    }

    /**
     * Join-style buttons that share ButtonJoinColors and run with Material3's minimum touch-target
     * enforcement switched off.
     */
    /** Outlined join button with an icon; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param text the button title
     * @param modifier the [Modifier] to be applied to the button
     * @param contentDescription the button description for screen readers
     * @param size button size options
     * @param fontWeight button text font weight
     * @param icon the button icon
     * @param enabled whether the button is enabled
     * @param buttonJoinColors button colors options
     * @param testTag testTag for automation test
     */
    @Composable
    fun JoinOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes icon: Int,
        enabled: Boolean = true,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        testTag: String = "webex_button_icon"
    ) {

        // With enforcement on, Material3 pads interactive components to a 48dp minimum touch
        // target, so a SMALL 32dp button would take more space than its drawn height. Turning it
        // off applies only to the content of this block.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            JoinOutlinedButtonWithIconContent(
                buttonJoinColors = buttonJoinColors,
                buttonSize = size,
                fontWeight = fontWeight,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = icon,
                enabled = enabled,
                testTag = testTag
            )()
        }
    }

    /** Outlined join button; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param modifier the [Modifier] to be applied to the button
     * @param text the button title
     * @param contentDescription the button description for screen readers
     * @param size button size options
     * @param fontWeight button text font weight
     * @param buttonJoinColors button colors options
     */
    @Composable
    fun JoinOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        // This is the same scoped opt-out as the icon variant, so a SMALL button keeps its own
        // height and is not padded to 48dp.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            JoinOutlinedButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonJoinColors = buttonJoinColors,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier
            )()
        }
    }

    /** Join icon button; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param enabled whether the button is enabled
     * @param modifier the [Modifier] to be applied to the button
     * @param contentDescription the button description for screen readers
     * @param size button size options
     * @param icon the button icon
     * @param testTag testTag for automation test
     * @param buttonJoinColors button colors options
     */
    @Composable
    fun JoinIconButton(
        onClick: () -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type",
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        // The icon button also has the 48dp minimum touch-target padding switched off, so its size
        // follows WebexIconButtonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            JoinIconButtonContent(
                buttonJoinColors = buttonJoinColors,
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
                enabled = enabled,
                testTag = testTag
            )()
        }
    }

    // The join and cancel button composables wrap their content in a provider
    // that turns off the minimum interactive size.
    /**
     * badgeText and badgeModifier have no defaults, so every call site must pass both along with
     * iconId.
     */
    @Composable
    fun JoinIconWithBadgeButton(
        onClick: () -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        icon: Int,
        testTag: String = "webex_icon_button_type",
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        badgeText: String,
        badgeModifier: Modifier) {
        // Material 3 would otherwise pad the button out to its minimum touch target, so the drawn
        // size would stop matching buttonSize. The override reaches only the composables inside
        // this block, not siblings or the caller.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
                JoinIconWithBadgeButtonContent(
                    onClick = onClick,
                    modifier = modifier,
                    iconId = icon,
                    enabled = enabled,
                    contentDescription = contentDescription,
                    buttonSize = size,
                    testTag = testTag,
                    buttonJoinColors = buttonJoinColors,
                    badgeText = badgeText,
                    badgeModifier = badgeModifier
                )()
        }
    }

    /**
     * Uses the same default testTag as JoinIconWithBadgeButton, so a test that finds both on one
     * screen needs distinct tags.
     */
    @Composable
    fun JoinOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        icon: Int,
        testTag: String = "webex_icon_button_type",
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        // Same override as above; without it this button grows past its outlined size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            JoinOutlinedIconButtonContent(
                onClick = onClick,
                modifier = modifier,
                iconId = icon,
                contentDescription = contentDescription,
                buttonSize = size,
                testTag = testTag,
                buttonJoinColors = buttonJoinColors
            )()
        }
    }

    /**
     * Sized by WebexButtonSize, unlike the two icon buttons, which take WebexIconButtonSize.
     */
    @Composable
    fun CancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            CancelButtonContent(
                onClick = onClick,
                text = text,
                enabled = enabled,
                contentDescription = contentDescription,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier,
            )
        }
    }

    // Composable cancel and message button variants of the WebexButton object, each of which wraps
    // its content in a provider that turns off the minimum interactive component size.
    /**
     * Cancel Outlined Button
     */
    @Composable
    fun CancelOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal
    ) {
        // Material3 pads interactive components out to a 48dp minimum touch target by default.
        // Providing false here lets the SMALL sizes render at their own dimensions. The override
        // reaches only content composed inside this block.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // The caller's modifier is passed inside the provider, so it is applied within the
            // same scope as the disabled minimum size.
            CancelOutlinedButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier
            )
        }


    }

    /**
     * Cancel Icon Button
     */
    @Composable
    fun CancelIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        // This is the same override as in CancelOutlinedButton, so the chosen WebexIconButtonSize
        // is not padded to the 48dp minimum.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            CancelIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
                testTag = testTag
            )
        }


    }


    /**
     * Cancel Outline Icon Button
     */
    @Composable
    fun CancelOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        // The same override keeps the outlined icon at its chosen WebexIconButtonSize.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            CancelOutlinedIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
                testTag = testTag
            )
        }
    }

    /**
     * Message Button
     */
    @Composable
    fun MessageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonMessageColors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // This is the same override. The default buttonMessageColors are read from WebexTeamsTheme
        // when the parameter is evaluated, before this provider applies.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            MessageButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonSize = size,
                fontWeight = fontWeight,
                buttonMessageColors = buttonMessageColors,
                modifier = modifier
            )()
        }
    }

    /**
     * This is an icon-only button. When buttonMessageColors is not passed, it takes the current
     * theme's colors at composition time.
     */
    @Composable
    fun MessageIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        buttonMessageColors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        @DrawableRes icon: Int,
    ) {
        // Turning off minimum interactive size enforcement stops Material3 from padding the button
        // out to its minimum touch target, so it lays out at the size buttonSize picks. The
        // override only reaches this content, not the caller's other composables.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            MessageIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonMessageColors = buttonMessageColors,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
            )()
        }
    }

    /**
     * isLocked is passed on as isLockMode. iconId and textColor stay null unless given and reach
     * the content unchanged.
     */
    @Composable
    fun AvatarWithCharacterButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: WebexIconButtonSize = WebexIconButtonSize.LARGE,
        text: String = "",
        backgroundColor: Color,
        isLocked: Boolean = false,
        @DrawableRes icon: Int? = null,
        textColor: Color? = null,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            AvatarWithCharacterButtonContent(
                onClick = onClick,
                backgroundColor = backgroundColor,
                textColor = textColor,
                buttonSize = size,
                modifier = modifier,
                text = text,
                isLocked = isLocked,
                iconId = icon,
            )
        }
    }

    /**
     * text has no default, so every caller must supply it. enabled and fontWeight go straight
     * through to the content.
     */
    @Composable
    fun GhostButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        textAccentColor: Boolean = false,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            GhostButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonSize = size,
                textAccentColor = textAccentColor,
                fontWeight = fontWeight,
                enabled = enabled,
                modifier = modifier,
            )
        }
    }

    /**
     * This uses the same enforcement override as the other buttons, so the small default size is
     * not enlarged.
     */
    @Composable
    fun GhostIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes icon: Int,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            GhostIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = size,
                modifier = modifier,
                iconId = icon,
            )()
        }
    }

    /**
     * Stateless entry points for styled buttons. Each wraps its content in the same minimum-size
     * override before delegating.
     */
    /**
     * A convenience method to create a Cancel style ghost button on the UI with the given parameters.
     *
     * @param onClick A callback that is invoked when the button is clicked.
     * @param modifier The outside configuration for this component
     * @param text The button's text
     * @param contentDescription Content description of the button. The content description will be read out to the
     * screen reader when the UI is focused on the button.
     * @param size The Size of the button to be applied
     * @param fontWeight Used to set the weight of the text [FontWeight.Normal] is used as default.
     */
    @Composable
    fun GhostCancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
    ) {
        // Turning off Material 3's minimum interactive size enforcement stops the button from
        // being padded out to the 48dp touch target, so its bounds follow buttonSize. The override
        // is scoped to this content only, so sibling components keep the enforcement.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            GhostCancelButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier,
            )
        }
    }

    /**
     * A convenience method to create an Accent style ghost button on the UI with the given parameters.
     *
     * @param onClick A callback that is invoked when the button is clicked.
     * @param modifier The outside configuration for this component
     * @param text The button's text
     * @param contentDescription Content description of the button. The content description will be read out to the
     * screen reader when the UI is focused on the button.
     * @param size The Size of the button to be applied
     * @param fontWeight Used to set the weight of the text default to Normal ]
     * @param buttonMessageColors override the colors used within the button. the presets can be found in
     * [WebexTeamsTheme.colors] -> [buttonMessageColors].
     */
    @Composable
    fun GhostAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonMessageColors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // Same scoped override as the cancel button, so accent and cancel ghost buttons measure
        // alike for the same buttonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // buttonMessageColors defaults to the value read from WebexTeamsTheme during
            // composition, so the button follows theme changes unless the caller passes explicit
            // colors.
            GhostAccentButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonMessageColors = buttonMessageColors,
                buttonSize = size,
                fontWeight = fontWeight,
                modifier = modifier,
            )
        }
    }

    /**
     * A convenience method to create an Outlined style button with the right icon on the UI with the given parameters.
     *
     * @param onClick A callback that is invoked when the button is clicked.
     * @param text The text invoked in the button.
     * @param modifier The outside configuration for this component.
     * @param contentDescription Content description of the button. The content description will be read out to the
     * screen reader when the UI is focused on the button.
     * @param size The Size of the button to be applied.
     * @param icon The icon to be applied to the button inside the drawable element
     * @param fontWeight Used to set the weight of the text [FontWeight.Normal] is used as default.
     * @param tint The color applied to the icon of the button
     * @param enabled This decides if the button is enabled or disabled depending on the state.
     * @param testTag Used to set a specific reference of type testTag that can be identify on Ui tests.
     */
    @Composable
    fun SecondaryOutlinedRightIconButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        icon: Int,
        fontWeight: FontWeight = FontWeight.Normal,
        tint: Color = Color.Unspecified,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
    ) {
        // Without this override a SMALL outlined button would still take at least a 48dp touch
        // area, which would break layouts that rely on its compact height.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Every argument is forwarded unchanged. Every instance shares the default testTag, so
            // give each one its own tag when a UI test must tell several apart on one screen.
            WebexButtonSecondaryOutlinedRightIconButtonContent(
                buttonSize = size,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = icon,
                tint = tint,
                testTag = testTag,
            )()
        }
    }

    /**
     * A ghost button with a left icon followed by text.
     *
     * @param onClick Callback to be invoked when the button is clicked.
     * @param text Text to be displayed on the button.
     * @param modifier Modifier to be applied to the button.
     * @param contentDescription Accessibility description for the button.
     * @param size 'large' or 'small' option [WebexButtonSize]
     * @param icon Resource ID of the icon drawable.
     * @param iconTint Color to tint the icon. If Unspecified, no tint is applied.
     * @param fontWeight Font weight for the button text.
     * @param testTag Test tag for UI testing purposes.
     * @param enabled Whether the button is enabled or not.
     * @param textColor Custom color for the button text. If null, uses default.
     * @param textAccentColor use the accent color if true [textColor] first
     */
    @Composable
    fun GhostLeftIconAndTextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        icon: Int,
        iconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        textColor: Color? = null,
        textAccentColor: Boolean = false,
    ) {
        // Turns off Material3's minimum touch-target enforcement for everything composed inside.
        // Any descendant that applies it keeps its own measured size instead of being enlarged, so
        // the ghost button stays compact.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            val textStyle =
                when (size) {
                    WebexButtonSize.LARGE -> WebexTeamsTheme.typography.bodyRegular
                    else -> WebexTeamsTheme.typography.metadataRegular
                }
            val iconSize =
                when (size) {
                    WebexButtonSize.LARGE -> 24.dp
                    else -> 20.dp
                }
            val horizontalPadding =
                when (size) {
                    WebexButtonSize.LARGE -> 12.dp
                    else -> 10.dp
                }
            val verticalPadding =
                when (size) {
                    WebexButtonSize.LARGE -> 4.dp
                    else -> 2.dp
                }

            // The caller's modifier wraps everything. The 8dp padding comes before clickable, so
            // that outer margin is not part of the tap area. With indication = null there is no
            // ripple or press highlight.
            Row(
                modifier =
                    modifier
                        .padding(8.dp)
                        .wrapContentHeight()
                        .clickable(
                            enabled = enabled,
                            onClick = onClick,
                            role = Role.Button,
                            indication = null,
                            interactionSource = null,
                        )
                        .testTag(testTag),
            ) {
                // Height example when the text is no taller than the icon. LARGE is 24dp icon + 2
                // × 4dp = 32dp, plus 2 × 8dp outer padding = 48dp. SMALL is 20 + 2 × 2 = 24dp,
                // plus 16 = 40dp.
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .semantics {
                                // The text and description are merged onto the inner Row.
                                // Accessibility services then see one node carrying both the label
                                // and the disabled state.
                                this.text = AnnotatedString(text)
                                this.contentDescription = contentDescription
                                // The disabled flag is only added to semantics here. It is set
                                // only when enabled is false.
                                if (!enabled) {
                                    disabled()
                                }
                            },
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (iconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(iconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )

                    Text(
                        text = text,
                        style =
                            textStyle.copy(
                                color =
                                    when {
                                        !enabled -> WebexTeamsTheme.colors.buttonGhostColors.buttonGhostTextDisabled
                                        textColor != null -> textColor
                                        else ->
                                            if (textAccentColor) {
                                                WebexTeamsTheme.colors.buttonGhostColors.buttonGhostAccentText
                                            } else {
                                                WebexTeamsTheme.colors.buttonGhostColors.buttonGhostText
                                            }
                                    },
                                fontWeight = fontWeight,
                            ),
                    )
                }
            }
        }
    }

    /**
     * A ghost button with a left icon, text and a right icon.
     *
     * @param onClick Callback to be invoked when the button is clicked.
     * @param text Text to be displayed on the button.
     * @param modifier Modifier to be applied to the button.
     * @param contentDescription Accessibility description for the button.
     * @param size 'large' or 'small' option [WebexButtonSize]
     * @param rightIconId Resource ID of the right icon drawable.
     * @param leftIconId Resource ID of the left icon drawable.
     * @param rightIconTint Color to tint the right icon. If Unspecified, no tint is applied.
     * @param leftIconTint Color to tint the left icon. If Unspecified, no tint is applied.
     * @param fontWeight Font weight for the button text.
     * @param testTag Test tag for UI testing purposes.
     * @param enabled Whether the button is enabled or not.
     * @param textColor Custom color for the button text. If null, uses default.
     * @param textAccentColor use the accent color if true [textColor] first
     */
    @Composable
    fun GhostLeftAndRightIconsButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        rightIconId: Int,
        leftIconId: Int,
        rightIconTint: Color = Color.Unspecified,
        leftIconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        textColor: Color? = null,
        textAccentColor: Boolean = false,
    ) {
        // Turns off Material3's minimum touch-target enforcement for everything inside. This keeps
        // the button at its own measured size, as in GhostLeftIconAndTextButton.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            val textStyle =
                when (size) {
                    WebexButtonSize.LARGE -> WebexTeamsTheme.typography.bodyRegular
                    else -> WebexTeamsTheme.typography.metadataRegular
                }
            val iconSize =
                when (size) {
                    WebexButtonSize.LARGE -> 24.dp
                    else -> 20.dp
                }
            val horizontalPadding =
                when (size) {
                    WebexButtonSize.LARGE -> 12.dp
                    else -> 10.dp
                }
            val verticalPadding =
                when (size) {
                    WebexButtonSize.LARGE -> 4.dp
                    else -> 2.dp
                }

            // The caller's modifier is outermost. The 8dp padding sits outside the clickable area,
            // and no ripple is drawn because indication is null.
            Row(
                modifier =
                    modifier
                        .padding(8.dp)
                        .wrapContentHeight()
                        .clickable(
                            enabled = enabled,
                            onClick = onClick,
                            role = Role.Button,
                            indication = null,
                            interactionSource = null,
                        )
                        .testTag(testTag),
            ) {
                // The spacedBy gap equals the horizontal padding. With two icons and LARGE that
                // means 12dp + 24 + 12 + text + 12 + 24 + 12dp across the content.
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .semantics {
                                // The label and disabled state live on this Row so the whole
                                // button is read as one node.
                                this.text = AnnotatedString(text)
                                this.contentDescription = contentDescription
                                if (!enabled) {
                                    disabled()
                                }
                            },
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The left icon repeats the button's contentDescription, while the right icon
                    // passes null.
                    Image(
                        painter = painterResource(id = leftIconId),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (leftIconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(leftIconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )

                    Text(
                        text = text,
                        style =
                            textStyle.copy(
                                color =
                                    when {
                                        !enabled -> WebexTeamsTheme.colors.buttonGhostColors.buttonGhostTextDisabled
                                        textColor != null -> textColor
                                        else ->
                                            if (textAccentColor) {
                                                WebexTeamsTheme.colors.buttonGhostColors.buttonGhostAccentText
                                            } else {
                                                WebexTeamsTheme.colors.buttonGhostColors.buttonGhostText
                                            }
                                    },
                                fontWeight = fontWeight,
                            ),
                    )

                    // contentDescription is null, so this icon is treated as decorative and not
                    // announced.
                    Image(
                        painter = painterResource(id = rightIconId),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        colorFilter =
                            if (rightIconTint == Color.Unspecified) {
                                null
                            } else {
                                ColorFilter.tint(rightIconTint)
                            },
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }

    /**
     * A composable function for a secondary outlined button with multiple options
     */

    @Composable
    fun SecondaryOutlinedLeftAndRightIconsButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        rightIconId: Int,
        leftIconId: Int,
        rightIconTint: Color =  Color.Unspecified,
        leftIconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
    ) {
        // Material 3 components inside this scope are not padded up to the minimum touch-target
        // size, so the button's bounds follow buttonSize rather than growing to that minimum.
        // Removing the provider can enlarge the layout.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // Arguments are passed by name, so their order here need not match the content
            // function's parameter order.
            WebexButtonSecondaryOutlinedLeftAndRightIconsButtonContent(
                buttonSize = size,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                rightIconId = rightIconId,
                leftIconId = leftIconId,
                rightIconTint = rightIconTint,
                leftIconTint = leftIconTint,
                testTag = testTag,
            )()
        }
    }

    /**
     * A composable function for a secondary outlined button with icon badge in Top Right
     */
    @Composable
    fun SecondaryOutlinedButtonWithTopRightIconBadge(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        size: WebexButtonSize = WebexButtonSize.SMALL,
        icon: Int,
        tint: Color = Color.Unspecified,
        badgeIconId: Int,
        badgeTint: Color = Color.Unspecified,
        badgeModifier: Modifier = Modifier,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
    ) {
        // Same touch-target override as the two-icon button, so both variants measure alike for a
        // given buttonSize.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // badgeModifier is forwarded separately from modifier so callers can adjust the badge
            // independently of the button.
            WebexButtonSecondaryOutlinedButtonWithTopRightIconBadgeContent(
                buttonSize = size,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = icon,
                tint = tint,
                badgeIconId = badgeIconId,
                badgeTint = badgeTint,
                badgeModifier = badgeModifier,
                testTag = testTag,
            )()
        }
    }
}

/**
 * Preview shown in light mode only, inside WebexTeamsTheme.
 */
@Composable
private fun WebexButtonPreview() {
    WebexTeamsTheme {
        WebexButtonLivePreview(
            isDarkMode = false
        )
    }
}
