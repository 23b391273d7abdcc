/*
 * Renders the fragment's empty recent-devices view for a lazy list item.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class EmptyRecentDevicesItem(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo?,
    val isDevicePairingForGuestModeEnabled: Boolean,
    val dirty: Int) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // listInfo may be null here, and it is passed on unchanged along with the guest-mode
        // pairing flag that was captured at construction.
        fragment.EmptyRecentDevices(listInfo, isDevicePairingForGuestModeEnabled)
    }
}
