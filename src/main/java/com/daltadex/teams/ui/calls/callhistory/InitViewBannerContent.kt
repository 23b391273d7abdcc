package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

import kotlin.jvm.functions.Function2

class InitViewBannerContent(val fragment: CallHistoryDetailsFragment) : Function2<Composer?, Int,Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Runs the body unless p2 equals 0b0010 under the 0b1011 mask and the composer is
        // skipping. p1 is only null-checked when that mask test holds.
        if ((p2 and 0b1011) != 0b0010 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74073801,
                    p2,
                    -1,
                    "com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsFragment.initView.<anonymous>.<anonymous>.<anonymous> (CallHistoryDetailsFragment.kt:323)"
                )
            }
            // The banner text is read from the fragment's resources on each run, so the fragment
            // must be attached to a context.
            WebexBanner.ConnectionBanner(
                null,
                fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription),
                p1,
                WebexBanner.`$stable` shl 6,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
