/*
 * Keeps a date-grouped list of meeting recordings in step with a meeting-content source and
 * publishes it as a flat list of rows through LiveData. The class registers as the source's
 * callback on construction and unregisters when cleared. Calling initialize configures the source
 * and starts the first read. Outside tests that read runs on the IO dispatcher and is merged into
 * whatever the callbacks have already built, while removals made meanwhile are remembered so the
 * merge cannot restore them. Each change path edits recordings under a lock on that list and then
 * calls postRecordings, which sorts and flattens it.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityConfig
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MeetingRecordingsViewModel(
        @JvmSuppressWildcards internal val scfMeetingContentViewModel: IMeetingContentViewModel,
        private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), CoroutineScope, IMeetingContentViewModelCallback {
    /**
     * Parent job of this class's own scope, combined with the UI dispatcher; the initial read
     * launches in viewModelScope instead.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    /**
     * Holds Loading, Empty or Success. Values go through postValue, so they may be set from any
     * thread.
     */
    private val recordingsResult = MutableLiveData<Result<List<MeetingRecordingItem>>>()
    /**
     * Single calls on the wrapper are synchronized, but compound read-then-modify steps lock on
     * this list explicitly.
     */
    internal var recordings: MutableList<RecordingDay> = Collections.synchronizedList(ArrayList())

    /**
     * Only onNoMoreToFetch changes this, and nothing here sets it back to true.
     */
    var shouldLoadMoreMeetingContainers = true
        private set

    /**
     * Containers removed while the initial list is being read, so the read cannot bring them back.
     */
    private var removedWhileLoading: MutableSet<UUID>? = null

    init {
        // Registered before initialize, so callbacks can reach this class while the first read is
        // still running.
        scfMeetingContentViewModel.register(this)
    }

    fun initialize(conversationId: UUID, activityConfig: RecordingActivityConfig) {
        scfMeetingContentViewModel.initialize(conversationId, activityConfig)
        getInitialList()
    }

    override fun onCleared() {
        super.onCleared()
        scfMeetingContentViewModel.unregister()
    }

    open fun getActivities(): List<RecordingActivity> {
        return scfMeetingContentViewModel.getActivities()
    }

    open fun getRecordings(): MutableLiveData<Result<List<MeetingRecordingItem>>> {
        return recordingsResult
    }

    open fun markAllMeetingContainersRead() {
        scfMeetingContentViewModel.markAllMeetingContainersRead()
    }

    fun fetchMeetingContainer(containerId: UUID) {
        scfMeetingContentViewModel.fetchMeetingContainer(containerId)
    }

    fun roundUpToNextMinute(durationSeconds: Long): Long {
        return scfMeetingContentViewModel.roundUpToNextMinute(durationSeconds)
    }

    private fun getInitialList() {
        // Loading is posted before either branch, so the UI sees it before any result.
        recordingsResult.postValue(Result.Loading())
        if (TestUtils.isTest()) {
            // in test, we populate the entire list of recordings
            recordings = scfMeetingContentViewModel.getMeetingContentList()
            postRecordings()
        } else {
            // A non-null set marks a read in flight; onMeetingContentRemoved records ids only
            // while it is non-null.
            removedWhileLoading = mutableSetOf()
            viewModelScope.launch {
                val fetched = withContext(ioDispatcher) {
                    scfMeetingContentViewModel.getMeetingContentList()
                }
                synchronized(recordings) {
                    // Merged into the current list, so updates delivered during the read are kept
                    // and containers removed during it stay removed.
                    fetched.forEach { day ->
                        if (day.meetingContainerInfoVector.removeIf { removedWhileLoading?.contains(it.containerId) == true } &&
                                day.meetingContainerInfoVector.isEmpty()) return@forEach
                        // Example: if the fetched day holds A and B and B was removed during the
                        // read, B is dropped and A is merged. If B was the day's only container,
                        // the day is skipped entirely.
                        val existing = recordings.firstOrNull { it.date == day.date }
                        if (existing == null) {
                            recordings.add(day)
                        } else {
                            // Containers that callbacks already supplied are kept, so their data
                            // wins over the fetched copy; only ids not yet known are appended.
                            val knownIds = existing.meetingContainerInfoVector.map { it.containerId }
                            existing.meetingContainerInfoVector.addAll(
                                    day.meetingContainerInfoVector.filter { !knownIds.contains(it.containerId) }
                            )
                        }
                    }
                    // Ends tracking, so later removals act on the list alone.
                    removedWhileLoading = null
                }
                TeamsLogger.debug("Recordings", "Loaded ${recordings.size} recording days.")
                postRecordings()
            }
        }
    }

    fun loadMoreMeetingContainers() {
        scfMeetingContentViewModel.fetchMore()
    }

    /**
     * Days are matched by date. For a known day, containers with matching ids are replaced in
     * place and new ids appended. Example: if a day holds A and B and the update brings A' and C,
     * the day becomes A', B, C.
     */
    override fun onMeetingContentAddedOrChanged(recordingDays: MutableList<RecordingDay>) {
        recordingDays.forEach { recordingsToAdd ->
            synchronized(recordings) {
                val existing = recordings.firstOrNull { it.date == recordingsToAdd.date }
                if (existing == null) {
                    // New day of recordings
                    recordings.add(recordingsToAdd)
                } else {
                    // Update existing day's MeetingContainerInfo
                    val changedMap = recordingsToAdd.meetingContainerInfoVector.map { it.containerId to it }.toMap()
                    existing.meetingContainerInfoVector.replaceAll { it ->
                        changedMap[it.containerId] ?: it
                    }
                    // Are there any new MeetingContainerInfo items that are not yet part of the existing RecordingDay
                    // that we must include?
                    existing.meetingContainerInfoVector.addAll(
                            recordingsToAdd.meetingContainerInfoVector.filter { changed ->
                                existing.meetingContainerInfoVector.map {
                                    it.containerId
                                }.contains(changed.containerId).not()
                            }
                    )
                }
            }
        }
        // One post per callback, after all days are applied.
        postRecordings()
    }

    override fun onMeetingContentRemoved(meetingContainerIds: MutableList<UUID>) {
        synchronized(recordings) {
            // Feeds the pending merge in getInitialList, so ids removed during the read are
            // dropped from the fetched data.
            removedWhileLoading?.addAll(meetingContainerIds)
            recordings.forEach { day ->
                day.meetingContainerInfoVector.removeIf {
                    meetingContainerIds.contains(it.containerId)
                }
            }
            // Days left with no containers are dropped so no empty group appears.
            recordings.removeIf {
                it.meetingContainerInfoVector.isEmpty()
            }
        }
        postRecordings()
    }

    override fun onNoMoreToFetch() {
        shouldLoadMoreMeetingContainers = false
    }

    /**
     * Returns the RecordingActivityConfig for calendar meeting content.
     */
    fun getCalendarMeetingContentActivityConfig(): RecordingActivityConfig {
        return RecordingActivityConfig().apply {
            supportedActivities = mutableListOf(
                    RecordingActivityType.Share
            )
        }
    }

    /**
     * Returns the RecordingActivityConfig for in-space meeting content.
     */
    fun getInSpaceMeetingContentActivityConfig(): RecordingActivityConfig {
        return RecordingActivityConfig().apply {
            supportedActivities = arrayListOf(
                    RecordingActivityType.Share,
                    RecordingActivityType.ShowInConversation
            )
        }
    }

    private fun postRecordings() {
        synchronized(recordings) {
            // An empty list is reported as Empty instead of Success with no rows.
            if (recordings.isEmpty()) {
                recordingsResult.postValue(Result.Empty(ArrayList()))
            } else {
                recordingsResult.postValue(Result.Success(convertToMeetingRecordingItems(recordings)))
            }
        }
    }

    /**
     * Sorts the given list and each day's containers in place, so the caller's lock must be held.
     * Days are ordered newest first, and containers by latest start time. Only the first row of
     * each day gets showHeader. Example: days with 2 and 1 containers give 3 rows, with headers on
     * rows 0 and 2.
     */
    private fun convertToMeetingRecordingItems(recordings: MutableList<RecordingDay>): List<MeetingRecordingItem> {
        val list = mutableListOf<MeetingRecordingItem>()
        if (recordings.size > 1) {
            recordings.sortWith(compareByDescending { it.date })
        }
        recordings.forEach { day ->
            day.meetingContainerInfoVector.apply {
                if (size > 1) {
                    sortWith(compareByDescending { it.startTime })
                }
            }.mapIndexed { index, info ->
                MeetingRecordingItem(index == 0, info)
            }.also {
                list.addAll(it)
            }
        }
        return list
    }
}
