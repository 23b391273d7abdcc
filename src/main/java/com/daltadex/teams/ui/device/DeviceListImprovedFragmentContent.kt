/*
 * Holds a fixed snapshot of screen data and, when invoked inside a composition, renders the
 * fragment's ContentView with it. Only the guest-mode flag is read live, from the fragment's
 * DeviceListViewModel, on each invocation.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

class DeviceListImprovedFragmentContent(
    private val fragment: DeviceListImprovedFragment,
    private val listInfo: DeviceSearchSceneInfo,
    private val searchResult: List<AuxiliaryDevice>,
    private val bookedDeviceList: List<AuxiliaryDevice>,
    private val callBackNumbersList: List<CallBackNumber>,
) {
    @Composable
    operator fun invoke() {
        fragment.ContentView(
            listInfo,
            searchResult,
            bookedDeviceList,
            callBackNumbersList,
            fragment.deviceListViewModel.isDevicePairingForGuestModeEnabled()
        )
    }
}
