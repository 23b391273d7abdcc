package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Popup menu item for the primary popup menu
 */
object WebexPopupMenuItem {

    /**
     * Primary popup menu item.
     *
     * @param onClick Called when this menu item is clicked
     * @param modifier the [Modifier] to be applied to this menu item
     * @param enabled Controls the enabled state of this menu item. When `false`, this component will not respond to user input.
     * @param contentPadding  the padding applied to the content of this menu item
     * @param interactionSource the [MutableInteractionSource] representing the stream of interactions for this menu item. You can create and pass in your own `remember`ed instance of
     * [MutableInteractionSource] to observe [Interaction]s and customize the appearance / behavior of this menu item in different [Interaction]s.
     * @param content  The text be displayed.
     */
    @Composable
    fun PrimaryPopupMenuItem(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        content: @Composable () -> Unit,
    ) {
        // Reads the same interaction source handed to DropdownMenuItem below, so the highlight
        // follows this item's own presses, including those from a caller-supplied source.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The active background is added only while pressed; otherwise the caller's modifier
        // passes through unchanged.
        val menuItemModifier = when (isPressed) {
            true -> modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive)
            false -> modifier
        }
        // The fixed 240 by 50 dp size is chained after the caller's modifier, so a size the caller
        // already set constrains it rather than being overridden.
        DropdownMenuItem(
            text = content,
            onClick = onClick,
            modifier = menuItemModifier.size(width = 240.dp, height = 50.dp),
            enabled = enabled,
            contentPadding = contentPadding,
            interactionSource = interactionSource
        )
    }
}
