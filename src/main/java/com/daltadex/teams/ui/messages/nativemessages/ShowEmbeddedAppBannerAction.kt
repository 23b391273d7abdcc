package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.SpaceTabActivity

/**
 * The "View" action of the app-added banner: opens the app, then hides the banner.
 */
class ShowEmbeddedAppBannerAction(
    private val fragment: MessageFragment,
    private val composeView: ComposeView,
    private val app: SpaceTabActivity
) {
    operator fun invoke() {
        fragment.activitiesViewModel.openEmbeddedApp(composeView.context, fragment.findNavController(), app)
        fragment.hideEmbeddedAppBanner()
    }
}
