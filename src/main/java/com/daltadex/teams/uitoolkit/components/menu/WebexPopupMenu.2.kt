package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * WebEx Popup Menu Preview
 */
@Preview(showBackground = true)
@Composable
fun WebexPopupMenuPreview() {
    // A val with no setter keeps the menu expanded, and the empty onDismissRequest never changes
    // it, so the preview always shows the open menu.
    val showPrimaryMenu by remember { mutableStateOf(true) }

    WebexTeamsTheme{
        // Wrapping to TopStart places the menu's anchor at the top-left corner.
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
                    text={ Text("plain text") },
                )
            }
        }
    }
}
