package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class DeviceListImprovedFragmentMainContent1Lambda3(
    val fragment: DeviceListImprovedFragment
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // A skip needs (changed and 0x51) to equal 16: changed = 16 skips, while 80 has bit 6
            // too and redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(40929821, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:223)")
            }
            // SearchBar takes only the composer; itemScope is left unused.
            fragment.SearchBar(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
