/*
 * Shows a success banner saying an app was added to the space, labelled with the activity's text,
 * with a View button. The class wraps the composable as a callable that holds the fragment, app
 * and compose view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun MessageFragment.showEmbeddedAppBannerContent(activity: SpaceTabActivity, thisApply: ComposeView) {
    WebexBanner.SuccessBanner(
        label = getString(R.string.app_is_added_to_space, activity.text),
        showButton = true,
        buttonText = getString(R.string.view),
        onButtonClicked = ShowEmbeddedAppBannerAction(
            this,
            thisApply,
            activity
        )::invoke
    )
}
class ShowEmbeddedAppBannerContent(
    private val fragment: MessageFragment,
    private val app: SpaceTabActivity,
    private val thisApply: ComposeView
) {
    @Composable
    operator fun invoke() {
        fragment.showEmbeddedAppBannerContent(
            app,
            thisApply
        )
    }
}
