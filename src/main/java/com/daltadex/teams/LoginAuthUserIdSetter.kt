/*
 * Profile callback that copies contactId into the login telemetry event as userId. Each call
 * overwrites the previously stored value.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.telemetry.LoginTelemetryUtils

internal class LoginAuthUserIdSetter(
    private val loginAuthTelemetryEvent: LoginTelemetryUtils.LoginAuthTelemetryEvent
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        loginAuthTelemetryEvent.userId = profile.contactId
    }
}
