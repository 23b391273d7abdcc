/*
 * Returns a text-change observer that ignores the text and resets the sendable flag.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData

private fun sendableOnTextChanged(
    sendable: MediatorLiveData<Boolean>,
    model: MessagesViewModel
): (String?) -> Unit {
    return {
        sendable.value = checkSendable(model)
    }
}
