/*
 * Handles an audio or video tap on a recent call: it sends the telemetry event that matches the
 * choice, then hands the flag and record to handleCallWithPermissions.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord

internal class RecentCallsCallClick(
    private val fragment: HomeTabFragment
) : (Boolean, CallHistoryRecord) -> Unit {
    override fun invoke(isAudioCall: Boolean, record: CallHistoryRecord) {
        if (isAudioCall) HomeTabTelemetry.sendTelemetry("audio_button_clicked") else HomeTabTelemetry.sendTelemetry("video_button_clicked")
        fragment.handleCallWithPermissions(
            isAudioCall,
            record
        )
    }
}
