/*
 * Test-only AvatarViewModel built on a fake avatar repository and fake avatar and presence view
 * models that register and unregister nothing, so it needs no backend. Each UUID lookup returns a
 * new, empty LiveData, so repeated lookups share no state.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModel
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.presence.PresenceManager
import org.jetbrains.annotations.TestOnly
import java.util.UUID

@TestOnly
class FakeAvatarViewModel(selfId: UUID = UUID.randomUUID()) : AvatarViewModel(
	getFakeAvatarRepository(),
	getFakeIAvatarViewModel(selfId),
	PresenceManager(object : IPresenceViewModel() {
		override fun register(callback: IPresenceViewModelCallback) = Unit
		override fun unregister() = Unit
	})
) {
	override fun getContactAvatarByUuid(
		id: UUID,
		size: ImageSize,
		callId: String
	) = MutableLiveData<Avatar>()
}
