package com.daltadex.scf.utils

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "DeferredActions"

/**
 * Runs actions once a Trigger has fired. An action enqueued before its trigger waits; one enqueued
 * after it runs at once. Each action runs once, on Dispatchers.Default, in the order enqueued; a
 * failing action is logged and does not stop the others.
 *
 * LOGOUT is an event: it runs what waits for it but is not remembered, so later LOGOUT actions wait
 * for the next sign-out. signingOut() forgets the triggers of the signed-in session, so their
 * actions wait for the next sign-in; UCF_LIBRARIES_LOADED and SETTINGS_STORE_INITIALIZED stay.
 */
open class DeferredActions {
    private val lock = Any()
    private val fired = mutableSetOf<Trigger>()
    private val pending = mutableMapOf<Trigger, MutableList<suspend () -> Unit>>()
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default.limitedParallelism(1) + CoroutineExceptionHandler { _, e ->
            TeamsLogger.error(TAG, e, "Deferred action failed")
        }
    )

    open fun enqueue(trigger: Trigger, action: suspend () -> Unit) {
        synchronized(lock) {
            if (trigger in fired) {
                run(listOf(action))
            } else {
                pending.getOrPut(trigger) { mutableListOf() }.add(action)
            }
        }
    }

    open fun dequeue(trigger: Trigger, action: suspend () -> Unit) {
        synchronized(lock) {
            pending[trigger]?.remove(action)
        }
    }

    open fun trigger(trigger: Trigger) {
        TeamsLogger.info(TAG, "trigger $trigger")
        synchronized(lock) {
            if (trigger != Trigger.LOGOUT) fired.add(trigger)
            run(pending.remove(trigger).orEmpty())
        }
    }

    open fun signingOut() {
        synchronized(lock) {
            fired.retainAll(setOf(Trigger.UCF_LIBRARIES_LOADED, Trigger.SETTINGS_STORE_INITIALIZED))
        }
    }

    /**
     * Drops every waiting action; triggers already fired stay fired.
     */
    open fun clear() {
        synchronized(lock) {
            pending.clear()
        }
    }

    private fun run(actions: List<suspend () -> Unit>) {
        if (actions.isEmpty()) return
        scope.launch {
            actions.forEach { action ->
                try {
                    action()
                } catch (e: Exception) {
                    TeamsLogger.error(TAG, e, "Deferred action failed")
                }
            }
        }
    }
}
