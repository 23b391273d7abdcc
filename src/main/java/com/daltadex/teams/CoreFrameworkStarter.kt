/*
 * Runs the one-time start of the core framework when TeamsApplication.startCoreFramework launches
 * it on the IO dispatcher; that method's flag keeps it to a single run. The steps run in a fixed
 * order. The network context is set first and the framework is initialised under its own timer.
 * The process lifecycle observer is then added on the main thread. Telemetry, assert toasts, the
 * initialised flag and onboarding follow, and the TeamsAppOnCreate timer is stopped last.
 */
package com.daltadex.teams

import androidx.lifecycle.ProcessLifecycleOwner
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.NetworkHelper
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

internal class CoreFrameworkStarter(private val application: TeamsApplication) : suspend () -> Unit {
    override suspend operator fun invoke() {
        TeamsLogger.debug("WebexTeams", "isForegrounded = ${application.isForegrounded}")
        NetworkHelper.context = application.applicationContext
        TTITelemetryUtils.startEventTimer("initCoreFramework")
        application.initializeCoreFramework()
        TTITelemetryUtils.stopEventTimer("initCoreFramework")
        // The lifecycle observer has to be registered on the main thread
        withContext(Dispatchers.Main) {
            // Added only once per process, because the starter itself runs at most once.
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                    ApplicationObserver(application.applicationContext,
                                        application.coreFramework,
                                        application.networkReachability,
                                        application.get<PerUserSettings>(),
                                        application.get<MobileSettingsViewModel>(),
                                        application.deferredActions,
                                        application.crashUtils))
        }
        if (TeamsLogger.isTraceLoggingEnabled()) {
            application.coreFramework.enableTraceLevelLog(true)
        }
        TelemetryManager.setVM(application.get<ITelemetryViewModel>())
        application.resetSparkAssertToastCollector()
        // postValue is used rather than setValue because this coroutine runs on an IO thread;
        // observers see true on a later main-thread pass.
        TeamsApplication.isCoreFrameWorkInitialized().postValue(true)
        application.startOnboarding()
        // Stopped only after onboarding has started, so this timer spans from
        // TeamsApplication.onCreate to here.
        TTITelemetryUtils.stopEventTimer("TeamsAppOnCreate")
    }
}
