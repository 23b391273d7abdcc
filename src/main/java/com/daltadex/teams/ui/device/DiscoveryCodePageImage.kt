/*
 * Shows a device-connect image for one page of the discovery-code pager, chosen by screen type and
 * called like a function through invoke.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R

internal object DiscoveryCodePageImage {
    @Composable
    operator fun invoke(screenType: Int) {
        // Any type other than 0 or 1 shows nothing.
        when(screenType) {
            0 -> {
                // A null content description leaves the image out of accessibility announcements.
                Image(painter = painterResource(R.drawable.ic_device_connect_pin_120), contentDescription = null)
            }
            1 -> {
                Image(painter = painterResource(R.drawable.ic_device_connect_9_pin_120), contentDescription = null)
            }
            else -> {
            }
        }
    }
}
