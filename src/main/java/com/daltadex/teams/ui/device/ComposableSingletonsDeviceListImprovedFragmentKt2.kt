package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsDeviceListImprovedFragmentKt2: Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda takes no parameters, so it skips whenever the caller reports no change and
        // the composer is skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(86902107, changed, -1, "com.daltadex.teams.ui.device.ComposableSingletons\$DeviceListImprovedFragmentKt.lambda-2.<anonymous> (DeviceListImprovedFragment.kt:338)")
        }
        // Limited to one unwrapped, ellipsised line, so long translations cannot grow the search
        // box.
        WebexText.SecondaryText(text = stringResource(R.string.device_panel_search_box, composer, 0), maxLines = 1, textOverflow = TextOverflow.Ellipsis, softWrap = false)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
