/*
 * Blanks the screen and asks the call to mute video while the handset is held to the ear during a
 * call routed to the phone earpiece. startProximitySensor registers the lifecycle observer and,
 * when the setting is on and the device is neither a tablet nor ChromeOS, subscribes to audio
 * route changes. Each route change runs updateProximitySensor, which takes the proximity wake lock
 * and sensor listener for PHONE and drops both otherwise. Sensor readings become near/far video
 * mute requests only while the call is in the foreground. stopProximitySensor undoes all three
 * registrations, and the plain boolean flags carry state between these calls.
 */
package com.daltadex.teams.screenproximity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import androidx.lifecycle.Observer
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice.PHONE
import com.daltadex.teams.util.OSUtils
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ScreenProximityManager(appContext: Context) : KoinComponent, SensorEventListener {

    companion object {
        const val SCREEN_PROXIMITY_LOCK_TAG = "TeamsAndroid:TeamsProximityLock"
        /**
         * 5 * 60 * 60 * 1000 = 18,000,000 ms, which still fits in Int before widening to Long; the
         * timeout ends the lock even if release is never reached.
         */
        const val SCREEN_PROXIMITY_LOCK_TIMEOUT: Long = 5 * 60 * 60 * 1000 // 5 hours, in milliseconds
    }

    private val callManager: CallManager by inject()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    /**
     * Set only when the setting is enabled and the device needs the sensor, so a repeated start or
     * stop is logged and ignored.
     */
    private var proximityStarted = false
    private var backgroundMonitorStarted = false
    /**
     * Fires on every audio route emission while observed; the new route is read from
     * currentAudioDevice rather than from the observed value.
     */
    private val audioDeviceChangeObserver = Observer<AudioDevice> { updateProximitySensor() }
    private var appInForeground = true
    private val lifecycleObserverForProximity = LifecycleObserverForProximity()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * The near threshold is the smaller of this and the sensor's maximum range, so a sensor
     * reporting a range above 5 is still judged at 5.
     */
    private val maxProximityDistance = 5.0F
    private var powerManager: PowerManager? = null
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var proximityWakeLock: WakeLock? = null
    /**
     * Read once at construction, so a later settings change is not seen by this instance.
     */
    private var screenProximityEnabled = false

    init {
        powerManager = appContext.getSystemService(PowerManager::class.java)
        sensorManager = appContext.getSystemService(SensorManager::class.java)
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        // Without support the lock stays null, and acquire/release then only log, so the sensor
        // listener is never registered either.
        if (powerManager?.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) == true) {
            proximityWakeLock = powerManager?.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                SCREEN_PROXIMITY_LOCK_TAG
            )
            // Not reference counted: one release drops the lock however many acquires preceded it.
            proximityWakeLock?.setReferenceCounted(false)
        } else {
            TeamsLogger.warn("ScreenProximity", "Proximity screen off wake lock not supported!")
        }
        screenProximityEnabled = mobileSettingsViewModel.isProximityEnabled()
    }

    fun startProximitySensor() {
        // Runs before the setting check, so foreground/background video muting still happens when
        // proximity is disabled.
        if (!backgroundMonitorStarted) {
            InCallActivityLifecycleCallback.setLifecycleObserver(lifecycleObserverForProximity)
            backgroundMonitorStarted = true
        }
        if (!screenProximityEnabled) {
            return
        }
        if (needProximitySensor()) {
            if (proximityStarted) {
                TeamsLogger.warn("ScreenProximity", "proximity sensor already started!")
                return
            }
            TeamsLogger.info("ScreenProximity", "start proximity sensor requested")
            proximityStarted = true
            // observeForever has no lifecycle owner, so stopProximitySensor must remove it or the
            // observer keeps this instance alive.
            audioDeviceConnectionManager.audioRoute
                .observeForever(audioDeviceChangeObserver)

            updateProximitySensor()
        }
    }

    fun stopProximitySensor() {
        if (backgroundMonitorStarted) {
            InCallActivityLifecycleCallback.setLifecycleObserver(null)
            backgroundMonitorStarted = false
        }
        if (!screenProximityEnabled) {
            return
        }
        if (needProximitySensor()) {
            if (!proximityStarted) {
                TeamsLogger.warn("ScreenProximity", "proximity sensor already stopped!")
                return
            }
            TeamsLogger.info("ScreenProximity", "stop proximity sensor requested, is started: $proximityStarted")
            proximityStarted = false
            audioDeviceConnectionManager.audioRoute
                .removeObserver(audioDeviceChangeObserver)
            // Also unregisters the sensor listener, so no further mute requests come from the
            // sensor.
            releaseProximityLock()
        }
    }

    private fun needProximitySensor(): Boolean {
        val required = !(OSUtils.isTabletDevice() || OSUtils.isChromeOS())
        if (!required) {
            TeamsLogger.info("ScreenProximity", "tablet/chrome os not support")
        }
        return required
    }

    private fun updateProximitySensor() {
        val currentAudioDevice = audioDeviceConnectionManager.currentAudioDevice
        TeamsLogger.info("ScreenProximity", "begin update lock, current audio device is: $currentAudioDevice")
        // Only the earpiece route needs the lock; speaker or headset routes release it so the
        // screen stays usable.
        if (currentAudioDevice == PHONE) {
            acquireProximityLock()
        } else {
            releaseProximityLock()
        }
    }

    private fun acquireProximityLock() {
        // The isHeld check keeps a repeated PHONE emission from acquiring again or registering the
        // listener twice.
        if (proximityWakeLock != null && !proximityWakeLock!!.isHeld) {
            TeamsLogger.info("ScreenProximity", "proximity begin to acquire")
            proximityWakeLock?.acquire(SCREEN_PROXIMITY_LOCK_TIMEOUT)
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            InCallActivityLifecycleCallback.setLifecycleObserver(lifecycleObserverForProximity)
        } else {
            TeamsLogger.info("ScreenProximity", "proximity held")
        }
    }

    private fun releaseProximityLock() {
        if (proximityWakeLock != null && proximityWakeLock!!.isHeld) {
            TeamsLogger.info("ScreenProximity", "proximity begin to release")
            proximityWakeLock?.release()
            // Removes this listener from every sensor it was registered for.
            sensorManager?.unregisterListener(this)
        } else {
            TeamsLogger.info("ScreenProximity", "proximity not held")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // For the proximity sensor, values[0] is the distance in centimetres.
            val distance = event.values[0]
            val maxRange = event.sensor.maximumRange
            // Strict comparison: with maxRange 5, a distance of 0 is near and a distance of 5 is
            // far; with maxRange 8, the threshold is still 5.
            val isNear = distance < min(maxProximityDistance, maxRange)
            TeamsLogger.info("ScreenProximity", "sensor event detect, is near: $isNear, distance:$distance, maxRange:$maxRange")
            onSensorEvent(isNear)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no-op
    }

    private fun onSensorEvent(near: Boolean) {
        // In the background, video is already muted by onCallInBackground, so sensor events must
        // not unmute it.
        if (appInForeground) {
            updateVideo(near)
        } else {
            TeamsLogger.info("ScreenProximity", "Background mute video enabled, ignore update video")
        }
    }

    private fun updateVideo(near: Boolean) {
        // True asks the call to mute video, false asks it to unmute.
        callManager.requestMuteVideo(near)
    }

    inner class LifecycleObserverForProximity : LifecycleObserver {
        /**
         * Requests an unmute even if the phone is still near the face; it is muted again only by
         * the next sensor event.
         */
        override fun onCallInForeground() {
            TeamsLogger.info("ScreenProximity", "Application in FOREGROUND")
            appInForeground = true
            updateVideo(false)
        }

        override fun onCallInBackground() {
            TeamsLogger.info("ScreenProximity", "Application in BACKGROUND")
            appInForeground = false
            updateVideo(true)
        }
    }
}
