/*
 * Declares the avatar operations callers use: observable self and contact avatars by size, and a
 * self-avatar refresh, with a small size and an empty call id as defaults.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

interface AvatarRepository {
    fun getSelfAvatarLiveData(size: ImageSize = ImageSize.Small, callId: String = ""): LiveData<Avatar>

    fun updateSelfAvatar(callId: String = "", forceUpdate: Boolean = false)

    @Throws(InterruptedException::class)
    fun getContactAvatarLiveData(id: UUID, size: ImageSize = ImageSize.Small): LiveData<Avatar?>
}
