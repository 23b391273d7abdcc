/*
 * Gathers app logs for feedback and sends them out in one of two ways: zipped and handed to an
 * email app through a chooser, or zipped and uploaded through the feedback view model on a
 * background coroutine. Both paths first have LogFilePrint write a system-info log, then build a
 * zip named from a feedback id or from the app version and the current time. Each attempt or
 * outcome is reported through sendTelemetryReport, which packs optional named fields into one
 * TelemetryEvent. The singleton also keeps state shared across screens: the attachments picked
 * through the file chooser, which are size-checked, copied into the log directory and pushed to an
 * IFeedbackViewModel, and the handler used to launch that chooser. It also finds and clears native
 * crash dump files and builds the disclaimer text with clickable links for the feedback screen.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AttachmentFailedReason
import com.daltadex.scf.commonhead.models.FeedbackDisclaimerSection
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.base.ActivityForResultHandler
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope lets uploadLog call launch directly, and being a KoinComponent lets it
 * resolve dependencies through inject and get.
 */
object FeedbackHelper : KoinComponent, CoroutineScope{
    /**
     * Parent of every coroutine launched here. It is a plain Job, so a child that fails with an
     * uncaught throwable cancels it along with its other children.
     */
    private val uploadJob = Job()
    const val DEEPLINKFEEDBACKPATH = "send-feedback"

    /**
     * Every launch runs on the IO dispatcher under uploadJob, so zipping and uploads stay off the
     * main thread. UI work from callbacks must switch back, as the failure callback in
     * uploadLogsForFeedback does with runOnUiThread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + uploadJob

    /**
     * Format for feedback zips; feedback id abc123 gives abc123_FB.zip.
     */
    private const val ZIP_FILE_NAME = "%s_FB.zip"
    /**
     * Format for zips not tied to a feedback id. The first slot takes the package version and the
     * second the ISO-8601 text of Instant.now(), so the file name carries a version string and a
     * timestamp.
     */
    private const val CALLING_ZIP_FILE_NAME = "Teams-Android-%s-%s.zip"
    /**
     * Builds the multi-attachment email intent. Calling getLogUrisAndCreateZippedLog here is what
     * creates the zip named fileName, so the archive exists only once this intent is built. The
     * subject is set only when non-empty, which is the case for feedback-id file names. The
     * recipient goes in as a one-element array because EXTRA_EMAIL expects a string array.
     */
    private fun buildSendEmailIntent(
        emailSubject: String,
        logDetail: LogFilePrint,
        emailAddress: String,
        fileName: String
    ): Intent {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (emailSubject.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        }
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        // Marks the payload as an email message so mail apps offer to handle it in the chooser.
        intent.type = "message/rfc822"
        intent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            logDetail.getLogUrisAndCreateZippedLog(fileName)
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        return intent
    }

    /**
     * Absolute path of every picked file that resolves to a local file, appended whether or not it
     * is accepted as an attachment; the list is created on the first pick.
     */
    private var uploadFileCache: ArrayList<String>? = null

    /**
     * Lazily injected instances used by the email, file-chooser and sys-info paths; uploadLog
     * resolves its own copies with get instead.
     */
    private val profileVM: ProfileViewModel by inject()
    private val feedbackVM: FeedbackViewModel by inject()
    private val settings: Settings by inject()
    private val coreFramework: CoreFramework by inject()
    private val logcatPrint: LogFilePrint by inject()

    /**
     * Attachments the user accepted, in pick order. handleFileChooserActivityResult appends to it
     * after the size check and passes the whole list to the view model, and removeSelectedFile
     * takes entries out.
     */
    var selectedFilesNames: ArrayList<FeedbackUploadFileDetail>? = ArrayList()
    var fileUploadInProgress: Boolean = false

    fun createZipFileNameWithFeedbackId(feedbackId: String) = String.format(ZIP_FILE_NAME, feedbackId)

    /**
     * Uses the current time, so two calls a moment apart give different names; each send computes
     * the name once and passes it on.
     */
    private fun createZipFileNameForCallingLog(context: Context): String = String.format(CALLING_ZIP_FILE_NAME, context.getVersionFromPackage(), Instant.now())

