/*
 * Renders one device row for a lazy list item by taking the device at the given index from devices
 * and passing it to the fragment's DeviceItem.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.AuxiliaryDevice

class DeviceRowAtIndex(
    val devices: List<AuxiliaryDevice>,
    val fragment: DeviceListImprovedFragment) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within devices, or List.get throws.
        val device = devices.get(index)
        fragment.DeviceItem(device)
    }
}
