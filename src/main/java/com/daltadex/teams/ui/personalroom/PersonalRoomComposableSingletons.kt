package com.daltadex.teams.ui.personalroom

import androidx.compose.runtime.Composable

// Shared composable lambda instances: the theme contents of the previews in PersonalRoomComposable.
object ComposableSingletonsPersonalRoomComposableKt {

    /**
     * The content of ElementsLight: one menu row whose click does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ListMenuItemWithAction(primary = "Click to check") {
        }
    }

    /**
     * The content of HyperlinkLight and HyperlinkDark: one hyperlink text.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Hyperlink(
            text = "In other Sites",
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Hyperlink(
            text = "In other Sites",
        )
    }

}
