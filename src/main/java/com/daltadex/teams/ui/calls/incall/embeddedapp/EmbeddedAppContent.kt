/*
 * Composes the embedded app screen: it either shows the in-development sharing prompt and stops,
 * or reattaches a retained web view, or prepares and loads a new one, then draws the app instance
 * view.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.views.CustomAppWebView

internal class EmbeddedAppContent(
    private val fragment: ViewEmbeddedAppInstanceFragment,
    private val savedInstanceState: Bundle?,
) {
    @Composable
    fun Content() {
        val userSelection = rememberSaveable(init = DevPromptState)

        val initSelectedOption = userSelection.value
        // Prompt only while both the saved choice and the host view model's choice are PENDING and
        // the app is in development.
        val showingInDevelopmentPrompt = initSelectedOption == SharingOption.PENDING &&
                fragment.appExtensionHostVM.indevelopAppShareOptions.value == SharingOption.PENDING &&
                fragment.appExtension.isInDevelopment
        if (showingInDevelopmentPrompt) {
            TeamsLogger.debug("EAF", "Navigating to Indevelopment app prompt screen")
            fragment.InDevelopmentPrompt(userSelection)
            return
        }

        when {
            // After recreation, reuse the view model's retained web view and give it a chrome
            // client from this fragment instance.
            savedInstanceState != null && fragment.appExtensionHostVM.appWebView.value != null -> {
                fragment.webview = fragment.appExtensionHostVM.appWebView.value as CustomAppWebView
                fragment.webview?.webChromeClient = fragment.EmbeddedAppWebChromeClient()
            }

            else -> {
                fragment.initTelemetry()
                fragment.prepareWebView()
                fragment.webview?.loadUrl(fragment.sharableInstance.internalUrl)

            }
        }

        fragment.AppInstanceView()
    }
}
