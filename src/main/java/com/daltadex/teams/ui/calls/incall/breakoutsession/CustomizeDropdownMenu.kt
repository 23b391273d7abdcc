package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A dropdown shown while [expanded], placed by [DropdownMenuPositionProvider] next to its anchor;
 * [xOnScreen] (or [anchorViewOffset]) is the anchor's distance from the screen's left edge and
 * [offset] an optional shift of the menu.
 */
@Composable
fun CustomizeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    xOnScreen: Int = 0,
    anchorViewOffset: Int = xOnScreen,
    offset: DpOffset? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    if (!expanded) return
    val density = LocalDensity.current
    Popup(
        onDismissRequest = onDismissRequest,
        popupPositionProvider = DropdownMenuPositionProvider(
            dialogFragmentXOnScreen = anchorViewOffset,
            contentOffset = offset,
            density = density
        ),
        properties = PopupProperties(focusable = true)
    ) {
        Column(modifier = modifier, content = content)
    }
}
