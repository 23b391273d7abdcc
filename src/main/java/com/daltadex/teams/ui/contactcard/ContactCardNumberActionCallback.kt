/*
 * Handles an action chosen for one contact number. It first records the number on the fragment,
 * then starts a call through the view holder or opens an SMS chat tagged with the source
 * "ContactCard". Any other action id does nothing, and the position is ignored.
 */
package com.daltadex.teams.ui.contactcard

import com.daltadex.teams.R

private class ContactCardNumberActionCallback(
    private val fragment: ContactCardFragment,
    private val items: String,
    private val viewHolder: ContactCardFragment.ContactInfoListAdapter.ContactInfoListViewHolder,
    private val contactType: ContactCardFragment.ContactType
) : (Int, Int) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") position: Int,
        id: Int
    ) {
        // This is set before dispatch so that later callbacks, such as the emergency failure
        // telemetry, read this number.
        fragment.phoneNumberInput = items
        when (id) {
            R.string.accessibility_pmr_call_button -> {
                viewHolder.handleNumberClick(
                    contactType,
                    items
                )
            }
            R.string.send_sms -> {
                fragment.contactCardViewModel.getOrCreateSmsChat(items, "ContactCard")
            }
            else -> {
                // noop
            }
        }
    }
}
