/*
 * Wraps the avatar view model's contact lookup as a plain (UUID, ImageSize) function, so a caller
 * gets a contact's avatar LiveData without holding the view model.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

internal class ContactAvatarByUuidLookup(
    private val avatarViewModel: AvatarViewModel,
) : (UUID, ImageSize) -> LiveData<Avatar> {
    override fun invoke(uuid: UUID, imageSize: ImageSize): LiveData<Avatar> {
        // Both arguments pass through unchanged.
        return avatarViewModel.getContactAvatarByUuid(uuid, imageSize)
    }
}
