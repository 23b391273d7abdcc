/*
 * Connects a file-listing backend (IFilesViewModel) to Android UI observers for one conversation's
 * shared files and its linked ECM folder. Requests go out to the backend, and results come back
 * through the IFilesViewModelCallback overrides. Those overrides merge the results into in-memory
 * lists and publish them with postValue, so they may run on any thread. Conversation files are
 * keyed by message id plus content index and folder files by fileId; both lists are deduplicated
 * with incoming entries winning and are sorted newest first. The expected order is construction
 * (which registers the callback), then initialize, then getInitialFiles; onCleared shuts the
 * backend down.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.scf.commonhead.models.ECMFolder
import com.daltadex.scf.commonhead.models.ECMFolderErrorDetails
import com.daltadex.scf.commonhead.models.ECMFolderFile
import com.daltadex.scf.commonhead.models.ECMFolderFilesResult
import com.daltadex.scf.commonhead.models.FilesModel
import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility
import com.daltadex.scf.commonhead.models.Preview
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelCallback
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.content.FilePayload
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The init block registers this instance as the backend's callback and onCleared unregisters it,
 * so each ViewModel holds exactly one registration for its lifetime.
 */
open class ConversationFilesViewModel(
    private val scfFilesViewModel: IFilesViewModel,
    private val downloadTracker: DownloadTracker
) : ViewModel(), IFilesViewModelCallback {

    private lateinit var _conversationFile: ConversationFile

    /**
     * The backing field is lateinit and nothing here assigns it, so reading this before a caller
     * sets it throws UninitializedPropertyAccessException.
     */
    open var conversationFile: ConversationFile
        get() = _conversationFile
        set(value) {
            _conversationFile = value
        }

    /**
     * Posted when the backend asks for the user's confirmation before a download; the backend's
     * alert is passed through unchanged.
     */
    data class DownloadConfirmationRequestMessage(
        val messageId: UUID,
        val contentIndex: Int,
        val confirmationAlert: MessageAlert
    )

    /**
     * Stored per file when a download starts and attached to later progress, completion and
     * failure events; NONE is used when no reason was stored for that file.
     */
    enum class DownloadReason {
        NONE, PLAY, SAVE, SHARE, OPEN
    }

    /**
     * Posted on a finished download with the downloaded file name in filePath; also handed to the
     * download tracker, with the default empty path, when a download fails.
     */
    data class ContentDetail(
        val messageId: UUID,
        val contentIndex: Int,
        val filePath: String = Strings.empty(),
        val reason: DownloadReason = DownloadReason.NONE
    )

    data class ContentDownloadProgress(
        val messageId: UUID,
        val contentIndex: Int,
        val progress: Int,
        val reason: DownloadReason = DownloadReason.NONE
    )

    data class ContentDownloadFailed(
        val messageId: UUID,
        val contentIndex: Int,
        val failureTitle: String,
        val reason: DownloadReason = DownloadReason.NONE
    )

    /**
     * Posted when the backend blocks a download, carrying the title and message to show.
     */
    data class FileTransferAlert(
        val messageId: UUID,
        val contentIndex: Int,
        val title: String,
        val message: String
    )

    /**
     * Lets getInitialFiles reach the backend at most once per ViewModel; initialize also reads it
     * so it does not wipe a list that is already being filled.
     */
    private var hasCalledInitialFiles = false
    /**
     * When true, each added or changed conversation file has its thumbnail fetched again and
     * pushed into any cached thumbnail LiveData.
     */
    private var doesNeedThumbnail = false

    /**
     * While true, download failures are not posted to observers; only setIsScanningInProgress
     * changes it.
     */
    private var isScanningInProgress = false
    /**
     * Once set by userClosedBanner it is never reset here, which keeps shouldShowAlertBanner false
     * for the rest of this ViewModel's life.
     */
    var isUserClosedAlertBanner = false
        private set


    private var livePreviewChanges = MutableLiveData<Preview>()

    private var liveDownloadConfirmationRequest =
        MutableLiveData<DownloadConfirmationRequestMessage>()
    private var liveFileTransferAlert = MutableLiveData<FileTransferAlert>()
    private var liveECMFolderFilesResult = MutableLiveData<ECMFolderFilesResult>()
    /**
     * Carries each FilesModel the backend reports, whereas getFilesViewModel reads the backend's
     * current model directly.
     */
    internal var liveFilesViewModel = MutableLiveData<FilesModel>()
    private var liveConversationFiles = MutableLiveData<List<ConversationFile>>()
    private var liveEcmFolderFiles = MutableLiveData<List<ECMFolderFile>>()

    private var liveResyncPermissionCompleted = MutableLiveData<Triple<UUID, UUID, Int>>()

    internal var liveContentDownloadFailed = MutableLiveData<ContentDownloadFailed>()
    /**
     * Mirrors hasMoreFiles from the latest onGetConversationFiles; areMoreFilesAvailable reads it
     * to decide on paging.
     */
    private var scfSaysThereAreMoreFiles = false
    private var scfSaysThereAreMoreEcmFiles = false

    /**
     * The merged, deduplicated and sorted conversation list; it is replaced whole rather than
     * mutated, and every replacement happens under conversationFilesLock.
     */
    private var scfConversationFiles: List<ConversationFile> = emptyList()
    private val conversationFilesLock = Any()
    /**
     * The merged folder file list, replaced on each merge and emptied by clearEcmFolderData.
     */
    private var scfEcmFolderFiles: List<ECMFolderFile> = emptyList()
    /**
     * Keyed by the message id string followed directly by the content index, e.g. "<uuid>3" for
     * index 3; only non-null thumbnails are stored.
     */
    private var liveContentThumbnails = ConcurrentHashMap<String, MutableLiveData<Image>>()
    private val liveContentDetail = MutableLiveData<ContentDetail>()
    private val liveDownloadCompletedProgress = MutableLiveData<ContentDownloadProgress>()
    /**
     * Keyed by ECM fileId; an entry is created when a preview is requested and later filled by
     * onPreviewChanged.
     */
    private var liveEcmContentThumbnails = ConcurrentHashMap<String, MutableLiveData<Image>>()
    var stateShowUpdateFileShareDialog = mutableStateOf(false)

    private var ecmFolderErrorDetailsLiveData = MutableLiveData<ECMFolderErrorDetails>()

    /**
     * Uses the same key form as the thumbnail cache and is written by downloadFile before the
     * backend call, so every callback for that file can find the reason.
     */
    private var downloadReasonMap = HashMap<String, DownloadReason>()

    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 milliseconds, compared with a playlist file's age in
     * isHlsExpired.
     */
    private val HLS_EXPIRATION_TIME = 2 * 60 * 60 * 1000L // 2 hours

    init {
        scfFilesViewModel.register(this)
    }

    /**
     * Not stored here: reads and writes go straight to the backend.
     */
    var filesViewMode: FilesViewMode
        get() = scfFilesViewModel.viewMode
        set(value) {
            scfFilesViewModel.viewMode = value
        }

    open fun getEcmFolderErrorDetailsUpdates(): MutableLiveData<ECMFolderErrorDetails> {
        return ecmFolderErrorDetailsLiveData
    }

    /**
     * An empty list is posted only before the first getInitialFiles call, so re-initializing later
     * keeps the list observers already have. The backend is always initialized with true as its
     * second argument.
     */
    open fun initialize(conversationId: UUID, doesNeedThumbnail: Boolean = false) {
        TeamsLogger.debug("ConversationFiles", "initialize conversationId=$conversationId")

        if (!hasCalledInitialFiles) {
            liveConversationFiles.postValue(mutableListOf())
        }

        this.doesNeedThumbnail = doesNeedThumbnail
        scfFilesViewModel.initialize(
            conversationId,
            true
        )
    }

    fun getInitialFiles() {
        if (!hasCalledInitialFiles) {
            hasCalledInitialFiles = true
            scfFilesViewModel.getInitialFiles()
        }
    }

    /**
     * The backend is shut down first and this callback unregistered afterwards.
     */
    override fun onCleared() {
        scfFilesViewModel.shutdown()
        scfFilesViewModel.unregisterAndDestructor()
    }

    open fun getLiveDownloadConfirmationRequest(): MutableLiveData<DownloadConfirmationRequestMessage> {
        return liveDownloadConfirmationRequest
    }

    open fun getFileTransferAlert(): MutableLiveData<FileTransferAlert> {
        return liveFileTransferAlert
    }

    open fun getConversationFiles(): LiveData<List<ConversationFile>> {
        return liveConversationFiles
    }

    /**
     * Requests files of the first linked folder, so the folder list must be non-empty or the index
     * throws. Results come back through onECMFolderFilesUpdated.
     */
    open fun getDefaultECMFolderFiles(loadMore: Boolean) {
        scfFilesViewModel.getECMFolderFiles(
            scfFilesViewModel.getFilesViewModel().ecmFolders[0],
            loadMore
        )
    }

    open fun getEcmFolderFiles(): LiveData<List<ECMFolderFile>> {
        return liveEcmFolderFiles
    }

    open fun getLiveECMFolderFilesResult(): LiveData<ECMFolderFilesResult> {
        return liveECMFolderFilesResult
    }

    open fun getLiveFilesViewModel(): LiveData<FilesModel> {
        return liveFilesViewModel
    }

    open fun getFilesViewModel(): FilesModel {
        return scfFilesViewModel.getFilesViewModel()
    }

    open fun getLiveContentDownloadFailed(): LiveData<ContentDownloadFailed> {
        return liveContentDownloadFailed
    }

    open fun getResyncPermissionCompleted(): MutableLiveData<Triple<UUID, UUID, Int>> {
        return liveResyncPermissionCompleted
    }

    open fun getContentDetail(): MutableLiveData<ContentDetail> {
        return liveContentDetail
    }

    open fun getContentDownloadProgress(): MutableLiveData<ContentDownloadProgress> {
        return liveDownloadCompletedProgress
    }

    open fun getPreviewChanges(): MutableLiveData<Preview> {
        return livePreviewChanges
    }

    open fun areMoreFilesAvailable(): Boolean {
        return scfSaysThereAreMoreFiles
    }

    open fun areMoreEcmFilesAvailable(): Boolean {
        return scfSaysThereAreMoreEcmFiles
    }

    /**
     * The next page arrives through onGetConversationFiles, which merges it into the current list
     * rather than replacing it.
     */
    open fun getMoreFiles() {
        scfFilesViewModel.getNextFiles()
    }

    /**
     * First drops every cached entry without observers except the requested key. On a miss the
     * backend is asked synchronously and the value is set with setValue, so this must run on the
     * main thread. A null image is returned in an uncached LiveData, so a later call asks the
     * backend again, and handleAddedOrChangedConversationFiles never updates it.
     */
    open fun getContentThumbnail(messageId: UUID, contentIndex: Long): LiveData<Image> {
        val key = messageId.toString() + contentIndex

        // Drop cached thumbnails nobody observes any more, except the requested one
        liveContentThumbnails.entries.removeAll { (k, v) -> k != key && !v.hasObservers() }

        var thumbnail = liveContentThumbnails[key]

        if (thumbnail == null) {
            val data = MutableLiveData<Image>()
            thumbnail = data

            val image = scfFilesViewModel.getContentThumbnail(messageId, contentIndex)
            data.value = image
            if (image != null) {
                liveContentThumbnails[key] = data
            }
        }
        return thumbnail
    }

    /**
     * The preview is requested only on a cache miss; the returned LiveData starts empty until
     * onPreviewChanged posts into it.
     */
    open fun getEcmContentThumbnail(file: ECMFolderFile): LiveData<Image> {
        val key = file.fileId
        var image: MutableLiveData<Image>? = liveEcmContentThumbnails[key]
        if (image == null) {
            val data = MutableLiveData<Image>()
            image = data
            scfFilesViewModel.getECMFilePreview(file)
            liveEcmContentThumbnails[key] = data
        }
        return image
    }

    open fun hasEcmAccount(contentType: ContentType): Boolean {
        return scfFilesViewModel.hasEcmAccount(contentType)
    }

    /**
     * The reason is stored before calling the backend, so progress, completion and failure
     * callbacks for this message id and index can attach it.
     */
    fun downloadFile(
        messageId: UUID,
        contentIndex: Int,
        downloadDirectory: String,
        downloadUnscanned: Boolean = false,
        reason: DownloadReason = DownloadReason.PLAY,
        preferTranscodedFormat: Boolean = true
    ) {
        downloadReasonMap[messageId.toString() + contentIndex] = reason
        scfFilesViewModel.downloadFile(
            messageId,
            contentIndex,
            downloadDirectory,
            downloadUnscanned,
            preferTranscodedFormat
        )
    }

    /**
     * Does nothing while the tracker reports this file as downloading; otherwise it downloads with
     * downloadUnscanned set to true.
     */
    fun downloadFileWithoutScanning(
        messageId: UUID,
        contentIndex: Int,
        downloadDirectory: String,
        reason: DownloadReason = DownloadReason.PLAY,
        preferTranscodedFormat: Boolean = true
    ) {
        val scfFilePayload = FilePayload(
            messageId = messageId,
            contentIndex = contentIndex
        )

        if (!downloadTracker.isContentDownloading(scfFilePayload)) {
            downloadFile(
                messageId,
                contentIndex,
                downloadDirectory,
                true,
                reason,
                preferTranscodedFormat
            )
        }
    }

    fun isMobileFilesEnhancementsEnabled() = scfFilesViewModel.isFilesEnhancementsEnabled()

    open fun removeEcmFolder(folder: ECMFolder) {
        scfFilesViewModel.removeECMFolder(folder)
        clearEcmFolderData()
    }

    /**
     * Clearing the preview cache means previews are requested afresh when folder files are merged
     * again. An empty list is always posted so observers empty their view.
     */
    open fun clearEcmFolderData() {
        if (scfEcmFolderFiles.isNotEmpty()) {
            scfEcmFolderFiles = emptyList()
        }
        liveEcmContentThumbnails.clear()
        liveEcmFolderFiles.postValue(scfEcmFolderFiles)
    }

    /**
     * Progress uses postValue, so when several updates arrive before the main thread runs,
     * observers see only the latest.
     */
    override fun onFileDownloadProgress(messageId: UUID, contentIndex: Int, progress: Int) {
        val reason = downloadReasonMap[messageId.toString() + contentIndex] ?: DownloadReason.NONE
        liveDownloadCompletedProgress.postValue(
            ContentDownloadProgress(
                messageId,
                contentIndex,
                progress,
                reason
            )
        )
    }

    override fun onFilesViewModelChanged(filesViewModel: FilesModel) {
        liveFilesViewModel.postValue(filesViewModel)
    }

    /**
     * With no linked folders, all folder data is cleared. A placeholder result is posted but
     * leaves the list and the more-files flag as they were; any other result updates the flag and
     * merges its files.
     */
    override fun onECMFolderFilesUpdated(ecmFilesResult: ECMFolderFilesResult) {
        if (getFilesViewModel().ecmFolders.isNullOrEmpty()) {
            clearEcmFolderData()
        } else {
            if (ecmFilesResult.showPlaceholder) {
                liveECMFolderFilesResult.postValue(ecmFilesResult)
                return
            }

            liveECMFolderFilesResult.postValue(ecmFilesResult)
            scfSaysThereAreMoreEcmFiles = ecmFilesResult.hasMoreFiles
            val ecmFilesFromScf = ecmFilesResult.ecmFiles
            handleAddedOrChangedEcmFolderFiles(ecmFilesFromScf)
        }
    }

    /**
     * Fills the cached LiveData for that fileId when one exists, and always forwards the preview
     * to getPreviewChanges observers.
     */
    override fun onPreviewChanged(preview: Preview) {
        var thumbnail = liveEcmContentThumbnails[preview.fileId]
        if (thumbnail != null) {
            thumbnail.postValue(preview.previewImage)
        }
        livePreviewChanges.postValue(preview)
    }

    override fun onGetConversationFiles(
        conversationFiles: List<ConversationFile>,
        hasMoreFiles: Boolean
    ) {
        TeamsLogger.debug(
            "ConversationFiles",
            "onGetConversationFiles, inbound list size = ${conversationFiles.size}, hasMoreFiles = $hasMoreFiles"
        )

        // Set before merging, so observers of the posted list read the flag that came with this
        // page.
        scfSaysThereAreMoreFiles = hasMoreFiles

        handleAddedOrChangedConversationFiles(conversationFiles)
    }

    override fun onConversationFileAdded(addedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(
            "ConversationFiles",
            "onConversationFileAdded, inbound list size = ${addedConversationFiles.size}"
        )
        handleAddedOrChangedConversationFiles(addedConversationFiles)
    }


    override fun onConversationFileChanged(changedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(
            "ConversationFiles",
            "onConversationFileChanged, inbound list size = ${changedConversationFiles.size}"
        )

        // Only entries with a valid content index and a file name are shown
        val stubBeingAddedToDisplay = changedConversationFiles.filter {
            it.contentIndex >= 0 && it.fileName != ""
        }.toMutableList()

        handleAddedOrChangedConversationFiles(stubBeingAddedToDisplay)
    }

    /**
     * Files are matched on the pair of message id and content index; removing (M, 1) leaves (M, 0)
     * and (M, 2) in place. The same lock as the merge guards this replacement, so a removal cannot
     * interleave with a merge.
     */
    override fun onConversationFileRemoved(removedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(
            "ConversationFiles",
            "onConversationFileRemoved, inbound list size = ${removedConversationFiles.size}"
        )

        synchronized(conversationFilesLock) {
            val droppedFileKeys = removedConversationFiles.map { Pair(it.messageId, it.contentIndex) }

            val remainingFiles = scfConversationFiles.filter {
                (it.messageId to it.contentIndex) !in droppedFileKeys
            }

            scfConversationFiles = remainingFiles
            liveConversationFiles.postValue(scfConversationFiles)
        }
    }

    /**
     * Only logged; the shown list is not changed here.
     */
    override fun onConversationFileDelete(conversationId: UUID, messageIds: MutableList<UUID>) {
        TeamsLogger.debug(
            "ConversationFiles",
            "onConversationFileDelete, conversationId: $conversationId, messageIds: $messageIds"
        )
    }

    /**
     * The tracker entry is dropped before the result is posted, so an observer calling
     * isContentDownloaded no longer sees the file as downloading.
     */
    override fun onFileDownloadComplete(
        messageId: UUID,
        contentIndex: Int,
        downloadFileName: String
    ) {
        TeamsLogger.debug("ConversationFiles", "Download success for  file: $downloadFileName")
        val reason = downloadReasonMap[messageId.toString() + contentIndex] ?: DownloadReason.NONE
        downloadTracker.dropDownloads(ContentDetail(messageId, contentIndex, downloadFileName, reason))
        liveContentDetail.postValue(ContentDetail(messageId, contentIndex, downloadFileName, reason))
    }

    /**
     * The failure is posted only when no scan is in progress. The tracker entry is dropped in
     * either case, which lets the file be downloaded again.
     */
    override fun onFileDownloadFailed(messageId: UUID, contentIndex: Int, failureTitle: String) {
        TeamsLogger.error("ConversationFiles", message="Downloading file failed with error: $failureTitle")
        val reason = downloadReasonMap[messageId.toString() + contentIndex] ?: DownloadReason.NONE
        if (!isScanningInProgress) {
            liveContentDownloadFailed.postValue(
                ContentDownloadFailed(
                    messageId,
                    contentIndex,
                    failureTitle,
                    reason
                )
            )
        }
        downloadTracker.dropDownloads(ContentDetail(messageId, contentIndex, reason = reason))
    }

    /**
     * Incoming files come first in the combined list, so on a shared (messageId, contentIndex) the
     * incoming copy wins. For example, current [A(M,0), B(M,1)] and incoming [B'(M,1), C(N,0)]
     * give C, B', A, which are then sorted newest first by published time.
     */
    private fun handleAddedOrChangedConversationFiles(filesFromScf: List<ConversationFile>) {
        synchronized(conversationFilesLock) {
            val combinedFilesList =  filesFromScf + scfConversationFiles
            val seenFiles = HashSet<List<Any?>>()
            val uniqueFilesList = ArrayList<ConversationFile>()
            for (venue in combinedFilesList) {
                // A two-element list works as the set key because List equality compares elements,
                // so equal id-and-index pairs collide.
                val keys = listOf(venue.messageId, venue.contentIndex)
                if (seenFiles.add(keys)) {
                    uniqueFilesList.add(venue)
                }
            }
            // sort
            scfConversationFiles = uniqueFilesList.sortedWith { conversationFile1, conversationFile2 ->
                conversationFile1.compareTo(conversationFile2)
            }

            liveConversationFiles.postValue(scfConversationFiles)
        }

        // Thumbnails are refreshed outside the lock, and only keys already in the cache receive
        // the new image.
        if (!doesNeedThumbnail) {
            return
        }

        filesFromScf.forEach { file ->
            val key = "${file.messageId}${file.contentIndex}"
            val image = scfFilesViewModel.getContentThumbnail(
                file.messageId, file.contentIndex
            )
            liveContentThumbnails[key]?.postValue(image)
        }
    }

    /**
     * Uses the same merge as conversation files but keys on fileId alone. Afterwards a preview is
     * requested for each incoming file that has no cached entry yet.
     */
    private fun handleAddedOrChangedEcmFolderFiles(ecmFilesFromScf: List<ECMFolderFile>) {
        synchronized(scfEcmFolderFiles) {
            val combinedFilesList = ecmFilesFromScf + scfEcmFolderFiles
            // remove duplicate fileId
            val seenFiles = HashSet<List<Any?>>()
            val uniqueFilesList = ArrayList<ECMFolderFile>()
            for (folderFile in combinedFilesList) {
                val fileId = listOf(folderFile.fileId)

                if (seenFiles.add(fileId)) {
                    uniqueFilesList.add(folderFile)
                }
            }
            scfEcmFolderFiles = uniqueFilesList.sortedWith { ecmFolderFile1, ecmFolderFile2 ->
                ecmFolderFile1.compareTo(ecmFolderFile2)
            }

            liveEcmFolderFiles.postValue(scfEcmFolderFiles)
        }
        ecmFilesFromScf.forEach { file ->
            getEcmContentThumbnail(file)
        }
    }

    /**
     * Fetched synchronously from the backend, with the index widened to Long.
     */
    fun getSingleConversationFile(messageId: UUID, contentIndex: Int): ConversationFile {
        return scfFilesViewModel.getConversationFile(messageId, contentIndex.toLong())
    }

    /**
     * The liveData builder runs the fetch when the result first gains an active observer and emits
     * a single value.
     */
    fun getConversationFile(messageId: UUID, contentIndex: Int): LiveData<ConversationFile> =
        liveData { emit(getSingleConversationFile(messageId, contentIndex)) }

    fun getContentPreview(messageId: UUID, contentIndex: Int, pageNumber: Int) {
        scfFilesViewModel.getContentPreview(
                messageId,
                contentIndex,
                pageNumber
        )
    }

    override fun onFileDownloadConfirmationRequested(
        messageId: UUID,
        contentIndex: Int,
        confirmationAlert: MessageAlert
    ) {
        liveDownloadConfirmationRequest.postValue(
            DownloadConfirmationRequestMessage(
                messageId,
                contentIndex,
                confirmationAlert
            )
        )
    }

    override fun onFileDownloadBlocked(
        messageId: UUID,
        contentIndex: Int,
        title: String,
        message: String
    ) {
        liveFileTransferAlert.postValue(FileTransferAlert(messageId, contentIndex, title, message))
    }

    /**
     * Controls only whether onFileDownloadFailed posts to observers; download tracking is
     * unaffected.
     */
    fun setIsScanningInProgress(isScanningInProgress: Boolean) {
        this.isScanningInProgress = isScanningInProgress
    }

    open fun isDownloadEnabled(): Boolean {
        return scfFilesViewModel.isFileDownloadEnabled()
    }

    fun isFileShareEnabled(): Boolean {
        return scfFilesViewModel.isFileShareEnabled()
    }

    /**
     * Builds media dir/spaceId/messageId/contentIndex/ with a trailing separator, so a file name
     * can be appended directly, and creates that directory.
     */
    fun getContentDownloadDir(context: Context, payload: FilePayload): String {
        val dir = FileUtils.getMediaDir(context)
        val downloadPath =
            "$dir/${payload.spaceId}/${payload.messageId}/${payload.contentIndex}" + File.separator
        FileUtils.mkdir(downloadPath)
        return downloadPath
    }

    /**
     * Uses the same folder layout and appends the message id and index to the base name:
     * "report.pdf" for message M, index 2 becomes ".../M/2/report_M2.pdf". A name with no dot uses
     * the whole name for both parts, so "notes" becomes "notes_M2.notes".
     */
    fun getContentPath(context: Context, payload: FilePayload): String {
        val fileNamePrefix = payload.contentFileName.substringBeforeLast(".")
        val fileNameSuffix = payload.contentFileName.substringAfterLast(".")
        val filepath =
            "${FileUtils.getMediaDir(context)}/" +
                    "${payload.spaceId}/${payload.messageId}/${payload.contentIndex}/" +
                    "${fileNamePrefix}_${payload.messageId}${payload.contentIndex}.${fileNameSuffix}"
        return filepath
    }

    /*
    Checks whether the HLS playlist file is missing or older than HLS_EXPIRATION_TIME.
    */
    open fun isHlsExpired(hlsFilePath: String): Boolean {
        // Because the test is >=, a playlist aged exactly 7,200,000 ms already counts as expired,
        // while one aged 7,199,999 ms does not.
        val lastModifiedTime = FileUtils.getLastModifiedTime(hlsFilePath)
        return lastModifiedTime == null ||
                (Date().time - lastModifiedTime >= HLS_EXPIRATION_TIME)
    }

    /**
     * A file that exists is still reported as not downloaded while the tracker lists it as
     * downloading.
     */
    open fun isContentDownloaded(payload: FilePayload): Boolean {
        return !downloadTracker.isContentDownloading(payload)
                && FileUtils.fileExists(payload.contentPath)
    }

    /**
     * Returns an empty path when the playlist name is blank or the literal text "null"; otherwise
     * it appends the name to the download directory, and building that directory also creates it.
     */
    fun getHlsPlaylistPath(context: Context, payload: FilePayload): String {
        val contentDownloadDir = getContentDownloadDir(context, payload)
        return if (payload.hlsPlaylistFileName.isEmptyOrBlank() || payload.hlsPlaylistFileName == "null") {
            ""
        } else {
            contentDownloadDir + payload.hlsPlaylistFileName
        }
    }

    /**
     * All three must hold: not downloading, the playlist file present, and younger than the expiry
     * time.
     */
    open fun isHlsDownloaded(payload: FilePayload): Boolean {
        return !downloadTracker.isContentDownloading(payload)
                && FileUtils.fileExists(payload.hlsPlaylistPath)
                && !isHlsExpired(payload.hlsPlaylistPath)
    }

    /**
     * The outcome arrives through onResyncPermissionCompleted and is posted as a Triple of
     * conversation id, message id and content index.
     */
    open fun resyncPermission(
            conversationId: UUID,
            messageId: UUID,
            contentIndex: Int,
            isEdit: Boolean,
            fileSource: ECMEasyShareFileShareSource
    ) {
        return scfFilesViewModel.resyncPermission(conversationId, messageId, contentIndex, isEdit, fileSource)
    }

    open fun isPeopleInSpacePermission(messageId: UUID, contentIndex: Int): Boolean {
        return scfFilesViewModel.isPeopleInSpacePermission(messageId, contentIndex)
    }

    override fun onResyncPermissionCompleted(
        conversationId: UUID,
        messageId: UUID,
        contentIndex: Int
    ) {
        liveResyncPermissionCompleted.postValue(Triple(conversationId, messageId, contentIndex))
    }

    override fun onECMFolderMetadataUpdated(ecmFolderErrorDetails: ECMFolderErrorDetails) {
        ecmFolderErrorDetailsLiveData.postValue(ecmFolderErrorDetails)
    }

    fun verifyEcmFolder() {
        scfFilesViewModel.verifyECMFolderDetails()
    }

    /**
     * A null showUpdateAlertBanner counts as false, and isFolderURLUpdated must be explicitly
     * false, so a null value there also hides the banner.
     */
    fun shouldShowAlertBanner(): Boolean {
        return (ecmFolderErrorDetailsLiveData.value != null
                && ecmFolderErrorDetailsLiveData.value?.showUpdateAlertBanner == true
                && !isUserClosedAlertBanner
                && ecmFolderErrorDetailsLiveData.value?.isFolderURLUpdated == false)
    }

    fun shouldShowFailureAlertBanner(): Boolean {
        return (ecmFolderErrorDetailsLiveData.value != null
                && ecmFolderErrorDetailsLiveData.value?.showUpdateFailureAlertBanner == true)
    }

    /**
     * This and the following text getters return an empty string when no error details have
     * arrived or the field is absent.
     */
    fun getAlertBannerText(): String {
        return ecmFolderErrorDetailsLiveData.value?.alertBannerText.orEmpty()
    }

    /**
     * True only when both the placeholder title and subtitle are non-empty; a missing detail or
     * text counts as length 0.
     */
    fun showUnableToConnectView(): Boolean {
        return (getEcmFolderErrorDetailsUpdates().value?.placeholderSubtitleText?.length ?: 0) > 0 &&
                (getEcmFolderErrorDetailsUpdates().value?.placeholderTitleText?.length ?: 0) > 0
    }

    /**
     * Also true before any folder result has arrived, since a null result counts as zero files.
     */
    fun isLinkFolderEmpty(): Boolean {
        val ecmFolderFilesList = getLiveECMFolderFilesResult().value
        val ecmFolderFiles = ecmFolderFilesList?.ecmFiles?.size ?: 0
        return ecmFolderFiles == 0
    }

    fun userClosedBanner() {
        isUserClosedAlertBanner = true
    }

    fun getPlaceHolderTitle(): String {
        return ecmFolderErrorDetailsLiveData.value?.placeholderTitleText.orEmpty()
    }

    fun getPlaceHolderSubTitle(): String {
        return ecmFolderErrorDetailsLiveData.value?.placeholderSubtitleText.orEmpty()
    }

    fun getButtonActionText(): String {
        return ecmFolderErrorDetailsLiveData.value?.placeholderButton?.text.orEmpty()
    }

    fun getAccessibilityText(): String {
        return ecmFolderErrorDetailsLiveData.value?.placeholderButton?.accessibleText.orEmpty()
    }

    fun getUnlinkAlerts(): MessageAlertWithAccessibility = scfFilesViewModel.getUnlinkAlertDetails()

}

/**
 * Files are listed newest first: one published later sorts before an older one.
 */
private fun ConversationFile.compareTo(other: ConversationFile): Int =
    other.publishedTime.compareTo(publishedTime)

/**
 * Linked-folder files are listed newest first, as conversation files are.
 */
private fun ECMFolderFile.compareTo(other: ECMFolderFile): Int =
    other.publishedTime.compareTo(publishedTime)
