/*
 * Holds one LiveData with the avatar of a single conversation and reloads it from the injected
 * avatar view model on a background thread. getSpaceAvatarLiveDataByUuid picks the conversation,
 * so call it before fetchSpaceAvatar. The view model registers itself for change callbacks when
 * created and unregisters when cleared. Callbacks for other ids are ignored.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class EditSpaceAvatarViewModel(private val scfAvatarViewModel: IAvatarViewModel) :
    ViewModel(),
    IAvatarViewModelCallback {

    /**
     * Stays NULL_UUID until getSpaceAvatarLiveDataByUuid runs. Callbacks do nothing while it fails
     * isValidUuid, but fetchSpaceAvatar does not check it.
     */
    private var spaceUuid: UUID = NULL_UUID
    private val spaceAvatarLiveData = MutableLiveData<Avatar>()

    init {
        scfAvatarViewModel.register(this)
    }

    override fun onAvatarChanged(id: UUID) {
        if (spaceUuid.isValidUuid() && id == spaceUuid) {
            fetchSpaceAvatar()
        }
    }

    override fun onAvatarsChanged(ids: MutableList<UUID>, callId: UUID) {
        if (spaceUuid.isValidUuid() && spaceUuid in ids) {
            fetchSpaceAvatar()
        }
    }

    fun getSpaceAvatarLiveDataByUuid(id: UUID): MutableLiveData<Avatar> {
        spaceUuid = id
        return spaceAvatarLiveData
    }

    fun fetchSpaceAvatar() {
        // postValue is needed because this runs on an IO thread. spaceUuid is read when the
        // coroutine runs, so an id set after the launch changes which avatar is fetched.
        viewModelScope.launch(Dispatchers.IO) {
            spaceAvatarLiveData.postValue(
                scfAvatarViewModel.getConversationAvatar(spaceUuid)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        scfAvatarViewModel.unregister()
    }
}
