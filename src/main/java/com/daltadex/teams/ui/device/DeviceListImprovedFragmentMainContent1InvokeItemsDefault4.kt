package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.AuxiliaryDevice

class DeviceListImprovedFragmentMainContent1InvokeItemsDefault4(
    val devices: List<AuxiliaryDevice>,
    val fragment: DeviceListImprovedFragment
): Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // mark which parameters changed unless the caller already knows
        var dirty = changed
        // itemScope is probed only when the caller left bits 1–3 unset: unchanged adds 2, changed
        // adds 4.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 0x2db needs bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear; changed = 0 with both
        // inputs equal gives 18, so bit 7 must come from changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // index must be below devices.size or get throws.
            val device = devices.get(index)
            fragment.DeviceItem(device, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
