/*
 * Draws the top of the ECM files tab: up to two banners, a button that switches between list and
 * thumbnail view, and the dialog for updating file share permissions. Everything it shows is read
 * from Compose state on ConversationFilesFragment and its conversationFilesViewModel, plus the
 * filesViewMode state passed in. Each click is handed to a small action class that receives the
 * fragment, and ToggleFilesViewModeAction also receives filesViewMode.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.UpdateECMFileShareDialogCompose
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize

internal class ConversationFilesEcmContent(
    private val fragment: ConversationFilesFragment,
    private val filesViewMode: MutableState<FilesViewMode>
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The announcement banner needs all three conditions. Once the user has closed it, it
            // stays hidden even while showEcmAlertBanner is still true.
            if (fragment.showEcmAlertBanner.value && fragment.isEcmTabSelected.value && !fragment.conversationFilesViewModel.isUserClosedAlertBanner) {
                WebexBanner.AnnouncementBanner(
                    Modifier.padding(8.dp).align(Alignment.CenterHorizontally),
                    fragment.conversationFilesViewModel.getAlertBannerText(),
                    true,
                    DismissEcmBannerAction(fragment),
                    maxLines = 3,
                )
            }
            // The error banner has no dismiss action and ignores the user-closed flag. Both
            // banners use the same getAlertBannerText, so when both flags are true the same text
            // can appear twice.
            if (fragment.showEcmErrorAlertBanner.value && fragment.isEcmTabSelected.value) {
                WebexBanner.ErrorBanner(
                    Modifier.padding(8.dp).align(Alignment.CenterHorizontally),
                    fragment.conversationFilesViewModel.getAlertBannerText(),
                    maxLines = 3,
                )
            }
            // The icon and description name the mode the button switches to, not the current one.
            // In ListViewMode it shows the thumbnail icon; in any other mode it shows the list
            // icon.
            WebexButton.SecondaryIconButton(
                ToggleFilesViewModeAction(fragment, filesViewMode),
                Modifier.align(Alignment.End),
                icon = if (filesViewMode.value == FilesViewMode.ListViewMode) R.drawable.ic_view_thumbnail_bold else R.drawable.ic_view_list_bold,
                contentDescription = if (filesViewMode.value == FilesViewMode.ListViewMode) fragment.getString(R.string.accessibility_switch_to_thumbnail_view) else fragment.getString(R.string.accessibility_switch_to_list_view),
                size = WebexIconButtonSize.LARGE,
            )
        }
        // The dialog is emitted after the Column, not inside it, so the column's alignment and
        // arrangement do not apply to it.
        if (fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value) {
            UpdateECMFileShareDialogCompose(
                ResyncPermissionHandler(fragment),
                CancelResyncDialogAction(fragment),
            )
        }
    }
}
