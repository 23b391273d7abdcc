/*
 * Defers a Firebase token update until the configuration-updated trigger fires, by enqueuing it on
 * the application's deferred actions.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication

/**
 * Class for updating tokens.
 */
class FirebaseRegistrationTokenAction(notificationManager: NotificationManager, private val token: String) : (String) -> Unit {
    private val notificationManager = notificationManager
    /**
     * accountId is ignored; the token given at construction is used instead.
     */
    override operator fun invoke(accountId: String) {
        val appContext: TeamsApplication = TeamsApplication.get()
        val deferredActions = appContext.deferredActions
        // firebaseTokenUpdate runs now, and only its result waits for the trigger.
        deferredActions.enqueue(
            Trigger.CONFIGURATION_UPDATED,
            notificationManager.firebaseTokenUpdate(token)
        )
    }
}
