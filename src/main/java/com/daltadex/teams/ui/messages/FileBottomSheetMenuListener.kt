/*
 * Handles taps in a single file's bottom sheet menu by sending each menu id to a fragment or view
 * model action, and ignores unknown ids. Share and save both go through the fragment's storage
 * permission check. Resync does not run right away: it raises the dialog flag and stores the file
 * and share button on the fragment. ResyncPermissionHandler reads those once the user answers the
 * dialog, so they must be set before it runs.
 */
package com.daltadex.teams.ui.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

internal class FileBottomSheetMenuListener(
    private val filesFragment: ConversationFilesFragment,
    private val file: ConversationFile,
    private val shareButton: View
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.file_share -> fileShare(true)
            R.id.file_resync -> fileReSync()
            R.id.file_save -> filesFragment.checkStoragePermissionRequest(file)
            R.id.edit_in -> fileEditIn()
            R.id.copy_share_link -> copyShareLink()
        }
    }

    /**
     * Share passes true as the second argument to the permission check, while save calls it with
     * the file alone.
     */
    private fun fileShare(source: Boolean) {
        filesFragment.checkStoragePermissionRequest(file, source)
    }

    private fun fileReSync() = with(filesFragment) {
        conversationFilesViewModel.stateShowUpdateFileShareDialog.value = true
        conversationFilesViewModel.conversationFile = file
        // Kept so that ResyncPermissionHandler can turn this file's button into a spinner after
        // the user confirms.
        _shareButton = this@FileBottomSheetMenuListener.shareButton
    }

    private fun fileEditIn() = with(filesFragment) {
        val editInIntent =
            Intent.createChooser(IntentUtils.browserIntent(file.fileUrl), getString(R.string.edit_in))
        startActivitySafely(editInIntent)
    }

    private fun copyShareLink() {
        val clipboardManager =
            filesFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        MAMClipboard.setPrimaryClip(
            clipboardManager,
            ClipData.newRawUri(
                filesFragment.getString(R.string.shared_link),
                Uri.parse(file.fileUrl)
            )
        )
        Toaster.showShort(filesFragment.context, R.string.link_copied)
    }
}
