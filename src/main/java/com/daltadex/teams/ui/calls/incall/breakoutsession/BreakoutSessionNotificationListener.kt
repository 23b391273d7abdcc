package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.teams.ui.calls.BreakoutSessionIndication

/**
 * Implemented by the activity that shows breakout session notifications; the call manager hands
 * each indication to the current activity when it implements this.
 */
interface BreakoutSessionNotificationListener {
    fun onBreakoutSessionNotification(breakoutSessionIndication: BreakoutSessionIndication)
}
