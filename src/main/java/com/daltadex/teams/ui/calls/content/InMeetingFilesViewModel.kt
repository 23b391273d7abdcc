/*
 * Connects the in-meeting files tab to a shared files view model. It registers itself as that
 * model's callback when built, forwards paging, browse, download, delete and upload requests to
 * it, and gets file-list changes and upload validation errors back through the callback.
 * onFilesChanged merges each batch into a locked local list and posts a copy to observers, while
 * validation errors go out as single events. Picked URLs are turned into upload paths first, and
 * content URIs are resolved in a coroutine that onCleared cancels along with unregistering.
 */
package com.daltadex.teams.ui.calls.content

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.FileModel
import com.daltadex.scf.commonhead.models.FilesChanges
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2Callback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

class InMeetingFilesViewModel constructor(
    internal val application: Application,
    private val scfFilesViewModel: IFilesViewModelV2
) : ViewModel(), CoroutineScope, IFilesViewModelV2Callback {

    /**
     * Taken from the most recent change batch; only this class can set it.
     */
    var hasMoreFiles: Boolean = false
        private set
    private val filesList = mutableListOf<FileModel>()
    /**
     * Set by getNextFiles and cleared at the end of every onFilesChanged batch, whichever request
     * produced that batch.
     */
    var isFetchingMoreFile = false
        private set

    // This file list is reflected to the client side so convert to ImmutbleList
    private val _filesListLiveData = MutableLiveData<List<FileModel>>()
    val liveFileList: LiveData<List<FileModel>>
        get() = _filesListLiveData.map {
            // Each read of this property builds a new mapped LiveData, so observers always get an
            // immutable copy of the posted list.
            it.toImmutableList()
        }

    // Sets the latest file validation error
    private val _fileValidationError = SingleLiveEvent<MessageAlert>()
    val liveFileValidationError: LiveData<MessageAlert>
        get() = _fileValidationError

    override fun onCleared() {
        // Cancelling the job stops any content-URI resolution still running before the shared
        // model is unregistered and destroyed.
        viewModelJob.cancel()
        scfFilesViewModel.unregisterAndDestructor()
    }

    init {
        // Registering here is what routes onFilesChanged and onFileUploadValidationFailed to this
        // instance.
        scfFilesViewModel.register(this)
    }

    fun initialise(uuid: UUID) {
        scfFilesViewModel.initializeForFileExtension(uuid)

        // initialise hands the uuid to the shared model and then requests the first page.
        getNextFiles()
    }

    fun getNextFiles() {
        isFetchingMoreFile = true
        scfFilesViewModel.getNextFiles(NULL_UUID)
    }

    fun onBrowseFile(fileKey: String) {
        scfFilesViewModel.showFileInFolder(fileKey)
    }

    fun downloadFile(key: String) {
        scfFilesViewModel.downloadFile(key)
    }

    fun deleteFile(key: String) {
        scfFilesViewModel.deleteFile(key)
    }

    fun getDeleteDialog(): MessageAlert {
        return scfFilesViewModel.deleteFileConfirmationAlert
    }

    fun prepareFile(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase(Locale.US)
        when (scheme) {
            "file" -> uri.path?.let {
                uploadFile(it)
            } ?: run {
                // A file URI with no path still triggers an upload, with an empty string.
                uploadFile("")
            }
            "content" -> {
                // Runs in this view model's scope on the Default dispatcher, so onCleared cancels
                // it.
                launch(Dispatchers.Default) {
                    TeamsLogger.debug("FileProcess", "selected content path uripath = $uri")

                    //get file name/basename from source file
                    TeamsLogger.debug("FileProcessTrack","will begin to getFileNameFromUri")

                    // The content resolver query runs on the IO dispatcher, and the coroutine
                    // resumes on Default afterwards.
                    val basename = withContext(Dispatchers.IO){
                        TeamsLogger.debug("FileProcessTrack", "acquired the ioDispatcher")
                        getFileNameFromUri(uri)
                            .also{
                                TeamsLogger.debug("FileProcessTrack","finished fetching name from uri")
                            }
                    }
                    TeamsLogger.debug("FileProcessTrack", "resumed work")


                    //obtain file path of source file using the file name and uri
                    TeamsLogger.debug("FileProcessTrack","will attempt to getFilePathFromContentResolver")
                    // The original url string and the resolved name are both handed to FileUtils
                    // to get the path that is uploaded.
                    val newPicked =
                        FileUtils.getFilePathFromContentResolver(
                            application,
                            url,
                            basename
                        )
                    uploadFile(newPicked)
                    TeamsLogger.debug("FileProcessTrack","finished getting from  getFilePathFromContentResolver")
                }
            }
            else -> {
                TeamsLogger.debug("FileProcess", "staged type = other  uripath = $uri")
                TeamsLogger.debug("FileProcess", "staged type = other  prepareditem = $url")
                // Any other scheme uploads the raw url unchanged.
                uploadFile(url)
            }
        }
    }

    internal fun uploadFile(filePath: String) {
        scfFilesViewModel.uploadFile(filePath)
    }

    internal fun getFileNameFromUri(url: Uri): String {
        return when {
            // Virtual files are checked first, so they always use the resolver lookup whatever
            // their scheme.
            FileUtils.isVirtualFile(application, url) -> {
                getBasename(url)
            }
            "file" == url.scheme -> url.lastPathSegment!!
            "content" == url.scheme -> getBasename(url)
            else -> ""
        }
    }

    /**
     * get File Basename/Filename/DisplayName from content resolver using the reference uri
     */
    private fun getBasename(url: Uri): String {
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        var baseName = ""
        var cursor: Cursor? = null
        try {
            // Get FileName DisplayName
            cursor =
                MAMContentResolverManagement.query(
                    application.applicationContext.contentResolver,
                    url,
                    null,
                    null,
                    null,
                    null
                )
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            // Only the first row is read, and a null DISPLAY_NAME becomes "".
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                baseName = cursor.getString(columnIndex) ?: ""
            }
        } catch (e: java.lang.Exception) {
            // log the content Uri string with the exception
            TeamsLogger.debug("FileProcessTrack", " " + e.localizedMessage)
            // The exception is logged together with the URI and then swallowed, so the path
            // fallback below still runs.
            CrashlyticsLogUtils.logException(e, url.toString())
        } finally {
            cursor?.close()
        }
        // Fallback: for path "/document/raw/report.pdf" the text after the last '/' gives
        // "report.pdf". With no '/' the name stays "".
        if (baseName == "" && url.path != null) {
            val path = url.path!!
            val cut = path.lastIndexOf('/')
            if (cut != -1) {
                baseName = path.substring(cut + 1)
            }
        }
        TeamsLogger.debug("FileProcessTrack", "finish getBaseName baseName:$baseName")
        return baseName
    }

    private val viewModelJob = Job()
    /**
     * Main plus viewModelJob means a launch with no dispatcher runs on the main thread, and
     * cancelling the job cancels every child.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onFilesChanged(changes: FilesChanges) {
        // Changes are applied in a fixed order under the lock: updated, then removed, then added.
        // For example, [A, B] with A' updated, B removed and C added gives [A', C].
        synchronized(filesList) {
            hasMoreFiles = changes.hasMoreFiles

            changes.updated.forEach {
                TeamsLogger.debug("FileKey", it.key)
                // Replacement matches by key, so an update for a key not in the list is dropped.
                filesList.replaceAll { f -> if (f.key == it.key) it else f }
            }
            changes.removed.forEach { removed ->
                filesList.removeIf {
                    it.key == removed.key
                }
            }

            if (changes.added.isNotEmpty()) {
                filesList.addAll(changes.added)
            }
            // Posts a snapshot copy of filesList taken under the lock, so later batches do not
            // change the posted value.
            _filesListLiveData.postValue(filesList.toList())
            // Cleared on every batch, including batches not caused by getNextFiles.
            isFetchingMoreFile = false
        }
    }

    /**
     * Update the live data with [errorAlert]
     */
    override fun onFileUploadValidationFailed(errorAlert: MessageAlert) {
        // postValue lets the callback come from any thread, and SingleLiveEvent delivers each
        // alert as one event.
        _fileValidationError.postValue(errorAlert)
    }
}
