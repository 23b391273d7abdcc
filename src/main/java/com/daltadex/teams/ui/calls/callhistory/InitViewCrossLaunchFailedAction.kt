/*
 * When invoked, reports an emergency cross-launch failure to SMS telemetry, tagged with the
 * fragment's current phone number input.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.appshared.telemetry.SmsTelemetry

import kotlin.jvm.functions.Function0

class InitViewCrossLaunchFailedAction(val fragment: CallHistoryDetailsFragment):Function0<Unit> {
    override fun invoke() {
        SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(fragment.phoneNumberInput)
    }
}
