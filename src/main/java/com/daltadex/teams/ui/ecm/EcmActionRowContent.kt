/*
 * Renders a horizontal row of icon buttons whose click handlers are small action objects that each
 * hold the fragment. The copy-link button appears only when the fragment arguments carry a shared
 * link. The update-share control depends on a people-in-space permission check on the message id.
 * The resync progress state passed in switches between that control and a spinner. A confirmation
 * dialog is composed inside the row while the files view model's show flag is true.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.dialogbox.UpdateECMFileShareDialogCompose
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize

/**
 * Holds the fragment, the compose view handed to the copy-link action, and the resync progress
 * state observed once in EcmResyncContent and shared down here.
 */
class EcmActionRowContent(
    private val fragment: ECMContentFragment,
    private val view: ComposeView,
    private val resyncPermissionProgress: State<ECMContentFragmentViewModel.ResyncPermissionProgressStatus>
) {

    @Composable
    fun Content(animatedVisibilityScope: AnimatedVisibilityScope) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexButton.GhostIconButton(
                onClick = OpenConversationMessageAction(fragment),
                contentDescription = fragment.getString(R.string.show_in_space),
                size = WebexIconButtonSize.XX_LARGE,
                icon = R.drawable.ic_apps_chat
            )
            // When the row is composed through EcmResyncContent this check already holds, because
            // that parent shows the row only for a non-null shared link.
            if (fragment.args.sharedLink != null) {
                WebexButton.GhostIconButton(
                    onClick = CopySharedLinkAction(
                        fragment,
                        view
                    ),
                    contentDescription = fragment.getString(android.R.string.copyUrl),
                    size = WebexIconButtonSize.XX_LARGE,
                    icon = R.drawable.ic_link_24
                )
            }

            // Stays false when there is no message id, which keeps both the update-share button
            // and the spinner hidden.
            var peopleInSpacePermission = false
            fragment.args.messageId?.let {
                // As a plain local rather than remembered state, this permission check runs again
                // on every recomposition; the message id string is converted to a UUID first.
                peopleInSpacePermission =
                    fragment.conversationFilesViewModel.isPeopleInSpacePermission(
                        it.toUuid(),
                        0
                    )
            }
            // This block and the next use opposite conditions on the progress value, so with
            // permission granted only one of them shows. For example, NOT_IN_PROGRESS shows the
            // update button and IN_PROGRESS shows the spinner.
            AnimatedVisibility(
                visible = peopleInSpacePermission && resyncPermissionProgress.value != ECMContentFragmentViewModel.ResyncPermissionProgressStatus.IN_PROGRESS,
                content = { UpdateFileShareButtonContent(fragment, resyncPermissionProgress)(this) }
            )

            AnimatedVisibility(
                visible = peopleInSpacePermission && resyncPermissionProgress.value == ECMContentFragmentViewModel.ResyncPermissionProgressStatus.IN_PROGRESS
            ) {
                CircularProgressIndicator()
            }
            WebexButton.GhostIconButton(
                onClick = OpenSharedLinkAction(fragment),
                contentDescription = fragment.getString(R.string.edit),
                size = WebexIconButtonSize.XX_LARGE,
                icon = R.drawable.ic_edit_20
            )

            // The dialog is composed only while this flag is true. Its positive button runs
            // ResyncPermissionAction and its negative button runs HideUpdateFileShareDialogAction.
            if (fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value) {
                UpdateECMFileShareDialogCompose(
                    onPositiveButtonClick = ResyncPermissionAction(fragment),
                    onNegativeButtonClick = HideUpdateFileShareDialogAction(fragment)
                )
            }
        }
    }
}
