/*
 * Wraps an IWhiteboardsViewModel for one conversation and exposes its whiteboards as LiveData.
 * Commands from the UI (fetch, open, delete, create) are forwarded to the wrapped model. The list
 * changes only through the callback methods, which merge into the cache scfWhiteBoards under a
 * lock and post a copy. Registration and initialization happen at construction, and unregistration
 * happens in onCleared.
 */
package com.daltadex.teams.ui.whiteboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.scf.commonhead.models.WhiteboardAction
import com.daltadex.scf.commonhead.models.WhiteboardFilter
import com.daltadex.scf.commonhead.models.WhiteboardSortOrder
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsViewModel
import com.daltadex.teams.logging.TeamsLogger

open class WhiteboardsViewModel(private val conversationId: String, private val scfWhiteboardsViewModel: IWhiteboardsViewModel) :
    ViewModel(), IWhiteboardsCallback {

    var selectedWhiteboard: Whiteboard? = null
    private val whiteboardsLiveData = MutableLiveData<List<Whiteboard>>()
    /**
     * Cache of whiteboards. It is changed only inside synchronized blocks, and after each merge it
     * holds one entry per channelUrl.
     */
    private var scfWhiteBoards = mutableListOf<Whiteboard>()

    /**
     * Registration comes first, so this object is already the callback when initialization runs.
     */
    init {
        scfWhiteboardsViewModel.register(this)
        scfWhiteboardsViewModel.initialize(conversationId)
    }

    override fun onCleared() {
        scfWhiteboardsViewModel.unregister()
    }

    /**
     * Nothing is returned here, because this class updates its list only from the callback methods
     * below.
     */
    open fun fetchWhiteboards() {
        scfWhiteboardsViewModel.getWhiteboards(WhiteboardFilter.Whiteboard, WhiteboardSortOrder.RecentlyModified)
    }

    open fun getWhiteboardList(): LiveData<List<Whiteboard>> {
        return whiteboardsLiveData
    }

    fun openWhiteboard(whiteboard: Whiteboard) {
        scfWhiteboardsViewModel.openWhiteboard(whiteboard.sessionId, whiteboard.conversationId, whiteboard.channelUrl, false, "")
    }

    open fun deleteWhiteboard(channelUrl: String) {
        scfWhiteboardsViewModel.deleteWhiteboard(channelUrl)
    }

    open fun createWhiteboard(sessionId: String, conversationId: String, backgroundImage: Image? = null) {
        scfWhiteboardsViewModel.createWhiteboard(sessionId, conversationId, backgroundImage)
    }

    override fun onWhiteboardAdded(whiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardAdded")
        onWhiteboardsUpdated(whiteboards)
    }

    override fun onWhiteboardChanged(changedWhiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardChanged")
        onWhiteboardsUpdated(changedWhiteboards)
    }

    override fun onWhiteboardRemoved(removedWhiteboards: List<Whiteboard>) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardRemoved")
        // Entries are matched by channelUrl, so removing [B] from [A, B, C] leaves [A, C]. Data is
        // posted even when nothing matched.
        synchronized(scfWhiteBoards) {
            val removedUrlList = removedWhiteboards.map { wb -> wb.channelUrl }
            scfWhiteBoards.removeAll { removedUrlList.contains(it.channelUrl) }
            postData()
        }
    }

    override fun onActionFailed(action: WhiteboardAction, channelUrl: String, message: String) {
        TeamsLogger.debug("WhiteBoard", "onActionFailed")
    }

    /**
     * Example: the cache holds A (lastActiveTime 5) and B (3), and an update brings B (9). The old
     * B is dropped and the merge gives [A, B9], which sorts to [B9, A]. distinctBy keeps the first
     * entry per channel, so duplicate channelUrls in the update keep only the newest.
     */
    private fun onWhiteboardsUpdated(updatedWhiteboards: List<Whiteboard>) {
        synchronized(scfWhiteBoards) {
            val updatedUrlList = updatedWhiteboards.map { wb -> wb.channelUrl }
            scfWhiteBoards.removeAll { updatedUrlList.contains(it.channelUrl) }

            // Newest activity first, then newest creation; one entry per channel
            val mergedWhiteboards = (scfWhiteBoards + updatedWhiteboards)
                .sortedWith(compareByDescending<Whiteboard> { it.lastActiveTime }.thenByDescending { it.createdTime })
                .distinctBy { it.channelUrl }
            scfWhiteBoards.clear()
            scfWhiteBoards.addAll(mergedWhiteboards)
            postData()
        }
    }

    /**
     * A snapshot is posted so observers never see later edits to the cache. postValue can be
     * called from any thread, and if several posts come before delivery, only the last is
     * delivered.
     */
    private fun postData() {
        val newWhiteboards = scfWhiteBoards.toList()
        whiteboardsLiveData.postValue(newWhiteboards)
    }
}
