/*
 * Converts rotation-vector sensor readings into one of the four Surface rotation constants and
 * publishes each change through a LiveData. The constructor looks up the SensorManager and its
 * default rotation-vector sensor, and leaves both null if that throws. startRotationSensor and
 * stopRotationSensor register and unregister this object as the listener, so every start needs a
 * matching stop. Each event becomes a rotation matrix remapped onto the X and Z axes and then
 * orientation angles: the roll picks the rotation, and the pitch must pass a threshold before a
 * new value is posted.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlin.math.abs

class RotationVectorManager(appContext: Context) : SensorEventListener {

    /**
     * Null when the lookup in init failed; start and stop then only log a warning.
     */
    private var sensorManager: SensorManager?
    private var rotationSensor: Sensor?

    private var previousOrientation = 0
    private val screenOrientationLiveData = MutableLiveData(Surface.ROTATION_0)

    init {
        try {
            sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            rotationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        } catch (e: Exception) {
            TeamsLogger.error("Camera", e, e.message ?: "Error initializing RotationVectorManager")
            CrashlyticsLogUtils.logException(e, "Failed to initialize RotationVectorManager")
            sensorManager = null
            rotationSensor = null
        }
    }

    fun getScreenOrientationLiveData(): MutableLiveData<Int> = screenOrientationLiveData

    fun startRotationSensor() {
        sensorManager?.let {
            TeamsLogger.info("Camera", "Starting rotation sensor.")
            it.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
        } ?: TeamsLogger.warn("Camera", "Unable to start rotation sensor")
    }

    fun stopRotationSensor() {
        sensorManager?.let {
            TeamsLogger.info("Camera", "Stopping rotation sensor.")
            it.unregisterListener(this)
        } ?: TeamsLogger.warn("Camera", "Unable to stop rotation sensor.")
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        processSensorEvent(sensorEvent)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        TeamsLogger.debug("Camera", "Sensor accuracy changed to: ${accuracyToString(accuracy)}")
    }

    private fun processSensorEvent(sensorEvent: SensorEvent?) {
        sensorEvent?.let {
            val rotationMatrix = FloatArray(16) { 0f }
            val orientation = FloatArray(3) { 0f }

            SensorManager.getRotationMatrixFromVector(rotationMatrix, it.values)
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, rotationMatrix)
            SensorManager.getOrientation(rotationMatrix, orientation)

            // orientation[2] is the roll in radians and picks the rotation; orientation[1], the
            // pitch, only gates the update below.
            val newOrientation = radToRotationEnum(orientation[2].toDouble())

            // Orientation is accepted only if the Z-value is greater than 30 degrees.
            if (aboveZAxisThreshold(orientation[1]) && previousOrientation != newOrientation) {
                TeamsLogger.info("Camera", "Orientation changed from ${rotationToString(previousOrientation)} to ${rotationToString(newOrientation)}")
                // postValue accepts the update from the sensor thread and delivers it on the main
                // thread; rapid posts may collapse into the latest one.
                screenOrientationLiveData.postValue(newOrientation)
                previousOrientation = newOrientation
            }
        } ?: TeamsLogger.debug("Camera", "Rotation sensor was received null.")
    }

    /**
     * True only when the absolute pitch, truncated to whole degrees, plus 30 stays under 90, i.e.
     * below 60 degrees: 59.9 gives 59 + 30 = 89 and 89 / 90 = 0, while 60 gives 90 / 90 = 1.
     */
    private fun aboveZAxisThreshold(radValue: Float): Boolean =
        ((abs(Math.toDegrees(radValue.toDouble())).toInt() + Z_AXIS_THRESHOLD) / 90) == 0

    private fun radToRotationEnum(rotationAngleRad: Double): Int {
        // Adding 180 shifts the roll onto about 0..360 and toInt truncates: roll 0 gives 180
        // (ROTATION_0), -90 degrees gives 90 (ROTATION_90), +90 degrees gives 270 (ROTATION_270).
        val rotationAngleDeg = (Math.toDegrees(rotationAngleRad) + 180).toInt()

        return when {
            // The ranges overlap at 45, which this first branch takes, so 45 maps to ROTATION_180;
            // anything outside 0..360 falls to else.
            rotationAngleDeg in 0 until 46 || rotationAngleDeg in 316..360 -> Surface.ROTATION_180
            rotationAngleDeg in 45 until 136 -> Surface.ROTATION_90
            rotationAngleDeg in 136 until 226 -> Surface.ROTATION_0
            rotationAngleDeg in 226 until 316 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }
    }

    companion object {
        const val Z_AXIS_THRESHOLD = 30

        fun accuracyToString(accuracy: Int): String = when (accuracy) {
            SensorManager.SENSOR_STATUS_NO_CONTACT -> "No Contact"
            SensorManager.SENSOR_STATUS_UNRELIABLE -> "Unreliable"
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "Accuracy Low"
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "Accuracy Medium"
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "Accuracy High"
            else -> "Unknown"
        }

        fun rotationToString(rotation: Int): String = when (rotation) {
            Surface.ROTATION_0 -> "Portrait"
            Surface.ROTATION_90 -> "Landscape (90)"
            Surface.ROTATION_180 -> "Portrait (180)"
            Surface.ROTATION_270 -> "Landscape (270)"
            else -> "Unknown"
        }
    }
}
