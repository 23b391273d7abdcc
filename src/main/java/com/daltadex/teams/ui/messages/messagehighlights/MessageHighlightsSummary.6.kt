package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import java.util.UUID
import kotlinx.coroutines.Job

/**
 * Shows the actions for one highlight summary item at the point where it was long-pressed.
 */
@Composable
fun LongPressFloatingContextMenu(
    density: Density,
    touchPoint: Offset,
    expanded: Boolean,
    closeContextMenu: () -> Any,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (UUID?, UUID, UUID?, Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    // The touch point is in pixels; the menu offset expects Dp.
    val x = density.toDp(touchPoint.x)
    val y = density.toDp(touchPoint.y)
    val offset = DpOffset(x = x, y = y)
    val modifier =
        Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("webex_popup_menu").clip(webexTeamsShapes.medium)
    // Focusable lets the popup receive key input, so the back key can dismiss it through
    // onDismissRequest.
    val properties = PopupProperties(
        focusable = true
    )

    // The wrapper adapts closeContextMenu, which returns Any, to the Unit-returning dismiss
    // callback. Keying remember on closeContextMenu reuses one lambda across recompositions.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = remember(closeContextMenu) { { closeContextMenu() } },
        modifier = modifier,
        offset = offset,
        properties = properties
    ) {
        FloatingContextMenuItemsList(
            selectedSummaryItem,
            replyClicked,
            markAsRead,
            sendPositiveFeedback,
            openNegativeFeedbackDialog,
            openHideSpaceDialog
        )
    }
}
