/*
 * Keeps a local copy of the shared thread list, merges updates pushed through the callback into
 * it, and publishes each result newest-first as LiveData. It registers with the wrapped view model
 * on construction, seeding the list from that model's current items, and unregisters when cleared.
 * Root list items are merged the same way into their own list, sorted by last reply time.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.RootListItem
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModel
import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModelCallback

class ThreadListViewModel(
    private val scfThreadListViewModel: IThreadListViewModel
) : ViewModel(), IThreadListViewModelCallback {

    private var liveThreadMessages = MutableLiveData<List<ThreadListItem>>()
    /**
     * Unsorted working copy, while the sorted view exists only in the posted LiveData.
     */
    internal var threadMessages = emptyList<ThreadListItem>()

    private var liveRootListItems = MutableLiveData<List<RootListItem>>()
    private var rootListItems = emptyList<RootListItem>()

    init {
        scfThreadListViewModel.register(this)
        threadMessages = scfThreadListViewModel.threadListItems
        postThreadMessages(threadMessages)
    }

    override fun onCleared() {
        scfThreadListViewModel.unregisterAndDestructor()
    }

    /**
     * Returns the same holder on every call, so observers also receive the initial value posted
     * from init.
     */
    fun getThreadMessages(): MutableLiveData<List<ThreadListItem>> {
        return liveThreadMessages
    }

    /**
     * Fetched from the wrapped model on each call, independent of the cached rootListItems.
     */
    fun getRootListItems(conversationId: String, lastReadTime: Long): List<RootListItem> {
        val messages = scfThreadListViewModel.getRootListItems(conversationId, lastReadTime)
        return messages
    }

    override fun onThreadListItemsAddedOrUpdated(updatedThreads: List<ThreadListItem>) {
        // Null or empty updates are ignored and nothing is reposted.
        if (!isValidContent(updatedThreads)) return
        // Drop stale copies of each updated message, and of any message in the same thread
        updatedThreads.forEach { updatedItem ->
            threadMessages = threadMessages.filter { item ->
                !(updatedItem.conversationId == item.conversationId && updatedItem.messageId == item.messageId)
                        && !(updatedItem.rootMessageId == item.rootMessageId)
            }
        }
        // Appending after filtering makes each incoming item replace its old copy: list [A(root
        // r1), B(root r2)] with update [C(root r1)] becomes [B, C].
        threadMessages = threadMessages + updatedThreads
        postThreadMessages(threadMessages)
    }

    override fun onThreadListItemsRemoved(updatedThreadListItems: List<ThreadListItem>) {
    }

    override fun onRootListItemsAddedOrUpdated(updatedItems: List<RootListItem>) {
        // Same merge as for threads, but keyed only on conversation and message ID.
        if (updatedItems.isEmpty()) return
        updatedItems.forEach { updatedItem ->
            rootListItems = rootListItems.filter { item ->
                !(updatedItem.conversationId == item.conversationId && updatedItem.messageId == item.messageId)
            }
        }
        rootListItems = rootListItems + updatedItems
        postRootListItems(rootListItems)
    }

    override fun onRootListItemsRemoved(updatedItems: List<RootListItem>) {
    }

    private fun postThreadMessages(threads: List<ThreadListItem>) {
        // postValue lets callbacks arrive off the main thread. Sorting makes a copy, so
        // threadMessages stays in merge order, and equal times keep their existing order.
        liveThreadMessages.postValue(threads.sortedByDescending { it.publishedTime })
    }

    private fun postRootListItems(items: List<RootListItem>) {
        // Newest last reply first, using the same copy-and-post approach as threads.
        liveRootListItems.postValue(items.sortedByDescending { it.lastReplyPublishedTime })
    }

    private fun isValidContent(threads: List<ThreadListItem>?): Boolean {
        return !threads.isNullOrEmpty()
    }
}
