/*
 * Gives the toolkit a themed popup menu. PrimaryPopupMenu passes its expanded flag, dismiss
 * callback, offset, popup properties and content straight to Material 3's DropdownMenu, adding
 * only the theme's solid secondary background, a test tag and the medium shape clip. The caller
 * owns the expanded state and must clear it in onDismissRequest to close the menu.
 */
package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

object WebexPopupMenu {
    /**
     * The caller's modifier comes first in the chain, so anything it adds wraps outside the theme
     * background, tag and clip. The tag "webex_popup_menu" lets UI tests find the menu node.
     * Offset defaults to zero, and the popup is focusable by default.
     */
    @Composable
    fun PrimaryPopupMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        properties: PopupProperties = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            // Set the default background to theme's solid.secondary.normal.
            modifier = modifier
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                .testTag("webex_popup_menu")
                .clip(webexTeamsShapes.medium),
            offset = offset,
            properties = properties,
            content = content
        )
    }
}

/**
 * WebEx Popup Menu Preview
 */
@Preview(showBackground = true)
@Composable
fun WebexPopupMenuPreview() {
    // The state is never written, and onDismissRequest is empty, so the preview menu always stays
    // open.
    val showPrimaryMenu by remember { mutableStateOf(true) }

    WebexTeamsTheme{
        // The Box fills the preview and aligns its content to the top-left, so the menu anchors at
        // that corner.
        Box(
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.TopStart)
        ){
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = showPrimaryMenu,
                onDismissRequest={},
            ) {
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick={},
                    content={ Text("plain text") },
                )
            }
        }
    }
}
