/*
 * Implements AvatarRepository by passing each call through unchanged, sending self-avatar reads
 * and refreshes to the SelfAvatarRepository and contact avatars to the ContactAvatarRepository.
 * Subclasses get both as protected fields and keep the interface's default arguments, because
 * Kotlin overrides cannot redeclare them.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

abstract class BaseAvatarRepository(
    protected val selfAvatarRepository: SelfAvatarRepository,
    protected val contactAvatarRepository: ContactAvatarRepository
) : AvatarRepository {

    override fun getSelfAvatarLiveData(size: ImageSize, callId: String): LiveData<Avatar> {
        return selfAvatarRepository.getAvatarLiveData(size, callId)
    }

    override fun updateSelfAvatar(callId: String, forceUpdate: Boolean) {
        selfAvatarRepository.updateSelfAvatar(callId, forceUpdate)
    }

    @Throws(InterruptedException::class)
    override fun getContactAvatarLiveData(id: UUID, size: ImageSize): LiveData<Avatar?> {
        return contactAvatarRepository.getAvatarLiveData(id, size)
    }
}
