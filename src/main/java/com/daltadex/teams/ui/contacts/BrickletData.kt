package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

/** An active call shown at the top of the contact list; it has no child rows. */
class BrickletData(val bricklet: Bricklet) : Parent<BuddyContact> {
    override fun getChildList(): List<BuddyContact> = emptyList()

    override fun isInitiallyExpanded(): Boolean = false
}
