package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable

/**
 * This is compose Lambda instance
 */
object DeviceDiscoveryCodeSharedLambdas {
     /**
      * Created once and shared: the page content of the discovery-code pager.
      */
     internal var pagerPage: @Composable (Int) -> Unit =
         { screenType -> DiscoveryCodePageImage(screenType) }
}
