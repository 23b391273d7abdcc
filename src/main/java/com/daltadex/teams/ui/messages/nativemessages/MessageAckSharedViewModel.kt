package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo

/** The acknowledgement avatars AcksFragment lists, shared across the activity. */
class MessageAckSharedViewModel : ViewModel() {

    private val liveAckAvatarInfo = MutableLiveData<List<MessageAckAvatarInfo>>(emptyList())

    fun getLiveAckAvatarInfo(): LiveData<List<MessageAckAvatarInfo>> = liveAckAvatarInfo

    /** The list the screen that opens AcksFragment hands over. */
    fun setAckAvatarInfo(ackAvatarInfo: List<MessageAckAvatarInfo>) {
        liveAckAvatarInfo.value = ackAvatarInfo
    }
}
