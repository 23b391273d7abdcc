/*
 * Shows a popup menu demo: an instruction text, a button that opens the menu, and a menu with two
 * items. One remembered boolean, expanded, drives it: the button sets it to true, and each item
 * sets it back to false, so recomposition shows or hides the menu. The dismiss callback is empty,
 * so outside taps leave the menu open.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * cobrandingColorsHelper is used only to derive the open button's primary colors from the theme's
 * default primary button colors.
 */
@Composable
fun PopupMenuComponent(
    cobrandingColorsHelper: CobrandingColorsHelper
) {
    // Because expanded is remembered here, it survives recomposition but starts closed again
    // whenever this composable re-enters composition.
    Column(modifier = Modifier.padding(16.dp)) {
        // Provide internal state control
        var expanded by remember { mutableStateOf(false) }

        // fillMaxSize followed by wrapContentSize(TopCenter) claims all available space, then
        // places the column at its measured size, centered horizontally at the top.
        Box(
            modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopCenter)
        ) {
            // Create a Column to hold the text, button and menu
            Column {
                WebexText.PrimaryText(
                    text = "Please dismiss menu by clicking on any menu item before clicking back",
                )

                // Button to trigger the menu
                WebexButton.PrimaryButton(
                    onClick = { expanded = true },
                    text = "Open Menu",
                    buttonPrimaryColors = cobrandingColorsHelper.getPrimaryButtonColors(
                        WebexTeamsTheme.colors.buttonPrimaryColors
                    )
                )

                // The menu is only closed by selecting one of its items
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = expanded,
                    onDismissRequest = {}
                ) {
                    // Both items only reset expanded and do nothing else, so picking either option
                    // has the same effect.
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = { expanded = false },
                        content = { WebexText.PrimaryText(text = "Option 1") }
                    )
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = { expanded = false },
                        content = { WebexText.PrimaryText(text = "Option 2") }
                    )
                }
            }
        }
    }
}
