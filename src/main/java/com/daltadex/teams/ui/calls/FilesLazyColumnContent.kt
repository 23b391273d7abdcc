/*
 * Supplies the rows of a lazy column: one file item for each entry in the file list state, each
 * with a popup menu built from that file's action buttons. Delete, download and show-in-folder
 * actions each map to an icon, a theme colour and a fragment call, and any other action type is
 * left out of the menu. Deleting goes through a remembered flag for each row, which keeps the
 * fragment's confirmation dialog requested until its callback clears the flag.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import com.daltadex.scf.commonhead.models.FileActionType
import com.daltadex.scf.commonhead.models.FileModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors

internal class FilesLazyColumnContent(
    private val list: State<List<FileModel>>,
    private val fragment: InMeetingFilesFragment
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The item count comes from the list's current size, and each row reads the same state by
        // index.
        lazyColumn.items(list.value.size) { index ->
            val item = list.value[index]
            // The flag is remembered for each row, so the delete request outlives recomposition
            // until the dialog's callback resets it.
            var deleting by remember { mutableStateOf(false) }
            if (deleting) {
                // This is requested again on every recomposition while the flag stays true.
                fragment.showDeleteConfirmationDialog(item.key) { deleting = false }
            }
            // mapNotNull drops unsupported action types, so a file with only those gets an empty
            // menu.
            val actions = item.fileActionButtons.mapNotNull {
                when (it.type) {
                    FileActionType.Delete -> {
                        FileAction(
                            R.drawable.ic_delete_regular,
                            getWebexColors().themeTextColors.themeTextErrorNormal,
                            it.text,
                        ) { deleting = true }
                    }
                    FileActionType.Download -> {
                        FileAction(
                            R.drawable.ic_contents_download,
                            getWebexColors().themeTextColors.themeTextPrimaryNormal,
                            it.text,
                        ) { fragment.downloadFile(item.key) }
                    }
                    FileActionType.ShowInFolder -> {
                        FileAction(
                            R.drawable.ic_folder_regular,
                            getWebexColors().themeTextColors.themeTextPrimaryNormal,
                            it.text,
                        ) { fragment.showFile(item.key) }
                    }
                    else -> null
                }
            }
            FileItem(
                icon = fragment.getIconType(item.iconType),
                fileName = item.fileNameLabel,
                fileDetails = "${item.senderNameLabel}, ${item.publishedTimeLabel}",
                fileTransferProgress = item.fileTransferProgress,
                popupMenuList = actions,
                testTag = "Item_${item.key}"
            )
        }
    }
}
