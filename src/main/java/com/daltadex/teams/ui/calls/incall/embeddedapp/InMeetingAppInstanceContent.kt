/*
 * Draws the in-meeting app screen by picking one of three paths: a prompt for apps in development
 * while no sharing option has been chosen, a freshly built and loaded web view, or the web view
 * already cached in the view model.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.views.CustomAppWebView

internal class InMeetingAppInstanceContent(
    private val fragment: InMeetingAppInstanceFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val sharingOption = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
        // Only while the saved option is still PENDING does a development app get the prompt; any
        // other value falls through to the web view branches.
        if (sharingOption.value == SharingOption.PENDING && fragment.appExtension.isInDevelopment) {
            TeamsLogger.debug("EAF", "Navigating to Indevelopment app prompt screen")
            fragment.InDevelopmentPrompt(sharingOption)
        } else if (fragment.inMeetingAppInstanceVM.appWebView.value == null) {
            fragment.initTelemetry()
            fragment.prepareWebView()
            fragment.webview?.loadUrl(fragment.currentInstance.startPageUrl)
            fragment.AppInstanceView(true)
        } else {
            TeamsLogger.debug("EAF", "use cached webview")
            fragment.webview = fragment.inMeetingAppInstanceVM.appWebView.value as CustomAppWebView?
            fragment.webview?.webChromeClient = fragment.EmbeddedAppWebChromeClient()
            fragment.AppInstanceView(false)
        }
    }
}
