package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AccessibilityUtil
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class MessagesViewModel : ViewModel(), CoroutineScope, IMessageInputViewModelCallback,
        IMessagesListCallback, IMeetingContentViewModelCallback, MediaTransformationListener {

    private val videoThumbnailMap = VideoThumbnailMap()

    var isRecordingInProgress: Boolean = false

    private var messageId: UUID? = null

    companion object {
        private const val TAG = "NativeMessage"
    }

    private val noPosition = RecyclerView.NO_POSITION

    override fun onMeetingContentAddedOrChanged(recordingDays: List<RecordingDay>) {
        synchronized(recordingContainers) {
            // A container that appears in several days is stored once, using its first entry.
            // Existing containers are replaced in place, so their order in the list is kept.
            recordingDays.flatMap { it.meetingContainerInfoVector }
                    .groupBy { it.containerId }
                    .forEach { (key, value) ->
                        if (recordingContainers.find { meet -> meet.containerId == key } == null) {
                            value.firstOrNull()?.let { recordingContainers.add(it) }
                        } else {
                            val index = recordingContainers.indexOfFirst { meet ->
                                meet.containerId == key
                            }
                            value.firstOrNull()?.let { recordingContainers[index] = it }
                        }
                    }

            // The shared list itself is posted while the lock is still held.
            _recordingDaysLiveData.postValue(recordingContainers)
        }
    }

    fun addExpectedVideoThumbnail(messageId: UUID, contentIndex: Int, callback: (VideoThumbnail) -> Unit) {
        videoThumbnailMap.add(messageId, contentIndex, callback)
    }

    fun removeExpectedVideoThumbnail(messageId: UUID, contentIndex: Int) {
        videoThumbnailMap.remove(messageId, contentIndex)
    }

    fun clearExpectedVideoThumbnails() {
        videoThumbnailMap.clear()
    }

    var messageRowList = listOf<MessagesListRow>()

    /**
     * Applies one MessagesListRowChanges to messageRowList. It keeps lastPosition and
     * initialMessageIdLocationTracker pointing at the same rows, and replaces the list in a single
     * assignment at the end.
     */
    internal inner class BackGroundRowUpdater(val rowChanges: MessagesListRowChanges, val isDelayed : Boolean = false) : Runnable {
        override fun run() {
            TeamsLogger.debug(TAG, " data update request with addition size ${rowChanges.additions.size}" +
                    " deletion size ${rowChanges.deletions.size} update ${rowChanges.updates.size}")
            val oldListSize = messageRowList.size
            var savedPositionTracker = -1

            // The saved row is read before any change, so it can be found again by compareTo and
            // lastPosition moved to its new index. An out-of-range lastPosition is logged and
            // treated as no saved row.
            val savedPositionItem = try {
                if (lastPosition != noPosition) {
                    messageRowList[lastPosition]
                } else {
                    null
                }
            } catch (e: IndexOutOfBoundsException) {
                CrashlyticsLogUtils.logException(e, " Exception in trying to get lastPosition")
                UcfAssert.record(e, " Exception in trying to get lastPosition")
                null
            }

            // first old row that is neither a loading indicator nor going to be deleted
            val firstRemainingRow = messageRowList.find { oldRow ->
                oldRow.type != MessagesListRowType.LoadingIndicator &&
                        rowChanges.deletions.find { deleted -> oldRow.compareTo(deleted) == 0 } == null
            }

            // Order matters. Additions are merged first, then updates and deletions run on the
            // merged list, so updatedIndexes and deletedIndexes refer to that intermediate list,
            // not the list that is finally published.
            val addedIndexesPair = onMessageListRowAdded(rowChanges.additions,
                savedPositionItem)
            val updatedPair = onMessageListRowUpdated(rowChanges.updates,
                addedIndexesPair.second)
            val deletedIndexesPair = onMessageListRowDeleted(
                rowChanges.deletions,
                updatedPair.second,
                savedPositionItem)

            // whether the added rows bring a new message or new reply banner
            val isOldListHadReverb = if(addedIndexesPair.first.isNotEmpty()){
                rowChanges.additions.any { rowToBeAdded ->
                    (rowToBeAdded.type == MessagesListRowType.NewMessageBanner || rowToBeAdded.type == MessagesListRowType.NewReplyBanner)
                }
            } else {
                false
            }

            // locate the first remaining old row in the new list
            if(firstRemainingRow != null){
                for (i in 0 until deletedIndexesPair.second.size) {
                    val newRow = deletedIndexesPair.second[i]
                    if (firstRemainingRow.compareTo(newRow) == 0) {
                        savedPositionTracker = i
                        break
                    }
                }
            }
            TeamsLogger.trace(TAG, " data update request complete with addedIndexes ${addedIndexesPair.first}" +
                    " deletions ${deletedIndexesPair.first} updated ${updatedPair.first}")

            // The merged list is not published while isRecordingInProgress is true. This thread
            // checks again every 500 ms until it clears.
            while(isRecordingInProgress){
                Thread.sleep(500)
            }
            runBlocking {
                messageRowList = deletedIndexesPair.second
            }
        }

        private fun onMessageListRowUpdated(updates: List<MessagesListRow>, savedPositionItem: ArrayList<MessagesListRow>): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val updatedIndexes = ArrayList<Int>()
            var newlist = ArrayList<MessagesListRow>()
            if (updates.isNotEmpty() && savedPositionItem.isNotEmpty()) {
                var savePositionCounter = 0
                var updatePositionCounter = 0

                // Updates must come in list order. Each matched row is replaced by its update, and
                // its index in the merged list is recorded.
                while (savePositionCounter < savedPositionItem.size &&
                    updatePositionCounter < updates.size) {
                    val redditListItem = savedPositionItem[savePositionCounter++]
                    if (redditListItem.compareTo(updates[updatePositionCounter]) == 0) {
                        updatedIndexes.add(savePositionCounter - 1)
                        newlist.add(updates[updatePositionCounter++])
                    } else {
                        newlist.add(savedPositionItem[savePositionCounter - 1])
                    }
                }

                while (savePositionCounter < savedPositionItem.size) {
                    newlist.add(savedPositionItem[savePositionCounter++])
                }
            }

            // With no updates or no rows, the input list is returned as a copy.
            if (newlist.isEmpty()) {
                newlist = ArrayList(savedPositionItem)
            }

            return Pair(updatedIndexes, newlist)
        }

        private fun onMessageListRowDeleted(deletions: List<MessagesListRow>, savedPositionItem: ArrayList<MessagesListRow>,
                                            savePositionTracker: MessagesListRow?): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val deletedIndexes = ArrayList<Int>()
            var newlist = ArrayList<MessagesListRow>()
            var isDeleted = false
            if (deletions.isNotEmpty()) {
                if (savedPositionItem.isNotEmpty()) {
                    var savedPositionCounter = 0
                    var deletePositionCounter = 0

                    // Deletions must also come in list order. deletedIndexes hold positions in the
                    // list passed in, not in the returned list.
                    while (savedPositionCounter < savedPositionItem.size &&
                        deletePositionCounter < deletions.size) {
                        val redditListItem = savedPositionItem[savedPositionCounter]
                        if (redditListItem.compareTo(deletions[deletePositionCounter]) == 0) {
                            deletePositionCounter++
                            deletedIndexes.add(savedPositionCounter++)
                        } else {
                            newlist.add(savedPositionItem[savedPositionCounter++])

                            // lastPosition follows the saved row to its index among the kept rows.
                            // The check stops after the first match.
                            if(!isDeleted){
                                isDeleted = updateLastPosition(savePositionTracker,
                                    newlist)
                            }
                        }
                    }

                    while (savedPositionCounter < savedPositionItem.size) {
                        newlist.add(savedPositionItem[savedPositionCounter++])
                        if(!isDeleted){
                            isDeleted = updateLastPosition(savePositionTracker,
                                newlist)
                        }
                    }
                }

                // If the saved row was deleted, or there was none, both remembered positions are
                // reset to NO_POSITION.
                if(!isDeleted){
                    onPausePosition = noPosition
                    lastPosition = noPosition
                }
            }

            if (newlist.isEmpty()) {
                newlist = ArrayList(savedPositionItem)
            }

            return Pair(deletedIndexes, newlist)
        }

        private fun onMessageListRowAdded(additions: List<MessagesListRow>, savedPositionItem: MessagesListRow?): Pair<ArrayList<Int>, ArrayList<MessagesListRow>> {
            val addedIndexed = ArrayList<Int>()
            // Capacity is sized for the worst case, where every addition is inserted.
            var newist = ArrayList<MessagesListRow>(messageRowList.size + additions.size)

            if (additions.isNotEmpty()) {
                // Takes the current list once, so the whole merge reads from a single snapshot.
                val messageRowList = this@MessagesViewModel.messageRowList

                var messageListPositionCounter = 0
                var additionsPositionCounter = 0
                var isPositionUpdated = false
                var isInitialPositionTracked = false
                while (messageListPositionCounter < messageRowList.size &&
                    additionsPositionCounter < additions.size) {
                    val messageListItem = messageRowList[messageListPositionCounter]
                    // Both lists must already be sorted by compareTo for this merge to work. For
                    // old rows [A, C] and additions [B, C], the result is [A, B, C] and
                    // addedIndexed is [1].
                    val newItemPosition = messageListItem.compareTo(additions[additionsPositionCounter])
                    when {
                        newItemPosition < 0 -> {
                            //existing list item is to be come first
                            newist.add(messageRowList[messageListPositionCounter++])
                        }

                        newItemPosition > 0 -> {
                            //new item is coming first
                            addedIndexed.add(newist.size)
                            newist.add(additions[additionsPositionCounter++])
                        }

                        else -> {
                            // An addition equal to an existing row is dropped and the existing row
                            // is kept, so no added index is recorded for it.
                            newist.add(messageRowList[messageListPositionCounter++])
                            additionsPositionCounter++
                        }
                    }

                    // Each helper inspects only the row just appended, so they run after every
                    // append in all three loops. Each one stops once it has matched.
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }

                while (messageListPositionCounter < messageRowList.size) {
                    newist.add(messageRowList[messageListPositionCounter++])
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }

                while (additionsPositionCounter < additions.size) {
                    addedIndexed.add(newist.size)
                    newist.add(additions[additionsPositionCounter++])
                    if (!isInitialPositionTracked) {
                        isInitialPositionTracked = updateInitialMessageLocation(newist)
                    }

                    if (!isPositionUpdated) {
                        isPositionUpdated = updateLastPosition(savedPositionItem, newist)
                    }

                    fetchScrollToPositionIfNeeded(newist)
                }
            }

            // When nothing was inserted, including when every addition duplicated an existing row,
            // the old list is copied unchanged.
            if (addedIndexed.isEmpty()) {
                newist = ArrayList(messageRowList)
            }

            // This runs before messageRowList is reassigned, so the announcement compares the old
            // list against the merged one.
            announcingNewIncomingMessageSendersForAccessibility(newist)
            return Pair(addedIndexed, newist)
        }

        /**
         * use new list to find new incoming message senders for accessibility
         * @param newList is new list to find the new message sender and reply sender
         */
        private fun announcingNewIncomingMessageSendersForAccessibility(newList: ArrayList<MessagesListRow>) {
            // Nothing is computed or posted unless accessibility is enabled.
            if (!AccessibilityUtil.isAccessibilityEnabled(TeamsApplication.applicationContext())) {
                return
            }

            //if no reverb on old list just announce all new incoming msg senders
            val oldListHasReverb = messageRowList.any { it.type == MessagesListRowType.NewMessageBanner}
            //check the number of new msg senders, if number stays same keep it empty
            val msgSenders = if(!oldListHasReverb){
                getNewMessageSenders(newList)
            }else{
                val oldSenders = getNewMessageSenders(messageRowList)
                val newSenders = getNewMessageSenders(newList)
                if(newSenders.size == oldSenders.size){
                    arrayListOf<String>()
                }else{
                    newSenders
                }
            }

            val replySenders = getNewReplySenders(newList)
            val oldReplySenders = getNewReplySenders(messageRowList)

            // Reply senders are announced only when their count differs from the old list.
            if(replySenders.size == oldReplySenders.size){
                replySenders.clear()
            }
            if (msgSenders.isNotEmpty()) {
                TeamsLogger.verbose(TAG, "new message senders = $msgSenders")
            }
            if (replySenders.isNotEmpty()) {
                TeamsLogger.verbose(TAG, "new reply senders = $replySenders")
            }

            if (msgSenders.isNotEmpty() || replySenders.isNotEmpty()) {
                // drop names that differ only in case
                val filteredMsgSenders = msgSenders.distinctBy { it.toUpperCase(Locale.getDefault()) }

                // The first element holds message senders and the second holds reply senders. The
                // pair is posted only when at least one of them is non-empty.
                val senders = Pair(filteredMsgSenders, replySenders)
                newIncomingMessagesSenders.postValue(senders)
            }
        }

        private fun updateLastPosition(savePositionItem: MessagesListRow?, newist: ArrayList<MessagesListRow>): Boolean {
            var isPositionUpdated = false
            if (savePositionItem != null) {
                // Only the last row is read, so newist must not be empty. Callers invoke this
                // right after appending.
                val newItem = newist[newist.size - 1]
                if (savePositionItem.compareTo(newItem) == 0) {
                    isPositionUpdated = true
                    lastPosition = newist.size - 1
                }
            }
            return isPositionUpdated
        }

        private fun updateInitialMessageLocation(newList: ArrayList<MessagesListRow>): Boolean {
            if (newList.isNotEmpty()) {
                val newItem = newList[newList.size - 1]
                // Matches by message id rather than by compareTo, and records that row's index in
                // the merged list.
                if (newItem.messageDetails.messageId == initialMessageId) {
                    initialMessageIdLocationTracker = newList.size - 1
                    return true
                }
            }
            return false
        }
    }

    private val recordingContainers: MutableList<MeetingContainerInfo> = mutableListOf()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>()
}
