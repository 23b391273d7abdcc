package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class DeviceListImprovedFragmentMainContent1Lambda11Lambda1(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Under mask 0x51 only bit 4 may remain set for a skip, e.g. changed = 16 skips but
            // changed = 17 does not.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(932952176, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:279)")
            }
            // Only listInfo.message is handed on, so NoResultView sees no other field of listInfo.
            fragment.NoResultView(listInfo.message, composer, 64)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
