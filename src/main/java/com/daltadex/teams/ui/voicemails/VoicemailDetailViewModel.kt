/*
 * Backs a voicemail detail screen by wrapping a shared details view model, copying its callbacks
 * into LiveData and driving playback through the singleton Player. setId must be called first,
 * because it stores the record id that attachment callbacks are checked against and loads the
 * first details. Playback moves STOPPED → FETCHING (fetch requested) → FETCHED once the attachment
 * arrives and is merged into cachedData. After that, a click in STOPPED replays the cache, and
 * Player callbacks for this record switch playState between PLAYING and STOPPED. A native phone
 * ringing or going off hook pauses playback, and onCleared unregisters from the Player, the shared
 * view model and the phone listener.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.VoicemailAttachmentState
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailDetails
import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.calls.NativePhoneStateListener
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.WavUtil
import java.io.IOException

open class VoicemailDetailViewModel(
    private val scfVoicemailDetailViewModel: IVoicemailDetailsViewModel,
    private val nativePhoneStateManager: NativePhoneStateManager
) : ViewModel(),
    IVoicemailDetailsViewModelCallback,
    Player.PlayerObserver,
    NativePhoneStateListener {

    /**
     * Must be set by setId before any attachment callback arrives. onAttachmentStateChanged reads
     * it, and reading it unset throws.
     */
    private lateinit var recordId: String

    val voicemailDetail = MutableLiveData<VoicemailDetails>()
    val progressLiveData = MutableLiveData<Int>()
    val maxProgressLiveData = MutableLiveData<Int>()
    val playStateLiveData = MutableLiveData<PlayState>()
    val playErrorLiveData = MutableLiveData<Boolean>()
    val smsChatCreationCompleteSuccessfully = SingleLiveEvent<String>()
    val smsRequestFailure = SingleLiveEvent<DialogMessage>()

    /**
     * Replaced by setId and by each details callback. Most getters below read this copy rather
     * than asking the shared view model.
     */
    var details: VoicemailDetails = VoicemailDetails()

    /**
     * Only STOPPED, FETCHING, FETCHED and PLAYING are stored here. RESET is only posted to
     * playStateLiveData, while the stored value becomes STOPPED.
     */
    var playState: PlayState = PlayState.STOPPED

    /**
     * Holds the merged WAV of all attachments and stays null until a fetch started here completes.
     * Once it is set, a click in STOPPED replays it without fetching again.
     */
    private var cachedData: ByteArray? = null

    val voicemailConnectionStateChanged = MutableLiveData<VoicemailConnectionState>()

    init {
        // Registration always happens. Under unit or UI tests the Player observer and the
        // phone-state listener are skipped.
        scfVoicemailDetailViewModel.register(this)
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            Player.getInstance().addObserver(this)
            nativePhoneStateManager.startListenNativeCallState(this)
        }
    }

    fun setId(id: String) {
        recordId = id
        scfVoicemailDetailViewModel.initialize(id)
        details = scfVoicemailDetailViewModel.getDetails()
    }

    override fun onDetailsChanged(details: VoicemailDetails) {
        this.details = details
        voicemailDetail.postValue(details)
    }

    override fun onAttachmentStateChanged(details: VoicemailDetails) {
        // Callbacks for other records are ignored.
        if (recordId != details.record.recordId) {
            return
        }
        this.details = details

        // Only a fetch this model started (FETCHING) is cached. A Fetched state that arrives while
        // STOPPED falls through to the final branch and is only logged.
        if (playState == PlayState.FETCHING && details.attachmentState == VoicemailAttachmentState.Fetched) {
            saveToCache(details)
            if (cachedData != null) {
                playState = PlayState.FETCHED
                playStateLiveData.postValue(playState)
                TeamsLogger.debug("Voicemail", "onAttachmentStateChanged fetched")
            } else {
                TeamsLogger.debug("Voicemail", "cache voicemail is null")
                setPlayErrorData()
            }
        } else if (details.attachmentState == VoicemailAttachmentState.FetchFailed ||
            details.attachmentState == VoicemailAttachmentState.StorageFailed
        ) {
            // A fetch or storage failure shows the error and resets the controls, whatever the
            // current playState.
            setPlayErrorData()
        } else if (details.attachmentState == VoicemailAttachmentState.Fetching && playState == PlayState.STOPPED) {
            // Passing false clears the error flag but still posts RESET and stores STOPPED.
            setPlayErrorData(false)
            TeamsLogger.debug("Voicemail", "onAttachmentStateChanged Fetching")
        } else {
            TeamsLogger.debug(
                "Voicemail",
                "onAttachmentStateChanged current playState" +
                    "$playState, attachment state = ${details.attachmentState}"
            )
        }
    }

    /**
     * Builds cachedData from every attachment, with a beep between neighbours. For example,
     * attachments A, B and C give A, beep, B, beep, C, or just A, B, C if the beep cannot be
     * loaded.
     */
    private fun saveToCache(details: VoicemailDetails) {
        val audios = mutableListOf<ByteArray>()
        details.attachments.forEachIndexed { index, attachment ->
            val buffer = attachment.bytes
            val d = ByteArray(buffer.remaining())
            // get() advances the buffer's position to its limit, so a second read of the same
            // attachment yields no bytes.
            buffer.get(d)
            audios.add(d)

            // insert beep wave between two wave audios
            if (index < details.attachments.size - 1 && getVoiceMailBeep() != null) {
                audios.add(getVoiceMailBeep()!!)
            }
        }
        cachedData = WavUtil.mergeWav(audios)
    }

    private var voicemailBeep: ByteArray? = null
    /**
     * Loads the raw beep resource lazily, once. After an IOException it logs and returns null, and
     * the next call tries again because the field is still null.
     */
    private fun getVoiceMailBeep(): ByteArray? {
        if (voicemailBeep == null) {
            try {
                TeamsApplication.getInstance().resources.openRawResource(R.raw.voicemail_beep).use {
                    voicemailBeep = it.readBytes()
                }
            } catch (e: IOException) {
                TeamsLogger.error("Voicemail", e, "IO Error with input stream: ${e.message}")
            }
        }
        return voicemailBeep
    }

    fun getSenderName(): String {
        return details.record.sender.displayName
    }

    fun getSenderNumber(): String {
        return details.record.sender.number
    }

    fun getSenderNumberType(): PhoneNumberType {
        return details.record.sender.phoneNumberType
    }

    fun getSenderId(): String {
        return details.record.sender.contactId
    }

    fun getVoicemailSubject(): String {
        return details.record.subject
    }

    fun isRead(): Boolean {
        return details.record.isRead
    }

    /**
     * The string resource for the toggle is the opposite of the current read state.
     */
    val markReadString: Int
        get() =
            if (details.record.isRead) R.string.mark_as_unread else R.string.mark_as_read

    val recipients: List<VoicemailContact>
        get() = details.record.recipients

    val isUrgent: Boolean
        get() = details.record.isUrgent

    val isExclusive: Boolean
        get() = details.record.isExclusive

    val isSecure: Boolean
        get() = details.record.isSecure

    fun isAudioCallVisible(): Boolean {
        val button = details.audioCallButton
        return button != null && !button.isHidden
    }

    fun isVideoCallVisible(): Boolean {
        val button = details.videoCallButton
        return button != null && !button.isHidden
    }

    fun isMoreButtonVisible(): Boolean {
        val button = details.moreButton
        return button != null && !button.isHidden
    }

    fun getMarkAsReadEnabled(): Boolean {
        return details.markReadButton.isEnabled
    }

    fun getMarkAsReadButtonVisible(): Boolean {
        val button = details.markReadButton
        return button != null && !button.isHidden
    }

    /**
     * The four action buttons are read fresh from the shared view model on each access, not from
     * the cached details.
     */
    val replyButton: Button
        get() = scfVoicemailDetailViewModel.getDetails().replyButton

    val replyAllButton: Button
        get() = scfVoicemailDetailViewModel.getDetails().replyAllButton

    val forwardButton: Button
        get() = scfVoicemailDetailViewModel.getDetails().forwardButton

    val messageButton: Button
        get() = scfVoicemailDetailViewModel.getDetails().messageButton

    fun getDate(): Long {
        return details.record.timeStamp
    }

    fun getDeleteEnabled(): Boolean {
        return details.deleteButton.isEnabled
    }

    fun getDuration(): String {
        return DateUtils.formatDuration(details.record.duration.toLong())
    }

    /**
     * Returns an empty string unless PLAYING. The Player position is multiplied by 100 before
     * formatting, so a position of 25 is formatted as 2500.
     */
    fun getPlayingTime(): String {
        var time = ""
        if (playState == PlayState.PLAYING) {
            time = DateUtils.formatDuration(Player.getInstance().currentPosition.toLong() * 100)
        }
        return time
    }

    fun getTotalTime(): String {
        return DateUtils.formatDuration(details.record.duration.toLong())
    }

    fun getTranscriptionContent(): String {
        return details.record.transcription
    }

    fun clickMarkButton() {
        // Toggles the read state using the current cached details.
        scfVoicemailDetailViewModel.markRead(!details.record.isRead)
    }

    fun delete() {
        scfVoicemailDetailViewModel.remove()
    }

    fun seekTo(progress: Int) {
        Player.getInstance().seekTo(progress)
    }

    /**
     * In FETCHING, repeated clicks are ignored. In PLAYING, the click pauses, and the Player's
     * state callback then stores STOPPED. In STOPPED, it plays the cache or fetches. FETCHED and
     * any other state are only logged.
     */
    fun clickPlayRecord() {
        when (playState) {
            PlayState.FETCHING -> {
                TeamsLogger.debug("Voicemail", "already start fetching, fetching attachments for $recordId")
            }
            PlayState.PLAYING -> {
                TeamsLogger.debug("Voicemail", "$recordId is currently playing, will pause")
                Player.getInstance().pause()
            }
            PlayState.STOPPED -> {
                if (cachedData != null) {
                    TeamsLogger.debug("Voicemail", "play voicemail: $recordId, state is ${details.attachmentState}")
                    playVoicemail()
                } else {
                    TeamsLogger.debug(
                        "Voicemail",
                        "cannot find attachment in cache, try to Fetch voicemail: $recordId, state is ${details.attachmentState}"
                    )
                    fetchVoicemail()
                }
            }
            else -> TeamsLogger.debug("Voicemail", "reset fetched is used to setting voicemail view ")
        }
    }

    /**
     * The fetch result arrives later through onAttachmentStateChanged, which expects playState to
     * be FETCHING.
     */
    private fun fetchVoicemail() {
        scfVoicemailDetailViewModel.fetch()
        playState = PlayState.FETCHING
        playStateLiveData.postValue(playState)
    }

    /**
     * Marks the voicemail read, then hands the cached bytes to the Player tagged with this record
     * id. The max is read from the Player only after play is called.
     */
    fun playVoicemail() {
        scfVoicemailDetailViewModel.markRead(true)
        Player.getInstance().play(cachedData, details.record.recordId)
        maxProgressLiveData.postValue(Player.getInstance().max)
    }

    override fun onCleared() {
        // The Player is a shared singleton, so it is stopped only if this model has cached audio
        // to play.
        if (cachedData != null) {
            Player.getInstance().stop()
        }
        Player.getInstance().removeObserver(this)
        scfVoicemailDetailViewModel.unregister()
        nativePhoneStateManager.stopListenNativeCallState(this)
    }

    override fun onPlayStateChanged(source: String?, playing: Boolean) {
        // Events from the shared Player are filtered by record id, so playback of other voicemails
        // does not change this screen.
        if (source == details.record.recordId) {
            TeamsLogger.debug("Voicemail", "source: $source, playing: $playing")
            playState = if (playing) PlayState.PLAYING else PlayState.STOPPED
            playStateLiveData.postValue(playState)
        }
    }

    /**
     * Unlike the other Player callbacks, reset and completion are not filtered by source.
     */
    override fun onReset() {
        TeamsLogger.debug("Voicemail", "voicemail play onReset")
        playState = PlayState.STOPPED
        playStateLiveData.postValue(PlayState.RESET)
    }

    override fun onCompletion(source: String?) {
        TeamsLogger.debug("Voicemail", "voicemail play onCompletion source: $source")
        playState = PlayState.STOPPED
        playStateLiveData.postValue(PlayState.RESET)
    }

    override fun onProgressUpdated(source: String?, progress: Int) {
        if (source == details.record.recordId) {
            TeamsLogger.debug("Voicemail", "source: $source, progress: $progress")
            progressLiveData.postValue(progress)
        }
    }

    override fun onError(source: String?) {
        if (source == details.record.recordId) {
            TeamsLogger.debug("Voicemail", "voicemail play onError")
            setPlayErrorData()
        }
    }

    override fun onNativePhoneRing() {
        pauseVoicemail()
    }

    override fun onNativePhoneOffHook() {
        pauseVoicemail()
    }

    /**
     * Every error path stores STOPPED and posts RESET. The flag defaults to true, showing the
     * error, and false clears it.
     */
    private fun setPlayErrorData(setError: Boolean = true) {
        playErrorLiveData.postValue(setError)
        playState = PlayState.STOPPED
        playStateLiveData.postValue(PlayState.RESET)
    }

    fun pauseVoicemail() {
        Player.getInstance().pause()
    }

    fun createSmsChat(phoneNumber: String) {
        // The result arrives through onGetOrCreateSmsChatRequest.
        scfVoicemailDetailViewModel.getOrCreateSmsChat(phoneNumber, "voicemail")
    }

    fun startChatConversation(): String {
        return scfVoicemailDetailViewModel.chat()
    }

    override fun onGetOrCreateSmsChatRequest(
        isSuccess: Boolean,
        entity: RenderedEntity,
        messageAlert: MessageAlert
    ) {
        // Only a successful result whose entity is an SMS counts. Anything else shows a dialog
        // built from the alert's title and message.
        if (isSuccess && entity.type == RenderedEntityType.Sms) {
            smsChatCreationCompleteSuccessfully.postValue(entity.id.toString())
        } else {
            TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
            smsRequestFailure.postValue(DialogMessage(messageAlert.title, messageAlert.message))
        }
    }

    override fun onVoicemailConnectionStateChanged(connectionState: VoicemailConnectionState) {
        // Forwards the connection state unchanged to observers.
        voicemailConnectionStateChanged.postValue(connectionState)
    }
}
