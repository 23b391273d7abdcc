package com.daltadex.teams.ui.messages.nativemessages

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.espresso.idling.CountingIdlingResource
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessagesViewModel(
    private val application: Application,
    private val messageInputVM: IMessageInputViewModel,
    private val messagesListVM: IMessagesList
) : ViewModel(), CoroutineScope, IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback, MediaTransformationListener {

    private var nativeImageViewModel: NativeImageViewModel? = null
    private var idlingResource: CountingIdlingResource? = null
    private var lastSeenTime: Long = 0
    private var didLoadInitially = false
    private var isDraftRestored = false
    private var singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object

    /**
     * Each read builds a fresh Job, so coroutines started through this scope share no parent with
     * each other or with viewModelScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override fun onImageResizeStarted(id: String) {
        // The resize callbacks run on Main because the shared handlers below publish through
        // attachmentLiveData.value.
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing started")
            onStarted(id)
        }
    }

    override fun onImageResizeCompleted(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing completed")
            onCompleted(id, null)
        }
    }

    override fun onImageResizeFailed(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing failed")
            onError(id, null, null)
        }
    }

    override fun onStarted(stagedFileId: String) {
        TeamsLogger.info("FileProcess", "compression process started")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            // Starting at 1 rather than 0 means the first progress update is published at 16% or
            // more.
            it.compressionProgress = 1
            // This counts every start, including the first, so it reaches 1 on the first attempt.
            it.compressionRetryCount++
        }
        notifyAttachmentChange()
    }

    override fun onProgress(stagedFileId: String, progress: Float) {
        val progressPercent = (progress * 100).toInt()
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            // Progress is only published after it moves at least 15 points past the last published
            // value. With the last value at 30, 0.42 gives 42, a gain of 12, so nothing is posted.
            if (progressPercent - it.compressionProgress >= 15) {
                it.compressionProgress = progressPercent
                TeamsLogger.info("FileProcess", "compression progress posted: $progressPercent")
                notifyAttachmentChange()
            }
        }
    }

    override fun onCompleted(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression completed")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            // After this the upload path points at the compressed output. Image resize completion
            // also goes through here, with null track info.
            it.fileFullPath = it.compressedFileFullPath
            it.isCompressionCompleted = true
            it.compressionProgress = 100
        }
        notifyAttachmentChange()
    }

    override fun onCancelled(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression cancelled")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            it.compressionProgress = 0
            // Only the compressed path is cleared, so fileFullPath still names the original file.
            it.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    override fun onError(stagedFileId: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.error("FileProcess", cause, "compression failed")
        val attachment = stagedAttachments.getAttachment(stagedFileId)
        attachment?.let {
            it.isCompressionCompleted = false
            it.compressionProgress = 0
            it.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    private val stagedAttachments = AttachmentSink<String, StagedFile>()
    private val attachmentLiveData = SingleLiveEvent<LinkedHashMap<String, StagedFile>>()

    fun restoreDraftAttachments(draftAttachments: List<StagedFile>) {
        try {
            trackPending("RestoringAttachment")
            // check for draft
            if (draftAttachments.isNullOrEmpty().not()) {
                draftAttachments.forEach {
                    val stagedFileId = it.stagedFileId
                    if (!stagedAttachments.hasAttachment(stagedFileId)) {
                        stagedAttachments.putAttachment(stagedFileId, it)
                    }
                }
                notifyAttachmentChange()
                isDraftRestored = true
                messageInputVM.clearDraft()
            }
        } catch (e: Throwable) {
            TeamsLogger.error("FileProcess", e, "An error occurred while restoring draft attachment")
        }
    }

    private fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = application.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        return memInfo
    }

    private fun notifyAttachmentChange() {
        // Each change publishes the whole map of staged files, not just the entry that changed.
        attachmentLiveData.value = stagedAttachments.getAllAttachments()
    }

    fun removeAttachment(attachment: StagedFile) {
        try {
            val stagedFileId = attachment.stagedFileId
            stagedAttachments.removeAttachment(stagedFileId)
            notifyAttachmentChange()
        } catch (throwable: Throwable) {
            TeamsLogger.error("FileProcess", throwable, "Removing staged attachments failed")
        }
    }

    fun clearAttachments() {
        resetAttachments()
        notifyAttachmentChange()
    }

    private fun resetAttachments() {
        stagedAttachments.clearAttachments()
    }

    private fun getFileNameFromUri(url: Uri): String {
        // For virtual files the base name gets ".pdf" appended.
        return if (FileUtils.isVirtualFile(application, url)) {
            "${getBasename(url)}.pdf"
        } else if (ContentResolver.SCHEME_FILE == url.scheme) {
            url.lastPathSegment!!
        } else if (ContentResolver.SCHEME_CONTENT == url.scheme) {
            getBasename(url)
        } else {
            url.lastPathSegment ?: ""
        }
    }

    private fun getBasename(url: Uri): String {
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        var result = ""
        var cursor: Cursor? = null
        try {
            cursor = MAMContentResolverManagement.query(application.applicationContext.contentResolver, url, null, null, null, null)
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            if (cursor != null && cursor.moveToFirst()) {
                // When the query fails, returns no row or gives no display name, the result stays
                // empty and the path fallback below applies.
                result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)) ?: ""
            }
        } catch (e: Exception) {
            TeamsLogger.debug("FileProcessTrack", "${e.localizedMessage}")
            CrashlyticsLogUtils.logException(e, url.toString())
        } finally {
            // The cursor is closed on both the success path and the failure path.
            cursor?.close()
        }
        if (result == "" && url.path != null) {
            val path = url.path!!
            // The fallback uses the text after the last slash, so "/a/b/report.txt" gives
            // "report.txt". A path with no slash leaves the result empty.
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                result = path.substring(cut + 1)
            }
        }
        TeamsLogger.debug("FileProcessTrack", "finish getBaseName baseName:$result")
        return result
    }

    internal fun preProcessMessageList() {
        TeamsLogger.debug("NativeMessage", "preProcessMessageList() called on thread = " + Thread.currentThread().name)

        // Telemetry is updated on every call, but the initial load below happens only once.
        TTITelemetryUtils.stopTimeTillEvent("ttPreProcessMessageList")
        TTITelemetryUtils.updateSession()

        if (didLoadInitially) return
        didLoadInitially = true
        try {
            // The first load sends the rows that are already loaded as additions only.
            var rowChanges = MessagesListRowChanges().apply {
                additions = messagesListVM.getLoadedRows()
                updates = ArrayList()
                deletions = ArrayList()
            }
            submitChanges(rowChanges)
        } catch (e: Throwable) {
            // There might be a case where cleared is called and this view model is destroyed
            // however, messageListVM is used after cleared. So, catching the exceptions here.
            CrashlyticsLogUtils.logException(e, "messageListVM access after onCleared")
        }
    }

    fun loadMoreRowsRequest(backWard: Boolean) {
        // Loading more rows runs on Dispatchers.Default, off the main thread.
        launch(Dispatchers.Default) {
            messagesListVM.loadMoreRows(backWard)
        }
    }

    override fun onMessagesListRowsChanged(rowChanges: MessagesListRowChanges) {
        // The last-seen time is read only while it is still 0, so later changes keep the first
        // value.
        if (lastSeenTime == 0L) {
            lastSeenTime = messagesListVM.getLastSeenTime()
        }
        // When both ids are valid UUIDs and nativeImageViewModel is null, the return drops this
        // change without submitting it.
        if (rowChanges.messageIdChange.oldMessageId.isValidUuid() && rowChanges.messageIdChange.newMessageId.isValidUuid()) {
            nativeImageViewModel?.addToMessageIDMap(rowChanges.messageIdChange.oldMessageId.toString(),
                    rowChanges.messageIdChange.newMessageId.toString())
                ?: return
        }
        submitChanges(rowChanges)
    }

    private fun submitChanges(rowChanges: MessagesListRowChanges) {
        idlingResource?.increment()
        // A terminated executor drops the change. One that is shut down but not yet terminated is
        // replaced. A single thread keeps row changes applied in the order they were submitted.
        if (singleThreadExecutor.isTerminated) {
            return
        } else if (singleThreadExecutor.isShutdown) {
            singleThreadExecutor = Executors.newSingleThreadExecutor()
        }
        singleThreadExecutor.submit(BackGroundRowUpdater(rowChanges))
    }

}
