package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

// Composable button entry points (primary image, secondary and secondary outlined buttons).
// Each one wraps its content in a provider that disables the minimum interactive component size.
object WebexButton {
    /**
     * iconId has no default but follows defaulted parameters, so callers pass it by name.
     */
    @Composable
    fun PrimaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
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
            PrimaryImageButtonContent(
                buttonPrimaryColors,
                onClick,
                contentDescription,
                buttonSize,
                modifier,
                iconId,
                enabled,
                testTag
            )
        }
    }

    @Composable
    fun SecondaryButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
        textColor: Color? = null
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Positional too: text and contentDescription are both String and must keep
            // SecondaryButtonContent's order.
            SecondaryButtonContent(
                buttonSize,
                fontWeight,
                enabled,
                textColor,
                onClick,
                text,
                contentDescription,
                modifier
            )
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
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            SecondaryOutlinedButtonContent(
                onClick,
                text,
                contentDescription,
                buttonSize,
                fontWeight,
                enabled,
                modifier
            )
        }
    }
}
