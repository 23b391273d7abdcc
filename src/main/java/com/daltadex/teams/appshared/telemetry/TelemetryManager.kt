/*
 * Forwards every telemetry call to one TelemetryManagerCore held in a lateinit property, so code
 * anywhere in the app can report events through a single process-wide object. setCore must run
 * before any forwarding method, because reading the unassigned core throws
 * UninitializedPropertyAccessException. The sendEvent overloads differ only in the event type they
 * accept. The key-based variants default to a post-login report sent to the BUSINESS destination.
 * Arguments pass through unchanged, except that the TelemetryEvent overload hands on only its
 * entries list.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel

object TelemetryManager {

    /**
     * Assigned only by setCore. A later setCore replaces the core for all calls that follow.
     */
    private lateinit var telemetryManagerCore: TelemetryManagerCore

    var shouldSendMeetingNotificationActionTelemetry = true

    fun setCore(telemMgrCore: TelemetryManagerCore) {
        telemetryManagerCore = telemMgrCore
    }

    /**
     * The view model is passed on as-is, including null.
     */
    fun setVM(telemetryVM: ITelemetryViewModel?) {
        telemetryManagerCore.setVM(telemetryVM)
    }

    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        telemetryManagerCore.sendEvent(eventGeneric)
    }

    fun sendEvent(
        eventMessage: MessagePushNotificationTelemetryEvent
    ) {
        telemetryManagerCore.sendEvent(eventMessage)
    }

    fun sendEvent(
        eventCall: CallPushNotificationTelemetryEvent
    ) {
        telemetryManagerCore.sendEvent(eventCall)
    }

    fun sendEvent(reportEntry: ReportEntry4UcmPush) {
        telemetryManagerCore.sendEvent(reportEntry)
    }

    /**
     * With the defaults, a bare call is reported as post-login to the BUSINESS destination.
     */
    fun sendEvent(
        keyName: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS
    ) {
        telemetryManagerCore.sendEvent(
            keyName,
            valueList,
            isPreLogin,
            destination
        )
    }

    /**
     * Takes the same path as the list overload. Only metric.entries reaches the core.
     */
    fun sendEvent(
        keyName: String,
        metric: TelemetryEvent,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS
    ) {
        telemetryManagerCore.sendEvent(keyName, metric.entries, isPreLogin, destination)
    }

    /**
     * Reports the entries against an existing clientRecordId. The update flag defaults to true and
     * is forwarded with the other arguments.
     */
    fun updateEvent(
        keyName: String,
        clientRecordId: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS,
        update: Boolean = true
    ) {
        telemetryManagerCore.updateEvent(
            keyName,
            clientRecordId,
            valueList,
            isPreLogin,
            destination,
            update
        )
    }

    fun sendEvent(
        event: CallingInterstitialResultEvent
    ) {
        telemetryManagerCore.sendEvent(event)
    }

    fun sendEvent(
        event: DisableDialpadButtonClickEvent
    ) {
        telemetryManagerCore.sendEvent(event)
    }

    fun sendEvent(conversationType: String) {
        telemetryManagerCore.sendEvent(conversationType)
    }

    fun sendFileViewerEvent(actionType: String) {
        telemetryManagerCore.sendFileViewerEvent(actionType)
    }

    fun sendContentEvent(activity: ContentTelemetryActivity) {
        telemetryManagerCore.sendContentEvent(activity)
    }

    fun sendThemeEvent(themeName: String) {
        telemetryManagerCore.sendThemeEvent(themeName)
    }
}
