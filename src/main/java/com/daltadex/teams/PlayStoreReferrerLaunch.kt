/*
 * Starts a meeting from Play Store referrer data, passing its meeting URL, cross-launch
 * correlation id and origin to the activity. launch is a suspend function, so callers need a
 * coroutine. The correlation id is logged before the meeting starts.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.PlayStoreReferrerUtils

class PlayStoreReferrerLaunch(
    private val info: PlayStoreReferrerUtils.PlayStoreReferrerInfo,
    private val activity: TeamsActivity
) {
    suspend fun launch() {
        TeamsLogger.info(
            "WebexTeams",
            "referrer info with crosslaunchCorrelationId: ${info.crosslaunchCorrelationId}"
        )
        activity.startMeeting(
            meetingAddress = info.meetingUrl,
            crosslaunchCorrelationId = info.crosslaunchCorrelationId,
            callOrigin = info.origin
        )
    }
}
