/*
 * Builds the device-list screen as a function applied to a LazyListScope, adding rows in a fixed
 * order. The order is a header, then either a guest no-result row or a search bar, then booked
 * devices, then up to five call-back numbers between a title and a divider. Last come either rows
 * driven by the scene state, when the fragment's search text is empty, or search results
 * otherwise. Everything comes from constructor values, apart from the search text, which is read
 * each time the function runs.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyListScope
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.models.DeviceState

/**
 * The dirty value is only passed through to EmptyRecentDevicesItem.
 */
private class DeviceListImprovedFragmentMainContent(
    private val listInfo: DeviceSearchSceneInfo?,
    private val isDevicePairingForGuestModeEnabled: Boolean,
    private val bookedDeviceList: List<AuxiliaryDevice>?,
    private val callBackNumbersList: List<CallBackNumber>?,
    private val fragment: DeviceListImprovedFragment,
    private val searchResult: List<AuxiliaryDevice>?,
    private val dirty: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            DeviceListHeaderItem(fragment)(this)
        }
        val sceneInfo: DeviceSearchSceneInfo? = listInfo
        if (sceneInfo != null) {
            if (sceneInfo.isGuestMode) {
                // In guest mode with pairing enabled, neither the guest row nor the search bar is
                // added.
                if (!isDevicePairingForGuestModeEnabled) {
                    lazyColumn.item {
                        GuestNoResultItem(fragment, sceneInfo)(this)
                    }
                }
            } else {
                lazyColumn.item {
                    DeviceListSearchBarItem(fragment)(this)
                }
            }
        }
        bookedDeviceList?.let { list: List<AuxiliaryDevice> ->
            if (list.isNotEmpty()) {
                // No key is given and the content type is null, so rows are matched only by their
                // position.
                lazyColumn.items(list.size, null, { null }) { i: Int ->
                    fragment.BookedDeviceItem(list[i])
                }
            }
        }
        callBackNumbersList?.let { callBackNumbers: List<CallBackNumber> ->
            if (callBackNumbers.isNotEmpty()) {
                lazyColumn.item {
                    CallBackNumberTitleItem(fragment)(this)
                }
                // Only the first five call-back numbers are listed.
                val firstCallBacks: List<CallBackNumber> = callBackNumbers.take(5)
                lazyColumn.items(firstCallBacks.size, null, { null }) { index ->
                    fragment.CallBackNumberItem(firstCallBacks[index])
                }
                lazyColumn.item(content = DeviceListSharedLambdas.divider)
            }
        }
        // Only the length counts: any typed character swaps the scene rows for search results.
        when (fragment.searchTextField.value.text.length) {
            0 -> {
                listInfo?.let { sceneInfo: DeviceSearchSceneInfo ->
                    when (sceneInfo.deviceState) {
                        DeviceState.Searching -> lazyColumn.item {
                            UltrasoundSearchingItem(fragment, sceneInfo)(this)
                        }

                        DeviceState.Verified -> lazyColumn.item {
                            VerifiedDeviceItem(fragment, sceneInfo)(this)
                        }

                        else -> {}
                    }
                }
                val recentVerifiedDevices: List<AuxiliaryDevice>? = listInfo?.recentVerifiedDevices
                if (recentVerifiedDevices == null || recentVerifiedDevices.isEmpty()) {
                    // Since && binds tighter than ||, a deviceState other than None always ends
                    // the list, and so does a null listInfo, because null is not None. A guest or
                    // null scene with pairing disabled also ends it. For example, a non-guest
                    // scene in state None gets the empty row.
                    if ((listInfo == null || listInfo.isGuestMode) && !isDevicePairingForGuestModeEnabled || listInfo?.deviceState != DeviceState.None) {
                        return
                    }
                    lazyColumn.item {
                        EmptyRecentDevicesItem(fragment, listInfo, isDevicePairingForGuestModeEnabled, dirty)(this)
                    }
                    // Returning here skips the nearby-devices title.
                    return
                }
                lazyColumn.item {
                    NearbyDevicesTitleItem(fragment)(this)
                }
                lazyColumn.items(recentVerifiedDevices.size, null, { null }) { index ->
                    fragment.DeviceItem(recentVerifiedDevices[index])
                }
            }
            else -> {
                // A null result adds nothing, while an empty result shows a no-result row only
                // when scene info exists.
                searchResult?.let { results: List<AuxiliaryDevice> ->
                    val displaySearchEmpty: DeviceSearchSceneInfo? = listInfo
                    if (results.isEmpty()) {
                        if (displaySearchEmpty != null) {
                            lazyColumn.item {
                                SearchNoResultItem(fragment, displaySearchEmpty)(this)
                            }
                        }
                    } else {
                        lazyColumn.items(results.size, null, { null }) { index ->
                            fragment.DeviceItem(results[index])
                        }
                    }
                }
            }
        }
    }
}
