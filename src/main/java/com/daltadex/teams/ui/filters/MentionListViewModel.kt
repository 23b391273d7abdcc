/*
 * Keeps a LiveData copy of the core's mention list, fed by the core's callbacks. The constructor
 * only registers, so the list stays empty until initWith sets the list type on the core, reads its
 * items and posts them. Added and changed items are placed ahead of the held items and duplicates
 * are dropped by messageId, so the incoming version wins. Removals match one conversation and a
 * set of message ids.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModel
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModelCallback

open class MentionListViewModel(private val scfMentionListViewModel: IMentionListViewModel) : ViewModel(), IMentionListViewModelCallback {

    private val liveMentionsList = MutableLiveData<List<MentionListItem>>()
    private var mentionListItems: List<MentionListItem> = listOf()

    init {
        scfMentionListViewModel.register(this)
    }

    override fun onCleared() {
        scfMentionListViewModel.unregisterAndDestructor()
    }

    open fun initWith(mentionListType: MentionListType) {
        scfMentionListViewModel.initialize(mentionListType)
        mentionListItems = scfMentionListViewModel.getMentionList()
        postMentions(mentionListItems)
    }

    open fun getMentionListItems(): MutableLiveData<List<MentionListItem>> = liveMentionsList

    override fun onMentionsAdded(newMentionListItem: List<MentionListItem>) {
        // distinctBy keeps the first occurrence: held [A1, B1] plus new [B2] gives [B2, A1], so a
        // re-sent mention replaces the old one and moves to the front.
        mentionListItems = newMentionListItem.plus(mentionListItems).distinctBy { it.messageId }
        postMentions(mentionListItems)
    }

    override fun onMentionsRemoved(conversationId: String, messageIds: List<String>) {
        // A row is removed only when both its conversation matches and its messageId is in the
        // list.
        mentionListItems = mentionListItems.filterNot {
            it.conversationId == conversationId && messageIds.contains(it.messageId)
        }
        postMentions(mentionListItems)
    }

    override fun onMentionsChanged(updatedListItems: List<MentionListItem>) {
        // Handle the changes by not filtering but taking precedence from the updatedListItems
        mentionListItems = updatedListItems.plus(mentionListItems).distinctBy { it.messageId }
        postMentions(mentionListItems)
    }

    private fun postMentions(mentionListItem: List<MentionListItem>) {
        liveMentionsList.postValue(mentionListItem)
    }
}