    /**
     * Sends the call logs as a single zip through an email chooser. Old zips in the cache
     * directory are deleted first, so only the new archive exists there. The system-info and
     * device-info logs are written before zipping so that they go into the archive. If no URI
     * comes back, nothing is launched and no telemetry is sent.
     */
    fun sendCallLogs(context: Context, logcatPrint: LogFilePrint) {
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        logcatPrint.generateDeviceInfoLog(feedbackVM)

        // Only the first URI is attached below, while read permission is granted on the whole
        // list.
        val uriList = logcatPrint.getLogUrisAndCreateZippedLog(createZipFileNameForCallingLog(context))
        val zipCount = uriList.count()

        if (zipCount >= 1) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/zip"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.drawer_settings_call_log_mailer)))
                putExtra(Intent.EXTRA_STREAM, uriList[0])
                FileUtils.grantUriPermission(context, this, uriList, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooserIntent = Intent.createChooser(intent, context.getString(R.string.submit_feedback))
            context.startActivitySafely(chooserIntent)
            // The telemetry uses a freshly generated feedback id that does not appear in the zip
            // name, which here carries version and time.
            sendTelemetryReport(
                TELEMETRYREPORT_KEY_FEEDBACK,
                actor = TELEMETRYREPORT_ACTOR_USER,
                action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                destination = TELEMETRYREPORT_DESTINATION_EMAIL,
                feedbackId = FeedbackId.newFeedbackId()
            )
        }
    }

    /**
     * Entry point for sending feedback by email. A new feedback id is made on each call, and it
     * drives both the zip name and the subject unless useFeedbackIdForFileName is false. With
     * beforeLogin set, the onboarding address replaces email even if the caller passed one.
     */
    fun startEmailActivity(
        context: Context,
        logcatPrint: LogFilePrint,
        email: String = context.getString(R.string.submit_feedback_address),
        generateDeviceInfo: Boolean = false,
        useFeedbackIdForFileName: Boolean = true,
        beforeLogin: Boolean = false,
    ) {
        val feedbackId = FeedbackId.newFeedbackId()
        TeamsLogger.info("FEEDBACK_TAG","Gathering log and launching email app chooser FeedbackId: $feedbackId")

        // Clears earlier zip files from the cache directory before a new archive is made.
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        if (!beforeLogin)
            createZippedLogAndStartEmailActivity(logcatPrint, context, generateDeviceInfo, useFeedbackIdForFileName, feedbackId, email)
        else
            createZippedLogAndStartEmailActivity(logcatPrint, context, generateDeviceInfo, useFeedbackIdForFileName, feedbackId, context.getString(R.string.onboarding_feedback_address))
    }

    /**
     * Writes the logs, picks the zip name and subject, then launches the chooser. Zipping happens
     * inside buildSendEmailIntent, so the sys-info log and the optional device-info log must be
     * written before that call to be included.
     */
    private fun createZippedLogAndStartEmailActivity(
        logDetail: LogFilePrint,
        context: Context,
        withDeviceInfo: Boolean,
        useFeedbackIdInFileName: Boolean,
        feedbackId: String,
        emailAddress: String)
    {
        logDetail.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        if (withDeviceInfo) {
            logDetail.generateDeviceInfoLog(feedbackVM)
        }
        // Example: with useFeedbackIdInFileName true and id abc123, the file is abc123_FB.zip and
        // the subject is the send_feedback_email_subject string formatted with abc123. With false,
        // the name is based on version and time and the subject stays empty, so no subject extra
        // is added.
        val fileName: String = if (useFeedbackIdInFileName) createZipFileNameWithFeedbackId(feedbackId) else createZipFileNameForCallingLog(context)
        val emailSubject = if (useFeedbackIdInFileName) {
            // Locale.US fixes any locale-sensitive formatting of the subject regardless of the
            // device locale.
            String.format(
                Locale.US,
                context.getString(R.string.send_feedback_email_subject),
                feedbackId
            )
        } else {
            ""
        }

        val chooserIntent = Intent.createChooser(
            buildSendEmailIntent(emailSubject, logDetail, emailAddress, fileName), context.getString(R.string.submit_feedback)
        )
        // Telemetry is sent right after the launch call, so it records an attempt, not a delivered
        // email.
        context.startActivitySafely(chooserIntent)
        sendTelemetryReport(
            TELEMETRYREPORT_KEY_FEEDBACK,
            actor = TELEMETRYREPORT_ACTOR_USER,
            action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
            destination = TELEMETRYREPORT_DESTINATION_EMAIL,
            feedbackId = feedbackId
        )
    }

