/*
 * Tracks and switches the audio output route for calls and voicemail by driving AudioManager mode,
 * speakerphone and Bluetooth SCO, and publishes the chosen device through LiveData. An init method
 * sets a default device, requests transient audio focus for calls, then picks wired headset,
 * Bluetooth or the default through toggleAudioOutput. The matching clear method undoes this, and
 * the isInit flag pairs each init with one clear. While initialized, wired and Bluetooth connect
 * and disconnect callbacks reroute. Once telecom has started, each route applied here is also
 * pushed to the telecom helper, and a coroutine monitor folds telecom-driven route changes back
 * into currentAudioDevice.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.audiomgr

import org.koin.core.annotation.KoinInternalApi
import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.telecom.CallAudioState
import androidx.lifecycle.MutableLiveData
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.daltadex.scf.commonhead.models.MicrophoneDeviceType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

open class AudioDeviceConnectionManager(
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val audioManager: AudioManager,
    private val permissionsHelperV2: PermissionsHelperV2
) {
    /**
     * Returns the same LiveData instance as liveAudioDevice, so observers see every postValue made
     * here. Posting is asynchronous, so the observed value can briefly lag currentAudioDevice.
     */
    open val audioRoute: MutableLiveData<AudioDevice>
        get() = liveAudioDevice

    /**
     * Resolved lazily from the Koin root scope on first use, which is the first playThrough call.
     * It is only asked whether telecom has started.
     */
    private val settingViewModel: SettingsViewModel by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get()
    }

    /**
     * Used to push route changes out to telecom. startTelecomAudioStateMonitor collects from the
     * helper passed to it instead of this field.
     */
    private val webexTelecomHelper: WebexTelecomHelper by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get()
    }

    private var bluetoothHeadset: BluetoothHeadset? = null

    /**
     * Set by onBluetoothDeviceConnected and cleared by playThroughNone or by a disconnect that
     * triggers fallback. While non-null it is returned as the identifier without querying the
     * profile, and it decides whether a disconnect concerns the active device.
     */
    private var currentBluetoothAddress: String? = null

    /**
     * Prefers the cached address. Otherwise it queries the headset profile, on Android 12+ only
     * when BLUETOOTH_CONNECT is granted, and falls back to BLUETOOTH_UNKNOWN.
     */
    private fun getBluetoothAddress(): String {
        var bluetoothAddress: String? = currentBluetoothAddress
        if (null != bluetoothAddress) {
            return bluetoothAddress
        }

        if (OSUtils.hasAndroid12()) {
            if (permissionsHelperV2.hasAllPermissions(Manifest.permission.BLUETOOTH_CONNECT)) {
                bluetoothAddress = getAddress()
            }
        } else {
            bluetoothAddress = getAddress()
        }

        return bluetoothAddress ?: BLUETOOTH_UNKNOWN
    }

    /**
     * Keeps the last non-watch connected device, so connected devices [earbuds, watch, car kit]
     * yield the car kit's address. Returns BLUETOOTH_UNKNOWN when the profile is null or only
     * watches are connected.
     */
    private fun getAddress(): String {
        var address: String? = null
        bluetoothHeadset?.connectedDevices?.forEach { bluetoothDevice ->
            if (!isWatch(bluetoothDevice)) {
                address = bluetoothDevice.address
            }
        }
        return address ?: BLUETOOTH_UNKNOWN
    }

    /**
     * Exposed through isNeedAudioFocusForCall. It is true after a denied request, and also when a
     * call request arrives while focus is already marked gained.
     */
    private var needAudioFocusForCall: Boolean = false
    /**
     * Local guard against repeated requests, separate from isAudioInFocus, which follows the
     * system listener. It is cleared only by a granted abandon or by callIsOnHold.
     */
    private var audioFocusGained: Boolean = false
    /**
     * One lazily built transient-gain request is shared by request and abandon, because abandoning
     * must pass the same request object that gained focus.
     */
    private val focusRequest: AudioFocusRequestCompat by lazy {
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN_TRANSIENT)
            .setOnAudioFocusChangeListener(initFocusChangeListener())
            .build()
    }

    /**
     * Requests focus only when not already marked gained. Granted sets both flags and leaves
     * needAudioFocusForCall false; denied leaves audioFocusGained false and needAudioFocusForCall
     * true.
     */
    fun requestAudioFocusForCall() {
        if (!audioFocusGained) {
            val res =
                AudioManagerCompat.requestAudioFocus(
                    audioManager,
                    focusRequest
                )
            TeamsLogger.debug(tag, "request audio focus result: $res")
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusGained = true
                isAudioInFocus = true
            }
            needAudioFocusForCall = !audioFocusGained
        } else {
            needAudioFocusForCall = true
        }
    }

    /**
     * Sets the audio mode before requesting: MODE_NORMAL when a non-watch Bluetooth device is
     * connected, otherwise MODE_RINGTONE. audioFocusGained becomes true whatever the result, while
     * isAudioInFocus records whether the grant happened. A following requestAudioFocusForCall then
     * skips its own request.
     */
    open fun requestAudioFocusForRingtone() {
        if (!audioFocusGained) {
            TeamsLogger.debug(tag, "requesting audio focus for ringtone")
            if (isBlueToothAvailable()) {
                TeamsLogger.debug(tag, "Bluetooth available so using MODE_NORMAL")
                audioManager.mode = AudioManager.MODE_NORMAL
            } else {
                audioManager.mode = AudioManager.MODE_RINGTONE
            }

            isAudioInFocus = AudioManagerCompat.requestAudioFocus(
                audioManager,
                focusRequest
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            audioFocusGained = true
        }
    }

    /**
     * Abandons only when marked gained, and clears the flag only when the system reports success.
     * After a failed abandon the flag stays set, so a later call request makes no new request.
     */
    open fun abandonAudioFocus() {
        if (audioFocusGained) {
            TeamsLogger.debug(tag, "abandoning audio focus")
            val res =
                AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
            TeamsLogger.debug(tag, "abandoned audio focus $res")
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusGained = false
            }
        }
    }

    open fun resetAudioMode() {
        TeamsLogger.debug(tag, "reset audio mode")
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    open fun getRingerMode(): Int {
        return audioManager.ringerMode
    }

    /**
     * Only AUDIOFOCUS_GAIN sets isAudioInFocus true. Every other state, including any transient
     * gain or duckable loss, clears it, and this flag gates the SCO-disconnect fallback.
     */
    private fun initFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        return AudioManager.OnAudioFocusChangeListener { state ->
            when (state) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    isAudioInFocus = true
                    TeamsLogger.debug(tag, "OnAudioFocusChanged:AUDIOFOCUS_GAIN")
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    isAudioInFocus = false
                    TeamsLogger.debug(tag, "OnAudioFocusChanged:AUDIOFOCUS_LOSS")
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    isAudioInFocus = false
                    TeamsLogger.debug(tag, "OnAudioFocusChanged:AUDIOFOCUS_LOSS_TRANSIENT")
                }

                else -> {
                    isAudioInFocus = false
                    TeamsLogger.debug(tag, "OnAudioFocusChanged, state: $state")
                }
            }
        }
    }

    // status
    private var isActiveDeviceChange = false
    private var isAudioInFocus = false
    /**
     * Guards every wired and Bluetooth connect or disconnect callback and makes init and clear
     * idempotent.
     */
    private var isInit = false
    /**
     * Non-null only between startTelecomAudioStateMonitor and clearAudioDeviceForCall. It stops a
     * second collector from starting while one is active.
     */
    private var telecomAudioStateMonitorJob: Job? = null
    /**
     * Set by toggleAudioOutput when the device actually changes and forced true by
     * postCurrentAudioDevice. Only the clear methods reset it.
     */
    var needShowAudioDeviceToast = false

    // current device
    private val liveAudioDevice: MutableLiveData<AudioDevice> = MutableLiveData()
    /**
     * Changed by toggleAudioOutput, the telecom monitor and playThroughNone, which resets it to
     * NONE.
     */
    open var currentAudioDevice = AudioDevice.NONE
    /**
     * Fallback when neither wired nor Bluetooth audio is present. NONE means unset, and only then
     * may setDefaultAudioDevice assign it.
     */
    private var defaultAudioDevice = AudioDevice.NONE

    /**
     * The default must be set before updateCurrentAudioDevice, which may fall back to it. Focus is
     * requested before routing. A repeated call is ignored until clearAudioDeviceForCall.
     */
    fun initAudioDeviceForCall(defaultDevice: AudioDevice) {
        if (isInit) {
            return
        }
        TeamsLogger.info(tag, "initAudioDeviceForCall")
        isInit = true
        setDefaultAudioDevice(defaultDevice)
        requestAudioFocusForCall()
        updateCurrentAudioDevice()
    }

    /**
     * Same sequence as the call variant, but it requests no audio focus.
     */
    fun initAudioDeviceForVoicemail(defaultDevice: AudioDevice) {
        if (isInit) {
            return
        }
        TeamsLogger.info(tag, "initAudioDeviceForVoicemail")
        isInit = true
        setDefaultAudioDevice(defaultDevice)
        updateCurrentAudioDevice()
    }

    /**
     * No-op while an earlier job is active. Null states and other event types are skipped. Telecom
     * routes map to devices, so ROUTE_SPEAKER while on PHONE posts SPEAKER, and unmapped routes
     * are ignored. The state is updated without toggleAudioOutput, so AudioManager is untouched
     * and nothing is echoed back to telecom.
     */
    fun startTelecomAudioStateMonitor(
        coroutineScope: CoroutineScope,
        webexTelecomHelper: WebexTelecomHelper
    ) {
        if (telecomAudioStateMonitorJob?.isActive == true) return

        telecomAudioStateMonitorJob = coroutineScope.launch {
            webexTelecomHelper.telecomState.collect { newState ->
                if (newState == null) return@collect

                when (newState) {
                    is WebexTelecomManager.TelecomEvent.AudioStateChangedByTelecom -> {
                        val audioDevice = when (newState.audioRoute) {
                            CallAudioState.ROUTE_EARPIECE -> AudioDevice.PHONE
                            CallAudioState.ROUTE_BLUETOOTH -> AudioDevice.BLUETOOTH_HEADSET
                            CallAudioState.ROUTE_WIRED_HEADSET -> AudioDevice.HEADSET
                            CallAudioState.ROUTE_SPEAKER -> AudioDevice.SPEAKER
                            else -> null
                        }
                        if (audioDevice != null && currentAudioDevice != audioDevice) {
                            TeamsLogger.info(tag, "Audio is switched to $audioDevice")
                            currentAudioDevice = audioDevice
                            liveAudioDevice.postValue(currentAudioDevice)
                        }
                    }
                }
            }
        }
    }

    /**
     * The monitor is cancelled first so late telecom events cannot overwrite state after teardown.
     * Then focus is abandoned, the mode is reset and the route is dropped. playThroughNone does
     * not post, so observers keep the last posted device.
     */
    fun clearAudioDeviceForCall() {
        TeamsLogger.info(tag, "clearAudioDeviceForCall,isInitAudioDevice = $isInit")
        if (!isInit) {
            return
        }
        isInit = false
        needShowAudioDeviceToast = false
        defaultAudioDevice = AudioDevice.NONE

        telecomAudioStateMonitorJob?.cancel()
        telecomAudioStateMonitorJob = null
        abandonAudioFocus()
        resetAudioMode()
        playThroughNone()
        TeamsLogger.info(tag, "clearAudioDeviceForCall End")
    }

    /**
     * Tears down like clearAudioDeviceForCall but leaves audio focus and the telecom monitor
     * alone, since the voicemail init touches neither.
     */
    fun clearAudioDeviceForVoicemail() {
        TeamsLogger.info(tag, "clearAudioDeviceForVoicemail,isInitAudioDevice = $isInit")
        if (!isInit) {
            return
        }
        isInit = false
        needShowAudioDeviceToast = false
        defaultAudioDevice = AudioDevice.NONE

        resetAudioMode()
        playThroughNone()
        TeamsLogger.info(tag, "clearAudioDeviceForVoicemail End")
    }

    /**
     * Takes effect only while the default is NONE, so the first init after a clear wins. The
     * speakerphone setting or a tablet overrides the argument: PHONE requested on a tablet becomes
     * SPEAKER.
     */
    private fun setDefaultAudioDevice(defaultAudioDevice: AudioDevice) {
        TeamsLogger.info(
            tag,
            "setDefaultAudioDevice = $defaultAudioDevice, defaultAudioDevice = ${this.defaultAudioDevice}"
        )
        if (this.defaultAudioDevice == AudioDevice.NONE) {
            this.defaultAudioDevice = when {
                mobileSettingsViewModel.isDefaultAudioRoutingSpeakerPhone ||
                    OSUtils.isTabletDevice() -> AudioDevice.SPEAKER
                else -> defaultAudioDevice
            }
        }
    }

    /**
     * Passing null makes every Bluetooth availability check report false and address lookups
     * return BLUETOOTH_UNKNOWN.
     */
    fun setBluetoothHeadset(bluetoothHeadset: BluetoothHeadset?) {
        TeamsLogger.info(tag, "setBluetoothHeadset = $bluetoothHeadset")
        this.bluetoothHeadset = bluetoothHeadset
    }

    /**
     * Moves audio to the wired headset unless it is already there.
     */
    fun onWiredHeadsetConnected() {
        if (!isInit) { return }
        TeamsLogger.info(tag, "onWiredHeadsetConnected currentAudioDevice = $currentAudioDevice")
        if (currentAudioDevice != AudioDevice.HEADSET) {
            toggleAudioOutput(AudioDevice.HEADSET)
        }
    }

    /**
     * If audio was on the headset, it falls to Bluetooth when a non-watch device is connected,
     * otherwise to the default. Any other route is simply reposted.
     */
    fun onWiredHeadsetDisconnected() {
        if (!isInit) { return }
        TeamsLogger.info(tag, "onWiredHeadsetDisconnected currentAudioDevice = $currentAudioDevice")
        if (currentAudioDevice == AudioDevice.HEADSET) {
            toggleAudioOutput(
                when {
                    isBlueToothAvailable() -> AudioDevice.BLUETOOTH_HEADSET
                    else -> defaultAudioDevice
                }
            )
        } else {
            liveAudioDevice.postValue(currentAudioDevice)
        }
    }

    /**
     * Records the address even when no reroute follows. When already on Bluetooth, it only flags
     * an active-device change and relies on the following SCO disconnect to restart SCO.
     */
    fun onBluetoothDeviceConnected(btAddress: String?) {
        TeamsLogger.info(tag, "onBluetoothDeviceConnected,isInitAudioDevice = $isInit")
        if (!isInit) { return }

        currentBluetoothAddress = btAddress
        if (currentAudioDevice == AudioDevice.BLUETOOTH_HEADSET) {
            isActiveDeviceChange = true
        } else {
            toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
        }
    }

    /**
     * Reposts without rerouting when a different known address disconnected or audio is not on
     * Bluetooth. For example, active "A" with "B" disconnecting only reposts. With no recorded
     * address, any disconnect while on Bluetooth falls back to the wired headset or the default.
     */
    fun onBluetoothDeviceDisconnected(btAddress: String?) {
        TeamsLogger.info(tag, "onBluetoothDeviceDisconnected,isInitAudioDevice = $isInit")
        if (!isInit) { return }
        if (((currentBluetoothAddress != null) &&
                currentBluetoothAddress != btAddress) ||
            currentAudioDevice != AudioDevice.BLUETOOTH_HEADSET
        ) {
            liveAudioDevice.postValue(currentAudioDevice)
        } else {
            toggleAudioOutput(
                if (isHeadSetDeviceAvailable()) {
                    AudioDevice.HEADSET
                } else {
                    defaultAudioDevice
                }
            )
            currentBluetoothAddress = null
        }
    }

    /**
     * Not gated by isInit. A pending active-device change restarts Bluetooth. Otherwise it falls
     * back only while focus is held, SCO is off and audio was routed to Bluetooth.
     */
    fun onBluetoothDeviceSCODisconnected() {
        TeamsLogger.debug(
            tag,
            "onBluetoothDeviceSCODisconnected isBluetoothScoOn= ${audioManager.isBluetoothScoOn}," +
                "currentAudioDevice = $currentAudioDevice, isAudioInFocus= $isAudioInFocus"
        )
        if (isActiveDeviceChange) {
            isActiveDeviceChange = false
            toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
        } else if (isAudioInFocus && !audioManager.isBluetoothScoOn &&
            currentAudioDevice == AudioDevice.BLUETOOTH_HEADSET
        ) {
            toggleAudioOutput(if (isHeadSetDeviceAvailable()) AudioDevice.HEADSET else defaultAudioDevice)
        }
    }

    /**
     * SCO turned on from elsewhere pulls the route to Bluetooth. This also schedules another
     * delayed startBluetoothSco.
     */
    fun onBluetoothDeviceSCOConnected() {
        TeamsLogger.debug(
            tag,
            "onBluetoothDeviceSCOConnected isBluetoothScoOn= ${audioManager.isBluetoothScoOn}," +
                "currentAudioDevice = $currentAudioDevice"
        )

        if (audioManager.isBluetoothScoOn &&
            currentAudioDevice != AudioDevice.BLUETOOTH_HEADSET
        ) {
            toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
        }
    }

    /**
     * The toast flag is computed before currentAudioDevice is overwritten, and the new value is
     * posted before AudioManager is changed. NONE or any unlisted value drops the route.
     */
    open fun toggleAudioOutput(audioDevice: AudioDevice) {
        needShowAudioDeviceToast = currentAudioDevice != audioDevice
        currentAudioDevice = audioDevice
        TeamsLogger.debug(tag, "currentAudioDevice: $currentAudioDevice")
        liveAudioDevice.postValue(currentAudioDevice)
        when (audioDevice) {
            AudioDevice.PHONE, AudioDevice.HEADSET -> playThroughPhoneOrHeadSet()
            AudioDevice.SPEAKER -> playThroughSpeakerPhone()
            AudioDevice.BLUETOOTH_HEADSET -> playThroughBluetooth()
            else -> playThroughNone()
        }
    }

    /**
     * A wired headset replaces the earpiece entry. Tablets and ChromeOS without one get no PHONE
     * entry. Speaker is always listed, and Bluetooth comes last, so a phone with earbuds yields
     * [PHONE, SPEAKER, BLUETOOTH_HEADSET].
     */
    fun getAudioDeviceList(): List<AudioDevice> {
        val list = mutableListOf<AudioDevice>()
        when {
            isHeadSetDeviceAvailable() -> list.add(AudioDevice.HEADSET)
            OSUtils.isTabletDevice() || OSUtils.isChromeOS() -> Unit
            else -> list.add(AudioDevice.PHONE)
        }
        list.add(AudioDevice.SPEAKER)
        if (isBlueToothAvailable()) {
            list.add(AudioDevice.BLUETOOTH_HEADSET)
        }
        return list
    }

    open fun isHeadSetDeviceAvailable(): Boolean {
        return audioManager.isWiredHeadsetOn
    }

    open fun isBlueToothAvailable(): Boolean {
        return isBluetoothAvailableImpl()
    }

    /**
     * Reads the flag set by requestAudioFocusForCall.
     */
    fun isNeedAudioFocusForCall(): Boolean {
        return needAudioFocusForCall
    }

    /**
     * Re-applies the current route in full, since AudioManager state may have been changed
     * meanwhile. When nothing is routed, it recomputes the route.
     */
    open fun restoreAudioAfterNativeCallIdle() {
        TeamsLogger.info(tag, "currentAudioRoute = $currentAudioDevice")
        if (currentAudioDevice == AudioDevice.NONE) {
            updateCurrentAudioDevice()
        } else {
            toggleAudioOutput(currentAudioDevice)
        }
    }

    /**
     * Priority is wired headset, then non-watch Bluetooth, then the default device.
     */
    private fun updateCurrentAudioDevice() {
        val switchedAudioDevice = when {
            audioManager.isWiredHeadsetOn -> AudioDevice.HEADSET
            isBlueToothAvailable() -> AudioDevice.BLUETOOTH_HEADSET
            else -> defaultAudioDevice
        }
        TeamsLogger.info(tag, "switchedAudioDevice = $switchedAudioDevice")
        toggleAudioOutput(switchedAudioDevice)
    }

    /**
     * Returns false when the profile is null on both paths: before Android 12, a null list counts
     * as empty, so negating gives false.
     */
    private fun isBluetoothAvailableImpl(): Boolean {
        return if (OSUtils.hasAndroid12()) {
            if (permissionsHelperV2.hasAllPermissions(Manifest.permission.BLUETOOTH_CONNECT)) {
                bluetoothHeadset?.connectedDevices?.let {
                    !isEmptyExcludeWatch(it)
                } ?: false
            } else {
                false
            }
        } else {
            !isEmptyExcludeWatch(bluetoothHeadset?.connectedDevices)
        }
    }

    /**
     * True for null, empty, or watch-only lists, so [watch] counts as empty and [watch, earbuds]
     * does not. Each device is logged first.
     */
    private fun isEmptyExcludeWatch(connectedDevices: List<BluetoothDevice>?): Boolean {
        if (connectedDevices.isNullOrEmpty()) {
            TeamsLogger.debug(tag, "no bluetooth devices")
            return true
        }
        connectedDevices.forEach {
            TeamsLogger.debug(tag, "bluetooth name ${it.name}, id: ${it.address}")
        }
        return connectedDevices.all {
            isWatch(it)
        }
    }

    /**
     * A null device yields false. A match on either the name, case-insensitively, or the
     * wrist-watch device class is enough.
     */
    fun isWatch(device: BluetoothDevice?): Boolean {
        if (device?.name?.contains("watch", ignoreCase = true) == true) {
            return true
        }

        if (device?.bluetoothClass?.deviceClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH) {
            return true
        }

        return false
    }

    /**
     * SCO is stopped before enabling the speaker so Bluetooth cannot hold the route. The mode
     * comes from getAudioManagerMode.
     */
    private fun playThroughSpeakerPhone() {
        TeamsLogger.info(tag, "playThroughSpeakerPhone")
        stopBluetoothSCO()
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = getAudioManagerMode()
        if (settingViewModel.isTelecomStarted()) {
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.AudioStateChanged(
                    CallAudioState.ROUTE_SPEAKER
                )
            )
        }
    }

    /**
     * Turns the speaker off and switches to communication mode immediately, but SCO starts only
     * after the one-second delay.
     */
    private fun playThroughBluetooth() {
        TeamsLogger.info(tag, "playThroughBluetooth")
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = false
        startBluetoothSCO()
        if (settingViewModel.isTelecomStarted()) {
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.AudioStateChanged(
                    CallAudioState.ROUTE_BLUETOOTH
                )
            )
        }
    }

    /**
     * Both devices report ROUTE_WIRED_OR_EARPIECE to telecom, and the choice between wired and
     * earpiece is left to the platform.
     */
    private fun playThroughPhoneOrHeadSet() {
        TeamsLogger.info(tag, "playThroughPhoneOrHeadSet")
        stopBluetoothSCO()
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = false
        if (settingViewModel.isTelecomStarted()) {
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.AudioStateChanged(
                    CallAudioState.ROUTE_WIRED_OR_EARPIECE
                )
            )
        }
    }

    /**
     * Used only on the speaker path.
     */
    private fun getAudioManagerMode(): Int {
        return if (shouldUseModeInCallForSpeaker()) {
            AudioManager.MODE_IN_CALL
        } else {
            AudioManager.MODE_IN_COMMUNICATION
        }
    }

    /**
     * True when any of these DeviceUtils model checks matches, which switches the speaker path to
     * MODE_IN_CALL.
     */
    private fun shouldUseModeInCallForSpeaker(): Boolean {
        return DeviceUtils.isPixel5() || DeviceUtils.isSamsungM31s() ||
            DeviceUtils.isSamsungNote8() || DeviceUtils.isRedMiNote10() ||
            DeviceUtils.isRedMiK20Pro() || DeviceUtils.isRedMiNote9()
    }

    /**
     * Leaves the audio mode unchanged, which callers reset on their own. It posts nothing. It
     * clears the cached Bluetooth address and reports ROUTE_EARPIECE to telecom when telecom has
     * started.
     */
    private fun playThroughNone() {
        stopBluetoothSCO()
        audioManager.isBluetoothScoOn = false
        audioManager.isSpeakerphoneOn = false
        currentAudioDevice = AudioDevice.NONE
        currentBluetoothAddress = null
        if (settingViewModel.isTelecomStarted()) {
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.AudioStateChanged(
                    CallAudioState.ROUTE_EARPIECE
                )
            )
        }
    }

    // Bluetooth
    private val scoHandler = Handler(Looper.getMainLooper())

    /**
     * Removes pending delayed starts first, so a start scheduled by an earlier switch to Bluetooth
     * cannot fire after moving away.
     */
    private fun stopBluetoothSCO() {
        scoHandler.removeCallbacksAndMessages(null)
        audioManager.stopBluetoothSco()
    }

    // SCO is started on the main thread after a one second delay
    private fun startBluetoothSCO() {
        // Switching to Bluetooth twice within a second queues two starts. Only stopBluetoothSCO
        // removes them.
        scoHandler.postDelayed(
            {
                audioManager.startBluetoothSco()
            },
            1000L
        )
    }

    /**
     * Ignored under tests, with the speaker-default setting, on tablets, or when unchanged. Only a
     * PHONE and SPEAKER swap reroutes live audio: a default of SPEAKER with current SPEAKER,
     * called with PHONE, switches to PHONE.
     */
    fun changeDefaultAudioDevice(audioDevice: AudioDevice) {
        if (!TestUtils.isTest() &&
            !mobileSettingsViewModel.isDefaultAudioRoutingSpeakerPhone &&
            !OSUtils.isTabletDevice() && defaultAudioDevice != audioDevice
        ) {
            defaultAudioDevice = audioDevice
            if (audioDevice == AudioDevice.SPEAKER && currentAudioDevice == AudioDevice.PHONE ||
                audioDevice == AudioDevice.PHONE && currentAudioDevice == AudioDevice.SPEAKER
            ) {
                needShowAudioDeviceToast = true
                toggleAudioOutput(defaultAudioDevice)
            }
        }
    }

    /**
     * Re-emits the unchanged device with the toast flag forced on.
     */
    fun postCurrentAudioDevice() {
        needShowAudioDeviceToast = true
        liveAudioDevice.postValue(currentAudioDevice)
    }

    /**
     * Clears only the local flag without abandoning focus, so the next call request asks the
     * system again.
     */
    fun callIsOnHold() {
        audioFocusGained = false
    }

    /**
     * Maps each device to a fixed microphone label. Only Bluetooth consults the address lookup.
     */
    open fun getCurrentAudioDeviceIdentifier(currentDevice: AudioDevice): String {
        return when (currentDevice) {
            AudioDevice.NONE -> DEVICE_NONE
            AudioDevice.PHONE -> BUILT_IN_EARPIECE
            AudioDevice.HEADSET -> WIRED_HEADSET
            AudioDevice.SPEAKER -> BUILT_IN_SPEAKER
            AudioDevice.BLUETOOTH_HEADSET -> getBluetoothAddress()
        }
    }

    /**
     * The string constants are the identifiers returned by getCurrentAudioDeviceIdentifier.
     */
    companion object {
        private const val tag = "AudioDevice"
        const val BLUETOOTH_UNKNOWN = "Unknown Bluetooth Device"
        const val DEVICE_NONE = "None"
        const val BUILT_IN_EARPIECE = "Built-In Handset Microphone"
        const val WIRED_HEADSET = "Wired Microphone"
        const val BUILT_IN_SPEAKER = "Built-In Handsfree Microphone"
    }

    /**
     * Each device carries a metric name, a string resource id for accessibility and a matching
     * MicrophoneDeviceType.
     */
    enum class AudioDevice(val metricName: String, val contentDescription: Int, val chType: MicrophoneDeviceType) {
        NONE("none", R.string.accessibility_none, MicrophoneDeviceType.Unknown),
        PHONE("phone", R.string.accessibility_phone, MicrophoneDeviceType.BuiltInEarpiece),
        HEADSET("headphone", R.string.accessibility_headphones, MicrophoneDeviceType.WiredHeadset),
        SPEAKER("speaker", R.string.accessibility_speaker, MicrophoneDeviceType.BuiltInSpeaker),
        BLUETOOTH_HEADSET("bluetooth", R.string.accessibility_bluetooth_device, MicrophoneDeviceType.BluetoothHeadset)
    }
}
