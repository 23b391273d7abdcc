/*
 * Sends emergency cross-launch failure telemetry with the phone number held by the fragment at
 * call time.
 */
package com.daltadex.teams.ui.contactcard

import com.daltadex.teams.appshared.telemetry.SmsTelemetry

internal class ContactCardEmergencyFailureCallback(
    private val fragment: ContactCardFragment
) : () -> Unit {
    override fun invoke() {
        SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(
            fragment.phoneNumberInput
        )
    }
}
