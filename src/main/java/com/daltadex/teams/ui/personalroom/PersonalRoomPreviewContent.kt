package com.daltadex.teams.ui.personalroom

import androidx.compose.runtime.Composable

// Shared composable lambda instances: the theme contents of the previews in PersonalRoomComposable.
object PersonalRoomPreviewContent {

    /**
     * The content of ElementsLight: one menu row whose click does nothing.
     */
    internal val elementsLight: @Composable () -> Unit = {
        ListMenuItemWithAction(primary = "Click to check") {
        }
    }

    /**
     * The content of HyperlinkLight and HyperlinkDark: one hyperlink text.
     */
    internal val hyperlinkLight: @Composable () -> Unit = {
        Hyperlink(
            text = "In other Sites",
        )
    }

    internal val hyperlinkDark: @Composable () -> Unit = {
        Hyperlink(
            text = "In other Sites",
        )
    }

}
