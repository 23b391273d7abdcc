/*
 * Bridges a shared whiteboard source to Compose state: calls from the UI are logged and forwarded
 * to the wrapped source, and the source's callbacks rebuild or patch an observable list of wrapped
 * items and set an observable list-view status. The constructor registers this object as the
 * source's callback before anything else, so a caller constructs, then calls initialize, then
 * starts a fetch through updateDisplayConfiguration or fetchWhiteboardsList. Items are matched
 * across callbacks by boardId, and lastFetchConfiguration remembers the latest configuration so
 * that later calls and retries can reuse it. onCleared unregisters from the source and resets that
 * state.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.SourceViewInitParas
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData
import com.daltadex.scf.commonhead.models.WhiteboardItem
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult
import com.daltadex.scf.commonhead.models.WhiteboardItemType
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult
import com.daltadex.scf.commonhead.models.WhiteboardsViewType
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class WhiteboardSourceViewModel constructor(private val scfWhiteboardSourceViewModel: IWhiteboardSourceViewModel) :
    ViewModel(), IWhiteboardSourceViewModelCallback {
    /**
     * Wraps one whiteboard with its latest thumbnail result and whether a snapshot was requested;
     * callbacks mutate these vars in place rather than replacing the wrapper.
     */
    data class WhiteboardItemEx (
        var item: WhiteboardItem,
        var thumnailUpdateInfo: WhiteboardItemThumnailUpdateResult,
        var hasFetchSnapShort: Boolean = false
    ) {
        /**
         * Backed by Compose state, so a composable that reads uiUpdatedIndication subscribes to
         * this one item and is invalidated when updateItem writes a new value.
         */
        private val uiUpdatedIndicationDelegate: MutableState<Int> = mutableStateOf(0)
        var uiUpdatedIndication: Int
            get() {
                return uiUpdatedIndicationDelegate.value
            }
            set(v) {
                uiUpdatedIndicationDelegate.value = v
            }

        // A new random value makes observers of the item recompose.
        fun updateItem() {
            uiUpdatedIndication = (0..1000000).random()
        }
    }

    /**
     * Filled only by the source callbacks below; each callback runs a linear boardId search with
     * getWhiteboardItemEx to find its entry.
     */
    var whiteboards: SnapshotStateList<WhiteboardItemEx> = mutableStateListOf()

    /**
     * Starts as Loading until onWhiteboardListUpdated maps the first result; the UI may change it
     * only to List or Grid.
     */
    val whiteboardListViewStatus: MutableState<WhiteboardListViewStatus> = mutableStateOf(WhiteboardListViewStatus.Loading)

    /**
     * Null means no fetch has happened yet; this decides between a full fetch and a configuration
     * update, and whether a retry can run.
     */
    private var lastFetchConfiguration: WhiteboardFetchConfiguration? = null
    private var isInitlized: Boolean = false

    init {
        TeamsLogger.info("WhiteBoard", "init ... , this:${hashCode()}")
        scfWhiteboardSourceViewModel.register(this)
    }

    /**
     * Only the first call reaches the source; later calls return at once until onCleared clears
     * the flag.
     */
    fun initialize(initParas: SourceViewInitParas) {
        if (isInitlized) {
            return
        }
        isInitlized = true
        TeamsLogger.info(
            "WhiteBoard",
            "initParas.callId:${initParas.callId}, initParas.type:${initParas.type}, " +
                    "this:${hashCode()}")
        scfWhiteboardSourceViewModel.initialize(initParas)
    }

    /**
     * Unregisters from the source so no callbacks arrive after the ViewModel is cleared, then
     * resets the initialization and fetch state.
     */
    override fun onCleared() {
        TeamsLogger.info("WhiteBoard", "onCleared ... this:${hashCode()}")
        scfWhiteboardSourceViewModel.unregisterAndDestructor()
        isInitlized = false
        lastFetchConfiguration = null
    }

    fun updateDisplayConfiguration(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        // The first configuration triggers a full list fetch; every later one is sent as a display
        // update. Either way it is stored, so the second call takes the else branch.
        if (lastFetchConfiguration == null) {
            TeamsLogger.info("WhiteBoard", "fetchWhiteboardsList, this:${hashCode()}")
            fetchWhiteboardsList(configuration)
        } else {
            TeamsLogger.info("WhiteBoard", "updateDisplayConfiguration, this:${hashCode()}")
            scfWhiteboardSourceViewModel.updateDisplayConfiguration(configuration)
        }
        lastFetchConfiguration = configuration
    }

    fun fetchWhiteboardsList(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        scfWhiteboardSourceViewModel.fetchWhiteboardsList(configuration)
        lastFetchConfiguration = configuration
    }

    fun getWhiteboardSnapshot(whiteboardIdentityData: WhiteboardIdentityData) {
        TeamsLogger.info("WhiteBoard", ", this:${hashCode()}")
        scfWhiteboardSourceViewModel.getWhiteboardSnapshot(whiteboardIdentityData)
    }

    fun fetchWhiteboardSnapshot(whiteboardIdentityData: WhiteboardIdentityData) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboardIdentityData:$whiteboardIdentityData, this:${hashCode()}"
        )
        scfWhiteboardSourceViewModel.fetchWhiteboardSnapshot(whiteboardIdentityData)
    }
    /**
     * Reads the source's own list directly, which may differ from the filtered, wrapped
     * whiteboards list.
     */
    fun getWhiteboardList(): List<WhiteboardItem> {
        TeamsLogger.info("WhiteBoard", "this:${hashCode()}")
        return scfWhiteboardSourceViewModel.whiteboardList
    }

    fun setWhiteboardListStatus(status: WhiteboardListViewStatus) {
        // Loading, Error and Empty are ignored here because those states are set only by
        // onWhiteboardListUpdated.
        if(status == WhiteboardListViewStatus.List || status == WhiteboardListViewStatus.Grid) {
            whiteboardListViewStatus.value = status
        }
    }

    /**
     * Does nothing before the first fetch; afterwards it repeats a full fetch with the last stored
     * configuration.
     */
    fun tryFetchWhiteboardListAgain() {
        lastFetchConfiguration?.let {
            fetchWhiteboardsList(it)
        }
    }

    /**
     * Requests the snapshot through getWhiteboardSnapshot, not the fetch variant, and marks the
     * item so the request is recorded on it.
     */
    fun fetchWhiteboardSnapshot(item: WhiteboardItemEx) {
        val boardId = item.item.identityData
        getWhiteboardSnapshot(boardId)
        item.hasFetchSnapShort = true
    }

    /**
     * Returns (-1, null) when no item has this boardId; with duplicates, the first match wins.
     */
    private fun getWhiteboardItemEx(boardId: String): Pair<Int, WhiteboardItemEx?> {
        var ret: WhiteboardItemEx? = null
        val whiteboardIndex = whiteboards.indexOfFirst { value: WhiteboardItemEx ->
            return@indexOfFirst value.item.identityData.boardId == boardId
        }
        if (whiteboardIndex >= 0) {
            ret = whiteboards[whiteboardIndex]
        }
        return Pair(whiteboardIndex, ret)
    }

    override fun onWhiteboardListUpdated(updateResult: WhiteboardsUpdateResult) {
        TeamsLogger.info(
            "WhiteBoard",
            "updateResult:$updateResult" + ".type, " +
                    "updateResult.whiteboardList.size:${updateResult.whiteboardList.size}, this:${hashCode()}"
        )
        // Rebuilds the list from scratch and keeps only ExistingItem entries, each with an empty
        // thumbnail result and no snapshot requested.
        whiteboards.clear()
        updateResult.whiteboardList.forEach {
            if (it.identityData.type == WhiteboardItemType.ExistingItem) {
                whiteboards.add(
                    WhiteboardItemEx(
                        item = it,
                        thumnailUpdateInfo = WhiteboardItemThumnailUpdateResult()
                    )
                )
            }
        }
        whiteboardListViewStatus.value = when(updateResult.type) {
            WhiteboardsViewType.Exception -> WhiteboardListViewStatus.Error
            WhiteboardsViewType.Unknown,WhiteboardsViewType.Loading -> WhiteboardListViewStatus.Loading
            // A Normal result keeps the user's List or Grid choice; from any other state it
            // defaults to Grid. For example, Loading followed by Normal gives Grid, but List
            // followed by Normal stays List.
            WhiteboardsViewType.Normal -> if (whiteboardListViewStatus.value == WhiteboardListViewStatus.List
                || whiteboardListViewStatus.value == WhiteboardListViewStatus.Grid)
                whiteboardListViewStatus.value else WhiteboardListViewStatus.Grid
            WhiteboardsViewType.NotFound -> WhiteboardListViewStatus.Empty
        }
    }

    override fun onWhiteboardItemThumbnailStatusUpdated(
        updateResult: WhiteboardItemThumnailUpdateResult
    ) {

        TeamsLogger.info("WhiteBoard", "updateResult:$updateResult, this:${hashCode()}")
        val boardId = updateResult.boardId
        val (whiteboardIndex, whiteboardItem) = getWhiteboardItemEx(boardId)
        // Results for a boardId not in the list are dropped.
        if (whiteboardItem != null) {
            whiteboardItem.thumnailUpdateInfo = updateResult
            // The status is always stored, but the thumbnail is copied only on LoadSuccess, so a
            // failed load leaves the previous thumbnail on the item.
            if(updateResult.thumbnailStatus == WhiteboardItemThumbnailStatus.LoadSuccess) {
                whiteboardItem.item.thumbnail = updateResult.thumbnail
            }
            // Writes the same wrapper back at its index and then bumps uiUpdatedIndication so
            // observers of the item see the in-place changes.
            whiteboards[whiteboardIndex] = whiteboardItem
            whiteboardItem.updateItem()
        }
    }

    override fun onWhiteboardNameUpdated(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info("WhiteBoard", "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}")
        whiteboardList.forEach {
            val boardId = it.identityData.boardId
            val (whiteboardIndex, whiteboardItem) = getWhiteboardItemEx(boardId)
            // Only boards already in the list are renamed; unknown boards are not added.
            if (whiteboardItem != null) {
                whiteboardItem.item = it
                whiteboards[whiteboardIndex] = whiteboardItem
                whiteboardItem.updateItem()
            }
        }
    }

    override fun onWhiteboardItemsAdded(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info("WhiteBoard", "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}")
        // Appends every item without the ExistingItem filter or a duplicate check, unlike the full
        // list rebuild.
        whiteboardList.forEach {
            val whiteboardItemEx = WhiteboardItemEx(
                it, WhiteboardItemThumnailUpdateResult()
            )
            whiteboards.add(whiteboardItemEx)
        }
    }

    override fun onWhiteboardItemsUpdated(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info("WhiteBoard", "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}")
        // Replaces the whole WhiteboardItem for known boards, keeping the wrapper's thumbnail
        // result and snapshot flag.
        whiteboardList.forEach {
            val boardId = it.identityData.boardId
            val (whiteboardIndex, whiteboardItem) = getWhiteboardItemEx(boardId)
            if (whiteboardItem != null) {
                whiteboardItem.item = it
                whiteboards[whiteboardIndex] = whiteboardItem
                whiteboardItem.updateItem()
            }
        }
    }

    override fun onWhiteboardItemsDeleted(whiteboardList: List<WhiteboardItem>) {
        TeamsLogger.info("WhiteBoard", "whiteboardList.size:${whiteboardList.size}, this:${hashCode()}")
        whiteboardList.forEach {
            val boardId = it.identityData.boardId
            // Is null for an unknown board; the list holds only non-null items, so removing null
            // changes nothing.
            val targetItem = getWhiteboardItemEx(boardId).second
            @Suppress("UNCHECKED_CAST")
            (whiteboards as MutableCollection<WhiteboardItemEx?>).remove(targetItem)
        }
    }
}
