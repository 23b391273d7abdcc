/*
 * Posts the new-message capsule tracker only when one is present and not yet seen. Otherwise
 * nothing is posted.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker

internal fun updateNewMessagesCapsuleOnMain(model: MessagesViewModel) {
    // The tracker may be null, and then nothing is posted.
    val messageNoTracker: NewButtonTracker? = model.newMessageCapsuleTracker.get()
    if (messageNoTracker != null) {
        if (!messageNoTracker.isSeen) {
            model._onNewMessageButtonFound
                .postValue(messageNoTracker)
        }
    }
}
