/*
 * Routes page load events from an embedded app into the fragment's state. A successful load hides
 * the progress indicator. SSL and web-resource errors hide it and set the matching error screen.
 * Telemetry errors go to the activities view model, except under tests.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.appshared.utils.TestUtils

class AppInstanceWebCallbacks(private val fragment: AppInstanceFragment) : AppInstanceInterface {

    override fun onPageLoadSuccessful() {
        // showProgress is nullable, so nothing changes when the fragment has no progress state.
        fragment.showProgress?.value = false
    }

    override fun onPageLoadError(errorType: WebErrorType) {
        // Any other error type leaves both the progress state and the error screen unchanged.
        when (errorType) {
            WebErrorType.SSL_ERROR -> {
                fragment.showProgress?.value = false
                fragment.errorScreen.value = Error.SSL_ERROR
            }
            WebErrorType.WEB_RESOURCE_ERROR -> {
                fragment.showProgress?.value = false
                fragment.errorScreen.value = Error.WEB_RESOURCE_ERROR
            }
            else -> {
                // nop
            }
        }
    }

    override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
    }

    override fun onPageLoadTelemetryError(errorType: WebErrorType, error: String, errorDescription: String) {
        if (!TestUtils.isTest()) {
            fragment.activitiesVM.updateErrorForCustomAppTelemetry(
                AppInstanceFragment.FUNNEL,
                errorType, error, errorDescription
            )
        }
    }
}
