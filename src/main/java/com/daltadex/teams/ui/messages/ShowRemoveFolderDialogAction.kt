/*
 * Click callback that tells the fragment to show its remove-folder dialog.
 */
package com.daltadex.teams.ui.messages

internal class ShowRemoveFolderDialogAction(private val fragment: ConversationFilesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showRemoveFolderDialog()
    }
}
