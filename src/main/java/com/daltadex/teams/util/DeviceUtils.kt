/*
 * Decides, once per process, whether the device is strong enough for video blur, camera sharing
 * and 3D object sharing, and answers quick brand and model checks. The three capability flags are
 * lazy and read the same cached inputs: an arm64-v8a ABI match, the count of numbered CPU
 * directories under sysfs, and total RAM from ActivityManager, all gated on OSUtils.isChromeOS()
 * being false. Failed probes return values (-1 CPUs, 1GB RAM) that fail every threshold, so errors
 * turn features off rather than on.
 */
package com.daltadex.teams.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.util.regex.Pattern

object DeviceUtils {

    private const val TAG = "DeviceUtils"

    /**
     * Computed on first use and kept for the process; every capability flag shares this one sysfs
     * scan.
     */
    private val cpuCount by lazy { getDeviceCpuCount() }
    /**
     * Needs TeamsApplication.applicationContext() to be ready the first time any capability flag
     * is read.
     */
    private val totalMem by lazy {
        getDeviceTotalMem(TeamsApplication.applicationContext())
    }
    private val isSupport64Bit by lazy {
        Build.SUPPORTED_64_BIT_ABIS.any { it.equals("arm64-v8a", ignoreCase = true) }
    }
    val isDeviceSupportVideoBlur by lazy {
        // Thresholds are decimal bytes: 3.5 * 10^9 = 3,500,000,000, so a device reporting
        // 4,000,000,000 bytes with 8 cores passes here and for camera sharing but fails the
        // 5,500,000,000 bar for 3D objects.
        !OSUtils.isChromeOS() && isSupport64Bit && cpuCount >= 8 && totalMem >= (3.5 * 1000 * 1000 * 1000).toLong()
    }
    val isDeviceSupportShareCamera by lazy {
        !OSUtils.isChromeOS() && isSupport64Bit && cpuCount >= 8 && totalMem >= (3.5 * 1000 * 1000 * 1000).toLong()
    }
    val isDeviceSupportShare3DObject by lazy {
        !OSUtils.isChromeOS() && isSupport64Bit && cpuCount >= 8 && totalMem >= (5.5 * 1000 * 1000 * 1000).toLong()
    }

    private fun getDeviceCpuCount(): Int {
        var cpuCount = 0
        try {
            val cpuFiles = File("/sys/devices/system/cpu")
            // The pattern must match the whole name, so only cpu0 to cpu9 count and entries such
            // as cpufreq are skipped; the result is at most 10.
            val files: Array<File>? = cpuFiles.listFiles { _, name ->
                Pattern.matches("cpu[0-9]", name)
            } //看当前目录下有几个名为cpu0-cpu9的子文件
            if (files != null) {
                cpuCount = files.size
            }
            TeamsLogger.info(TAG, "Devices CPU core count: $cpuCount")
        } catch (e: Exception) {
            cpuCount = -1
            TeamsLogger.error(TAG, e, "get device cpu count occur exception")
        }
        return cpuCount
    }

    private fun getDeviceTotalMem(context: Context): Long {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val totalMem = memoryInfo.totalMem
            TeamsLogger.info(TAG, "Total memory info is: ${totalMem / 1000.0 / 1000.0 / 1000.0}GB")
            return totalMem
        }
        TeamsLogger.info(TAG, "get failed, Device total memory size: 1000 * 1000 * 1000 1GB")
        // This fallback of 1,000,000,000 bytes sits below both the 3.5 and 5.5 billion thresholds.
        return 1000 * 1000 * 1000L // 1GB
    }

    fun isDexMode(): Boolean {
        if (!"samsung".equals(Build.BRAND, true)) {
            return false
        }
        val config = TeamsApplication.get().resources.configuration
        return try {
            val standConfig: Class<*> = config::class.java
            // Reads the static constant and this configuration's instance field by reflection;
            // equal values mean desktop mode is on, and a missing field lands in the catch and
            // yields false.
            standConfig.getField("SEM_DESKTOP_MODE_ENABLED")
                .getInt(standConfig) == standConfig.getField("semDesktopModeEnabled")
                .getInt(config)
        } catch (e: Exception) {
            TeamsLogger.info(TAG, "get dex model fail, device = ${Build.BRAND}, ${Build.MODEL} e is $e ")
            false
        }
    }

    fun isRedMiNote9() =
        (Build.MANUFACTURER.equals("Xiaomi", true) &&
            Build.MODEL.equals("Redmi Note 9 Pro", true))
            .also {
                TeamsLogger.debug(TAG, "Is Red Mi Note 9 Pro: $it")
            }

    fun isRedMiNote10() =
        (Build.MANUFACTURER.equals("Xiaomi", true) &&
            Build.MODEL.equals("M2101K7AG", true))
            .also {
                TeamsLogger.debug(TAG, "Is Red Mi Note 10: $it")
            }

    fun isRedMiK20Pro() =
        (Build.MANUFACTURER.equals("Xiaomi", true) &&
            Build.MODEL.equals("Redmi K20 Pro", true))
            .also {
                TeamsLogger.debug(TAG, "Is Red K20 Pro: $it")
            }

    fun isPixel5() =
        "google".equals(Build.BRAND, true) &&
            "Pixel 5".equals(Build.MODEL, true)

    fun isSamsungM31s() =
        "samsung".equals(Build.BRAND, true) &&
            "SM-M317F".equals(Build.MODEL, true)

    fun isSamsungNote8() =
        "samsung".equals(Build.BRAND, true) &&
            "SM-N9500".equals(Build.MODEL, true)
}
