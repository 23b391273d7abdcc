/*
 * Receives each updated call correlation id, logs it, and stores it as the CallCorrelationId
 * custom key in the application's crash utilities.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger

internal class LastCallCorrelationIdListener(
    private val application: TeamsApplication
) : (String) -> Unit {

    override fun invoke(correlationId: String) {
        TeamsLogger.info("FEEDBACK_TAG", "LastCallCorrelationId updated: $correlationId")
        application.crashUtils.setCrashCustomKey("CallCorrelationId", correlationId)
    }

}
