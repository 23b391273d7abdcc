package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

/**
 * Join-style buttons that share ButtonJoinColors and run with Material3's minimum touch-target
 * enforcement switched off.
 */
object WebexButton {

    /** Outlined join button with an icon; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param text the button title
     * @param modifier the [Modifier] to be applied to the button
     * @param contentDescription the button description for screen readers
     * @param buttonSize button size options
     * @param fontWeight button text font weight
     * @param iconId the button icon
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
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes iconId: Int,
        enabled: Boolean = true,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        testTag: String = "webex_button_icon"
    ) {

        // With enforcement on, Material3 pads interactive components to a 48dp minimum touch
        // target, so a SMALL 32dp button would take more space than its drawn height. Turning it
        // off applies only to the content of this block.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The initial values equal the SMALL branch; since the when covers both sizes, every
            // value is reassigned before use.
            var buttonHeight = 32.dp
            var borderRadius = 3.dp
            var iconSize = 16.dp
            var iconSpacer = 4.dp
            var horizontalPadding = 4.dp
            var textStyle = WebexTeamsTheme.typography.labelLBaseline
            // A new WebexButtonSize entry must get a branch here, or it will silently take the
            // SMALL values.
            when (buttonSize) {
                WebexButtonSize.SMALL -> {
                    buttonHeight = 32.dp
                    borderRadius = 3.dp
                    iconSize = 16.dp
                    iconSpacer = 4.dp
                    horizontalPadding = 4.dp
                    textStyle = WebexTeamsTheme.typography.labelLBaseline
                }

                // LARGE gives a 56dp height, 4dp corners, a 24dp icon, 8dp between icon and text
                // and 12dp of horizontal padding.
                WebexButtonSize.LARGE -> {
                    buttonHeight = 56.dp
                    borderRadius = 4.dp
                    iconSize = 24.dp
                    iconSpacer = 8.dp
                    horizontalPadding = 12.dp
                    textStyle = WebexTeamsTheme.typography.labelLSMALLBaseline
                }
            }
            // The width is not set in the when; getButtonWidth derives it from buttonSize alone.
            JoinOutlinedButtonWithIconContent(
                buttonJoinColors = buttonJoinColors,
                width = getButtonWidth(buttonSize),
                buttonHeight = buttonHeight,
                borderRadius = borderRadius,
                horizontalPadding = horizontalPadding,
                iconSize = iconSize,
                iconSpacer = iconSpacer,
                textStyle = textStyle,
                fontWeight = fontWeight,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = iconId,
                enabled = enabled,
                testTag = testTag
            )
        }
    }

    /** Outlined join button; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param modifier the [Modifier] to be applied to the button
     * @param text the button title
     * @param contentDescription the button description for screen readers
     * @param buttonSize button size options
     * @param fontWeight button text font weight
     * @param buttonJoinColors button colors options
     */
    @Composable
    fun JoinOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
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
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                modifier = modifier
            )
        }
    }

    /** Join icon button; the minimum interactive size is not enforced
     * @param onClick click event listener
     * @param enabled whether the button is enabled
     * @param modifier the [Modifier] to be applied to the button
     * @param contentDescription the button description for screen readers
     * @param buttonSize button size options
     * @param iconId the button icon
     * @param testTag testTag for automation test
     * @param buttonJoinColors button colors options
     */
    @Composable
    fun JoinIconButton(
        onClick: () -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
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
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
                enabled = enabled,
                testTag = testTag
            )
        }
    }
}
