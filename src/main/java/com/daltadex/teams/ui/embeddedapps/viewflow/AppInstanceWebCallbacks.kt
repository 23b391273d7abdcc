/*
 * Receives page-load outcomes from the embedded app's web content and updates the owning
 * fragment's UI state and the Apdex telemetry in its activities view model. A successful load
 * hides progress and finishes timing. A load error hides progress and sets the error screen. A
 * telemetry error only records its details on the view model.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.Error

internal class AppInstanceWebCallbacks(private val fragment: ViewEmbeddedAppFragment) : AppInstanceInterface {

    override fun onPageLoadSuccessful() {
        // showProgress is nullable, so nothing is hidden if it has not been set. The Apdex timer
        // is stopped before the telemetry is completed.
        fragment.showProgress?.value = false
        fragment.activitiesVM.stopApdexTimer()
        fragment.activitiesVM.completeApdexTelemetry()
    }

    /**
     * Only SSL and web-resource errors change the screen. Any other error type leaves both the
     * progress flag and the error screen as they are.
     */
    override fun onPageLoadError(errorType: WebErrorType) {
        if (errorType == WebErrorType.SSL_ERROR) {
            fragment.showProgress?.value = false
            fragment.errorScreen.value = Error.SSL_ERROR
        } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
            fragment.showProgress?.value = false
            fragment.errorScreen.value = Error.WEB_RESOURCE_ERROR
        }
    }

    override fun onPageLoadTelemetryError(
        errorType: WebErrorType,
        error: String,
        errorDescription: String
    ) {
        fragment.activitiesVM.updateErrorForApdexTelemetry(errorType, error, errorDescription)
    }


    override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {

    }

}
