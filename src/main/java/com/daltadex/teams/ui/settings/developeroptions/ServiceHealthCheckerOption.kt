/*
 * Runs service health checks from a developer option row and writes their results to the log. The
 * option registers itself as the health checker view model's callback when constructed, so results
 * arrive through the callback methods below rather than as return values. A tap starts three
 * checks in turn, reachability, server status and simple status, and shows one toast. Each
 * callback logs under the shared tag, and a failed check logs a warning.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.scf.commonhead.models.ReachabilityStatus
import com.daltadex.scf.commonhead.models.ServiceIncident
import com.daltadex.scf.commonhead.models.ServiceStatus
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModelCallback
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

/**
 * Runs the service health checks when tapped on the developer options page
 * and logs the results.
 */
class ServiceHealthCheckerOption(
    val context: Context,
    val serviceHealthChecker: IServiceHealthCheckerViewModel) : DeveloperOption("Service Health Check", "", false), IServiceHealthCheckerViewModelCallback {

    /**
     * Registration happens in the constructor, so the option is already listening before the first
     * tap can start a check.
     */
    init {
        serviceHealthChecker.register(this)
    }

    /**
     * All three checks are started on every tap, and their results come back separately through
     * the callbacks.
     */
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        serviceHealthChecker.reachabilityCheck()
        serviceHealthChecker.serverStatusCheck()
        serviceHealthChecker.simpleStatusCheck()
        Toaster.showShort(context, "Running reachability check")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }

    override fun onReachabilityStatus(name: String, status: ReachabilityStatus) {
        TeamsLogger.info(TAG, "$name is $status")
    }

    override fun onReachabilityCheckComplete(status: ReachabilityCompleteStatus) {
        TeamsLogger.info(TAG, status.toString())
    }

    override fun onServiceStatus(status: List<ServiceStatus>, incidents: List<ServiceIncident>) {
        // Each service logs one line with its name, description, text, state and component type;
        // an empty list logs nothing.
        for (serviceStatus in status) {
            TeamsLogger.info(
                TAG,
                "${serviceStatus.name} ${serviceStatus.statusDescription} ${serviceStatus.statusText} ${serviceStatus.state} ${serviceStatus.componentType}")
        }

        // Incidents are logged only after all statuses, one line each with name and URL.
        for (serviceIncident in incidents) {
            TeamsLogger.info(TAG, "${serviceIncident.name} ${serviceIncident.url}")
        }
    }

    override fun onSimpleStatus(status: ServiceStatus) {
        TeamsLogger.info(
            TAG,
            "${status.name} ${status.statusDescription} ${status.statusText} ${status.state} ${status.componentType}")
    }

    /**
     * Only a warning is logged here; nothing is shown to the user and no retry follows.
     */
    override fun onServiceCheckError() {
        TeamsLogger.warn(TAG, "Failed to run service check")
    }

    companion object {
        const val TAG = "ServiceHealthCheck"
    }
}
