/*
 * Observes the view model's resync progress LiveData, starting from NOT_IN_PROGRESS before any
 * value arrives. The action row is shown only for a shared link on a file that is not an ECM
 * linked-folder file.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView

class EcmResyncContent(
    private val fragment: ECMContentFragment,
    private val view: ComposeView,
) {

    @Composable
    fun Content() {
        val resyncPermissionProgress = fragment.viewModel.resyncPermissionProgress.observeAsState(
            ECMContentFragmentViewModel.ResyncPermissionProgressStatus.NOT_IN_PROGRESS
        )
        AnimatedVisibility(
            visible = fragment.args.sharedLink != null && !fragment.isEcmLinkedFolderFile()
        ) {
            // The single observed progress state is passed down, so the row and its children all
            // read the same value.
            EcmActionRowContent(fragment, view, resyncPermissionProgress).Content(this)
        }
    }
}