    /**
     * Waits for one profile emission, then asks feedbackVM to write a calling-environment data
     * file into the cache directory. The file is named with the current Instant, so each call gets
     * its own file. This method itself starts no email activity.
     */
    fun startExportEmailActivity(context: Context, lifeCycleOwner: LifecycleOwner) {
        // wait for the profile before creating the file
        profileVM.getProfile().observeOnce(lifeCycleOwner, {
            val replacementFile = context.cacheDir.path + File.separator + "calling-environment-data-" + Instant.now() +
                    ".dat"
            feedbackVM.generateLogReplacementFile(replacementFile)
        })
    }

    /**
     * Leaves the current screen and shows a short toast; nothing happens when context is null.
     * When the fragment is given and attached, it tries to navigate up through its nav controller.
     * Only if that throws is the error logged with the parent fragment's class name and a failed
     * telemetry event sent with the browser version. The toast is shown whether or not a fragment
     * was given or navigation failed.
     */
    fun showWebLoadFailedAlertDialog(context: Context?, messageId: Int, fragment: Fragment?) {
        context?.let {
            fragment?.let { frag ->
                if (frag.isAdded) {
                    try {
                        // findNavController throws when the fragment has no navigation host, which
                        // leads into the catch below.
                        NavHostFragment.findNavController(frag).navigateUp()
                    } catch (e: Exception) {
                        val parentCanonicalName = frag.parentFragment?.javaClass?.canonicalName
                        TeamsLogger.error("FEEDBACK_TAG", e, "Error when dismissing the Load Failed Alert dialog.")
                        TeamsLogger.error("FEEDBACK_TAG", null, "parentFragment: $parentCanonicalName")
                        CrashlyticsLogUtils.logException(e, "parentFragment: $parentCanonicalName")
                        sendTelemetryReport(
                            TELEMETRYREPORT_KEY_FEEDBACK,
                            actor = TELEMETRYREPORT_ACTOR_USER,
                            action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                            destination = TELEMETRYREPORT_DESTINATION_EMAIL,
                            result = TELEMETRYREPORT_RESULT_FAILED,
                            exception = formatTelemetryExceptionInfo(e),
                            browserVersion = BrowserUtils.getBrowserVersion(it)
                        )
                    }
                }
            }
            Toaster.showShort(it, messageId)
        }
    }

    /**
     * Zips the logs under the feedback id and hands the upload to the feedback view model on a
     * background coroutine, returning at once. completeFunc and failedFunc are passed through to
     * the view model. failedFunc is also called here with upload-failed when zipping yields no
     * location or any step throws. isFromFeedback picks the feedback-specific upload call.
     */
    fun uploadLog(
        context: Context,
        feedbackId: String,
        completeFunc: (() -> Unit)?,
        failedFunc: ((String, Exception?) -> Unit)?,
        isFromFeedback: Boolean = false
    ) {
        // Resolved at call time through get, apart from the object's lazily injected fields; these
        // locals shadow those fields for the rest of the method.
        val logDetail = get<LogFilePrint>()
        val feedbackVM = get<FeedbackViewModel>()
        val settings = get<Settings>()
        val coreFramework = get<CoreFramework>()

        launch {
            try {
                logDetail.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
                val url = logDetail.generateZippedLogs(createZipFileNameWithFeedbackId(feedbackId))
                // A null or empty zip location skips the upload and is reported through
                // failedFunc. The finally block still runs.
                if (!url.isNullOrEmpty()) {
                    coreFramework.setFeedbackLogLocation(url)
                    if (isFromFeedback) {
                        feedbackVM.uploadUserLogsForFeedback(feedbackId, FileUtils.getCacheDir(context), completeFunc, failedFunc)
                    } else {
                        feedbackVM.uploadUserLogs(feedbackId, FileUtils.getCacheDir(context), completeFunc, failedFunc)
                    }
                } else {
                    TeamsLogger.error("FEEDBACK_TAG", null, "Zipped log location is empty, logs not uploaded")
                    failedFunc?.invoke("upload-failed", null)
                }
            } catch (e: Exception) {
                TeamsLogger.error("FEEDBACK_TAG", e, "Exception caught while uploading logs: ${e.message}")
                CrashlyticsLogUtils.logException(e, "Exception caught while uploading logs")
                failedFunc?.invoke("upload-failed", e)
            } finally {
                // Set on every outcome, including the empty-location and exception branches.
                feedbackVM.unregisterAfterFileUpload = true
            }
        }
    }

