package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RecentDirectChat
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModel
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The messaging tab: recent direct chats, most recent first.
 */
class AutoMessagingTabRepo(
    private val scfDirectChatRecentsViewModel: IDirectChatRecentsViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope,
) {

    private var fetchJob: Job? = null

    @Volatile
    var messagingList: List<SpaceInfo> = emptyList()
        private set

    private val _spaceListChangedLiveData = MutableLiveData<Boolean>()
    val spaceListChangedLiveData: LiveData<Boolean> = _spaceListChangedLiveData

    @Volatile
    var isDataReady = false
        private set

    init {
        scfDirectChatRecentsViewModel.register(object : IDirectChatRecentsViewModelCallback {
            override fun onRecentDirectChatsChanged(sortedRecentDirectChats: List<RecentDirectChat>) {
                update(sortedRecentDirectChats)
            }
        })
        update(scfDirectChatRecentsViewModel.sortedRecentDirectChats)
    }

    private fun update(chats: List<RecentDirectChat>) {
        fetchJob?.cancel()
        fetchJob = appCoroutineScope.launch(Dispatchers.IO) {
            messagingList = chats.sortedByDescending { it.lastNormalMessageTime }.map { createSpaceInfo(it) }
            isDataReady = true
            TeamsLogger.debug("AndroidAuto", "Updating messaging list, size: ${messagingList.size}")
            _spaceListChangedLiveData.postValue(true)
        }
    }

    private suspend fun createSpaceInfo(chat: RecentDirectChat): SpaceInfo {
        val avatar = chat.contactId?.let {
            withContext(Dispatchers.Main) { avatarViewModel.getContactAvatarByUuid(it, ImageSize.Small) }.value
        }
        return SpaceInfo(
            groupId = chat.contactId?.toString() ?: "",
            isRead = chat.isRead,
            title = chat.displayName,
            subtitle = chat.tooltip,
            avatar = avatar?.image?.createBitmap(),
            sortPriority = 0,
            sortValue = chat.lastNormalMessageTime
        )
    }

    fun cleanUp() {
        fetchJob?.cancel()
        fetchJob = null
        scfDirectChatRecentsViewModel.unregisterAndDestructor()
    }
}
