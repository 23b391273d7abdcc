/*
 * Adapts a core feedback view model and a core settings view model to Android, registering itself
 * as the feedback callback as soon as it is built. A request for a feedback URL or a log upload
 * first stores the caller's lambdas in fields and then calls the core. The core's later callback
 * runs whichever lambdas were stored last, so a new request of the same kind replaces the earlier
 * one's handlers. Upload results and URL failures unregister from the core only when
 * unregisterAfterFileUpload is set, and onCleared tears down both core view models.
 */
package com.daltadex.teams.ui.settings

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BrandingInfo
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.scf.commonhead.models.LastCallRecord
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely
import java.io.File
import java.util.UUID

open class FeedbackViewModel(
    private val application: Application,
    private val scfFeedbackVM: IFeedbackViewModel,
    private val scfSettingsVM: ISettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel
) : ViewModel(), IFeedbackViewModelCallback {

    private var deviceURL: String? = null
    private var feedbackLogUploadSucceededCallback: (() -> Unit)? = null
    private var feedbackLogUploadFailedCallback: ((String, Exception?) -> Unit)? = null
    private var feedbackUrlSucceededCallback: ((UrlType, String) -> Unit)? = null
    private var feedbackUrlFailedCallback: (() -> Unit)? = null
    /**
     * Volatile so the directory written by an upload request is visible to the result callbacks
     * even if they run on another thread.
     */
    @Volatile
    private var cacheDirectory: File? = null
    /**
     * When true, URL failure and both upload outcomes unregister this callback from the core; URL
     * success never does.
     */
    var unregisterAfterFileUpload = false
    /**
     * Updated with postValue, so the core may report call records from any thread and observers
     * still get them on the main thread.
     */
    open val liveCallCorrelationId = MutableLiveData<String>()
    /** The core's feedback view model, which callers drive directly. */
    @get:JvmName("iFeedbackVM")
    val iFeedbackVM: IFeedbackViewModel get() = scfFeedbackVM

    init {
        // Paired with the unregister in onCleared; until then every core feedback event comes back
        // to this object.
        scfFeedbackVM.register(this)
    }

    private fun safeUnregister() {
        if (unregisterAfterFileUpload) {
            scfFeedbackVM.unregister()
        }
    }

    fun setStartFromCrash(startFromCrash: Boolean) {
        scfFeedbackVM.setStartFromCrash(startFromCrash)
    }

    open fun getFeedbackUrl(
        origin: MobileSettingsViewModel.RequestUrlOrigin,
        feedbackId: String,
        languageCode: String,
        successCallback: ((UrlType, String) -> Unit)?,
        failedCallback: (() -> Unit)?
    ) {
        mobileSettingsViewModel.requestUrlOrigin = origin
        // Handlers are stored before the core is called, so they are already in place if the reply
        // comes back at once.
        feedbackUrlSucceededCallback = successCallback
        feedbackUrlFailedCallback = failedCallback
        scfFeedbackVM.getDeskFeedbackUrl(feedbackId, languageCode)
    }

    /**
     * Same request with the origin fixed to SETTING.
     */
    open fun getFeedbackUrl(
        feedbackId: String,
        languageCode: String,
        successCallback: ((UrlType, String) -> Unit)?,
        failedCallback: (() -> Unit)?
    ) = getFeedbackUrl(
        MobileSettingsViewModel.RequestUrlOrigin.SETTING, feedbackId, languageCode,
        successCallback, failedCallback
    )

    fun uploadUserLogs(
        feedbackId: String,
        directory: File,
        completionCallback: (() -> Unit)?,
        failedCallback: ((String, Exception?) -> Unit)?
    ) {
        feedbackLogUploadSucceededCallback = completionCallback
        feedbackLogUploadFailedCallback = failedCallback
        // Kept so that leftover zip files in this directory are deleted when the upload ends,
        // whether it succeeds or fails.
        cacheDirectory = directory
        scfFeedbackVM.uploadUserLogs(feedbackId)
    }

    /**
     * Shares the handler fields and directory with uploadUserLogs and differs only in the core
     * method it calls.
     */
    fun uploadUserLogsForFeedback(
        feedbackId: String,
        directory: File,
        completionCallback: (() -> Unit)?,
        failedCallback: ((String, Exception?) -> Unit)?
    ) {
        feedbackLogUploadSucceededCallback = completionCallback
        feedbackLogUploadFailedCallback = failedCallback
        cacheDirectory = directory
        scfFeedbackVM.uploadUserLogForFeedback(feedbackId)
    }

    fun generateLogReplacementFile(filePath: String) {
        scfFeedbackVM.generateLogReplacementFile(filePath)
    }

    /**
     * On success, builds a multi-file send intent with the file name as subject and the email MIME
     * type. It attaches the URIs that FileUtils resolves from the path and grants read access to
     * them before opening a chooser. On failure, it only logs.
     */
    override fun onGenerateLogReplacementFile(success: Boolean, filePath: String) {
        if (success) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_SUBJECT, File(filePath).name)
            intent.type = "message/rfc822"

            val uris = FileUtils.getUrisFromPath(application, filePath)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            FileUtils.grantUriPermission(
                application, intent, uris, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // The chooser is started from the application context rather than an activity, so it
            // also needs FLAG_ACTIVITY_NEW_TASK.
            application.startActivitySafely(
                Intent.createChooser(intent, application.getString(R.string.export_log))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            TeamsLogger.debug("FEEDBACK_TAG", "error to export pii")
        }
    }

    override fun onLastCallRecordUpdated(lastCallRecord: LastCallRecord) {
        liveCallCorrelationId.postValue(lastCallRecord.correlationId)
    }

    override fun onUrlRequestedSuccess(type: UrlType, url: String) {
        TeamsLogger.warn("FEEDBACK_TAG", "onUrlRequestedSuccess")
        feedbackUrlSucceededCallback?.invoke(type, url)
    }

    /**
     * The URL type is not passed on; the failure handler takes no arguments.
     */
    override fun onUrlRequestedFailed(type: UrlType) {
        TeamsLogger.warn("FEEDBACK_TAG", "onUrlRequestedFailed")
        feedbackUrlFailedCallback?.invoke()
        safeUnregister()
    }

    override fun onFeedbackFileUploadSuccesful() {
        // Zip files are removed before the handler runs, so the handler sees the cache directory
        // already cleaned.
        cacheDirectory?.let { FileUtils.deleteFilesWithExtension(it, "zip") }
        feedbackLogUploadSucceededCallback?.invoke()
        safeUnregister()
    }

    override fun onFeedbackFileUploadFailed(feedbackId: UUID, result: String) {
        cacheDirectory?.let { FileUtils.deleteFilesWithExtension(it, "zip") }
        // Only the core's result string is forwarded; the exception argument is always null on
        // this path.
        feedbackLogUploadFailedCallback?.invoke(result, null)
        TeamsLogger.warn("FEEDBACK_TAG", "onFeedbackFileUploadFailed :$result")
        safeUnregister()
    }

    /**
     * Made public so owners can release the core view models directly, not only through the
     * ViewModelStore.
     */
    public override fun onCleared() {
        super.onCleared()
        scfFeedbackVM.unregisterAndDestructor()
        scfSettingsVM.destructor()
    }

    fun isDynamicLoggingEnabled() = scfFeedbackVM.isDynamicLoggingEnabled()

    fun disableDynamicLogging() {
        scfFeedbackVM.disableDynamicLogging()
    }

    fun enableDynamicLogging(duration: Int) {
        scfFeedbackVM.enableDynamicLogging(duration)
    }

    fun getClientLogsUrl(): String {
        return scfFeedbackVM.clientLogsUrl
    }

    /**
     * A locally held deviceURL takes precedence; otherwise the core's value is used.
     */
    fun getDeviceUrl(): String? {
        return deviceURL ?: scfFeedbackVM.deviceUrl
    }

    /**
     * The ID is the last path segment; for example, ".../devices/abc" yields "abc", and a URL with
     * no slash is returned whole.
     */
    fun getDeviceID(): String? {
        deviceURL?.let { return it.substringAfterLast("/") }
        return getDeviceUrl()?.substringAfterLast("/")
    }

    fun getContactId(): String = scfFeedbackVM.contactId
    fun getBrandingInfo(): BrandingInfo = scfFeedbackVM.brandingInfo
    fun getIFeedbackVM(): IFeedbackViewModel = scfFeedbackVM
    fun getWMEVersion(): String = scfFeedbackVM.wmeVersion
    fun getAllFeatureSettings(): List<FeatureSetting> = scfSettingsVM.allFeatureSettings

    /**
     * Reads the channels the platform NotificationManager holds for this app.
     */
    fun getAppNotificationChannelsInfo() =
        (application.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels

    /**
     * Reports whether the user currently allows notifications for this app.
     */
    fun getAreNotificationEnabled() =
        NotificationManagerCompat.from(application.applicationContext).areNotificationsEnabled()

    fun initiateDeepLinkFeedbackFlow(deepLinkURL: String) {
        scfFeedbackVM.initiateDeepLinkFeedbackFlow(deepLinkURL)
    }
}
