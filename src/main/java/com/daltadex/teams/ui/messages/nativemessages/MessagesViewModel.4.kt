package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.canHaveThumbnail
import com.daltadex.teams.appshared.utils.getAttachmentThumbnail
import com.daltadex.teams.appshared.utils.getCompressedFileUrl
import com.daltadex.teams.appshared.utils.getFileUri
import com.daltadex.teams.appshared.utils.getMediaDimensions
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.getVideoCompressionFormat
import com.daltadex.teams.appshared.utils.isCompressible
import com.daltadex.teams.appshared.utils.isContent
import com.daltadex.teams.appshared.utils.isImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.model.CompressedFileDestination
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stages attachments for one conversation, validates them and optionally compresses images and
 * videos before sending.
 */
open class MessagesViewModel : ViewModel(), CoroutineScope, IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback,
        MediaTransformationListener {

    companion object {
        private const val LOG_TAG = "NativeMessage"
    }

    private lateinit var application: Application
    private lateinit var messageInputVM: IMessageInputViewModel
    private lateinit var mobileSettingsVM: MobileSettingsViewModel
    /**
     * One-shot event carrying the attachment the compression dialog is about.
     */
    private lateinit var compressionTypeSelectionDialog: SingleLiveEvent<StagedFile>
    private lateinit var stagedAttachments: AttachmentSink<String, StagedFile>
    /**
     * Must be assigned before the first compressible attachment reaches checkForCompression, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentCompressionLevelSelected: CompressionLevel
    private lateinit var stagedFileValidationFailed: MutableLiveData<MessageAlert>
    private lateinit var conversationId: UUID

    private fun showCompressionOptionDialog(attachment: StagedFile) {
        compressionTypeSelectionDialog.value = attachment
    }

    private fun setCurrentCompressionLevelSelection(compressionLevel: CompressionLevel) {
        currentCompressionLevelSelected = compressionLevel
    }

    private fun checkForCompression(attachment: StagedFile) {
        if (!attachment.isCompressible) return
        // Once a level other than UNSPECIFIED is stored, every later compressible attachment
        // reuses it and the settings are not checked again.
        if (currentCompressionLevelSelected != CompressionLevel.UNSPECIFIED) {
            compressAttachment(attachment, currentCompressionLevelSelected)
        } else {
            val shouldAskCompressionOption = mobileSettingsVM.shouldAskCompressionOption
            when (shouldAskCompressionOption.askCompressionOption) {
                SendReducedFileSizeOptions.NEVER -> {
                    val compLevel = shouldAskCompressionOption.compressionLevel
                    // Storing the level here means the next attachments skip the settings lookup.
                    setCurrentCompressionLevelSelection(compLevel)
                    compressAttachment(attachment, compLevel)
                }
                SendReducedFileSizeOptions.ASK -> {
                    // The level is not stored on this path, so each compressible attachment shows
                    // the dialog until a level is set.
                    showCompressionOptionDialog(attachment)
                }
                SendReducedFileSizeOptions.ALWAYS -> {
                    when (shouldAskCompressionOption.compressionLevel) {
                        CompressionLevel.SMALL,
                        CompressionLevel.MEDIUM,
                        CompressionLevel.ACTUAL_SIZE -> {
                            setCurrentCompressionLevelSelection(shouldAskCompressionOption.compressionLevel)
                            compressAttachment(attachment, shouldAskCompressionOption.compressionLevel)
                        }
                        // ALWAYS without a chosen level falls back to asking.
                        CompressionLevel.UNSPECIFIED -> {
                            showCompressionOptionDialog(attachment)
                        }
                    }
                }
            }
        }
    }

    private fun assembleAttachment(uri: Uri) {
        val attachment = StagedFile()
        attachment.fileName = getFileNameFromUri(uri)
        attachment.dataType = StagedFileDataType.File
        val filePath = if (isContent(uri)) {
            FileUtils.getFilePathFromContentResolver(application, uri.toString(), attachment.fileName)
        } else {
            // A non-content Uri without a path yields an empty file path.
            uri.path ?: ""
        }
        attachment.fileFullPath = filePath
        // Derived from the conversation id, so conversationId must be set before any Uri is
        // assembled.
        attachment.stagedFileId = attachment.getStagedFileId(conversationId.toString())
        attachment.canHaveThumbnail = attachment.canHaveThumbnail()
        if (attachment.canHaveThumbnail) {
            attachment.thumbnailImage = attachment.getAttachmentThumbnail()
        }
        attachment.isCompressible = attachment.isCompressible()
        addAttachment(attachment)
    }

    /**
     * Entry for adding an attachment
     */
    open fun createAttachment(item: Any) {
        if (canCreateAttachment(item)) {
            when {
                item is Uri -> {
                    assembleAttachment(item)
                }
                item is StagedFile -> {
                    addAttachment(item)
                }
                item is List<*> -> {
                    // all() is true for an empty list, so an empty list takes this branch and adds
                    // nothing.
                    if (item.all { it is Uri }) {
                        val uriList = item.filterIsInstance<Uri>()
                        uriList.forEach { assembleAttachment(it) }
                    } else if (item.all { it is StagedFile }) {
                        val stagedFiles = item.filterIsInstance<StagedFile>()
                        stagedFiles.forEach { addAttachment(it) }
                    } else {
                        handleAttachmentSchemaError(item)
                    }
                }
                else -> {
                    handleAttachmentSchemaError(item)
                }
            }
        }
    }

    /**
     * Mixed lists and unsupported types are reported here and return false.
     */
    private fun canCreateAttachment(item: Any): Boolean {
        when {
            item is Uri || item is StagedFile -> {
                return !isTooManyStagedFiles()
            }
            item is List<*> -> {
                if (item.all { it is Uri }) {
                    val uriList = item.filterIsInstance<Uri>()
                    // The whole batch is counted at once, so an over-limit list is rejected
                    // entirely rather than partly added.
                    return !isTooManyStagedFiles(uriList.size)
                } else if (item.all { it is StagedFile }) {
                    val stagedFileList = item.filterIsInstance<StagedFile>()
                    return !isTooManyStagedFiles(stagedFileList.size)
                } else {
                    handleAttachmentSchemaError(item)
                }
            }
            else -> {
                handleAttachmentSchemaError(item)
            }
        }
        return false
    }

    private fun handleAttachmentSchemaError(item: Any) {
        Toaster.showShort(application, R.string.file_attachments_error)
        val exceptionString = "Unsupported attachment scheme type: ${item.javaClass.simpleName}"
        val exception = IllegalArgumentException(exceptionString)
        TeamsLogger.info(LOG_TAG, exceptionString)
        CrashlyticsLogUtils.logException(exception, exceptionString)
        UcfAssert.record(exception, exceptionString)
    }

    private fun addAttachment(attachment: StagedFile) {
        trackPending("AddingAttachment")
        val file = stagedAttachments.getAttachment(attachment.stagedFileId)
        // The staged id is the key, so a file already staged under the same id is ignored.
        if (attachment.stagedFileId == file?.stagedFileId) return

        // Validate files and only add if they pass validation
        val validation = messageInputVM.validateFiles(listOf(attachment))
        if (validation.invalidFilesAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.info("FileProcess", "One or more files failed validation: " + validation.invalidFilesAlert.title)
            // postValue can be called from any thread; the alert reaches observers on the main
            // thread.
            stagedFileValidationFailed.postValue(validation.invalidFilesAlert)
            return
        }

        // Compression starts only after the file is stored and listeners are notified. A failure
        // in any of these steps is logged and not rethrown.
        kotlin.runCatching {
            stagedAttachments.putAttachment(attachment.stagedFileId, attachment)
            notifyAttachmentChange()
            checkForCompression(attachment)
        }.onFailure {
            TeamsLogger.info(LOG_TAG, "An error occurred while restoring draft attachment")
            CrashlyticsLogUtils.logException(it, "An error occurred while restoring draft attachment")
            UcfAssert.record(Exception("An error occurred while restoring draft attachment", it.cause), " Exception in trying to get lastPosition")
        }

    }

    private fun trackPending(event: String) {
        TeamsLogger.debug(LOG_TAG, "$event: ${stagedAttachments.attachmentCount()}")
    }

    fun compressAttachment(attachment: StagedFile, compressionLevel: CompressionLevel) {
        // Original size means no compression work and no resize or transformation callbacks.
        if (compressionLevel == CompressionLevel.ACTUAL_SIZE)
            return
        val isAttachmentImage = isImage(attachment)
        if (isAttachmentImage) {
            // Images are compressed on the IO dispatcher. Video transformation is handed to the
            // transformer from the calling thread and reports back through
            // MediaTransformationListener.
            viewModelScope.launch(Dispatchers.IO) {
                compressImage(attachment, compressionLevel)
            }
        } else {
            compressVideo(attachment, compressionLevel)
        }
    }

    private suspend fun compressImage(attachment: StagedFile, compressionLevel: CompressionLevel) {
        val stagedFileId = attachment.stagedFileId
        this@MessagesViewModel.onImageResizeStarted(stagedFileId)

        // The output path is assigned before compression runs and stays set even if compression
        // fails.
        attachment.compressedFileFullPath = getCompressedFileUrl(attachment, application)

        kotlin.runCatching {
            val mediaDimen = getMediaDimensions(attachment.fileFullPath)
            // Integer division: a 4000x3000 image at factor 2 becomes 2000x1500 with quality 50
            // (100 / 2). A factor of 0 throws ArithmeticException, which ends up in onFailure.
            val compressedWidth = mediaDimen.mediaWidth / compressionLevel.compressionFactor
            val compressedHeight = mediaDimen.mediaHeight / compressionLevel.compressionFactor
            val qualityValue = 100 / compressionLevel.compressionFactor
            val compressedDest = CompressedFileDestination(attachment.compressedFileFullPath)

            Compressor.compress(TeamsApplication.applicationContext(), File(attachment.fileFullPath)) {
                resolution(compressedWidth, compressedHeight)
                quality(qualityValue)
                // Directs the compressed output to compressedFileFullPath instead of the library's
                // default location.
                constraint(compressedDest)
            }
        }.onSuccess {
            this@MessagesViewModel.onImageResizeCompleted(stagedFileId)
        }.onFailure {
            CrashlyticsLogUtils.logExceptionMessage("File compression count exceeds the amount of files, compression count has been recovered.")
            Toaster.showShort(TeamsApplication.applicationContext(), R.string.file_attachment_compression_failed_image)
            this@MessagesViewModel.onImageResizeFailed(stagedFileId)
        }
    }

    private fun compressVideo(attachment: StagedFile, compressionLevel: CompressionLevel) {
        kotlin.runCatching {
            val stagedFileId = attachment.stagedFileId
            this@MessagesViewModel.onStarted(stagedFileId)

            attachment.compressedFileFullPath = getCompressedFileUrl(attachment, application)
            val transformer = TeamsApplication.getInstance().transformer

            // Arguments are the staged id, source Uri, output path and target format; this view
            // model is passed as the listener for progress and completion.
            transformer.transform(
                    attachment.stagedFileId,
                    attachment.getFileUri(),
                    attachment.compressedFileFullPath,
                    attachment.getVideoCompressionFormat(compressionLevel),
                    null,
                    this@MessagesViewModel, null
            )
        }.onFailure{
            Toaster.showShort(TeamsApplication.applicationContext(), R.string.file_attachment_compression_failed_video)
            TeamsLogger.error("FileProcess", message = "Instantiating media transformation failed.")
        }
    }


}
