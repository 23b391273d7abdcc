/*
 * Handles a message tap on a recent call: it logs telemetry, resolves a conversation id and opens
 * that space through the fragment.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.appshared.utils.toUuid

internal class RecentCallsMessageClick(
    private val fragment: HomeTabFragment
) : (CallHistoryRecord) -> Unit {
    override fun invoke(record: CallHistoryRecord) {
        HomeTabTelemetry.sendTelemetry("message_button_clicked")
        // Without a usable conversation id, start a new chat from the call record
        val conversationId = record.conversationId.ifEmpty { null }?.toUuid() ?: run {
            val viewModel = fragment.callHistoryDetailsViewModel
            viewModel.initialize(record)
            viewModel.startChatConversation().toUuid()
        }
        fragment.openSpace(conversationId)
    }
}