    /**
     * Packs the given fields into one TelemetryEvent and sends it under reportKey. Each string
     * field is passed to add even when null. Only retryRemained is skipped when null, since it
     * goes through a separate Int add. The browser version is stored under the webview_version
     * key, which has no constant below.
     */
    fun sendTelemetryReport(
        reportKey: String,
        actor: String? = null,
        action: String? = null,
        destination: String? = null,
        type: String? =null,
        feedbackId: String? = null,
        result: String? = null,
        retryRemained: Int? = null,
        info: String? = null,
        exception: String? =null,
        browserVersion: String? =null,
        clientLogsUrl: String? =null,
        packageName: String? = null
    ){
        val event = TelemetryEvent()
        event.add(TELEMETRYREPORT_ACTOR, actor)
        event.add(TELEMETRYREPORT_ACTION, action)
        event.add(TELEMETRYREPORT_DESTINATION, destination)
        event.add(TELEMETRYREPORT_TYPE, type)
        event.add(TELEMETRYREPORT_FEEDBACKID,feedbackId)
        event.add(TELEMETRYREPORT_RESULT, result)
        retryRemained?.let { event.add(TELEMETRYREPORT_RETRYREMAINED, it) }
        event.add(TELEMETRYREPORT_INFO, info)
        event.add(TELEMETRYREPORT_EXCEPTION, exception)
        event.add("webview_version", browserVersion)
        event.add(TELEMETRYREPORT_CLIENT_LOGS_URL,clientLogsUrl)
        event.add(TELEMETRYREPORT_PACKAGE_NAME, packageName)
        TelemetryManager.sendEvent(reportKey, event)
    }
    /**
     * Returns null for a null exception; otherwise it returns the exception's toString, a line
     * separator and its printed stack trace. Example: an IllegalStateException with message boom
     * gives Exception: java.lang.IllegalStateException: boom, a newline, then StackTrace: followed
     * by the trace lines.
     */
    fun formatTelemetryExceptionInfo(exception: java.lang.Exception?): String?{
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception?.printStackTrace(pw)
        return exception?.let {
            "Exception: $exception${System.lineSeparator()}StackTrace: $sw"
        }
    }

    /**
     * Crash dumps are looked for in LogFilePrint's log directory.
     */
    fun getCrashDumpPath(): String {
        return (logcatPrint.logDirectory.absolutePath)
    }

    /**
     * Only regular files ending in .dmp count; a directory with that suffix does not.
     */
    fun isCrashDumpFile(file: File): Boolean {
        return file.isFile && file.name.endsWith(".dmp")
    }

    /**
     * Walks the log directory recursively, subfolders included, and deletes every .dmp file while
     * leaving other files alone. If the directory does not exist, nothing is deleted.
     */
    fun clearCrashDumpFiles() {
        File(getCrashDumpPath()).walk().forEach { file ->
            if (isCrashDumpFile(file)) {
                TeamsLogger.debug("FEEDBACK_TAG", "Deleting crash dump file: ${file.name}")
                file.delete()
            }
        }
    }

