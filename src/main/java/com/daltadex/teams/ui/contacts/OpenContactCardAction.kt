/*
 * Opens a contact card on the fragment for the string it receives.
 */
package com.daltadex.teams.ui.contacts

private class OpenContactCardAction(
    private val fragment: ContactListFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.openContactCard(it)
    }
}
