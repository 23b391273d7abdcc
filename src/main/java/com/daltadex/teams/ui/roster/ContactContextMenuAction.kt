/*
 * Click handler for one participant context menu item: logs the item type and forwards it, with
 * the contact's id, to the roster view model's callContextMenuAction.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

internal class ContactContextMenuAction(
    private val item: ParticipantContextMenuItem,
    private val fragment: PeopleRosterFragment,
    private val contactId: UUID
) :
    () -> Unit {
    override fun invoke() {
        TeamsLogger.debug("Roster", "OnClick ${item.type}")
        fragment.rosterViewModel.callContextMenuAction(contactId, item.type)
    }
}
