/*
 * Keeps a newest-first list of contact call history for an in-car calling tab, with one entry per
 * callback number, built from records supplied by a call history view model. Construction
 * initializes that view model and registers a callback with it. Add, change and remove events go
 * to getCallHistory, which merges bursts of events into one background fetch loop. doFetch
 * rebuilds the keyed map, then updateHistoryList sorts it into the published list and signals
 * observers through LiveData. Display-name events take a lighter path that patches existing
 * entries, with callHistoryMutex keeping map writes apart and historyListMutex guarding the
 * published list.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CallHistoryAvatarType
import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * cleanUp undoes the registration made in init and cancels any running fetch loop.
 */
class AutoCallingTabRepo(
    private val scfCallHistoryViewModel: ICallHistoryViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope,
) {

    /**
     * Non-null while a fetch loop runs; replaced under the instance lock in getCallHistory and in
     * the loop's exit check.
     */
    private var fetchCallHistoryJob: Job? = null
    private val historyListMutex = Mutex()
    private val callHistoryMutex = Mutex()

    /**
     * Published snapshot, swapped whole under historyListMutex.
     */
    private var historyList: List<CallHistoryInfo> = emptyList()
    /**
     * Keyed by callbackNumber, so each number has at most one entry.
     */
    internal val callHistoryList = ConcurrentHashMap<String, CallHistoryInfo>()

    private val _callHistoryListChangedLiveData = MutableLiveData<Boolean>()
    val callHistoryListChangedLiveData: LiveData<Boolean> = _callHistoryListChangedLiveData

    /**
     * Becomes true after the first updateHistoryList and is never reset.
     */
    var isDataReady = false
        private set

    /**
     * Set when an event arrives during a running fetch, so the loop makes another pass instead of
     * a second job being launched.
     */
    private val needFetchNewData = AtomicBoolean(true)

    init {
        val config = CallHistoryConfig()
        config.canCallThroughExternalApp = true
        scfCallHistoryViewModel.initialize(config)
        scfCallHistoryViewModel.register(object : ICallHistoryViewModelCallback {
            override fun onCallHistoryAdded(addedCallHistoryRecords: List<CallHistoryRecord>) {
                getCallHistory()
            }

            override fun onCallHistoryChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
                getCallHistory()
            }

            override fun onCallHistoryRemoved(removedRecordGroupingIds: List<String>) {
                getCallHistory()
            }

            override fun onCallHistoryDisplayNameChanged(changedCallHistoryRecords: List<CallHistoryRecord>) {
                updateHistory(changedCallHistoryRecords)
            }
        })
        // Initial fetch so the list fills without waiting for an event.
        getCallHistory()
    }

    /**
     * For entries that already exist, this changes only the name and detail text, so their icon,
     * time and avatar are kept. Numbers not yet present get a full entry. Each record runs in its
     * own async child, and the list is republished once all of them finish.
     */
    private fun updateHistory(changedCallHistoryRecords: List<CallHistoryRecord>) {
        // Non-contact call history can't be updated
        appCoroutineScope.launch(Dispatchers.IO) {
            // Keeps these writes from interleaving with doFetch clearing and refilling the map.
            callHistoryMutex.withLock {
            changedCallHistoryRecords
                .filter { isContact(it) }
                .map { callHistory ->
                    async {
                        // Inside run, this is the looked-up entry, which is null for an unknown
                        // number.
                        callHistoryList[callHistory.callbackNumber].run {
                            if (this != null) {
                                primaryDisplayString = callHistory.primaryDisplayString
                                // Reuses the entry's stored icon and time, so only the middle text
                                // changes.
                                detail = callIcon + callHistory.secondaryListDisplayString + time
                            } else {
                                callHistoryList[callHistory.callbackNumber] =
                                    createCallHistoryInfo(callHistory)
                            }
                        }
                    }
                }
                .awaitAll()

            updateHistoryList()
            }
        }
    }

    fun cleanUp() {
        fetchCallHistoryJob?.cancel()
        fetchCallHistoryJob = null
        scfCallHistoryViewModel.unregisterAndDestructor()
    }

    /**
     * Blocks the caller until historyListMutex is free. Before the first fetch completes, this
     * returns an empty list.
     */
    fun getCallHistoryList(): List<CallHistoryInfo> = runBlocking {
        historyListMutex.withLock {
            historyList
        }
    }

    /**
     * Shares the instance lock with the loop's exit check, so an event cannot arrive after the
     * final flag check and still be missed.
     */
    @Synchronized
    private fun getCallHistory() {
        if (fetchCallHistoryJob?.isActive == true) {
            // for busy thread, mark need fetch new one immediately.
            needFetchNewData.set(true)
            return
        }

        // Example: with three events in one second, the first starts the loop and the next two
        // only set the flag. After the fetch and the 3000 ms wait, the loop fetches once more and
        // then exits if nothing new came.
        fetchCallHistoryJob = appCoroutineScope.launch(Dispatchers.IO)  {
            do {
                // set value to false, default assume no new request to fetch more data
                needFetchNewData.set(false)

                doFetch()

                // need delay to wait other data comes.
                delay(FETCH_DELAY_TIME)
            } while (synchronized(this@AutoCallingTabRepo) {
                    // Clears the job under the lock when exiting, so the next event launches a
                    // fresh loop.
                    needFetchNewData.get() || run { fetchCallHistoryJob = null; false }
                }) // check if there is more data request called during fetching.

        }
    }

    /**
     * Sorting newest first before distinctBy makes the latest call win for each callback number.
     * The map is then replaced in one locked clear-and-put.
     */
    private suspend fun doFetch() {
        callHistoryMutex.withLock {
        val currentHistoryList = scfCallHistoryViewModel.allCalls
            .filter { isContact(it) }
            .sortedWith(compareByDescending { it.startTime })
            .distinctBy { it.callbackNumber }
            .map { callHistory -> createCallHistoryInfo(callHistory) }
            .associateBy { it.callHistoryRecord.callbackNumber }

        callHistoryList.clear()
        callHistoryList.putAll(currentHistoryList)
        }

        TeamsLogger.debug("AndroidAuto", "Updating call history list, size: ${callHistoryList.size}")

        // Runs outside callHistoryMutex and reads the concurrent map directly.
        updateHistoryList()
    }

    internal fun isContact(record: CallHistoryRecord) =
        record.callbackNumber.isNotEmpty() && record.avatarType == CallHistoryAvatarType.Contact

    internal suspend fun updateHistoryList() {
        // Sorts before taking the lock, so historyListMutex is held only for the swap. postValue
        // lets this run on any thread.
        val list = callHistoryList.values.sortedWith(compareByDescending { it.callHistoryRecord.startTime })
        historyListMutex.withLock {
            historyList = list
            if (!isDataReady) {
                isDataReady = true
            }
        }
        _callHistoryListChangedLiveData.postValue(true)
    }

    /**
     * The avatar lookup runs on Main. The icon stays null when the avatar LiveData holds no value
     * or no image.
     */
    internal suspend fun createCallHistoryInfo(callHistory: CallHistoryRecord): CallHistoryInfo {
        val time = getTime(callHistory)
        val callIcon = getCallIcon(callHistory)
        val callHistoryAvatar =
            withContext(Dispatchers.Main) {
                avatarViewModel.getContactAvatarByUuid(
                    callHistory.contactId.toUuid(),
                    ImageSize.Small,
                )
            }
        var icon: Bitmap? = null
        val image = callHistoryAvatar.value?.image
        if (image != null) {
            icon = image.createBitmap()
        }
        val name = callHistory.primaryDisplayString
        // Built as icon prefix, then secondary text, then time, which starts with a space from its
        // pattern.
        val detail = callIcon + callHistory.secondaryListDisplayString + time
        return CallHistoryInfo(name, detail, callIcon, time, icon, callHistory)
    }

    /**
     * Uses the device's time zone and locale. Any exception yields an empty string, so the detail
     * text can still be built.
     */
    private fun getTime(callHistory: CallHistoryRecord): String {
        return runCatching {
            Instant.ofEpochMilli(callHistory.startTime)
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(" hh:mm a MMM d", Locale.getDefault()))
        }.getOrDefault("")
    }

    private fun getCallIcon(callHistory: CallHistoryRecord): String {
        return when {
            // Missed is checked before direction, so a missed incoming call gets the missed
            // prefix.
            callHistory.disposition == CallHistoryDisposition.Missed -> "\u21bb "
            callHistory.direction == CallHistoryDirection.Incoming -> "\u2199 "
            else -> "\u2197 "
        }
    }

    /**
     * Runs the view model's callBack on IO, always passing false as the last argument.
     */
    suspend fun callBack(
        callRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = true,
        bypassE911: Boolean = false
    ): JoinCallInfo = withContext(Dispatchers.IO) {
        scfCallHistoryViewModel.callBack(
            callRecord,
            useMyComputerOrPhone,
            bypassPhoneDialerOption,
            bypassE911,
            false,
        )
    }

    companion object {
        /**
         * Pause after each fetch, so a burst of events causes at most one extra fetch per cycle.
         */
        private const val FETCH_DELAY_TIME = 3000L // ms
    }
}
