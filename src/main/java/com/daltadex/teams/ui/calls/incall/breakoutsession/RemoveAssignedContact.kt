/*
 * Callback that takes a breakout session contact off its assignment through the view model.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionContact

internal class RemoveAssignedContact(
    private val breakoutAssignViewModel: BreakoutAssignViewModel
) : (BreakoutSessionContact) -> Unit {
    override fun invoke(contact: BreakoutSessionContact) {
        // Contacts whose assigned flag is false are ignored.
        if (contact.assigned) breakoutAssignViewModel.remove(contact)
    }
}
