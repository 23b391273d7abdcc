/*
 * No-argument callback that reports a failed emergency cross-launch to SMS telemetry, reading the
 * phone number when invoked.
 */
package com.daltadex.teams.ui.search

import com.daltadex.teams.appshared.telemetry.SmsTelemetry

class EmergencyCrossLaunchFailed(private val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(fragment.smsPhoneNumber)
    }
}
