package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class DeviceListImprovedFragmentMainContent1Lambda2(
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
            // Masking with 0x51 keeps bits 0, 4 and 6; the skip happens only when bit 4 alone
            // survives, such as changed = 18.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-935137681, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:218)")
            }
            // Just listInfo.message reaches NoResultView; the rest of listInfo stays out of this
            // item.
            fragment.NoResultView(listInfo.message, composer, 64)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
