/*
 * Renders the fragment's UltrasoundSearchingView for a lazy list item.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class UltrasoundSearchingItem(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The whole non-null listInfo captured at construction is handed over, not only its
        // message.
        fragment.UltrasoundSearchingView(listInfo)
    }
}
