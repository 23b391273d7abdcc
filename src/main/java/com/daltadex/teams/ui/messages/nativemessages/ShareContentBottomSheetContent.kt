package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetWrapper

@Composable
internal fun ShareContentBottomSheetContent(
    existingFileSharingOption: List<FileShareOption>,
    paperClipBottomSheetDialogViewModelDelegate: Lazy<PaperClipBottomSheetDialogViewModel>,
    fragment: MessageFragment,
    composeView: ComposeView,
) {
    // The callbacks are positional: option clicks go to the fragment, the second callback does
    // nothing, and the third removes this view from the container.
    PaperClipBottomSheetWrapper(
        paperClipBottomSheetDialogViewModelDelegate.value,
        existingFileSharingOption,
        { fileShareOption ->
            fragment.handleShareOptionBottomSheetMenuClick(fileShareOption)
        },
        {},
        {
            fragment.ecmBottomSheetContainer.removeView(composeView)
        }
    )
}
