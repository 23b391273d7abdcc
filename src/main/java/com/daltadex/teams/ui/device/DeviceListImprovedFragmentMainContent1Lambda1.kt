package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class DeviceListImprovedFragmentMainContent1Lambda1(
    val fragment: DeviceListImprovedFragment
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Mask 0x51 keeps bits 0, 4 and 6; skipping needs only bit 4 of them set, so changed =
            // 16 or 18 skips while 17 or 80 redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1000450910, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:212)")
            }
            // Header takes only the composer, so itemScope is never read here.
            fragment.Header(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
