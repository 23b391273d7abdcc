package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MeetingChatType
import com.daltadex.scf.commonhead.models.RecentDirectChat
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModel
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import org.koin.java.KoinJavaComponent
import java.util.UUID

/**
 * The chats of one meeting: the Everyone chat, direct chats with single participants, and the
 * recent direct chats shown in DirectChatFragment's banner.
 */
class DirectChatViewModel(
    private val scfMeetingChatViewModel: IMeetingChatViewModel = KoinJavaComponent.get(IMeetingChatViewModel::class.java),
    private val scfDirectChatRecentsViewModel: IDirectChatRecentsViewModel = KoinJavaComponent.get(IDirectChatRecentsViewModel::class.java)
) : ViewModel(), IMeetingChatViewModelCallback, IDirectChatRecentsViewModelCallback {

    private val recentDirectChatsLiveData = MutableLiveData<List<RecentDirectChat>>(emptyList())
    val recentDirectChats: LiveData<List<RecentDirectChat>> get() = recentDirectChatsLiveData

    fun initialize(callId: UUID) {
        scfMeetingChatViewModel.register(this)
        scfMeetingChatViewModel.initialize(callId)
        scfDirectChatRecentsViewModel.register(this)
        recentDirectChatsLiveData.value = scfDirectChatRecentsViewModel.sortedRecentDirectChats
    }

    /** The Everyone chat, or with a contact id that contact's direct chat. */
    fun getMeetingChatDetails(contactId: UUID = NULL_UUID): MeetingChatDetails =
        scfMeetingChatViewModel.getMeetingChatDetails(chatType(contactId), contactId)

    fun selectContact(contactId: UUID) = scfMeetingChatViewModel.selectChat(MeetingChatType.Direct, contactId)

    fun selectEveryoneChat() = scfMeetingChatViewModel.selectChat(MeetingChatType.Everyone, NULL_UUID)

    override fun onRecentDirectChatsChanged(sortedRecentDirectChats: List<RecentDirectChat>) {
        recentDirectChatsLiveData.postValue(sortedRecentDirectChats)
    }

    override fun onCleared() {
        scfMeetingChatViewModel.unregister()
        scfDirectChatRecentsViewModel.unregister()
        super.onCleared()
    }

    private fun chatType(contactId: UUID) =
        if (contactId == NULL_UUID) MeetingChatType.Everyone else MeetingChatType.Direct
}
