/*
 * Runs a service health check by starting a server status query and a reachability check through
 * the injected checker, which calls back into this object after init registers it. Each callback
 * adds lines to one of two text buffers, and reachability callbacks also update a per-service
 * status map. startHealthChecker resets the shared buffers, counter and overall status before
 * starting both checks. The completion callbacks share one counter, and only the second to arrive
 * posts both result texts and the overall status to LiveData.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.scf.commonhead.models.ReachabilityStatus
import com.daltadex.scf.commonhead.models.ServiceIncident
import com.daltadex.scf.commonhead.models.ServiceStatus
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.atomic.AtomicInteger

/*******************************************************************************
 * This is a convenience class to handle the callbacks from Health Checker.
 *******************************************************************************/
class HealthCheckerViewModel(private val serviceHealthChecker: IServiceHealthCheckerViewModel) : ViewModel(),
    IServiceHealthCheckerViewModelCallback {
    val healthCheckerResultLiveData =
        MutableLiveData<List<Pair<HealthCheckerCategory, String>>>()
    val healthCheckerCompleteResultLiveData = MutableLiveData<ReachabilityCompleteStatus>()
    /**
     * Keyed by server name and seeded in init with a null status for each HealthCheckerService, so
     * later updates only replace existing entries.
     */
    val healthDataMap = mutableMapOf<String, StatusDetail>()
    private val reachabilityResultBuilder = StringBuffer()
    private val serviceStatusResultBuilder = StringBuffer()
    private var reachabilityCheckCompleteStatus = ReachabilityCompleteStatus.AllReachable
    /**
     * Reference counter. Once both the reachability check and the service status query have reported,
     * the results are posted.
     */
    private val counter = AtomicInteger()
    /**
     * Each entry ends with RESULT_DIVIDER, so every text is newline-separated and ends with a
     * trailing newline.
     */
    private val appendToResults: (String, StringBuffer) -> Unit = { text, builder ->
        builder.append(text).append(RESULT_DIVIDER)
    }

    init {
        serviceHealthChecker.register(this)
        HealthCheckerService.values().forEach {
            val (key, value) = (it.serverName to StatusDetail(it.serverName, null))
            healthDataMap[key] = value
        }
    }

    fun startHealthChecker() {
            TeamsLogger.debug(TAG, "Start server status and reachability check")
        // Two completions are expected: the first turns the counter from 1 to 0 and returns, and
        // the second sees 0 and posts.
        counter.set(1) // initial counter
        reachabilityResultBuilder.delete(0, reachabilityResultBuilder.length) // Clear the builder
        serviceStatusResultBuilder.delete(0, serviceStatusResultBuilder.length)
        reachabilityCheckCompleteStatus = ReachabilityCompleteStatus.AllReachable
        // State is reset before both checks start, so a callback that arrives during these calls
        // writes into cleared buffers.
        serviceHealthChecker.serverStatusCheck()
        serviceHealthChecker.reachabilityCheck()
    }

    override fun onCleared() {
        super.onCleared()
        serviceHealthChecker.unregister()
    }

    override fun onReachabilityStatus(name: String, status: ReachabilityStatus) {
        val text = "$name is $status"
        var reachabilityStatus = status
        // Only the map entry is changed to Error; the text line keeps the original status.
        if (name == HealthCheckerService.KEY_MANAGEMENT.serverName && status == ReachabilityStatus.Unhealthy) {
            reachabilityStatus = ReachabilityStatus.Error
        }
        appendToResults(text, reachabilityResultBuilder)

        // Names that were not seeded in init still go into the text, but they are not added to the
        // map.
        if (healthDataMap.containsKey(name)) {
            TeamsLogger.info(TAG, text)
            healthDataMap[name] = StatusDetail(name, reachabilityStatus.toString())
        }
    }

    /**
     * Left unimplemented.
     */
    override fun onSimpleStatus(status: ServiceStatus) {}

    override fun onServiceStatus(status: List<ServiceStatus>, incidents: List<ServiceIncident>) {
        status.forEach {
            appendToResults(
                "${it.name} ${it.statusDescription} ${it.statusText} ${it.state} ${it.componentType}",
                serviceStatusResultBuilder
            )
        }
        incidents.forEach {
            appendToResults("${it.name} ${it.url}", serviceStatusResultBuilder)
        }
        handleAfterAllTestsFinished()
    }

    override fun onReachabilityCheckComplete(status: ReachabilityCompleteStatus) {
        appendToResults(status.toString(), reachabilityResultBuilder)
        reachabilityCheckCompleteStatus = status
        handleAfterAllTestsFinished()
    }

    private fun handleAfterAllTestsFinished() {

        // will be 0 if both calls completed
        if (counter.getAndDecrement() != 0) return

        val reachabilityResults = reachabilityResultBuilder.toString()
        val serviceStatusResults = serviceStatusResultBuilder.toString()

        val category = listOf(
            HealthCheckerCategory.REACHABILITY to reachabilityResults,
            HealthCheckerCategory.SERVICE_STATUS to serviceStatusResults
        )

            TeamsLogger.debug(TAG, "posting value to health checker LiveData")
        // postValue is used so posting works from whatever thread delivers the callback.
        healthCheckerResultLiveData.postValue(category)
        healthCheckerCompleteResultLiveData.postValue(reachabilityCheckCompleteStatus)

        // The logged text puts service status first, then reachability, with one divider between
        // them.
        val results = serviceStatusResults + RESULT_DIVIDER + reachabilityResults
        TeamsLogger.info(TAG, "$results")
    }

    override fun onServiceCheckError() {
        // This counts as a completion, so together with one other completion it triggers the post.
        // Its message goes into the reachability text.
        appendToResults("Failed to run service check", reachabilityResultBuilder)
        TeamsLogger.warn(TAG, "Failed to run service check")
        handleAfterAllTestsFinished()
    }

    companion object {
        const val TAG = "ServiceChecker"
        const val RESULT_DIVIDER = "\n"
    }
}
