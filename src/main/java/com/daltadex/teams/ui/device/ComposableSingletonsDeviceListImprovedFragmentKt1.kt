package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.teams.uitoolkit.components.WebexDivider
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * This is compose private lambda
 */
internal object ComposableSingletonsDeviceListImprovedFragmentKt1: Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(getItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The item scope parameter is never read, so only the skipping state decides whether this
        // can be skipped.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(1997918320, changed, -1, "com.daltadex.teams.ui.device.ComposableSingletons\$DeviceListImprovedFragmentKt.lambda-1.<anonymous> (DeviceListImprovedFragment.kt:245)")
        }
        // The body is just one secondary divider between list items.
        WebexDivider.secondaryDivider()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
