/*
 * Wraps one reactor entry for display: the contact id, display name and emoji are read straight
 * from the entry, while the avatar and presence come from the avatar view model. Both lookups use
 * the same contact id. The avatar is requested at small size.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

class MessageReactorInfoItem(
    val messageReactorInfo: MessageReactorInfo,
    val avatarViewModel: AvatarViewModel
) {

    fun contactId(): UUID = messageReactorInfo.contactId

    fun avatar(): LiveData<Avatar> =
        avatarViewModel.getContactAvatarByUuid(contactId(), ImageSize.Small)

    fun displayName(): String = messageReactorInfo.displayName

    /**
     * The id is passed to the presence lookup as a string. Each presence state is mapped to its
     * availability text, so observers get only that text, which may be null.
     */
    fun presence(): LiveData<String?> =
        avatarViewModel.getPresenceState(contactId().toString()).map {
            it.availabilityString
        }

    fun reactionEmoji(): String = messageReactorInfo.emojiReaction
}
