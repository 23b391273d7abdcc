/*
 * Wraps one piece of shared content in a chat message (a link preview, file, image, giphy or ECM
 * file) and turns its fields into values a view can bind directly: visibility constants,
 * drawables, colors, strings and LiveData. Nearly every member reads through
 * messageContent.sharedFileInfo or linkPreviewInfo on each call, so results follow the current
 * contents of messageContent rather than a snapshot. Thumbnails and progress come from
 * nativeImageViewModel, keyed by a message id string and a content index. Blocked and scan state
 * combine two inputs, mainButtonImageType and fileScanInfo.status, which together choose icons and
 * whether the malware status shows.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.FileScanInfo
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.FileShareDetailsType
import com.daltadex.scf.commonhead.models.MessageLinkPreviewInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentMainButtonImageType
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessageSharedECMFileInfo
import com.daltadex.scf.commonhead.models.MessageSharedFileInfo
import com.daltadex.scf.commonhead.models.MessageSharedHlsContentInfo
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.util.ImageUtils

import java.util.UUID

/**
 * messageId defaults to NULL_UUID, and that value's string becomes the key for unfUrl and
 * getMessageProgress when no id is passed; messageState is only compared in isMessageValid.
 */
class MessageContentItem(
    val context: Context,
    val messageContent: MessageSharedContentInfo,
    val nativeImageViewModel: NativeImageViewModel,
    val isReplyMessage: Boolean = false,
    val messageId: UUID = NULL_UUID,
    val messageState: MessageState
) {
    object MessageContentConstants {
        /**
         * Used as the index in place of the content index while isDLPScanning holds, so scanning
         * progress is looked up under (messageId, 1).
         */
        const val DLP_PROGRESS_START_INDICATOR = 1L
    }

    /**
     * Keyed by the messageId stored inside sharedFileInfo and its contentIndex, not by this item's
     * messageId parameter as unfUrl is.
     */
    fun gif(): LiveData<MessagesListThumbnail> =
        nativeImageViewModel.getLiveData(
            sharedFileInfoMessageID().toString(),
            sharedFileInfoContentIndex().toLong()
        )

    /**
     * Keyed by the constructor's messageId plus the link preview's own contentIndex.
     */
    fun unfUrl(): LiveData<MessagesListThumbnail> =
        nativeImageViewModel.getLiveData(messageId.toString(), linkPreviewContentIndex().toLong())

    /**
     * The index is chosen per call, for example with contentIndex 3 a Spinner state reads
     * (messageId, 1) and any other state reads (messageId, 3), so the key changes when the scan
     * state changes.
     */
    fun getMessageProgress() =
        if (isDLPScanning) {
            nativeImageViewModel.getLiveProgressData(messageId.toString(), MessageContentConstants.DLP_PROGRESS_START_INDICATOR)
        } else {
            nativeImageViewModel.getLiveProgressData(messageId.toString(), sharedFileInfoContentIndex().toLong())
        }

    private fun linkPreviewInfo(): MessageLinkPreviewInfo = messageContent.linkPreviewInfo
    private fun contentFileInfo(): MessageSharedFileInfo = messageContent.sharedFileInfo
    fun sharedFileInfoMessageID(): UUID = contentFileInfo().messageId
    fun sharedFileInfoContentIndex() = contentFileInfo().contentIndex
    fun siteURL(): String = linkPreviewInfo().siteUrl
    fun siteName(): String = linkPreviewInfo().siteName
    fun siteTitle(): String = linkPreviewInfo().siteTitle
    fun siteDescription(): String = linkPreviewInfo().siteDescription
    fun fileName(): String = contentFileInfo().fileName
    fun fileSize(): String = contentFileInfo().fileSize
    fun linkPreviewContentIndex() = linkPreviewInfo().contentIndex
    fun isLinkPreviewImageAvailable() = linkPreviewInfo().hasImage
    /**
     * The isShow* methods return View.GONE or View.VISIBLE ints for direct use as visibility.
     */
    fun isShowSiteName() = if (siteName().isNullOrBlank()) View.GONE else View.VISIBLE
    fun isShowSiteTitle() = if (siteTitle().isNullOrBlank()) View.GONE else View.VISIBLE
    /**
     * This and isShowFileDetails are complements on isContentBlocked, so blocked content shows the
     * no-permission view and hides the file details.
     */
    fun isShowNoPermissionToFile() = if (contentFileInfo().isContentBlocked) View.VISIBLE else View.GONE
    fun isShowSiteDescription() = if (siteDescription().isNullOrBlank()) View.GONE else View.VISIBLE
    fun isShowFileDetails() = if (contentFileInfo().isContentBlocked) View.GONE else View.VISIBLE
    fun thumbnailWidth() = messageContent.width
    fun thumbnailHeight() = messageContent.height
    /**
     * Blocked from either DLP or malware overrides the content type; Image uses the image icon
     * whatever its iconType, and every other type goes through getFileIcon.
     */
    fun contentIcon(): Drawable? =
        if (isBlockedFromAnySource()) {
            ImageUtils.getDrawable(context, R.drawable.ic_blocked_regular)
        } else {
            ImageUtils.getDrawable(
                context,
                when (messageContent.sharedContentType) {
                    MessageSharedContentType.File,
                    MessageSharedContentType.Giphy, MessageSharedContentType.EcmUnknown, MessageSharedContentType.EcmGoogleDrive,
                    MessageSharedContentType.EcmSharepoint,
                    MessageSharedContentType.EcmOneDrivePersonal,
                    MessageSharedContentType.EcmOneDriveForBusiness,
                    MessageSharedContentType.EcmBox -> {
                        getFileIcon(messageContent)
                    }
                    MessageSharedContentType.Image -> R.drawable.ic_file_image_filled
                    else -> getFileIcon(messageContent)
                }
            )
        }

    /**
     * Maps the file's iconType to a drawable id; any value not listed falls back to the generic
     * document icon.
     */
    private fun getFileIcon(messageContent: MessageSharedContentInfo) =
        when (messageContent.sharedFileInfo.iconType) {
            MessageSharedContentIconType.Text -> R.drawable.ic_file_text_filled
            MessageSharedContentIconType.SpreadSheet -> R.drawable.ic_file_excel_filled
            MessageSharedContentIconType.Ppt -> R.drawable.ic_file_powerpoint_filled
            MessageSharedContentIconType.Pdf -> R.drawable.ic_file_pdf_filled
            MessageSharedContentIconType.Audio -> R.drawable.ic_file_audio_filled
            MessageSharedContentIconType.Video -> R.drawable.ic_file_video_filled
            MessageSharedContentIconType.Zip -> R.drawable.ic_file_zip_filled
            MessageSharedContentIconType.Image -> R.drawable.ic_file_image_filled
            else -> R.drawable.ic_document_filled
        }

    /**
     * All three of name, title and description must be non-blank, so one blank field hides the
     * whole preview, unlike the per-field isShow* checks above.
     */
    fun isShowLinkPreview() =
        if (siteName().isBlank() || siteTitle().isBlank() || siteDescription().isBlank())
            View.GONE else View.VISIBLE

    fun isQuoted() = sharedFileInfo.isQuoted
    fun isEcmFile() = contentFileInfo().isECMFile
    fun isShowEcmLabel() = if (isEcmFile()) View.VISIBLE else View.GONE
    /**
     * Null whenever the content is not an ECM file, and ecmLabel then returns an empty string.
     */
    fun ecmInfo(): MessageSharedECMFileInfo? = if (isEcmFile()) contentFileInfo().ecmInfo else null
    fun ecmLabel(): String = if (isEcmFile()) ecmInfo()!!.ecmLabel else ""
    /**
     * fileType and contentType read two different fields, messageContent.sharedContentType and
     * sharedFileInfo.contentType.
     */
    fun fileType(): MessageSharedContentType = messageContent.sharedContentType
    fun contentType(): MessageSharedContentType = messageContent.sharedFileInfo.contentType
    /**
     * Only the Normal state counts as valid; every other MessageState returns false.
     */
    fun isMessageValid() = MessageState.Normal == messageState

    // Messages dlp logic
    private val sharedFileInfo: MessageSharedFileInfo
        get() = messageContent.sharedFileInfo

    val isDLPScanning: Boolean
        get() = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Spinner

    /**
     * True for Download or Blocked, but getDLPStateIcon yields a drawable only for Blocked.
     */
    val isDlpIconVisible: Boolean
        get() = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Download
            || sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Blocked

    // DLP img state
    fun dlpStateIcon(): Drawable? = getDLPStateIcon()?.let { ImageUtils.getDrawable(context, it) }

    // Can download
    fun canDownload(): Boolean =
        sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Download

    /**
     * Feeds isBlockedFromAnySource together with isBlockedFromMalware.
     */
    val isBlockedFromDlp: Boolean
        get() = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Blocked

    // Warning data
    fun shouldShowAlert(): Boolean = sharedFileInfo.raiseDownloadWarning

    /**
     * The warning strings are read fresh from sharedFileInfo on every access, in the same way as
     * shouldShowAlert.
     */
    val alertTitle: String
        get() = sharedFileInfo.downloadWarningTitle

    val alertMessage: String
        get() = sharedFileInfo.downloadWarningMessage

    val alertPositiveLabel: String
        get() = sharedFileInfo.downloadWarningAccept

    val alertNegativeLabel: String
        get() = sharedFileInfo.downloadWarningDecline

    // Primary label
    val mainButtonTooltip: String
        get() = sharedFileInfo.mainButtonTooltip

    val mainButtonTooltipDetails: String
        get() = sharedFileInfo.mainButtonTooltipDetails

    val mainButtonTooltipAccept: String
        get() = sharedFileInfo.mainButtonTooltipAccept

    // shared file info details

    private val isTooltipInfoType: Boolean
        get() = sharedFileInfo.fileShareDetailsType == FileShareDetailsType.Info

    /**
     * Turns the resource id from the property of the same name into a Drawable.
     */
    fun dlpSharedFileInfoIcon() = ImageUtils.getDrawable(context, dlpSharedFileInfoIcon)

    /**
     * Only the Info type selects blue; every other type, including None, selects red, and the two
     * color methods below follow the same split.
     */
    val dlpSharedFileInfoIcon: Int
        get() = if (isTooltipInfoType) {
            R.drawable.ic_info_blue
        } else {
            R.drawable.ic_info_red
        }

    fun dlpFileSharedInfoTextColor(): Int =
        if (isTooltipInfoType) {
            ContextCompat.getColor(context, R.color.dlp_label_blue_text_and_icon_color)
        } else {
            ContextCompat.getColor(context, R.color.dlp_label_red_text_and_icon_color)
        }

    fun dlpSharedFileInfoBackgroundColor(): Int =
        if (isTooltipInfoType) {
            ContextCompat.getColor(context, R.color.dlp_label_blue_background_color)
        } else {
            ContextCompat.getColor(context, R.color.dlp_label_red_background_color)
        }

    /**
     * Any type other than None shows the details label, so a non-Info type shows in red.
     */
    fun dlpSharedFileInfoVisibility(): Boolean =
        sharedFileInfo.fileShareDetailsType != FileShareDetailsType.None

    fun dlpSharedFileInfoText(): String = sharedFileInfo.fileShareDetails

    /**
     * Only Blocked has a state icon; every other button state gives null, so dlpStateIcon returns
     * null as well.
     */
    private fun getDLPStateIcon() =
        when (sharedFileInfo.mainButtonImageType) {
            MessageSharedContentMainButtonImageType.Blocked -> R.drawable.ic_blocked_regular
            else -> null
        }

    // Malware logic
    private val getFileScanStatusInfo: FileScanInfo
        get() = sharedFileInfo.fileScanInfo

    // Malware scan status text
    fun malwareStatusText(): String = getFileScanStatusInfo.text

    /**
     * Gives the error badge when blocked by either source and the check badge in every other case;
     * isMalwareStatusVisible decides whether it is shown at all.
     */
    fun malwareStatusIcon(): Drawable? =
        if (isBlockedFromAnySource()) {
            ImageUtils.getDrawable(context, R.drawable.ic_error_legagy_badge_filled)
        } else {
            ImageUtils.getDrawable(context, R.drawable.ic_check_circle_badge_filled)
        }

    // accessible text
    fun malwareStatusAccessibleText(): String = getFileScanStatusInfo.accessibleText

    /**
     * Only Fail counts as blocked; a status that is neither Pass nor Fail counts as neither
     * blocked nor passed.
     */
    private val isBlockedFromMalware: Boolean
        get() = getFileScanStatusInfo.status == FileScanStatus.Fail

    fun malwareStatusColor(): Int {
        // Only Pass gets the pass color; Fail and any other status get the fail color.
        return if (getFileScanStatusInfo.status == FileScanStatus.Pass) {
            ContextCompat.getColor(context, R.color.malware_status_scan_pass_text_color)
        } else {
            ContextCompat.getColor(context, R.color.malware_status_scan_fail_text_color)
        }
    }

    private fun isBlockedFromAnySource() = isBlockedFromDlp || isBlockedFromMalware

    /**
     * Requires a Pass scan and a main button of Download or None, for example Pass with Spinner
     * gives false.
     */
    private fun isSafeFromAllSources(): Boolean = isSafeFromMalware && (isSafeFromDlp() || hasNoDlp())

    val isSafeFromMalware: Boolean
        get() = getFileScanStatusInfo.status == FileScanStatus.Pass

    fun isSafeFromDlp() =
        sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Download

    fun hasNoDlp() =
        sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.None

    /**
     * Shows only at the two ends, for example Pass with Download shows, Fail with anything shows,
     * and Pass with Spinner is hidden.
     */
    val isMalwareStatusVisible: Boolean
        get() = isSafeFromAllSources() || isBlockedFromAnySource()

    /**
     * HLS content exists exactly when the playlist URL is non-empty, which also decides whether
     * hlsContentInfo returns null.
     */
    fun hasHlsContent(): Boolean = sharedFileInfo.hlsContentInfo.playlistFileUrl.isNotEmpty()

    fun hlsContentInfo(): MessageSharedHlsContentInfo? =
        if (hasHlsContent()) sharedFileInfo.hlsContentInfo else null

    /**
     * Writes into sharedFileInfo.hlsContentInfo, so hasHlsContent reflects the new URL; an empty
     * string makes it false again.
     */
    fun setHlsPlaylistUrl(playlistUrl: String) {
        sharedFileInfo.hlsContentInfo.playlistFileUrl = playlistUrl
    }
}
