package com.daltadex.teams.ui.presence

import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.VMPresenceHandle
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModel
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages bulk presence watching and makes sure that the viewModel has a single source of watchers.
 *
 * This is useful if the caller has to update a list of presence without any removals or explicit
 * start/stop watching calls.
 *
 * Usually recyclerview or multi profile use cases. Better to start watching whenever
 * [androidx.recyclerview.widget.LinearLayoutManager.findLastVisibleItemPosition] changes
 */
class PresenceManager(
    private val scfPresenceViewModel: IPresenceViewModel
) : CoroutineScope {
    private val mutex = Mutex()
    private val job = SupervisorJob()
    /**
     * Exceptions from launched work are swallowed, so a failing startWatchingIds leaves the
     * current watchers list unchanged.
     */
    private val handler = CoroutineExceptionHandler { _, _ -> }
    /**
     * Every launch shares the single job, so cancelling it cancels all pending and running
     * presence work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    private var selfPresenceWatcher: PresenceManagerWatcher? = null
    private val watchers = arrayListOf<PresenceManagerWatcher>()

    /**
     * Register the presence callback.
     */
    fun registerCallback(callback: IPresenceViewModelCallback) {
        scfPresenceViewModel.register(callback)
    }

    /**
     * Unregister the callback.
     */
    fun unregister() {
        scfPresenceViewModel.unregister()
    }

    /**
     * Start watching presence for the contact id's, replacing all previously watched contacts.
     *
     * Each returned handle is wrapped inside a [PresenceManagerWatcher].
     *
     * @param contactIds A list of contact id's to watch for presence
     */
    fun startWatching(contactIds: List<UUID>) {
        // startWatchingIds runs outside the lock, so with overlapping calls the list holds
        // whichever result reaches the lock last.
        launch {
            val contactIdPresenceHandles: List<VMPresenceHandle> =
                scfPresenceViewModel.startWatchingIds(contactIds)
            val presenceManagerWatchers = contactIdPresenceHandles.map {
                PresenceManagerWatcher(scfPresenceViewModel, it)
            }
            // The swap happens under the lock. Replaced watchers become unreachable and stop
            // watching only when they are finalized.
            mutex.withLock {
                watchers.clear()
                watchers.addAll(presenceManagerWatchers)
            }
        }
    }

    /**
     * Start watching presence for the self user.
     * Ideally this should only be called once.
     *
     * The returned handle is wrapped inside a [PresenceManagerWatcher].
     */
    fun startWatchingSelfPresence() {
        val selfPresenceHandle = scfPresenceViewModel.startWatchingSelf()
        // A second call drops the previous wrapper, whose handle keeps watching until that wrapper
        // is collected.
        selfPresenceWatcher = PresenceManagerWatcher(scfPresenceViewModel, selfPresenceHandle)
    }

    /**
     * Removes the watcher for the contact; watching stops once the watcher is finalized.
     *
     * @param contactId to stop watching
     */
    fun removePresenceWatcher(contactId: UUID) {
        launch {
            mutex.withLock {
                // This removes every watcher with this contact id. It does nothing if none match.
                watchers.removeIf {
                    it.getContactId() == contactId
                }
            }
        }
    }

    fun getCachedPresence(contactId: UUID): Presence =
        scfPresenceViewModel.getCachedPresence(contactId)

    /**
     * @suppress
     *
     * Making sure to remove all presence watchers
     */
    protected fun finalize() {
        TeamsLogger.debug(TAG, "calling finalize for PresenceManager")
        // Cancels the job first so queued launches cannot refill the list after it is cleared.
        job.cancel()
        watchers.clear()
        selfPresenceWatcher = null
    }

    /**
     * Wraps a presence handle. The call to [IPresenceViewModel.stopWatching] is implicitly handled
     * in [finalize]
     */
    inner class PresenceManagerWatcher(
        private val scfPresenceViewModel: IPresenceViewModel,
        private val presenceHandle: VMPresenceHandle
    ) {

        /**
         * @suppress
         */
        fun getContactId(): UUID = presenceHandle.contactId

        /**
         * @suppress
         */
        protected fun finalize() {
            // Watching stops only when the collector finalizes this wrapper, so timing depends on
            // garbage collection.
            scfPresenceViewModel.stopWatching(presenceHandle)
        }
    }

    companion object {
        private const val TAG = "Avatar"
    }
}
