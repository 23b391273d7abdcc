/*
 * Returns a quote-change observer that discards the quote and sets the sendable flag from
 * checkSendable(model).
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData
import com.daltadex.scf.commonhead.models.QuoteMessage

private fun sendableOnQuoteChanged(
    sendable: MediatorLiveData<Boolean>,
    model: MessagesViewModel
): (QuoteMessage?) -> Unit {
    return {
        sendable.value = checkSendable(model)
    }
}