    /**
     * Classifies a crash for telemetry. A non-native crash is always kotlin_crash. A native crash
     * is native_crash_dump when at least one .dmp file exists anywhere under the log directory,
     * otherwise native_crash. The walk visits every file even after a match, so its cost grows
     * with the directory size.
     */
    fun getTelemetryReportCrashType (isNative: Boolean): String {
        val crashType = if (isNative) {
            var tempValue = TELEMETRYREPORT_TYPE_NATIVE_CRASH
            File(getCrashDumpPath()).walk().forEach { file ->
                if (isCrashDumpFile(file)) {
                    TeamsLogger.debug("FEEDBACK_TAG", "found file: ${file.absolutePath}")
                    tempValue = TELEMETRYREPORT_TYPE_NATIVE_CRASH_DUMP
                }
            }
            tempValue
        } else{
            TELEMETRYREPORT_TYPE_KOTLIN_CRASH
        }
        TeamsLogger.debug("FEEDBACK_TAG", "crash type: $crashType")
        return crashType
    }

    /**
     * Starts the feedback log upload when the screen is added and logs were not uploaded yet, and
     * returns the pair (isUploadingLog, isUploadedLog). The first value becomes true as soon as
     * isAdded holds and uploadedLog is false. That holds even if the fragment manager is destroyed
     * or activity or feedbackId is null, in which case no upload starts. With isAdded false or
     * uploadedLog true, the result is (false, false).
     */
    fun uploadLogsForFeedback(
        activity: FragmentActivity?,
        fragment: Fragment,
        parentFragmentManager: FragmentManager,
        feedbackId: String?,
        isAdded: Boolean,
        uploadedLog: Boolean
    ): Pair<Boolean, Boolean> {
        var isUploadedLog = false
        var isUploadingLog = false
        if (isAdded) {
            if (!uploadedLog) {
                TeamsLogger.debug("FEEDBACK_TAG", "Start uploading logs process")
                isUploadingLog = true
                if (!parentFragmentManager.isDestroyed) {
                    activity?.let { viewController ->
                        feedbackId?.let {
                            // The start time lets both callbacks report elapsed milliseconds as
                            // the performance result; a start of 1000 and a callback at 4250
                            // reports 3250.
                            val startUploadTime = System.currentTimeMillis()
                            uploadLog(
                                viewController, it,
                                {
                                    TeamsLogger.debug("FEEDBACK_TAG", "Successfully uploaded log")
                                    isUploadedLog = true
                                    isUploadingLog = false
                                    // Each outcome sends two events: one from the user actor with
                                    // the result, and one from the client actor with the elapsed
                                    // time as a performance entry.
                                    sendTelemetryReport(
                                        TELEMETRYREPORT_KEY_FEEDBACK,
                                        actor = TELEMETRYREPORT_ACTOR_USER,
                                        action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                        feedbackId = it,
                                        result = TELEMETRYREPORT_RESULT_SUCCEEDED
                                    )
                                    val uploadTime = (System.currentTimeMillis() - startUploadTime).toString()
                                    sendTelemetryReport(
                                        TELEMETRYREPORT_KEY_FEEDBACK,
                                        actor = TELEMETRYREPORT_ACTOR_CLIENT,
                                        action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                        type = TELEMETRYREPORT_TYPE_PERFORMANCE,
                                        feedbackId = it,
                                        result = uploadTime
                                    )
                                },
                                { _, e ->
                                    isUploadedLog = false
                                    isUploadingLog = false
                                    TeamsLogger.error("FEEDBACK_TAG", null, "Failed to upload logs, fall back to email submission")
                                    val info ="Failed to upload logs, fall back to email submission"
                                    val exception = formatTelemetryExceptionInfo(e)
                                    val browserVersion = BrowserUtils.getBrowserVersion(viewController)
                                    sendTelemetryReport(
                                        TELEMETRYREPORT_KEY_FEEDBACK,
                                        actor = TELEMETRYREPORT_ACTOR_USER,
                                        action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                        feedbackId = it,
                                        result = TELEMETRYREPORT_RESULT_FAILED,
                                        info = info,
                                        exception = exception,
                                        browserVersion = browserVersion
                                    )
                                    val uploadTime = (System.currentTimeMillis() - startUploadTime).toString()
                                    sendTelemetryReport(
                                        TELEMETRYREPORT_KEY_FEEDBACK,
                                        actor = TELEMETRYREPORT_ACTOR_CLIENT,
                                        action = TELEMETRYREPORT_ACTION_UPLOAD_LOG,
                                        type = TELEMETRYREPORT_TYPE_PERFORMANCE,
                                        feedbackId = it,
                                        result = uploadTime
                                    )
                                    // failedFunc can be called from uploadLog's IO coroutine, so
                                    // the navigation and toast are posted to the UI thread.
                                    viewController.runOnUiThread {
                                        showWebLoadFailedAlertDialog(viewController, R.string.failed_uploading_logs_message, fragment)
                                    }
                                },
                                isFromFeedback = true
                            )
                        }
                        // Sent whenever an activity is present, even if feedbackId is null and no
                        // upload was started. It records the attempt toward the feedback URL
                        // destination, not its outcome.
                        sendTelemetryReport(
                            TELEMETRYREPORT_KEY_FEEDBACK,
                            actor = TELEMETRYREPORT_ACTOR_USER,
                            action = TELEMETRYREPORT_ACTION_ATTEMPT_SEND,
                            destination = TELEMETRYREPORT_DESTINATION_DESK,
                            feedbackId = feedbackId
                        )
                    }
                }
            }
        }
        return Pair(isUploadingLog, isUploadedLog)
    }

