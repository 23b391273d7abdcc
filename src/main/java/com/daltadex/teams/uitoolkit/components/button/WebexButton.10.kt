package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

/**
 * Stateless entry points for styled buttons. Each wraps its content in the same minimum-size
 * override before delegating.
 */
object WebexButton {
    /**
     * A convenience method to create a Cancel style ghost button on the UI with the given parameters.
     *
     * @param onClick A callback that is invoked when the button is clicked.
     * @param modifier The outside configuration for this component
     * @param text The button's text
     * @param contentDescription Content description of the button. The content description will be read out to the
     * screen reader when the UI is focused on the button.
     * @param buttonSize The Size of the button to be applied
     * @param fontWeight Used to set the weight of the text [FontWeight.Normal] is used as default.
     */
    @Composable
    fun GhostCancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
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
                buttonSize = buttonSize,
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
     * @param buttonSize The Size of the button to be applied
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
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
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
                colors = buttonMessageColors,
                buttonSize = buttonSize,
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
     * @param buttonSize The Size of the button to be applied.
     * @param iconId The icon to be applied to the button inside the drawable element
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
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        iconId: Int,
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
            SecondaryOutlinedRightIconButtonContent(
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = iconId,
                tint = tint,
                testTag = testTag,
            )
        }
    }
}
