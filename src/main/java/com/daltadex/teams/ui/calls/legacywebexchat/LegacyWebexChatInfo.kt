package com.daltadex.teams.ui.calls.legacywebexchat

import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo

/**
 * A legacy in-meeting chat update of one call.
 */
data class LegacyWebexChatInfo(
    val callId: String,
    val conversationInfo: LegacyWebexConversationInfo
)
