/*
 * Gathers asserts reported by the core framework while developer options are enabled. Each
 * callback launches a coroutine that emits into a replaying shared flow, and assertLogFlow folds
 * that flow into a growing list. The registered flag makes repeated register or unregister calls
 * only log.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.ISparkAssertCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

open class SparkAssertRepository(
    private val coreFramework: CoreFramework,
    private val mobileSettings: MobileSettingsViewModel,
    deferredActions: DeferredActions,
    parentCoroutineScope: CoroutineScope = TeamsApplication.get(),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private var registered = false
    private val coroutineScope = parentCoroutineScope + dispatcher

    /**
     * Replay and buffer are both unbounded, so every assert is kept and replayed to each new
     * collector.
     */
    private val _assertFlow = MutableSharedFlow<SparkAssert>(
        replay = Int.MAX_VALUE, extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.SUSPEND
    )
    val assertFlow: SharedFlow<SparkAssert> = _assertFlow

    // Accumulates every received assert into a growing log
    val assertLogFlow: StateFlow<List<SparkAssert>> = _assertFlow.runningFold(
        initial = emptyList<SparkAssert>(),
        operation = { log, sparkAssert -> log + sparkAssert }
    ).onEach { log ->
        TeamsLogger.info("SparkAsserts", "assert log now holds ${log.size} asserts")
    }.flowOn(dispatcher).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Returns to the caller at once. The emit happens in a new coroutine on the repository's
     * dispatcher.
     */
    private val callback = ISparkAssertCallback { filename, lineNo, funcname, expression, message ->
        coroutineScope.launch {
            _assertFlow.emit(SparkAssert(filename, lineNo, funcname, expression, message))
        }
    }

    init {
        // Queues register for the CONFIGURATION_UPDATED trigger and unregister for LOGOUT.
        deferredActions.enqueue(Trigger.CONFIGURATION_UPDATED, ::register)
        deferredActions.enqueue(Trigger.LOGOUT, ::unregister)
    }

    /**
     * If the setting is false, nothing is registered, and a later call registers once the setting
     * turns true.
     */
    fun register() {
        when {
            registered -> TeamsLogger.info("SparkAsserts", "already registered, skipping callback registration")
            else -> when (mobileSettings.getBooleanValue("android-developer-options-enabled")) {
                true -> {
                    coreFramework.registerForSparkAssert(callback)
                    registered = true
                    TeamsLogger.info("SparkAsserts", "registered spark assert callback with coreFramework")
                }
                false -> TeamsLogger.info("SparkAsserts", "developer options are not enabled, skipping callback registration")
            }
        }
    }

    /**
     * Leaves _assertFlow and the log untouched, so asserts from before logout are still replayed.
     */
    fun unregister() {
        when {
            registered -> {
                coreFramework.unregisterForSparkAssert()
                registered = false
                TeamsLogger.info("SparkAsserts", "unregistered spark assert callback from coreFramework")
            }
            else -> TeamsLogger.info("SparkAsserts", "already unregistered, skipping callback unregistration")
        }
    }
}
