/*
 * Mirrors a shared link activity model into LiveData for one conversation. Construction registers
 * this object as the callback and then initializes the shared model with the conversation id.
 * fetchLinkItems starts a load, and onLinksFetched posts the shared model's whole list. Add,
 * update and remove callbacks merge into the current list by message id. onCleared detaches from
 * the shared model.
 */
package com.daltadex.teams.ui.links

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.LinkItem
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModel
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModelCallback
import java.util.UUID

class LinkActivityViewModel(
    conversationId: UUID,
    private val scfLinkActivityViewModel: ILinkActivityViewModel
) : ViewModel(), ILinkActivityViewModelCallback {

    private val _linkItems = MutableLiveData<List<LinkItem>>()
    val linkItems: LiveData<List<LinkItem>>
        get() = _linkItems

    init {
        // Registering before initialize means any callback raised during initialize already has a
        // receiver.
        scfLinkActivityViewModel.register(this)
        scfLinkActivityViewModel.initialize(conversationId)
    }

    fun fetchLinkItems() {
        scfLinkActivityViewModel.fetchLinkItems()
    }

    override fun onCleared() {
        super.onCleared()
        scfLinkActivityViewModel.unregisterAndDestructor()
    }

    override fun onLinksAddedOrUpdated(updatedLinkItems: List<LinkItem>) {
        var currentLinkItems = _linkItems.value

        if (currentLinkItems != null) {
            // Merge by message id: updated items replace existing ones, new ones are appended
            val currentLinkItemsByMessageId = currentLinkItems.associateBy { it.messageId }.toMutableMap()
            updatedLinkItems.forEach { updatedLinkItem ->
                currentLinkItemsByMessageId[updatedLinkItem.messageId] = updatedLinkItem
            }
            // The map keeps insertion order, so replaced items stay in place and new ones go last:
            // current [A, B] with updates [B', C] gives [A, B', C]; duplicate ids in the current
            // list collapse to the last one.
            val updatedLinks = currentLinkItemsByMessageId.values.toList()
            _linkItems.postValue(updatedLinks)
        } else {
            // With no list yet, the updates are posted as they arrive, without merging.
            _linkItems.postValue(updatedLinkItems)
        }
    }

    override fun onLinksRemoved(conversationId: UUID, removedMessageIds: List<UUID>) {
        var currentLinkItems = _linkItems.value

        // With no list yet, removals are ignored.
        if (currentLinkItems != null) {
            val currentLinkItemsByMessageId = currentLinkItems.associateBy { it.messageId }.toMutableMap()
            removedMessageIds.forEach { removedMessageId ->
                currentLinkItemsByMessageId.remove(removedMessageId)
            }
            // Unknown ids are skipped: [A, B, C] with removals [B, X] gives [A, C].
            val updatedLinks = currentLinkItemsByMessageId.values.toList()
            _linkItems.postValue(updatedLinks)
        }
    }

    override fun onLinksFetched(conversationId: UUID) {
        // Replaces the whole list with the shared model's snapshot, dropping merged items that are
        // not in it.
        _linkItems.postValue(scfLinkActivityViewModel.linkItems)
    }
}
