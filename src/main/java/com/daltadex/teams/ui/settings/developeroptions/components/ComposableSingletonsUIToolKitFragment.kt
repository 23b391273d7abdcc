package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Each destination body ignores its NavBackStackEntry and shows one component. No route arguments
 * reach these screens.
 */
object ComposableSingletonsUIToolKitFragmentKt {
    internal val lambda_1: @Composable (NavBackStackEntry) -> Unit = {
        BannerComponent()
    }

    internal val lambda_2: @Composable (NavBackStackEntry) -> Unit = {
        ChipComponent()
    }

    internal val lambda_3: @Composable (NavBackStackEntry) -> Unit = {
        LabelComponent()
    }

    internal val lambda_4: @Composable (NavBackStackEntry) -> Unit = {
        TextTokenComponent()
    }
}
