/*
 * Maps navigation destinations to screen composables. Each lambda receives the NavBackStackEntry
 * from the navigation host but ignores it, so the components get no route arguments.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object UIToolKitDestinations {
    internal val bannerScreen: @Composable (NavBackStackEntry) -> Unit = {
        BannerComponent()
    }

    internal val chipScreen: @Composable (NavBackStackEntry) -> Unit = {
        ChipComponent()
    }

    internal val labelScreen: @Composable (NavBackStackEntry) -> Unit = {
        LabelComponent()
    }

    internal val textTokenScreen: @Composable (NavBackStackEntry) -> Unit = {
        TextTokenComponent()
    }
}
