package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.logging.TeamsLogger

/**
 * Receives what TelemetryManager sends. The telemetry view model set through setVM offers no
 * reporting call, so each record is written to the log with its values.
 */
class TelemetryManagerCore {
    private var telemetryViewModel: ITelemetryViewModel? = null

    fun setVM(telemetryVM: ITelemetryViewModel?) {
        telemetryViewModel = telemetryVM
    }

    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) = record(eventGeneric.name, eventGeneric.toString())

    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) = record(eventMessage.name, eventMessage.toString())

    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) = record(eventCall.name, eventCall.toString())

    fun sendEvent(reportEntry: ReportEntry4UcmPush) = record("ucm_push", "pushId:${reportEntry.pushId}, callId:${reportEntry.callId}")

    fun sendEvent(
        keyName: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean,
        destination: ReportEntryDestination
    ) = record(keyName, "preLogin:$isPreLogin, destination:$destination, ${describe(valueList)}")

    fun updateEvent(
        keyName: String,
        clientRecordId: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean,
        destination: ReportEntryDestination,
        update: Boolean
    ) = record(keyName, "record:$clientRecordId, update:$update, preLogin:$isPreLogin, destination:$destination, ${describe(valueList)}")

    fun sendEvent(event: CallingInterstitialResultEvent) = record(event.clientRecordName, event.toString())

    fun sendEvent(event: DisableDialpadButtonClickEvent) = record(event.clientRecordName, event.toString())

    fun sendEvent(conversationType: String) = record("conversation", conversationType)

    fun sendFileViewerEvent(actionType: String) = record("file_viewer", actionType)

    fun sendContentEvent(activity: ContentTelemetryActivity) = record("content", activity.activity)

    fun sendThemeEvent(themeName: String) = record("theme", themeName)

    private fun describe(valueList: List<ReportEntry>) =
        valueList.joinToString { "${it.mName}=${it.valueAsString}" }

    private fun record(keyName: String, values: String) {
        TeamsLogger.debug(TAG, "$keyName: $values")
    }

    private companion object {
        const val TAG = "Telemetry"
    }
}
