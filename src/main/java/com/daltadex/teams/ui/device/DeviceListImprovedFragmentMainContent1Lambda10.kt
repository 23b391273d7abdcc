package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo

/**
 * The dirty value is kept only to forward part of its bits to EmptyRecentDevices; the other
 * captured values pass through unchanged.
 */
internal class DeviceListImprovedFragmentMainContent1Lambda10(
    val fragment: DeviceListImprovedFragment,
    val listInfo: DeviceSearchSceneInfo,
    val isDevicePairingForGuestModeEnabled: Boolean,
    val dirty: Int
): Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1487821099, changed, -1, "com.daltadex.teams.ui.device.DeviceListImprovedFragment.MainContent.<anonymous>.<anonymous> (DeviceListImprovedFragment.kt:271)")
            }
            // Bits 13–15 of dirty move down to bits 4–6 and 0x208 is added: dirty = 0 gives 520,
            // dirty = 0x2000 gives 0x218 = 536.
            fragment.EmptyRecentDevices(listInfo, isDevicePairingForGuestModeEnabled, composer, ((dirty shr 9) and 0x70) or 0x208)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
