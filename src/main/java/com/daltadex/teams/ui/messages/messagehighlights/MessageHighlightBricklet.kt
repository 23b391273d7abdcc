package com.daltadex.teams.ui.messages.messagehighlights

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import java.util.UUID

/**
 * One highlight as a bricklet of the space list: the title (the space, or the contact of a direct
 * message), the avatar that goes with that title, and where the highlight is.
 */
data class MessageHighlightBricklet(
    val title: String,
    val avatar: LiveData<Avatar>,
    val conversationId: UUID,
    val messageId: UUID,
    val index: Int
)
