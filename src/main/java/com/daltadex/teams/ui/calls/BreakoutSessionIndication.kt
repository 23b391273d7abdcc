package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl

/**
 * A breakout-session change of one call, as reported by the call view model.
 */
data class BreakoutSessionIndication(
    val callId: String,
    val control: MeetingBreakoutSessionControl,
    val notification: MeetingBreakoutNotification
)
