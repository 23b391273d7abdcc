/*
 * Action that opens an embedded app through the activities view model, using the compose view's
 * context and the fragment's navigation controller. It hides the embedded-app banner only after
 * the open call returns.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.SpaceTabActivity

private class OpenEmbeddedAppAction(
    private val messageFragment: MessageFragment,
    private val composeView: ComposeView,
    private val app: SpaceTabActivity
) : (() -> Unit) {
    override fun invoke() {
        messageFragment.activitiesViewModel.openEmbeddedApp(
            composeView.context, messageFragment.findNavController(), app
        )
        messageFragment.hideEmbeddedAppBanner()
    }
}
