package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

internal class DeviceListImprovedFragmentMainContent1Lambda7(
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
            // With mask 0x51, changed = 16 or 18 lets this item skip; 17 or 80 forces the view to
            // redraw.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1098811948, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:255)")
            }
            // VerifiedDeviceView gets the whole listInfo, not just one field.
            fragment.VerifiedDeviceView(listInfo, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
