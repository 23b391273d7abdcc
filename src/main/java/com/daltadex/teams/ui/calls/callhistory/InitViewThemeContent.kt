package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlin.jvm.functions.Function2

class InitViewThemeContent(val fragment: CallHistoryDetailsFragment) : Function2<Composer?, Int,Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Same skip rule as the banner content: the body is skipped only when the masked flags
        // equal 0b0010 and the composer is skipping.
        if ((p2 and 0b1011) != 0b0010 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1699731146,
                    p2,
                    -1,
                    "com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsFragment.initView.<anonymous>.<anonymous> (CallHistoryDetailsFragment.kt:322)"
                )
            }
            WebexTeamsTheme(
                fragment.toolkitThemeType,
                null,
                composableLambda(p1, -74073801, true,
                    InitViewBannerContent(fragment)
                ), p1, 384, 0b0010)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
