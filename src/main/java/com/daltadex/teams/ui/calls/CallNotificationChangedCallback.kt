/*
 * Callback contract through which call notification changes reach the UI: meeting notification
 * updates or removals, toasts, meeting-end alerts, interpreter hand-off and breakout indications.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo

interface CallNotificationChangedCallback {
    fun onMeetingNotificationUpdated(callId: String, message: String = "", isRemoved: Boolean = false)

    fun postToast(callNotification: CallNotification)
    fun onMeetingEndAlert(callNotification: CallNotification)
    fun onShowInterpreterHandOffView(info: SiInterpreterActionViewInfo)
    fun onBreakoutSessionIndicationChanged(breakoutSessionIndication: BreakoutSessionIndication)
}
