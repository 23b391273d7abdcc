/*
 * Asks the view model to show the new-reply capsule.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal fun updateNewReplyCapsuleOnMain(model: MessagesViewModel) {
    model.triggerShowNewReplyCapsule()
}
