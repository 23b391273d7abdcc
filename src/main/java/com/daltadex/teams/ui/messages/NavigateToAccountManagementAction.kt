package com.daltadex.teams.ui.messages

/**
 * This Action will navigate to Account management page
 */
internal class NavigateToAccountManagementAction(private val fragment: ConversationFilesFragment) : Function0<Unit> {
    /**
     * Button action of the not-connected view, which asks the user to connect an account.
     */
    override fun invoke() {
        fragment.navigateToAccountManagementFragment()
    }
}
