/*
 * Connects a shared voicemail recording model (scfVoicemailRecordingViewModel) to the Android UI
 * through LiveData, and drives the singleton Player to preview the recording. initialized loads
 * recipients, subject and sender from the shared model. clickPlayRecord runs a small play-state
 * machine: with nothing cached it asks the shared model for attachments, and onFetchAttachment
 * merges them into one WAV held in cachedData. Later clicks play that cache. Player and native
 * phone callbacks update playState, and send pushes subject, recipients and attachments back
 * before sending, with the outcome returned through callbacks to one-shot events. The
 * registrations made in init are undone in onCleared.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ForwardVoicemailSender
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertEx
import com.daltadex.scf.commonhead.models.VoicemailAudioFormat
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.NativePhoneStateListener
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.WavUtil
import java.io.IOException
import java.util.UUID

/**
 * Acts at once as the shared model's callback, a Player observer and a native call-state listener,
 * so one instance receives events from all three sources.
 */
class VoicemailRecordingViewModel(
    private val scfVoicemailRecordingViewModel: IVoicemailRecordingViewModel,
    private val nativePhoneStateManager: NativePhoneStateManager
) : ViewModel(),
    IVoicemailRecordingViewModelCallback,
    Player.PlayerObserver,
    NativePhoneStateListener {

    var isPlayRecording: Boolean = false
    /**
     * Becomes true only when the shared model accepted initialize; it stays false otherwise.
     */
    var initialized = false

    /**
     * Merged WAV of every fetched attachment. A non-null value makes a STOPPED click play directly
     * instead of fetching again, and makes onCleared stop the player.
     */
    private var cachedData: ByteArray? = null
    /**
     * Loaded lazily and reused across merges. If reading fails it stays null, and attachments are
     * then merged without separators.
     */
    private var voicemailBeep: ByteArray? = null

    val voicemailRecordingStateData = MutableLiveData<VoicemailRecordingState>()
    val recordingDurationLiveData = MutableLiveData<Int>()
    val recordingProgressLiveData = MutableLiveData<Int>()
    val attachmentPlayStateLiveData = MutableLiveData<PlayState>()

    val voicemailRecordingSenderInfoData = MutableLiveData<ForwardVoicemailSender>()
    val voicemailSentSuccessEvent = SingleLiveEvent<UUID>()
    val stopWaitingSendVoicemailEvent = SingleLiveEvent<UUID>()
    val recipientsData = MutableLiveData<List<VoicemailRecordingContact>>()

    val voicemailMessageAlert = MutableLiveData<MessageAlert>()

    /**
     * Filters shared-model and player callbacks: onFetchAttachment and onError ignore other ids.
     */
    var recordId: UUID = NULL_UUID
    /**
     * Filled from the shared model in initialized and written back in send.
     */
    var subjectTitle: String = ""

    /**
     * This getter and the three below query the shared model on every access rather than caching.
     */
    val audioFormat: VoicemailAudioFormat
        get() = scfVoicemailRecordingViewModel.audioFormat

    private val subject
        get() = scfVoicemailRecordingViewModel.subject()

    private val senderInfo
        get() = scfVoicemailRecordingViewModel.forwardVoicemailSender()

    private val recipients
        get() = scfVoicemailRecordingViewModel.recipients()

    private fun updateSubject(subject: String) {
        scfVoicemailRecordingViewModel.updateSubject(subject)
    }

    private fun setRecipients(recipients: List<VoicemailRecordingContact>) {
        scfVoicemailRecordingViewModel.setRecipients(recipients)
    }

    private fun setVoicemailAttachment(attachments: List<VoicemailVoiceAttachment>) {
        scfVoicemailRecordingViewModel.setVoiceAttachment(attachments)
    }

    val reachMaxRecordingTimeAlert
        get() = scfVoicemailRecordingViewModel.recording.reachMaxRecordingTime

    /**
     * Handed to the shared model only when send runs.
     */
    val recordingAttachments: MutableList<VoicemailVoiceAttachment> = mutableListOf()

    /**
     * Internal state that can differ from what is posted: after completion, reset or error it is
     * STOPPED while the view receives RESET.
     */
    private var playState = PlayState.STOPPED

    /**
     * Unit and UI test runs register only with the shared model, not with the player or the phone
     * state manager.
     */
    init {
        scfVoicemailRecordingViewModel.register(this)
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            Player.getInstance().addObserver(this)
            nativePhoneStateManager.startListenNativeCallState(this)
        }
    }

    /**
     * Calling unregisterAndDestructor last means the shared model must not be used after this.
     */
    override fun onCleared() {
        super.onCleared()
        if (cachedData != null) {
            Player.getInstance().stop()
        }
        Player.getInstance().removeObserver(this)
        nativePhoneStateManager.stopListenNativeCallState(this)
        scfVoicemailRecordingViewModel.unregisterAndDestructor()
    }

    /**
     * Each attachment's remaining bytes are copied out of its waveStorage, then all chunks go to
     * WavUtil.mergeWav. For example, attachments A, B, C give A, beep, B, beep, C.
     */
    private fun mergeAttachments(attachments: List<VoicemailVoiceAttachment>) {
        val list = mutableListOf<ByteArray>()
        attachments.forEachIndexed { index, voicemailVoiceAttachment ->
            val data = voicemailVoiceAttachment.waveStorage.content
            val byteData = ByteArray(data.remaining())
            data.get(byteData)
            list.add(byteData)
            // a beep separates consecutive attachments
            val voiceMailBeep = getVoiceMailBeep()
            // Skipping the last index keeps a beep from trailing the final attachment.
            if (index < attachments.size - 1 && voiceMailBeep != null) {
                list.add(voiceMailBeep)
            }
        }
        cachedData = WavUtil.mergeWav(list)
    }

    /**
     * While the resource read keeps failing, every call tries again.
     */
    private fun getVoiceMailBeep(): ByteArray? {
        if (voicemailBeep == null) {
            try {
                voicemailBeep =
                    TeamsApplication.getInstance().resources.openRawResource(R.raw.voicemail_beep)
                        .use { inputStream -> inputStream.readBytes() }
            } catch (e: IOException) {
                TeamsLogger.error("Voicemail", e, "IO Error with input stream: ${e.message}")
            }
        }
        return voicemailBeep
    }

    private fun setPlayErrorData() {
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    /**
     * Only PLAYING and STOPPED act. FETCHING, FETCHED and RESET just log, so repeated clicks
     * during a fetch send no second request.
     */
    fun clickPlayRecord() {
        when (playState) {
            PlayState.FETCHING -> TeamsLogger.debug(
                "Voicemail",
                "already start fetching, fetching attachments for $recordId"
            )

            PlayState.FETCHED -> TeamsLogger.debug(
                "Voicemail",
                "reset fetched is used to setting voicemail view "
            )

            // playState is not changed here. The player's onPlayStateChanged callback moves it to
            // STOPPED.
            PlayState.PLAYING -> {
                TeamsLogger.debug("Voicemail", "$recordId is currently playing, will pause")
                Player.getInstance().pause()
            }

            // With a cache present it plays the cache. With none it starts a fetch, whose result
            // arrives later in onFetchAttachment.
            PlayState.STOPPED -> {
                cachedData?.let {
                    TeamsLogger.debug("Voicemail", "cannot find attachment in cache, try to Fetch voicemail: $recordId")
                    isPlayRecording = false
                    playVoicemail(it, "$recordId")
                } ?: run {
                    TeamsLogger.debug("Voicemail", "play voicemail: $recordId")
                    fetchAttachment()
                }
            }

            PlayState.RESET -> TeamsLogger.debug(
                "Voicemail",
                "reset fetched is used to setting voicemail view "
            )
        }
    }

    /**
     * Only updates the observable list. The shared model receives recipients when send runs.
     */
    fun updateRecipients(contacts: List<VoicemailRecordingContact>) {
        recipientsData.postValue(contacts)
    }

    /**
     * The shared model is asked first, then the state is marked FETCHING so onFetchAttachment
     * accepts the result.
     */
    private fun fetchAttachment() {
        scfVoicemailRecordingViewModel.fetchAttachment()
        playState = PlayState.FETCHING
        attachmentPlayStateLiveData.postValue(playState)
    }

    /**
     * Subject, recipients and attachments must be set before send. Recipients fall back to an
     * empty list when none were posted. Success, stop-waiting and alerts come back through the
     * callbacks at the end of the class.
     */
    fun send() {
        updateSubject(subjectTitle)
        setRecipients(recipientsData.value ?: listOf())
        setVoicemailAttachment(recordingAttachments)
        scfVoicemailRecordingViewModel.send()
    }

    /**
     * IDLE is posted even when initialization fails, so the view leaves its initial state either
     * way.
     */
    fun initialized(vmId: UUID, purpose: VoicemailEditableFor) {
        if (scfVoicemailRecordingViewModel.initialize(vmId, purpose)) {
            initialized = true
            recipientsData.postValue(recipients)
            subjectTitle = subject
            voicemailRecordingSenderInfoData.postValue(senderInfo)
        }
        voicemailRecordingStateData.postValue(VoicemailRecordingState.IDLE)
    }

    /**
     * Duration is read from Player.max right after play starts and posted for the progress view.
     */
    fun playVoicemail(data: ByteArray? = cachedData, recordId: String) {
        Player.getInstance().play(data, recordId)
        recordingDurationLiveData.postValue(Player.getInstance().max)
    }

    fun seekTo(progress: Int) {
        Player.getInstance().seekTo(progress)
    }

    fun pausePlayingVoicemail() {
        Player.getInstance().pause()
    }

    fun resetPlayRecording() {
        recordingDurationLiveData.postValue(0)
        recordingProgressLiveData.postValue(0)
        voicemailRecordingStateData.postValue(VoicemailRecordingState.IDLE)
    }

    fun finishRecording() {
        voicemailRecordingStateData.postValue(VoicemailRecordingState.FINISHED)
    }

    fun showReachMaxRecordingTimeAlert() {
        voicemailMessageAlert.postValue(reachMaxRecordingTimeAlert)
    }

    /**
     * The player position is scaled by 100 before formatting: a position of 25 is passed as 2500.
     */
    fun getPlayingTime(): String =
        DateUtils.formatDuration(Player.getInstance().currentPosition.toLong() * 100)

    /**
     * Events from any source are accepted here, not only this recordId.
     */
    override fun onPlayStateChanged(source: String, playing: Boolean) {
        TeamsLogger.debug("Voicemail", "source: $source, playing: $playing")

        playState = if (playing) {
            PlayState.PLAYING
        } else {
            PlayState.STOPPED
        }
        attachmentPlayStateLiveData.postValue(playState)
    }

    /**
     * Internal STOPPED lets the next click replay the cache, while the posted RESET tells the view
     * to return to its start.
     */
    override fun onCompletion(source: String) {
        TeamsLogger.debug("Voicemail", "voicemail play onCompletion source: $source")
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    override fun onReset() {
        TeamsLogger.debug("Voicemail", "voicemail play onReset")
        playState = PlayState.STOPPED
        attachmentPlayStateLiveData.postValue(PlayState.RESET)
    }

    /**
     * Errors for other recordings are ignored, so another player source cannot reset this view.
     */
    override fun onError(source: String) {
        if (source == recordId.toString()) {
            TeamsLogger.debug("Voicemail", "voicemail play onError")
            setPlayErrorData()
        }
    }

    /**
     * Not filtered by source, so progress from any playback reaches the view.
     */
    override fun onProgressUpdated(source: String, progress: Int) {
        TeamsLogger.debug("Voicemail", "source: $source, progress: $progress")
        recordingProgressLiveData.postValue(progress)
    }

    /**
     * A ringing native call pauses the preview, as does going off hook below.
     */
    override fun onNativePhoneRing() {
        pausePlayingVoicemail()
    }

    override fun onNativePhoneOffHook() {
        pausePlayingVoicemail()
    }

    /**
     * A success counts only while FETCHING, so a late success is dropped. A failure resets the
     * view in any state. A successful merge that still leaves cachedData null is treated as an
     * error.
     */
    override fun onFetchAttachment(vmId: UUID, attachments: List<VoicemailVoiceAttachment>, success: Boolean) {
        if (recordId != vmId) return
        when {
            (playState == PlayState.FETCHING && success) -> {
                mergeAttachments(attachments)
                if (cachedData != null) {
                    playState = PlayState.FETCHED
                    attachmentPlayStateLiveData.postValue(playState)
                    TeamsLogger.debug("Voicemail", "onAttachmentStateChanged fetched")
                } else {
                    TeamsLogger.debug("Voicemail", "cache voicemail is null")
                    setPlayErrorData()
                }
            }

            !success -> setPlayErrorData()
        }
    }

    /**
     * Alerts from the shared model share one LiveData with the max-recording-time alert.
     */
    override fun onShowAlert(alert: MessageAlertEx) {
        voicemailMessageAlert.postValue(alert)
    }

    /**
     * Single-shot events keep the view from acting twice on the same send result, for example
     * after a configuration change.
     */
    override fun onSentSuccess(vmId: UUID) = voicemailSentSuccessEvent.postValue(vmId)

    override fun onStopWaiting(vmId: UUID) = stopWaitingSendVoicemailEvent.postValue(vmId)
}
