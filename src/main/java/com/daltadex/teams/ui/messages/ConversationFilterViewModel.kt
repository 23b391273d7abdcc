/*
 * A ViewModel wrapper that forwards filtering to the injected IConversationFilterViewModel and
 * returns its list without copying it.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.FilterResult
import com.daltadex.scf.commonhead.viewmodels.IConversationFilterViewModel

open class ConversationFilterViewModel(private val scfConversationFilterViewModel: IConversationFilterViewModel) : ViewModel() {
    fun filter(conversationIds: List<String>, meetingContainerId: String): MutableList<FilterResult> {
        val result: MutableList<FilterResult> = scfConversationFilterViewModel.filter(conversationIds, meetingContainerId)
        return result
    }
}
