/*
 * Shows the ECM status placeholders for the files tab, one view for each boolean state on the
 * fragment. Each flag is checked on its own, so if more than one is true, several views are
 * emitted in the order written here. The first two views use fixed string resources. The last two
 * take their texts from the view model. Each button is wired to an action class that acts through
 * the fragment.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.ShowNoPermissionView
import com.daltadex.teams.ui.ecm.ShowNotConnectedView
import com.daltadex.teams.ui.ecm.ShowUnableToConnect
import com.daltadex.teams.ui.ecm.ShowUnableToIdentifyView

internal class ConversationFilesEcmStatusContent(private val fragment: ConversationFilesFragment) {
    @Composable
    operator fun invoke() {
        // The button opens the first ECM folder's URL in the browser. It does nothing when the
        // fragment's model lists no folders.
        if (fragment.showNoPermissionView.value) {
            ShowNoPermissionView(
                image = R.drawable.ic_cloud_services_lime_cobalt,
                heading = R.string.unable_to_view_files,
                information = R.string.need_permission_to_access_folder,
                buttonText = R.string.find_out_more,
                contentDescription = R.string.accessibility_cloud_image_check_mark,
                onButtonClick = OpenEcmFolderAction(fragment),
            )
        }
        // The button navigates to the account management screen.
        if (fragment.showNotConnectedView.value) {
            ShowNotConnectedView(
                image = R.drawable.ic_cloud_services_lime_cobalt,
                heading = R.string.unable_to_view_files,
                information = R.string.sign_in_to_one_drive,
                buttonText = R.string.connect_to_account,
                contentDescription = R.string.accessibility_cloud_image_check_mark,
                onButtonClick = NavigateToAccountManagementAction(fragment),
            )
        }
        // Texts come from the same view model getters used by the unable-to-connect view below.
        // The button shows the remove-folder dialog.
        if (fragment.showUnableToIdentifyView.value) {
            ShowUnableToIdentifyView(
                image = R.drawable.ic_cloud_services_lime_cobalt,
                heading = fragment.conversationFilesViewModel.getPlaceHolderTitle(),
                information = fragment.conversationFilesViewModel.getPlaceHolderSubTitle(),
                buttonText = fragment.conversationFilesViewModel.getButtonActionText(),
                contentDescription = fragment.conversationFilesViewModel.getAccessibilityText(),
                onClickConnect = ShowRemoveFolderDialogAction(fragment),
            )
        }
        // The button asks the view model to verify the ECM folder.
        if (fragment.showUnableToConnectView.value) {
            ShowUnableToConnect(
                image = R.drawable.ic_cloud_services_lime_cobalt,
                heading = fragment.conversationFilesViewModel.getPlaceHolderTitle(),
                information = fragment.conversationFilesViewModel.getPlaceHolderSubTitle(),
                buttonText = fragment.conversationFilesViewModel.getButtonActionText(),
                contentDescription = fragment.conversationFilesViewModel.getAccessibilityText(),
                onClickConnect = VerifyEcmFolderAction(fragment),
            )
        }
    }
}
