package com.daltadex.teams.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.FeedbackViewModel
import java.io.File
import java.io.IOException

/**
 * Writes the system and device information files into the log directory and zips that directory
 * (logs, information files and feedback attachments) for sending or uploading.
 *
 * logFilePrintDataProvider is the application context the directories and package facts come
 * from.
 */
class LogFilePrint(
    private val appSettings: Settings?,
    private val logFilePrintDataProvider: Context
) {

    constructor(context: Context) : this(null, context)

    private val context: Context get() = logFilePrintDataProvider.applicationContext ?: logFilePrintDataProvider

    val logDirectory: File
        get() = FileUtils.getLogsDir(context).also { it.mkdirs() }

    /** Feedback attachments; inside the log directory, so they are zipped with the logs. */
    val attachmentDirectory: File
        get() = File(logDirectory, ATTACHMENT_DIR).also { it.mkdirs() }

    fun generateSysInfoLog(
        context: Context,
        feedbackVM: FeedbackViewModel,
        settings: Settings,
        coreFramework: CoreFramework
    ) {
        val lines = buildList {
            add("App: ${context.packageName} ${appVersion(context)}")
            add("OS: Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
            add("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
            add("Device type: ${OSUtils.getAndroidDeviceTypeForTelemetry()}")
            add("Device id: ${feedbackVM.getDeviceID().orEmpty()}")
            add("Device url: ${feedbackVM.getDeviceUrl().orEmpty()}")
            add("Contact id: ${feedbackVM.getContactId()}")
            add("Media engine: ${feedbackVM.getWMEVersion()}")
            add("Core initialized: ${coreFramework.scfInitialized()}")
            add("Theme: ${settings.appThemeName}")
            add("Locale: ${settings.localeName}")
            add("Integration env: ${settings.isIntegrationEnv}")
            add("Feature settings:")
            feedbackVM.getAllFeatureSettings().forEach { add("  ${it.mName}=${it.mValue}") }
        }
        write(SYS_INFO_FILE, lines)
    }

    fun generateDeviceInfoLog(feedbackVM: FeedbackViewModel) {
        val lines = buildList {
            add("Settings device id: ${appSettings?.deviceId.orEmpty()}")
            add("Notifications enabled: ${feedbackVM.getAreNotificationEnabled()}")
            feedbackVM.getAppNotificationChannelsInfo().forEach {
                add("Channel ${it.id}: importance=${it.importance}")
            }
        }
        write(DEVICE_INFO_FILE, lines)
    }

    /** Zips the log directory into the cache directory; the zip's path, or null on failure. */
    fun generateZippedLogs(fileName: String): String? {
        val zip = File(FileUtils.getCacheDir(context), fileName)
        return if (ZipUtils.zipDirectory(logDirectory, zip)) zip.absolutePath else null
    }

    /** Zips the log directory and gives the zip's content uri (an empty list on failure). */
    fun getLogUrisAndCreateZippedLog(fileName: String): ArrayList<Uri> =
        FileUtils.getUrisFromPath(context, generateZippedLogs(fileName))

    fun copyFileToLogDirectory(sourcePath: String, fileName: String) {
        try {
            File(sourcePath).copyTo(File(attachmentDirectory, File(fileName).name), overwrite = true)
        } catch (e: IOException) {
            TeamsLogger.error(TAG, e, "copy to log directory failed")
        }
    }

    private fun write(fileName: String, lines: List<String>) {
        try {
            File(logDirectory, fileName).writeText(lines.joinToString(System.lineSeparator()))
        } catch (e: IOException) {
            TeamsLogger.error(TAG, e, "writing $fileName failed")
        }
    }

    private fun appVersion(context: Context): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})"
    } catch (e: Exception) {
        ""
    }

    private companion object {
        const val TAG = "LogFilePrint"
        const val ATTACHMENT_DIR = "attachments"
        const val SYS_INFO_FILE = "sysinfo.txt"
        const val DEVICE_INFO_FILE = "deviceinfo.txt"
    }
}
