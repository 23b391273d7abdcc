/*
 * Mirrors the shared core's flagged-message list into LiveData for the UI. The constructor
 * registers this object as the core's callback, copies the core's current list and posts it. After
 * that, the core's add, remove and change callbacks edit the local copy in flaggedMessages and
 * post it again. Each post is a copy sorted newest flagTime first, while the stored list keeps
 * arrival order. onCleared ends the registration with the core.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModelCallback

open class FlagsViewModel(private val scfFlagsViewModel: IFlagsViewModel) : ViewModel(), IFlagsViewModelCallback {

    private val liveFlaggedMessages = MutableLiveData<List<FlaggedMessage>>()
    internal var flaggedMessages: List<FlaggedMessage> = listOf()

    init {
        scfFlagsViewModel.register(this)
        flaggedMessages = scfFlagsViewModel.getFlaggedMessages()
        postFlaggedMessages(flaggedMessages)
    }

    override fun onCleared() {
        scfFlagsViewModel.unregisterAndDestructor()
    }

    open fun getFlaggedMessages(): MutableLiveData<List<FlaggedMessage>> = liveFlaggedMessages

    /**
     * Unflagging goes through the core's toggle; the local list changes only when the core reports
     * the result through one of the callbacks below.
     */
    open fun unflagMessage(flaggedMessage: FlaggedMessage) {
        scfFlagsViewModel.toggleMessageFlag(flaggedMessage)
    }

    override fun onFlagsAdded(updatedFlaggedMessages: List<FlaggedMessage>) {
        if (!updatedFlaggedMessages.isValidContent()) return

        // New flags are appended as given, with no check against entries already held.
        flaggedMessages = flaggedMessages.plus(updatedFlaggedMessages)
        postFlaggedMessages(flaggedMessages)
    }

    override fun onFlagsRemoved(conversationIds: List<String>, messageIds: List<String>) {
        // A null or empty held list, no ids, or id lists of different lengths all end the call
        // without posting.
        if (!flaggedMessages.isValidContent() || conversationIds.isEmpty() || messageIds.size != conversationIds.size) {
            return
        }
        // Ids are paired by position: conversationIds [c1, c2] with messageIds [m1, m2] removes
        // (c1, m1) and (c2, m2) but not (c1, m2).
        conversationIds.indices.forEach { index ->
            flaggedMessages = flaggedMessages.filter {
                !(it.conversationId == conversationIds[index] && it.messageId == messageIds[index])
            }
        }
        postFlaggedMessages(flaggedMessages)
    }

    override fun onFlagsChanged(updatedFlaggedMessages: List<FlaggedMessage>) {
        if (!updatedFlaggedMessages.isValidContent()) {
            return
        }
        // Drop the old versions of the changed messages before appending the updated ones
        updatedFlaggedMessages.forEach { updatedItem ->
            flaggedMessages = flaggedMessages.filter {
                !(it.conversationId == updatedItem.conversationId && it.messageId == updatedItem.messageId)
            }
        }
        flaggedMessages = flaggedMessages.plus(updatedFlaggedMessages)
        postFlaggedMessages(flaggedMessages)
    }

    private fun postFlaggedMessages(flaggedMessages: List<FlaggedMessage>) {
        liveFlaggedMessages.postValue(flaggedMessages.sortedByDescending { it.flagTime })
    }

    /**
     * A null or empty list counts as having no content.
     */
    private fun List<*>?.isValidContent() = this?.isNotEmpty() ?: false
}
