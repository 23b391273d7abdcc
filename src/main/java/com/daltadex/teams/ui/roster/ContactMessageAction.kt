/*
 * Opens a chat with a contact from the roster. The view model's sendMessage returns a conversation
 * id for the contact, which is logged with the chosen item type, put into MessageFragmentArgs as a
 * string and used to navigate to the message screen through TeamsActivity.navigateWithoutIntent
 * with the fragment's nav controller.
 */
package com.daltadex.teams.ui.roster

import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import java.util.UUID

internal class ContactMessageAction(
    private val fragment: PeopleRosterFragment,
    private val contactId: UUID,
    private val item: ParticipantContextMenuItem
) :
    () -> Unit {
    override fun invoke() {
        val contactConversationId = fragment.rosterViewModel.sendMessage(contactId)
        TeamsLogger.debug(
            "Roster",
            "Action choose: ${item.type}, contactConversationId: $contactConversationId"
        )
        val bundle = MessageFragmentArgs.Builder(contactConversationId.toString())
            .build().toBundle()
        TeamsActivity.navigateWithoutIntent(
            fragment.findNavController(),
            R.id.messageFragment,
            bundle
        )
    }
}
