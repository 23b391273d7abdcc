package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * One participant in the row of read acknowledgements under a message: the avatar, what a screen
 * reader says for it, and whether the typing overlay covers it.
 */
class AckItem(
    val avatarViewModel: AvatarViewModel,
    val messageAckAvatarInfo: MessageAckAvatarInfo,
    val context: Context
) {

    /** A new small-size avatar LiveData of this participant, asked for once per item. */
    val avatar: LiveData<Avatar> =
        avatarViewModel.getContactAvatarByUuid(messageAckAvatarInfo.contactId, ImageSize.Small)

    fun avatarContentDescription(): String = messageAckAvatarInfo.contactName

    /** A visibility value: the overlay shows while the participant is typing. */
    fun isShowAckProgressOverlay(): Int =
        if (messageAckAvatarInfo.isTyping) View.VISIBLE else View.GONE
}
