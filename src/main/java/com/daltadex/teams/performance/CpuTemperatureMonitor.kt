/*
 * Watches device heat and reports it to the optional callback as a CPU_TEMP video-off type paired
 * with a hot flag. On Android 10 and later it relies on PowerManager thermal status events. On
 * older versions a Timer polls sysfs thermal zone files every 10 seconds and averages their
 * readings. startMonitor and stopMonitor pick the same branch from the OS version, and the timer
 * task stops monitoring on its own once no usable reading exists.
 */
package com.daltadex.teams.performance

import android.content.Context
import android.os.PowerManager

import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.util.OSUtils

import java.io.BufferedReader
import java.io.FileReader
import java.util.Timer
import java.util.TimerTask

class CpuTemperatureMonitor(private val videoOffTypeListener: ((CallControlsForegroundService.VideoOffType, Boolean) -> Unit)?) {

	companion object {
		private const val TAG = "CpuTemperatureMonitor"
		private const val TEMPERATURE_GAIN_INTERVAL: Long = 10000
		private const val TEMPERATURE_HIGH_THRESHOLD: Int = 75
		private const val TEMPERATURE_ABSENT_VALUE: Float = -1000.toFloat()
	}

	private var thermalStatusChangedListener: PowerManager.OnThermalStatusChangedListener? = null
	val powerManager = TeamsApplication.applicationContext().getSystemService(Context.POWER_SERVICE) as PowerManager
	/**
	 * Created on demand by startMonitor and cancelled and cleared by stopMonitor, because a
	 * cancelled Timer cannot schedule new tasks.
	 */
	private var timer: Timer? = null
	private var cpuThermalTimerTask: CpuThermalTimerTask? = null

	fun startMonitor() {
		if (OSUtils.hasAndroid10()) {
			if (thermalStatusChangedListener == null) {
				val thermalListener = ThermalStatusChangedListener()
				powerManager.addThermalStatusListener(thermalListener)
				thermalStatusChangedListener = thermalListener
			}
		} else {
			// Cancelling the previous task keeps repeated starts from stacking several polling
			// tasks on the one timer; the new task runs at once, then every 10000 ms.
			cpuThermalTimerTask?.cancel()
			val cpuTask = CpuThermalTimerTask()
			val cpuTimer = timer ?: Timer().also { timer = it }
			cpuTimer.schedule(cpuTask, 0, TEMPERATURE_GAIN_INTERVAL)
			cpuThermalTimerTask = cpuTask
		}
		TeamsLogger.debug(TAG, "isLargeApi = ${OSUtils.hasAndroid10()}")

	}

	fun stopMonitor() {
		if (OSUtils.hasAndroid10()) {
			thermalStatusChangedListener?.let {
				powerManager.removeThermalStatusListener(it)
				thermalStatusChangedListener = null
			}
		} else {
			cpuThermalTimerTask?.cancel()
			cpuThermalTimerTask = null
			timer?.cancel()
			timer = null
		}
		TeamsLogger.debug(TAG, "")

	}

	inner class ThermalStatusChangedListener : PowerManager.OnThermalStatusChangedListener {
		override fun onThermalStatusChanged(status: Int) {
			TeamsLogger.debug(TAG, "current cpu temp state = $status")
			// Only statuses above SEVERE, meaning CRITICAL, EMERGENCY and SHUTDOWN, count as hot.
			videoOffTypeListener?.invoke(CallControlsForegroundService.VideoOffType.CPU_TEMP, status > PowerManager.THERMAL_STATUS_SEVERE)
		}
	}

	inner class CpuThermalTimerTask : TimerTask() {
		override fun run() {
			var thermal = getCpuThermal()
			if (isAvailableTemperature(thermal).not()) {
				TeamsLogger.debug(TAG, "cannot get normal thermal from sys file, thermal = $thermal")
				// An unusable average, such as the -1000 returned when no zone could be read, ends
				// polling until startMonitor is called again.
				stopMonitor()
				return
			}
			videoOffTypeListener?.invoke(CallControlsForegroundService.VideoOffType.CPU_TEMP, thermal > TEMPERATURE_HIGH_THRESHOLD)

		}
	}

	/**
	 * Averages zones 0 up to the processor count minus one, and the first missing or unparsable
	 * file ends the scan while keeping what was read so far. For example, readings 45000 and 55
	 * become 45 and 55, giving 50.
	 */
	private fun getCpuThermal(): Float {
		var thermal = 0f
		var count = 0
		val coreCount = Runtime.getRuntime().availableProcessors()
		for (i in 0 until coreCount) {
			try {
				BufferedReader(FileReader("/sys/class/thermal/thermal_zone$i/temp")).use {
					val line = it.readLine()
					if (line != null) {
						var temperature = line.toFloat()
						// values outside the valid range are treated as millidegrees
						if (isAvailableTemperature(temperature).not()) {
							temperature /= 1000f
						}
						// A value still outside 0 to 150 after scaling, such as 200000 becoming
						// 200, is skipped and does not count toward the average.
						if (isAvailableTemperature(temperature)) {
							thermal += temperature
							count++
						}
					}
				}
			} catch (e: Exception) {
				// The error is logged only if no zone has been read yet.
				if (count == 0) {
					TeamsLogger.debug(TAG, "get thermal error = ${e.message}")
				}
				break
			}
		}
		return if (count != 0) thermal / count else TEMPERATURE_ABSENT_VALUE
	}

	private fun isAvailableTemperature(temp: Float): Boolean {
		return (0 <= temp && temp <= 150)
	}
}
