/*
 * Renders the attachment bottom sheet in Compose from a lazily obtained view model and the file
 * share options already available. A chosen menu item is turned into a FileShareOption and passed
 * to the fragment's share handler. Dismissal removes the hosting ComposeView from the fragment's
 * bottom sheet container.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetWrapper

@Composable
internal fun ShareContentBottomSheetContent(
    existingFileSharingOption: List<FileShareOption>,
    paperClipBottomSheetDialogViewModelDelegate: Lazy<PaperClipBottomSheetDialogViewModel>,
    fragment: MessageFragment,
    composeView: ComposeView,
) {
    PaperClipBottomSheetWrapper(
        paperClipBottomSheetDialogViewModelDelegate.value,
        existingFileSharingOption,
        { menuId ->
            // The sheet reports the clicked menu id; it is mapped back to its share option.
            val fileShareOption = when (menuId) {
                // Any id other than these six, including an unknown one, falls through to
                // UploadFromComputer.
                R.id.connect_to_onedrive -> FileShareOption.ConnectToOneDrive
                R.id.connect_to_googledrive -> FileShareOption.ConnectToGoogle
                R.id.connect_to_box -> FileShareOption.ConnectToBox
                R.id.share_from_onedrive -> FileShareOption.ShareFromOneDrive
                R.id.share_from_googledrive -> FileShareOption.ShareFromGoogle
                R.id.share_from_box -> FileShareOption.ShareFromBox
                else -> FileShareOption.UploadFromComputer
            }
            fragment.handleShareOptionBottomSheetMenuClick(fileShareOption)
        },
        {},
        {
            // Detaches composeView from the fragment's container so the sheet is no longer shown.
            fragment.ecmBottomSheetContainer.removeView(composeView)
        }
    )
}
