/*
 * Plays and stops the telephony sounds for calls: incoming ringtones, ring-back, busy, reconnect
 * and call-waiting tones, keypad and DTMF clicks, mute beeps and the group-call notification
 * sound. Short clips are loaded once into separate SoundPools on a background coroutine, and the
 * returned sound IDs are kept in lookup arrays that the play methods read later. The incoming
 * ringtone for one-to-one calls instead uses a looping MediaPlayer, along with ringtone audio
 * focus and vibration. startRinger and stopRinger serialize on one lock and route each RingerType
 * to the matching play or stop path after checking native calls, call capability and Do Not
 * Disturb.
 */
package com.daltadex.teams.ringtone

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.SparseIntArray
import com.daltadex.scf.ITelephonyRingerCallback
import com.daltadex.scf.RingerType
import com.daltadex.scf.commonhead.models.CallingPushNotificationType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.QuickCallNotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtils
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.util.OSUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implements the telephony ringer callback. The SoundPools and MediaPlayer are built from the
 * injected factory and provider, so the sound back-ends come from the caller.
 */
class RingerManager(
    private val androidContext: Context,
    private val scfSettingsViewModel: ISettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val audioDeviceManager: AudioDeviceConnectionManager,
    private val ongoingCallStateUtils: OngoingCallStateUtils,
    private val vibrator: Vibrator,
    private val audioManager: AudioManager,
    soundPoolFactory: SoundPoolFactory,
    private val androidNotificationManager: NotificationManager,
    private val mediaPlayerProvider: () -> MediaPlayer,
    private val callManager: CallManager,
) : ITelephonyRingerCallback {

    /**
     * Each SoundPool holds its own set of clips. The IDs stored in the arrays below are only valid
     * for the pool that loaded them.
     */
    private val inCallSoundPool: SoundPool = soundPoolFactory.createInCallSoundPool()
    private val dtmfSoundPool: SoundPool = soundPoolFactory.createDtmfSoundPool()
    private val keyboardSoundPool: SoundPool = soundPoolFactory.createKeyboardSoundPool()
    private val notificationSoundPool: SoundPool = soundPoolFactory.createNotificationSoundPool()
    private val muteSoundPool: SoundPool = soundPoolFactory.createDtmfSoundPool()
    /**
     * Maps the RINGTONE_* keys 0..3 to sound IDs in inCallSoundPool. It stays empty until
     * loadInCallTones has run.
     */
    private val soundArray: SparseIntArray = SparseIntArray(RINGTONE_COUNT)
    /**
     * Maps each KeypadTone.key to a sound ID in keyboardSoundPool. dtmfSoundArray below uses the
     * same keys for dtmfSoundPool.
     */
    private val keyboardSoundArray: SparseIntArray = SparseIntArray(KeypadTone.values().size)
    private val dtmfSoundArray: SparseIntArray = SparseIntArray(KeypadTone.values().size)

    /**
     * This is the stream ID returned by inCallSoundPool.play. 0 means no in-call tone is being
     * tracked, and stopCallTone relies on that.
     */
    private var currentPlayingToneId: Int = 0
    /**
     * Tracks whether ringtone focus was requested, so that repeated rings don't request it twice
     * and abandon only runs after a request.
     */
    private var audioFocusGainForRingtone = false
    private var incomingCallPlayer: MediaPlayer? = null
    /**
     * Sound ID of the group-call clip. It stays 0 until loadNotificationTone runs.
     */
    private var groupCallNotificationSound = 0
    /**
     * Both IDs are 0 until loadMuteTone replaces this value with the loaded sound IDs.
     */
    private var muteSoundTone = MuteTone(0, 0)

    /**
     * Shared monitor for startRinger and stopRinger, so a start and a stop for the same ring
     * cannot interleave.
     */
    private val ringerLock = Object()

    init {
        TeamsLogger.debug(TAG, "init RingerManager...")

        // ongoingCallStateUtils is initialized here because handleStartRinger reads its
        // hasNativeOngoingCall state.
        ongoingCallStateUtils.initialize()

        // Under unit tests no clips are loaded, so the sound arrays stay empty and the stored IDs
        // stay 0.
        if (!TestUtils.isInUT()) {
            // Loading runs on the IO dispatcher because SoundPool.load reads raw resources. The
            // five loaders run in sequence within one coroutine.
            MainScope().launch(Dispatchers.IO) {
                TeamsLogger.debug(TAG, "loading tones into sound pool...")
                loadInCallTones()
                loadNotificationTone()
                loadDtmfTones()
                loadKeyboardTones()
                loadMuteTone()
            }
        }
    }

    /**
     * Pairs the two beep sound IDs from muteSoundPool so that playMuteTone can pick one by the
     * mute flag.
     */
    private data class MuteTone(val muteToneId: Int, val unmuteToneId: Int)

    private fun loadInCallTones() {
        soundArray.put(
            RINGTONE_RING_BACK,
            inCallSoundPool.load(androidContext, R.raw.ring_back, 1)
        )

        soundArray.put(
            RINGTONE_RECONNECT,
            inCallSoundPool.load(androidContext, R.raw.reconnect, 1)
        )

        soundArray.put(
            RINGTONE_BUSY_TONE,
            inCallSoundPool.load(androidContext, R.raw.busy_tone, 1)
        )

        soundArray.put(
            RINGTONE_CALLWAITING_TONE,
            inCallSoundPool.load(androidContext, R.raw.call_waiting_tone, 1)
        )
    }

    private fun loadKeyboardTones() {
        KeypadTone.values().forEach {
            keyboardSoundArray.put(
                it.key,
                keyboardSoundPool.load(androidContext, it.soundRes, 1)
            )
        }
    }

    private fun loadDtmfTones() {
        KeypadTone.values().forEach {
            dtmfSoundArray.put(
                it.key,
                dtmfSoundPool.load(androidContext, it.soundRes, 1)
            )
        }
    }

    private fun loadNotificationTone() {
        groupCallNotificationSound =
            notificationSoundPool.load(androidContext, R.raw.notification_group_call, 1)
    }

    /**
     * Both beeps go into the same pool, and both IDs are published together in one MuteTone
     * assignment.
     */
    private fun loadMuteTone() {
        val muteId = muteSoundPool.load(androidContext, R.raw.mutebeep, 1)
        val unmuteId = muteSoundPool.load(androidContext, R.raw.unmutebeep, 1)
        muteSoundTone = MuteTone(muteId, unmuteId)
    }

    override fun startRinger(callId: String, type: RingerType) {
        TeamsLogger.info(TAG, "callId: $callId, type: $type")

        synchronized(ringerLock) {
            handleStartRinger(callId, type)
        }
    }

    override fun stopRinger(callId: String, type: RingerType) {
        TeamsLogger.info(TAG, "callId: $callId, type: $type")

        synchronized(ringerLock) {
            handleStopRinger(callId, type)
        }
    }

    /**
     * Works in this order: a native call gives one vibration and no sound; with no call capability
     * the request is dropped; for incoming calls any interruption filter other than ALL is treated
     * as Do Not Disturb; then voicemail is paused and the tone for the type is played.
     */
    private fun handleStartRinger(callId: String, type: RingerType) {
        TeamsLogger.info(TAG, "callId: $callId, type: $type")

        if (ongoingCallStateUtils.hasNativeOngoingCall.value) {
            TeamsLogger.debug(
                TAG,
                "native call is active, stop ring, start vibrate!"
            )
            if (!TestUtils.isInUT()) {
                // The index -1 makes the waveform play once, which gives a single one-second buzz
                // rather than a repeating ring.
                startVibrate(VIBRATION_EFFECT_NO_REPEAT)
            }
            return
        }
        if (!mobileSettingsViewModel.hasCallCapability) {
            TeamsLogger.warn(TAG, "do not have call caps, stop ring!")
            return
        }

        if (type == RingerType.Incoming) {
            val currentInterruptionFilter = androidNotificationManager.currentInterruptionFilter
            TeamsLogger.debug(TAG, "currentInterruptionFilter: $currentInterruptionFilter")
            // The DND check applies only to Incoming. Outgoing, busy, waiting and reconnect tones
            // still play while DND is on.
            if (currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                TeamsLogger.info(
                    TAG,
                    "System DND is ON, do not start ringer"
                )
                return
            }
        }

        // Pause voicemail playback on all ringer events
        pauseVoicemail()

        when (type) {
            RingerType.Incoming -> {
                playIncomingTone(callId)
            }
            RingerType.Outgoing -> {
                // A SoundPool loop of -1 repeats until the tone is stopped, so ring-back lasts
                // until stopRinger or stopCallTone.
                playCallTone(RINGTONE_RING_BACK, -1)
            }
            RingerType.BusyTone -> {
                // The loop count is the number of extra repeats. -1 + 30 = 29 repeats, so the busy
                // tone plays 30 times and then ends by itself.
                playCallTone(RINGTONE_BUSY_TONE, -1 + REDIAL_COUNT)
            }
            RingerType.CallWaiting -> {
                playCallTone(RINGTONE_CALLWAITING_TONE, -1)
            }
            RingerType.Reconnect -> {
                // -1 + 5 = 4 extra repeats, so the reconnect tone plays 5 times.
                playCallTone(RINGTONE_RECONNECT, -1 + RETRY_COUNT)
            }
            else -> {
                TeamsLogger.info(TAG, "$type should not be played")
                return
            }
        }
        TeamsLogger.debug(TAG, "---- END ----")
    }

    private fun handleStopRinger(callId: String, type: RingerType) {
        TeamsLogger.info(TAG, "callId: $callId, type: $type")

        // Every tone type except Incoming shares one SoundPool stream ID, so they all stop through
        // the same stopCallTone call.
        when (type) {
            RingerType.Incoming -> {
                stopIncomingTone(callId)
            }
            RingerType.Outgoing,
            RingerType.BusyTone,
            RingerType.CallWaiting,
            RingerType.Reconnect -> {
                stopCallTone()
            }
            else -> {
                TeamsLogger.info(TAG, "$type will not be handled")
                return
            }
        }
    }

    /**
     * Chooses between the looping one-to-one ringtone and the one-shot group notification sound.
     * On legacy ChromeOS nothing plays.
     */
    private fun playIncomingTone(callId: String) {
        val isOne2OneCall = callManager.isOne2OneCall(callId)
        val isPlayByIncomingPushNotification =
            mobileSettingsViewModel.isPersistentRingAllowedForSpaceCall

        // ChromeOS below Android 11 is handled separately
        val isLegacyChromeOS = !TestUtils.isInUT() && OSUtils.isChromeOS() && !OSUtils.hasAndroid11()
        val shouldPlay = (isOne2OneCall || isPlayByIncomingPushNotification) && isLegacyChromeOS.not()
        // Example: a group call without persistent ring gives shouldPlay = false. On Android 10 or
        // later the method returns with no sound. Below Android 10 it falls through and plays the
        // group notification tone.
        if (!shouldPlay && (OSUtils.hasAndroid10() || isLegacyChromeOS)) {
            return
        }

        TeamsLogger.debug(
            TAG,
            "startRinger for $callId, isOne2One: $isOne2OneCall, " +
                    "isPersistentRingAllowedForSpaceCall: $isPlayByIncomingPushNotification"
        )

        if (!isOne2OneCall && !isPlayByIncomingPushNotification) {
            playGroupCallNotificationTone()
        } else {
            // The flag passed in is true when the call is not one-to-one but persistent ring is
            // allowed. This lets the later silence checks be skipped for such calls.
            playOne2OneIncomingCallTone(isOne2OneCall.not())
        }
    }

    private fun stopIncomingTone(callId: String) {
        // Mirrors the legacy ChromeOS skip in playIncomingTone, so the ringtone is never stopped
        // there because it was never started.
        if (!TestUtils.isInUT() && (OSUtils.isChromeOS() && !OSUtils.hasAndroid11())) {
            return
        }

        TeamsLogger.debug(TAG, "callId: $callId")

        stopOne2OneIncomingCallTone()
    }

    /**
     * Each check returns early. Vibration starts before the channel-sound and silence checks, so a
     * call whose sound is suppressed can still vibrate.
     */
    private fun playOne2OneIncomingCallTone(isGroupCall: Boolean) {
        TeamsLogger.info(TAG, "playing ringtone for one2one incoming call")

        // Do not play the tone if the user already made a choice for this call
        if (QuickCallNotificationManager.userAlreadyMadeSomeChoice()) {
            TeamsLogger.info(
                TAG,
                "User appears to have already declined via QCN. Early exit and don't play tone."
            )
            return
        }

        // Already playing?
        if (this.incomingCallPlayer?.isPlaying == true) {
            TeamsLogger.warn(TAG, "incoming call is already playing, ignore this request")
            return
        }

        // TODO: hook vibration in MediaPlayer
        startVibrate(0)

        if (!PushNotificationChannelManager.isOneOneCallChannelSoundEnabled(androidContext)) {

            TeamsLogger.info(TAG, "Channel sound not enabled, do not start playing incoming tone")
            return
        }

        // For one-to-one calls the ringtone is suppressed in two cases. The first is when
        // silencing is enabled and the call notification is silenced. The second is when incoming
        // push-notification control is enabled and the type is anything other than banners with
        // sounds.
        if (!isGroupCall &&
            (
                mobileSettingsViewModel.isSilenceCallNotificationEnabled() &&
                    mobileSettingsViewModel.callNotificationSilenced ||
                    (
                        mobileSettingsViewModel.isIncomingPNControlEnabled() &&
                            mobileSettingsViewModel.getCallingPushNotificationType() !=
                            CallingPushNotificationType.BannersAndSoundsCallingPushNotification
                        )
                )
        ) {
            TeamsLogger.info(
                TAG,
                "Silence call notification enabled for one2one, do not start playing incoming tone"
            )
            return
        }

        TeamsLogger.info(TAG, "start playing incoming tone")
        // request audio focus and start ringer
        requestAudioFocusForRingtone()

        // The player is created and prepared only once per ring. stopOne2OneIncomingCallTone
        // releases it and sets it to null, so the next ring builds a new one.
        if (this.incomingCallPlayer == null) {
            this.incomingCallPlayer = mediaPlayerProvider()

            setupMediaPlayer(this.incomingCallPlayer)
        }
        this.incomingCallPlayer?.start()
    }

    /**
     * Prepares the given player to loop the ringtone. It starts from the default direct-call sound
     * URI and uses the "CALLS_DIRECT" channel's sound when that channel exists.
     */
    fun setupMediaPlayer(mediaPlayer: MediaPlayer?) {
        TeamsLogger.info(TAG, "setupMediaPlayer")
        var ringtoneSoundUri = PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(
            androidContext
        )
        val channel =
            PushNotificationDynamicChannelManager.getAndroidChannelForTeamsChannelName(
                androidContext,
                "CALLS_DIRECT"
            )
        TeamsLogger.debug(TAG, "Sound uri for direct: ${channel?.sound}")

        channel?.let { c ->
            when (c.importance) {
                // For a channel importance of NONE, MIN or LOW, this return leaves
                // setupMediaPlayer before any data source is set on the player.
                android.app.NotificationManager.IMPORTANCE_NONE,
                android.app.NotificationManager.IMPORTANCE_MIN,
                android.app.NotificationManager.IMPORTANCE_LOW -> return
            }
            ringtoneSoundUri = c.sound
        } ?: TeamsLogger.debug(TAG, "Unable to get direct calls channel")

        try {
            mediaPlayer?.apply {
                setDataSource(androidContext, ringtoneSoundUri)
                setRingtoneStreamType(this)
                isLooping = true
                // prepare() is synchronous, so the player can be started as soon as this method
                // returns. I/O and state failures are logged, not rethrown.
                prepare()
            }
        } catch (e: IOException) {
            TeamsLogger.error(TAG, e, "io exception when setting tone: $ringtoneSoundUri")
        } catch (e: IllegalStateException) {
            TeamsLogger.error(
                TAG, e,
                "Illegal state when setting tone:$ringtoneSoundUri"
            )
        }
    }

    private fun stopOne2OneIncomingCallTone() {
        // Focus is abandoned before the player is released. Then the player is stopped, released
        // and set to null, and the vibration is cancelled.
        abandonAudioFocusForRingtone()
        this.incomingCallPlayer?.apply {
            stop()
            release()
        }
        this.incomingCallPlayer = null
        stopVibrate()
    }

    private fun requestAudioFocusForRingtone() {
        TeamsLogger.debug(TAG, "audioFocusGainForRingtone: $audioFocusGainForRingtone")
        if (audioFocusGainForRingtone.not()) {
            audioDeviceManager.requestAudioFocusForRingtone()
            audioFocusGainForRingtone = true
        }
    }

    private fun abandonAudioFocusForRingtone() {
        TeamsLogger.debug(TAG, "audioFocusGainForRingtone: $audioFocusGainForRingtone")
        if (audioFocusGainForRingtone) {
            audioDeviceManager.abandonAudioFocus()
            // After ringing ends, call focus is taken back if a call still needs it. Otherwise the
            // audio mode is reset.
            if (audioDeviceManager.isNeedAudioFocusForCall()) {
                TeamsLogger.debug(TAG, "request audio focus again for call")
                audioDeviceManager.requestAudioFocusForCall()
            } else {
                // No call is active. Reset the audio mode then!
                TeamsLogger.debug(TAG, "reset audio mode when ringer stopped")
                audioDeviceManager.resetAudioMode()
            }
            audioFocusGainForRingtone = false
        }
    }

    /**
     * The waveform is 0 ms off, 1000 ms on and 1750 ms off. stopIndex is the repeat index: -1
     * plays it once, and 0 repeats it indefinitely.
     */
    @Suppress("DEPRECATION")
    private fun startVibrate(stopIndex: Int) {
        if (shouldVibrate()) {
            TeamsLogger.debug(TAG, "start vibrating...")
            val effect = VibrationEffect.createWaveform(VIBRATION_EFFECT, stopIndex)
            // Android 13 and later take VibrationAttributes with ringtone usage. Older versions
            // take AudioAttributes with notification-ringtone usage instead.
            if (hasAndroid13()) {
                val vibrationAttributes = VibrationAttributes.Builder()
                    .setUsage(VibrationAttributes.USAGE_RINGTONE)
                    .build()
                vibrator.vibrate(effect, vibrationAttributes)
            } else {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
                vibrator.vibrate(effect, audioAttributes)
            }
        }
    }

    private fun stopVibrate() {
        if (vibrator.hasVibrator()) {
            TeamsLogger.debug(TAG, "stop vibrating...")
            vibrator.cancel()
        }
    }

    /**
     * Vibration needs four things: the one-to-one call channel notification enabled, a vibrator
     * present, a ringer mode other than silent, and channel vibration enabled.
     */
    private fun shouldVibrate(): Boolean {
        val ringerMode = audioDeviceManager.getRingerMode()
        val silentMode = ringerMode == AudioManager.RINGER_MODE_SILENT
        val isOneOneCallNotificationEnabled =
            PushNotificationChannelManager.isOneOneCallChannelNotificationEnabled(androidContext)

        val isOneOneCallVibrationsEnabled =
            PushNotificationChannelManager.isOneOneCallChannelVibrationEnabled(androidContext)
        TeamsLogger.debug(
            TAG, "isOneOneCallChannelNotificationEnabled: $isOneOneCallNotificationEnabled , " +
                    "hasVibrator: ${vibrator.hasVibrator()}, silentMode: $silentMode , " +
                    "areVibrationEnabled: $isOneOneCallVibrationsEnabled"
        )
        return PushNotificationChannelManager.isOneOneCallChannelNotificationEnabled(androidContext) &&

            vibrator.hasVibrator() &&
            !silentMode &&
            isOneOneCallVibrationsEnabled
    }

    private fun setRingtoneStreamType(mediaPlayer: MediaPlayer?) {
        @Suppress("DEPRECATION")
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()

        mediaPlayer?.setAudioAttributes(audioAttributes)
    }

    // TODO: Play/Stop sound is shared by both keyboard and dtmf, can improve
    fun playKeyTone(id: Int) {
        // Keypad clicks follow the notification volume, while DTMF tones below follow the DTMF
        // stream volume.
        val keyTone = KeypadTone.getKeypadToneByViewId(id)
        val volume = getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        keyboardSoundPool.play(keyboardSoundArray.get(keyTone.key), volume, volume, 1, 0, 1f)
    }

    fun playDtmfTone(id: Int) {
        val keyTone = KeypadTone.getKeypadToneByViewId(id)
        val volume = getStreamVolume(AudioManager.STREAM_DTMF)
        dtmfSoundPool.play(dtmfSoundArray.get(keyTone.key), volume, volume, 1, 0, 1f)
    }

    fun playMuteTone(mute: Boolean) {
        // The chosen ID is 0 until loadMuteTone has run.
        val muteSoundId = if (mute) muteSoundTone.muteToneId else muteSoundTone.unmuteToneId
        val volume = getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        muteSoundPool.play(muteSoundId, volume, volume, 1, 0, 1f)
    }

    /**
     * The key must be one of the RINGTONE_* indices. The loop value follows SoundPool rules: -1
     * loops forever, 0 plays once, and n plays n + 1 times.
     */
    fun playCallTone(key: Int, loop: Int) {
        if (!guardSoundIndex(key)) {
            return
        }

        val volume = getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        // Only the most recent stream ID is kept, so stopCallTone stops just the last tone started
        // through this method.
        currentPlayingToneId =
            inCallSoundPool.play(soundArray.get(key), volume, volume, 1, loop, 1f)
        TeamsLogger.debug(TAG, "currentPlayingToneId=$currentPlayingToneId")
    }

    fun stopCallTone() {
        TeamsLogger.debug(TAG, "currentPlayingToneId=$currentPlayingToneId")
        if (currentPlayingToneId != 0) {
            inCallSoundPool.stop(currentPlayingToneId)
            currentPlayingToneId = 0
        }
        // Vibration is cancelled here even though the in-call tones never start it themselves.
        stopVibrate()
    }

    fun playGroupCallNotificationTone() {
        TeamsLogger.info(TAG, "play group call notification")

        // The group sound is one-shot (loop 0), so there is no matching stop method.
        if (!PushNotificationChannelManager.isGroupCallChannelNotificationEnabled(androidContext)) {

            TeamsLogger.info(
                TAG,
                "group call Channel sound not enabled, do not start playing incoming tone"
            )
            return
        }

        val volume = getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        notificationSoundPool.play(groupCallNotificationSound, volume, volume, 1, 0, 1f)
    }

    private fun getStreamVolume(stream: Int): Float {
        // Converts a stream index to a 0..1 SoundPool volume. For example, 7 of a maximum 15 gives
        // about 0.47 for both channels.
        return audioManager.getStreamVolume(stream) / audioManager.getStreamMaxVolume(stream).toFloat()
    }

    private fun pauseVoicemail() {
        // Player.getInstance() is not touched under unit tests.
        if (!TestUtils.isInUT() && Player.getInstance().isPlaying) {
            TeamsLogger.info(TAG, "Voicemail is playing, pause it...")
            Player.getInstance().pause()
        }
    }

    /**
     * Accepts keys 0 to RINGTONE_COUNT - 1. For example, 3 (call waiting) passes and 4 is
     * rejected, so soundArray is never read outside the loaded keys.
     */
    private fun guardSoundIndex(key: Int): Boolean {
        return when (key) {
            in 0 until RINGTONE_COUNT -> true
            else -> false
        }
    }

    companion object {
        private const val TAG = "Ringtone"
        private const val RINGTONE_RING_BACK = 0
        private const val RINGTONE_RECONNECT = 1
        private const val RINGTONE_BUSY_TONE = 2
        private const val RINGTONE_CALLWAITING_TONE = 3
        /**
         * Sizes soundArray and sets the upper bound in guardSoundIndex. It must stay one more than
         * the highest RINGTONE_* key.
         */
        private const val RINGTONE_COUNT = 4
        private const val VIBRATION_EFFECT_NO_REPEAT = -1
        private const val REDIAL_COUNT = 30
        private const val RETRY_COUNT = 5
        /**
         * Vibration timings in milliseconds, alternating off and on, starting with a 0 ms delay.
         */
        private val VIBRATION_EFFECT = longArrayOf(0, 1000, 1750)
    }
}
