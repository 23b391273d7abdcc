package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable

/**
 * This is compose Lambda instance
 */
object ComposableSingletonsDeviceDiscoveryCodeImprovedFragmentKt {
     /**
      * Created once and shared: the page content of the discovery-code pager.
      */
     internal var lambda_1: @Composable (Int) -> Unit =
         { screenType -> ComposableSingletonsDeviceDiscoveryCodeImprovedFragmentKt1(screenType) }
}
