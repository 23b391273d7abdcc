/*
 * Click callback that starts ECM folder verification on the fragment's view model.
 */
package com.daltadex.teams.ui.messages

internal class VerifyEcmFolderAction(private val fragment: ConversationFilesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.conversationFilesViewModel.verifyEcmFolder()
    }
}