    /**
     * Relies on FeedbackUploadFileDetail equality to find the entry, and does nothing if the list
     * is null or lacks it.
     */
    fun removeSelectedFile(removeFile: FeedbackUploadFileDetail) {
        selectedFilesNames?.remove(removeFile)
    }

    /**
     * Set by chooseFiles; the chooser request and its result callback go through this handler.
     */
    var fileChooserActivityForResultHandler: ActivityForResultHandler? = null

    /**
     * Opens the system chooser for one or more openable files of any type and routes the result to
     * handleFileChooserActivityResult with the application context. Only the two activity types
     * checked here are taken as the handler. For any other activity the field keeps its previous
     * value, and when that is null no chooser is shown.
     */
    fun chooseFiles(activity: Activity, ucfFeedbackViewModel: IFeedbackViewModel) {

        // Intent to select a file
        val chooseFileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // Allowing multiple picks means several files come back as clip data, which the result
            // handler checks first.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        if (activity is TeamsActivity) {
            fileChooserActivityForResultHandler = activity as ActivityForResultHandler
        } else if (activity is OnboardingActivity) {
            fileChooserActivityForResultHandler = activity as ActivityForResultHandler
        }
        fileChooserActivityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.SELECT_FILE,
            Intent.createChooser(chooseFileIntent, "File Chooser")
        ) { activityForResultRequest, activityResult ->
            handleFileChooserActivityResult(
                activity.applicationContext,
                ucfFeedbackViewModel,
                activityForResultRequest,
                activityResult
            )
        }
    }

    private fun copyFileToLogDirectory(sourcePath: String, fileName: String) =
        logcatPrint.copyFileToLogDirectory(sourcePath, fileName)

    /**
     * Processes file chooser results. Multiple picks arrive as clip data and a single pick as the
     * data URI, so clip data is tried first and the data URI only when there is none. Each URI is
     * resolved to a local file, and every resolved path goes into uploadFileCache. A file is added
     * to the attachment list and copied into the log directory only if it is not already listed
     * and the size check returns NoError. Rejected files are dropped without a message, and a
     * cancelled result or null intent changes nothing.
     */
    private fun handleFileChooserActivityResult(
        context: Context,
        ucfFeedbackViewModel: IFeedbackViewModel,
        activityForResultRequest: ActivityForResultRequest,
        activityResult: ActivityResult
    ) {
        when (activityForResultRequest) {
            ActivityForResultRequest.SELECT_FILE -> {
                val resultCode = activityResult.resultCode
                val data = activityResult.data

                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    data.getClipData()?.let { clipdata ->
                        for (i in 0 until clipdata.itemCount) {
                            val uri = clipdata.getItemAt(i).uri
                            val file = FileUtils.getDocumentPath(context, uri)
                            file?.let { file ->
                                if (uploadFileCache == null) {
                                    uploadFileCache = ArrayList()
                                }
                                uploadFileCache?.add(file.absolutePath)
                                val feedbackFile = FeedbackUploadFileDetail()
                                feedbackFile.name = file.name
                                feedbackFile.path = file.absolutePath
                                // The duplicate check compares a fresh object holding name and
                                // path, using FeedbackUploadFileDetail equality; the != true form
                                // treats a null list as not containing the file.
                                if (selectedFilesNames?.contains(feedbackFile) != true) {
                                    // The size check gets the candidate file and the attachment
                                    // directory, and only NoError accepts the file; the copy
                                    // follows the add, so only accepted files reach the log
                                    // directory.
                                    if (feedbackVM.iFeedbackVM.exceedsAttachmentSizeLimit(file.absolutePath, logcatPrint.attachmentDirectory.absolutePath) == AttachmentFailedReason.NoError){
                                        selectedFilesNames?.add(feedbackFile)
                                        copyFileToLogDirectory(feedbackFile.path, feedbackFile.name)
                                    }
                                }
                            }
                        }
                    } ?: run {
                        // Single-pick path, with the same steps as the clip-data loop above.
                        data.getData()?.let { uri ->
                            val file = FileUtils.getDocumentPath(context, uri)
                            file?.let { file ->
                                if (uploadFileCache == null) {
                                    uploadFileCache = ArrayList()
                                }
                                uploadFileCache?.add(file.absolutePath)
                                val feedbackFile = FeedbackUploadFileDetail()
                                feedbackFile.name = file.name
                                feedbackFile.path = file.absolutePath
                                if (selectedFilesNames?.contains(feedbackFile) != true) {
                                    if (feedbackVM.iFeedbackVM.exceedsAttachmentSizeLimit(file.absolutePath, logcatPrint.attachmentDirectory.absolutePath) == AttachmentFailedReason.NoError){
                                        selectedFilesNames?.add(feedbackFile)
                                        copyFileToLogDirectory(feedbackFile.path, feedbackFile.name)
                                    }
                                }
                            }
                        }
                    }
                    // The full list, old picks included, is sent to the view model after every
                    // successful result, even if nothing new was accepted.
                    selectedFilesNames?.let { ucfFeedbackViewModel.addAdditionalFiles(it) }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the disclaimer as one styled string: beginning text, log-file link, ending text and
     * privacy-statement link, with single spaces around the middle text. Plain segments use the
     * secondary style and links the hyperlink style, both at small size. A tap is mapped back to a
     * link through onLinkClick, which passes the URL to onLinkClicked.
     */
    @Composable
    fun FeedbackDetailScreenDisclaimerLinkText(
        disclaimerSection: FeedbackDisclaimerSection,
        onLinkClicked: (String) -> Unit
    ) {
        val annotatedText = buildAnnotatedString {
            withStyle(getSecondaryTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()) {
                append("${disclaimerSection.beginningText} ")
            }
            withStyle(getHyperLinkTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()) {
                appendLink(
                    linkText = disclaimerSection.logFileAction.text,
                    linkUrl = disclaimerSection.logFileAction.url
                )
            }
            withStyle(getSecondaryTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()) {
                append(" ${disclaimerSection.endingText} ")
            }
            withStyle(getHyperLinkTextStyle(WebexTeamsTheme.colors, FontSize.SMALL).toSpanStyle()) {
                appendLink(
                    linkText = disclaimerSection.privacyStatementAction.text,
                    linkUrl = disclaimerSection.privacyStatementAction.url
                )
            }
        }
        ClickableText(annotatedText, onClick = {
            onLinkClick(annotatedText, it, onLinkClicked)
        })
    }

    /**
     * Marks the link text with an annotation whose tag and item are both the URL, so a tapped
     * offset can be mapped back to it. pop closes the annotation so that following text is not
     * covered.
     */
    private fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
        pushStringAnnotation(linkUrl, linkUrl)
        append(linkText)
        pop()
    }

    /**
     * Looks up annotations covering the tapped character offset; plain text has none, so the tap
     * is ignored. If several overlap, the first one's item, the URL, is used.
     */
    internal fun onLinkClick(annotatedText: AnnotatedString, position: Int, onClick: (String) -> Unit) {
        val annotationList = annotatedText.getStringAnnotations(position, position)
        if (annotationList.isNotEmpty()) {
            onClick(annotationList.first().item)
        }
    }

    /**
     * Writes only the system-info log from the injected fields, without zipping or sending
     * anything.
     */
    fun generateSystemInfoFile(context: Context){
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
    }

    /**
     * Holds whether to use the platform default dialog width, together with a modifier; as a data
     * class it gets equality and copy.
     */
    data class ReportIssueDialogSizeConfigureParams(
        val platformDefaultWidth: Boolean,
        val modifier: Modifier
    )

    /**
     * Event key and field names for sendTelemetryReport, each followed by its allowed values.
     * These strings are sent as they are inside events, so renaming a value changes the reported
     * data.
     */
    const val TELEMETRYREPORT_KEY_FEEDBACK = "mobile_android_feedback_diag"
    const val TELEMETRYREPORT_ACTOR = "actor"
    const val TELEMETRYREPORT_ACTOR_USER = "user"
    const val TELEMETRYREPORT_ACTOR_CLIENT = "client"
    const val TELEMETRYREPORT_ACTION = "action"
    const val TELEMETRYREPORT_ACTION_ATTEMPT_SEND = "attempt_send"
    const val TELEMETRYREPORT_ACTION_UPLOAD_LOG = "upload_log"
    const val TELEMETRYREPORT_ACTION_START_LOG_UPLOAD_JOB = "start_upload_log_job"
    const val TELEMETRYREPORT_ACTION_RENDER_FEEDBACK_WEB_URL = "render_feedback_URL"
    const val TELEMETRYREPORT_ACTION_DETECTED = "detected"
    const val TELEMETRYREPORT_ACTION_CREATE_ZIP = "create_zip_file"
    const val TELEMETRYREPORT_DESTINATION = "destination"
    const val TELEMETRYREPORT_DESTINATION_EMAIL = "email"
    const val TELEMETRYREPORT_DESTINATION_TEAM = "teams"
    const val TELEMETRYREPORT_DESTINATION_CONTROL_HUB= "control_hub"
    const val TELEMETRYREPORT_DESTINATION_DESK = "feedback_url"
    const val TELEMETRYREPORT_TYPE = "type"
    const val TELEMETRYREPORT_TYPE_PERFORMANCE = "performance"
    const val TELEMETRYREPORT_TYPE_CRASH_REPORT = "crash_report"
    const val TELEMETRYREPORT_TYPE_CRASH = "crash"
    const val TELEMETRYREPORT_TYPE_NATIVE_CRASH = "native_crash"
    const val TELEMETRYREPORT_TYPE_NATIVE_CRASH_DUMP = "native_crash_dump"
    const val TELEMETRYREPORT_TYPE_KOTLIN_CRASH =  "kotlin_crash"
    const val TELEMETRYREPORT_CLIENT_LOGS_URL = "client_logs_url"
    const val TELEMETRYREPORT_FEEDBACKID = "feedbackId"
    const val TELEMETRYREPORT_RESULT =  "result"
    const val TELEMETRYREPORT_RESULT_SUCCEEDED = "succeeded"
    const val TELEMETRYREPORT_RESULT_FAILED = "failed"
    const val TELEMETRYREPORT_INFO = "info"
    const val TELEMETRYREPORT_EXCEPTION = "exception"
    const val TELEMETRYREPORT_PACKAGE_NAME = "packageName"
    const val TELEMETRYREPORT_RETRYREMAINED = "retryRemained"
}
