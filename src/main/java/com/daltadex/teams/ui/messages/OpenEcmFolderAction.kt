package com.daltadex.teams.ui.messages

import com.daltadex.teams.util.openLinkWithBrowser

/**
 * This is action will open ECM folder link in browser
 */

internal class OpenEcmFolderAction(private val fragment: ConversationFilesFragment) : Function0<Unit> {
    override fun invoke() {
        // Only the first folder is opened; with no folders the click does nothing.
        if (fragment.filesModel.ecmFolders.size > 0) {
            fragment.openLinkWithBrowser(fragment.filesModel.ecmFolders[0].url)
        }
    }
}
