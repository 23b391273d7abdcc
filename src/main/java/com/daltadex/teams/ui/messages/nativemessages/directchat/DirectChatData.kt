package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * What DirectChatFragment opens with: whether its banner header shows and with what text, the
 * call the chat belongs to, and the recipient of a direct chat (none for the Everyone chat).
 */
@Parcelize
data class DirectChatData(
    val showHeader: Boolean,
    val headerText: String,
    val callId: UUID?,
    val recipientId: UUID?
) : Parcelable
