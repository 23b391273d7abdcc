/*
 * Navigates from the content screen to the message screen for the fragment's conversation. The
 * message ID is passed as the activity ID.
 */
package com.daltadex.teams.ui.ecm

import androidx.navigation.fragment.findNavController

class OpenConversationMessageAction(
    private val fragment: ECMContentFragment
) : () -> Unit {

    override fun invoke() {
        val messageId = fragment.args.messageId
        // A null or empty message ID or conversation ID ends the action without navigating.
        if (messageId.isNullOrEmpty()) return

        val conversationId = fragment.args.conversationId
        if (conversationId.isNullOrEmpty()) return

        val directions = ECMContentFragmentDirections
            .actionEcmContentFragmentToMessageFragment(fragment.args.conversationId!!).apply {
                setActivityId(fragment.args.messageId)
            }

        fragment.findNavController().navigate(directions)
    }
}
