package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * One person who replied in a collapsed thread, shown as a small avatar under the thread's first
 * message.
 */
class CollapsedThreadResponderItem(
    val avatarViewModel: AvatarViewModel,
    val contact: Contact,
    val context: Context
) {

    /** A new small-size avatar LiveData of the responder, asked for once per item. */
    val avatar: LiveData<Avatar> =
        avatarViewModel.getContactAvatarByUuid(contact.contactId, ImageSize.Small)

    fun displayName(): String = contact.displayName
}
