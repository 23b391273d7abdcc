package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class DeviceListImprovedFragmentMainContent1Lambda8(
    val fragment: DeviceListImprovedFragment
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Only bit 4 may survive the 0x51 mask for a skip: changed = 18 skips, changed = 80
            // redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1648710914, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:262)")
            }
            // The title takes only the composer, so itemScope is left unread.
            fragment.NearbyDevicesTitle(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
