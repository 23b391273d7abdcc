/*
 * Shows the fragment's no-result view for a lazy list item.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class SearchNoResultItem(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only listInfo.message is used, the same call that GuestNoResultItem makes.
        fragment.NoResultView(listInfo.message)
    }
}
