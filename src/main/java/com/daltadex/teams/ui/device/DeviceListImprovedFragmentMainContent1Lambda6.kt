package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class DeviceListImprovedFragmentMainContent1Lambda6(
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
            // Skip requires bit 4 set and bits 0 and 6 clear under 0x51, e.g. changed = 16 skips,
            // changed = 17 recomposes.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(250209603, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:254)")
            }
            // The whole listInfo is passed on, unlike the items that forward only its message.
            fragment.UltrasoundSearchingView(listInfo, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
