/*
 * Keeps an in-memory list of today's upcoming meetings, read from a meetings view model, and joins
 * a meeting by call id. The constructor selects list display, registers a callback whose removed,
 * changed and added events all request a refresh, then requests the first refresh itself. Each
 * refresh runs as a coroutine in the given scope. It rebuilds the list under a mutex, marks the
 * data ready and posts to the LiveData so observers can re-read through getMeetings. cleanUp calls
 * unregisterAndDestructor on the view model.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingsDisplayType
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicBoolean

class AutoMeetingsTabRepo(
    private val scfMeetingsViewModel: IMeetingsViewModel,
    private val appCoroutineScope: CoroutineScope
) {
    /**
     * Set to true after the first refresh stores a list, even an empty one, and never reset.
     */
    var isDataReady = false
        private set

    private var updatingMeetingListJob: Job? = null
    /**
     * Set on every refresh request and cleared just before the view model is read, so a request
     * that arrives during a read causes one more pass.
     */
    private val hasPendingUpdate = AtomicBoolean(false)
    /**
     * Guards meetingList between the refresh coroutine and callers of getMeetings.
     */
    private val mutex = Mutex()
    private var meetingList: List<Meeting> = emptyList()
    /**
     * Starts as null, so observers get no signal before the first refresh; every value posted
     * afterwards is true and only means "re-read the list".
     */
    private val _meetingListChangedLiveData = MutableLiveData<Boolean>(null)
    val meetingListChangedLiveData: LiveData<Boolean> = _meetingListChangedLiveData

    init {
        scfMeetingsViewModel.setDisplayType(MeetingsDisplayType.List)
        scfMeetingsViewModel.register(object : IMeetingsViewModelCallback {
            override fun onMeetingRemoved(meetingId: String, eventId: String) {
                updateMeetings()
            }

            override fun onMeetingsChanged(meetingDays: List<MeetingDay>) {
                updateMeetings()
            }

            override fun onMeetingsAdded(meetingDays: List<MeetingDay>) {
                updateMeetings()
            }
        })

        updateMeetings()
    }

    fun cleanUp() {
        scfMeetingsViewModel.unregisterAndDestructor()
    }

    private fun updateMeetings() {
        // Only one refresh runs at a time. A change event that arrives while a refresh is active
        // is recorded, and another refresh runs when the active one finishes.
        hasPendingUpdate.set(true)
        updatingMeetingListJob?.let {
            if (it.isActive) {
                return
            }
        }

        updatingMeetingListJob = appCoroutineScope.launch {
            val oldList = mutex.withLock {
                meetingList
            }
            // When a list already exists, waiting one second lets a burst of events fold into a
            // single read; the first load runs without delay.
            if (oldList.isNotEmpty()) {
                delay(1000)
            }
            hasPendingUpdate.set(false)
            // Sorting puts meetings with an active call first, then orders by start time; an
            // active call starting at 15:00 ranks above an idle one at 10:00, because false sorts
            // before true.
            val newList = scfMeetingsViewModel.meetings
                .asSequence()
                .filter { it.isToday }
                .flatMap {
                    it.meetings
                }
                .filter {
                    // Filter out placeholders, past meetings and meetings which are not Webex meetings.
                    !it.isEmptyPlaceHolder && it.isWebexMeeting && !it.isPastMeeting
                }
                .sortedWith(
                    compareBy(
                        { !it.hasActiveCall },
                        { it.meetingStartTime }
                    )
                )
                .toList()
            mutex.withLock {
                TeamsLogger.debug("AndroidAuto", "newList:${newList.size}")
                meetingList = newList
                if (!isDataReady) {
                    isDataReady = true
                }
            }
            // postValue hands the value over to the main thread, so it can be called from whatever
            // thread the coroutine runs on.
            _meetingListChangedLiveData.postValue(true)
        }
        // Only a normal finish with a request still pending starts another refresh; cancellation
        // or failure ends the chain until the next event arrives.
        updatingMeetingListJob?.invokeOnCompletion { cause ->
            if (cause == null && hasPendingUpdate.get()) {
                updateMeetings()
            }
        }
    }

    /**
     * Blocks the calling thread until the mutex is free, then returns the last stored list, which
     * is empty before the first refresh.
     */
    fun getMeetings(): List<Meeting> {
        return runBlocking {
            mutex.withLock {
                meetingList
            }
        }
    }

    // Only support uuid now.
    fun joinMeeting(callId: String, showToast: (Int) -> Unit): String? {
        // Returns callId if that call is already joined or a join was just started; returns null
        // for an id that is not a UUID, or when another call is ongoing, in which case the toast
        // is shown.
        if (callId.isValidUuid()) {
            val callManager = GlobalContext.get().get<CallManager>()
            if (callManager.callIdList.contains(callId)) {
                TeamsLogger.info("AndroidAuto", "Already joined callId:$callId")
                return callId
            } else if (callManager.callIdList.isNotEmpty()) {
                TeamsLogger.info("AndroidAuto", "Has another ongoing call. New call:$callId")
                showToast.invoke(R.string.end_current_call_and_join)
            } else {
                // The interstitial view model is initialized with external redirect disabled, then
                // joins using the current audio device and no video.
                val viewModel = GlobalContext.get().get<ICallingInterstitialPageViewModel>()
                val config = CallingInterstitialConfig().apply {
                    shouldRedirectExternally = false
                }
                viewModel.initialize("", callId, config, "")
                viewModel.joinMeeting(
                    JoinCallAudioType.CurrentDevice,
                    JoinCallVideoType.NoVideo,
                    "From Android Auto"
                )
                return callId
            }
        }
        return null
    }
}
