/*
 * Reacts to a changed reference id by logging it with the current thread name, storing it on the
 * model and rerunning list preprocessing.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

internal fun handleReferenceChanged(newReferenceId: UUID?, model: MessagesViewModel) {
    TeamsLogger.debug(
        "NativeMessage",
        "onReferenceChanged() called with: " +
            "messageId = $newReferenceId on thread = ${Thread.currentThread().name}"
    )
    model.newReferenceId = newReferenceId
    // Preprocessing below runs with the initial-load flag cleared.
    model.didLoadInitially = false
    model.preProcessMessageList()
}
