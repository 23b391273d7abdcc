/*
 * Function object that forwards each Boolean status to the view model's sendNativeDialerTelemetry.
 */
package com.daltadex.teams.ui.calls.callhistory

private class CallBackReference(private val viewModel: CallHistoryViewModel) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) = viewModel.sendNativeDialerTelemetry(status)
}
