package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class DeviceListImprovedFragmentMainContent1Lambda5Lambda1(
    val fragment: DeviceListImprovedFragment
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Of the bits kept by 0x51, only bit 4 may be set to skip: 16 or 18 skips, 17 redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1895117753, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:238)")
            }
            // The title takes only the composer, so itemScope is never read.
            fragment.CallBackNumberListTitle(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
