/*
 * Runs when the user answers the resync dialog: it hides the dialog, asks the view model to resync
 * the file that the file menu stored, and turns that file's share button into a spinning
 * indicator. The checkbox value is passed straight through, and the share source is always the
 * paperclip.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.AppCompatImageView
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.teams.R
import com.daltadex.teams.util.ViewUtils

internal class ResyncPermissionHandler(
    private val fragment: ConversationFilesFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) = with(fragment) {
        conversationFilesViewModel.stateShowUpdateFileShareDialog.value = false
        conversationFilesViewModel.resyncPermission(
            conversationFilesViewModel.conversationFile.conversationId,
            conversationFilesViewModel.conversationFile.messageId,
            conversationFilesViewModel.conversationFile.contentIndex.toInt(),
            isChecked,
            ECMEasyShareFileShareSource.PaperClip
        )

        // The share button is only set once a resync was requested from the file menu
        val shareButton = try {
            _shareButton
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (shareButton is AppCompatImageView) {
            shareButton.setImageResource(R.drawable.ic_cisco_spinner_24)
            ViewUtils.applyRotationAnimation(shareButton)
            // The tag joins the message id and the content index, so message id m1 with index 2
            // gives m12.
            shareButton.tag = "${conversationFilesViewModel.conversationFile.messageId}${conversationFilesViewModel.conversationFile.contentIndex}"
        }
    }
}
