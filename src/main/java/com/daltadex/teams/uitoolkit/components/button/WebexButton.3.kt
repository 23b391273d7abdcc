package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Secondary button composables (icon, outlined icon and image buttons) render their content
// with minimum interactive component size enforcement turned off.
public data object WebexButton {

    @Composable
    fun SecondaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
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
            SecondaryIconButtonContent(
                onClick,
                contentDescription,
                buttonSize,
                modifier,
                iconId,
                tint,
                enabled,
                testTag
            )
        }
    }

    @Composable
    fun SecondaryOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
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
            SecondaryOutlinedIconButtonContent(
                onClick,
                contentDescription,
                buttonSize,
                modifier,
                iconId,
                tint,
                enabled,
                testTag
            )
        }

    }

    @Composable
    fun SecondaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_image_button_type",
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(
            @OptIn(ExperimentalMaterial3Api::class)
            (LocalMinimumInteractiveComponentEnforcement provides false)
        ) {
            // Unlike the two icon buttons, this one neither takes nor passes a tint.
            SecondaryImageButtonContent(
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
}
