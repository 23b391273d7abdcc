/*
 * Hides the ECM alert banner on screen and tells the view model that the user closed it.
 */
package com.daltadex.teams.ui.messages

internal class DismissEcmBannerAction(
    private val fragment: ConversationFilesFragment
) : () -> Unit {

    override fun invoke() = with(fragment) {
        showEcmAlertBanner.value = false
        conversationFilesViewModel.userClosedBanner()
    }
}
