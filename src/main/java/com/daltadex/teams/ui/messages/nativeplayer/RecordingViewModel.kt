/*
 * Connects a shared recording view model to Android LiveData for a native recording player. The
 * constructor registers this object as the callback receiver, and initialize and
 * fetchAllRecordingInfo pass requests on to the shared view model. The callbacks then post the
 * fetched transcript, participants and URL to the LiveData that the screen observes. Helper
 * methods search the captions, find the caption for the current playback position and seek an
 * ExoPlayer, while a ticker refreshes captions until it is stopped or the view model is cleared.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.SimpleExoPlayer
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.FetchErrorType
import com.daltadex.scf.commonhead.models.FetchInfo
import com.daltadex.scf.commonhead.models.RecordingInfo
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant
import com.daltadex.scf.commonhead.viewmodels.IRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.util.TimerUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecordingViewModel(
    private val scfRecordingViewModel: IRecordingViewModel
) : ViewModel(), IRecordingViewModelCallback {
    private val captionsLiveData: MutableLiveData<List<Caption>> = MutableLiveData()
    private val searchTranscriptLiveData: MutableLiveData<Pair<List<Caption>, String>> = MutableLiveData()
    private val participantsLiveData: MutableLiveData<List<RecordingMeetingParticipant>> = MutableLiveData()
    private val urlLiveData: MutableLiveData<String> = MutableLiveData()
    private val videoProgressTimerLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val recordingFetchInfoErrorLiveData: SingleLiveEvent<FetchInfo> = SingleLiveEvent()
    private var videoProgressUpdateJob: Job? = null

    /**
     * Set when the first fetch error is posted; every later failing fetch returns early, so its
     * data is dropped as well.
     */
    private var wasRecordingFetchInfoErrorShown: Boolean = false

    init {
        scfRecordingViewModel.register(this)
    }

    fun initialize(meetingContainerId: String, recordingId: String) {
        scfRecordingViewModel.initialize(meetingContainerId, recordingId)
    }

    fun fetchAllRecordingInfo() {
        scfRecordingViewModel.fetchAllRecordingInfo()
    }

    fun getTranscript(): LiveData<List<Caption>> {
        return captionsLiveData
    }

    fun getTranscriptSearch(): LiveData<Pair<List<Caption>, String>> {
        return searchTranscriptLiveData
    }

    fun getParticipants(): LiveData<List<RecordingMeetingParticipant>> {
        return participantsLiveData
    }

    fun getUrl(): LiveData<String> {
        return urlLiveData
    }

    fun getVideoProgressTimer(): LiveData<Unit> {
        return videoProgressTimerLiveData
    }

    fun getRecordingFetchInfoError(): LiveData<FetchInfo> {
        return recordingFetchInfoErrorLiveData
    }

    fun getCaption(videoTime: Long): String {
        // Before any transcript has been posted, an empty list is passed instead of null.
        return scfRecordingViewModel.getCaption(captionsLiveData.value ?: arrayListOf(), videoTime)
    }

    fun searchTranscript(transcript: List<Caption>, searchText: String) {
        // Empty or whitespace-only text skips the search and posts the full transcript paired with
        // that text.
        val captions = if (searchText.isNotBlank()) {
            scfRecordingViewModel.searchTranscript(transcript, searchText)
        } else {
            transcript
        }

        searchTranscriptLiveData.postValue(Pair(captions, searchText))
    }

    fun getTranscriptListIndex(
        transcript: List<Caption>,
        payload: RecordingVideoPlayerPayload
    ): Int {
        // The transcript must not be empty, because first() throws on an empty list; a position
        // before the first caption maps to index 0.
        if (payload.videoCurrentPosition < transcript.first().startTime) {
            return 0
        }

        // Walk backwards to find the last caption that has already started
        transcript.listIterator(transcript.size).run {
            while (hasPrevious()) {
                val caption = previous()
                if (payload.videoCurrentPosition >= caption.startTime) {
                    // After previous(), the iterator sits just before the matched caption, so
                    // nextIndex() is that caption's index.
                    return nextIndex()
                }
            }
        }

        return -1
    }

    fun seekToTranscriptMoment(moment: Long, player: SimpleExoPlayer?) {
        // Zero or negative moments seek to the start of the video.
        if (moment > 0) {
            player?.seekTo(moment)
        } else {
            player?.seekTo(0)
        }
    }

    fun updateVideoPayloadCurrentPosition(
        payload: RecordingVideoPlayerPayload,
        player: SimpleExoPlayer?
    ) {
        // With no player, the stored position resets to 0.
        payload.videoCurrentPosition = player?.currentPosition ?: 0L
    }

    fun startCaptionsTimer() {
        // The job posts Unit every 500 ms in viewModelScope, so it also ends when the view model
        // is cleared; observers use each tick to refresh the caption.
        videoProgressUpdateJob = TimerUtils.tickerFlow(500L)
            .onEach {
                videoProgressTimerLiveData.postValue(Unit)
            }
            .launchIn(viewModelScope)
    }

    fun stopCaptionsTimer() {
        videoProgressUpdateJob?.run {
            // Only the most recently stored job is cancelled.
            if (!isCancelled) cancel()
        }
    }

    override fun onAllRecordingInfoFetched(recordingInfo: RecordingInfo, fetchInfo: FetchInfo) {
        // Any error type other than None counts as a failure, and only the first failure is
        // posted, as a one-time event.
        if (fetchInfo.errorType != FetchErrorType.None) {
            TeamsLogger.info("Recordings", fetchInfo.errorDescription)
            if (wasRecordingFetchInfoErrorShown) {
                // A repeated failure returns before the field checks below, so nothing from that
                // fetch is posted.
                return
            } else {
                recordingFetchInfoErrorLiveData.postValue(fetchInfo)
                wasRecordingFetchInfoErrorShown = true
            }
        }

        // Empty fields are skipped, so values posted earlier stay in their LiveData.
        if (recordingInfo.transcript.isNotEmpty()) {
            captionsLiveData.postValue(recordingInfo.transcript)
        }

        if (recordingInfo.participants.isNotEmpty()) {
            participantsLiveData.postValue(recordingInfo.participants)
        }

        if (recordingInfo.url.isNotEmpty()) {
            urlLiveData.postValue(recordingInfo.url)
        }
    }

    override fun onTranscriptFetched(transcript: List<Caption>, success: Boolean) {
        // On failure the previously posted captions stay in place.
        if (!success) {
            TeamsLogger.info("Recordings", "Recording transcript could not be loaded")
            return
        }

        captionsLiveData.postValue(transcript)
    }

    override fun onRecordingParticipantFetched(
        recordingInfoParticipants: List<RecordingMeetingParticipant>,
        success: Boolean
    ) {
        if (!success) {
            TeamsLogger.info("Recordings", "Recording participants could not be loaded")
            return
        }

        participantsLiveData.postValue(recordingInfoParticipants)
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the register call in init, so the shared view model stops calling back
        // into a cleared object.
        scfRecordingViewModel.unregister()
    }

}
