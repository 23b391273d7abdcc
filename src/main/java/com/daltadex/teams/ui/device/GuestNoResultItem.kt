/*
 * Shows the fragment's no-result view for a lazy list item.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class GuestNoResultItem(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the message from the non-null listInfo is passed on, the same call that
        // SearchNoResultItem makes.
        fragment.NoResultView(listInfo.message)
    }
}
