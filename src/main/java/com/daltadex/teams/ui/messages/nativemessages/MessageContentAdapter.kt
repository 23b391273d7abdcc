/*
 * Shows the shared contents of one message (files, images, gifs, link previews, ECM files, voice
 * clips and inline videos) as rows of a RecyclerView. getItemViewType maps each content to a view
 * type and records the position, and onCreateViewHolder uses that position to pick a layout by the
 * content's icon type. Each holder's bind builds a MessageContentItem and a FilePayload for its
 * position and wires the click listeners. Taps pass through scan and download-alert checks before
 * they navigate to a preview or an ECM screen. Inline video holders share one global play session
 * in MessageFragment.activeVideoDownloadSession, so starting one video stops the other. They
 * download through ConversationFilesViewModel and react to its progress and content-detail
 * LiveData.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.google.common.base.Optional
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.databinding.ListItemMessageContentBinding
import com.daltadex.teams.databinding.ListItemMessageGifBinding
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentBinding
import com.daltadex.teams.databinding.ListItemNoThumbnailVideoMessageBinding
import com.daltadex.teams.databinding.ListItemRecrodingViewBinding
import com.daltadex.teams.databinding.ListItemVideoMessageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showDownloadConfirmationAlertDialog
import com.daltadex.teams.ui.base.showFileScanStatusAlertDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.views.Thumbnail
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.loadWithKey
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.setAccessibilityAction
import com.daltadex.teams.util.ViewUtils

import java.util.UUID

import kotlin.math.floor

/**
 * Adapter for the contents of a single messageItem. isContentInsideQuote selects which contents it
 * shows: with true only quoted contents, with false only the others. The view models,
 * lifecycleOwner and listeners are shared by every holder it creates.
 */
class MessageContentAdapter(val context: Context,
                            val spaceId: UUID,
                            val messageItem:MessageItem,
                            val messageItemLongClickListener:View.OnLongClickListener,
                            val messageItemContextClickListener:View.OnContextClickListener,
                            val messageActionsCallback:MessageActionsCallback,
                            val nativeImageViewModel: NativeImageViewModel,
                            val conversationFilesViewModel: ConversationFilesViewModel,
                            val mobileSettingsViewModel: MobileSettingsViewModel,
                            val lifecycleOwner: LifecycleOwner,
                            val messagesViewModel: MessagesViewModel,
                            val cobrandingColorsHelper: CobrandingColorsHelper,
                            private val isContentInsideQuote : Boolean) : RecyclerView.Adapter<MessageContentAdapter.BaseViewHolder>() {


    /**
     * Written by getItemViewType and read by onCreateViewHolder, so a holder is created for the
     * item whose view type was requested last. It is never reset, so between the two calls it
     * holds the last queried position.
     */
    protected var currentPosition :Int = 0

    /**
     * Computed once when the adapter is built. Adapter positions index this filtered list, not the
     * message's full content list; the content's own index within the message comes from
     * sharedFileInfo instead.
     */
    private val messageContentData = with(messageItem) {
        sharedMessageContentDetails().filter { it.sharedFileInfo.isQuoted == isContentInsideQuote }
    }

    // View types for inline videos, placed after every content type ordinal so they never clash.
    private val videoViewType = MessageSharedContentType.values().size
    /**
     * With N content types, inline videos with a thumbnail use view type N and inline videos
     * without one use N + 1.
     */
    private val noThumbnailVideoViewType = videoViewType + 1

    /**
     * Lists the five ECM content types. getItemViewType uses it so that ECM videos keep their ECM
     * view type and reach resolveEcmViewHolder instead of the inline player.
     */
    private fun isEcmContentType(type: MessageSharedContentType) = when (type) {
        MessageSharedContentType.EcmOneDriveForBusiness,
        MessageSharedContentType.EcmOneDrivePersonal,
        MessageSharedContentType.EcmSharepoint,
        MessageSharedContentType.EcmGoogleDrive,
        MessageSharedContentType.EcmBox -> true
        else -> false
    }

    /**
     * The branches are tested in order and the first match wins. Example: an Image with
     * showAsThumbnail false returns File's ordinal. A non-ECM content with a Video icon and
     * showAsThumbnail true returns videoViewType. A File with showAsThumbnail true returns Image's
     * ordinal. Anything else returns its own content type's ordinal.
     */
    override fun getItemViewType(position :Int) : Int{
        this.currentPosition = position
        return when{
            //images and gifs that are not shown as thumbnails are rendered as files
            (messageContentData[position].sharedContentType == MessageSharedContentType.Image
                    || messageContentData[position].sharedContentType == MessageSharedContentType.Giphy) &&
                    !messageContentData[position].sharedFileInfo.showAsThumbnail -> {
                // File's ordinal sends the item through resolveMessageContentViewHolder, which
                // shows it as a file, audio or video row depending on its icon type.
                MessageSharedContentType.File.ordinal
            }
            messageContentData[position].sharedFileInfo.iconType == MessageSharedContentIconType.Video &&
                    !isEcmContentType(messageContentData[position].sharedContentType) ->{
                //showAsThumbnail decides between the video player and the no-thumbnail video row
                if (messageContentData[position].sharedFileInfo.showAsThumbnail) videoViewType else noThumbnailVideoViewType
            }
            // Thumbnail-capable files take the Image view type, so onCreateViewHolder gives them
            // the gif/image holder.
            messageContentData[position].sharedFileInfo.showAsThumbnail && messageContentData[position].sharedContentType == MessageSharedContentType.File -> {
                MessageSharedContentType.Image.ordinal
            }
            else -> {
                // Indexing values() by a constant's ordinal returns that same constant, so this is
                // simply the content type's ordinal.
                MessageSharedContentType.values()[messageContentData[position].sharedContentType.ordinal].ordinal
            }
        }
    }

    override fun getItemCount() = messageContentData.size

    /**
     * Chooses the layout by icon type, not view type. A Video icon gets an inline player or a
     * no-thumbnail row, an Audio icon gets the voice clip row, and every other icon gets the
     * generic file row. Both video view types and File/VoiceClip land here.
     */
    private fun resolveMessageContentViewHolder(currentPosition : Int,
                                                layoutInflater: LayoutInflater,
                                                parentView: ViewGroup) : BaseViewHolder{
        val sharedFileInfo = messageContentData[currentPosition].sharedFileInfo
        return when(sharedFileInfo.iconType){
            MessageSharedContentIconType.Video -> {
                // measuredWidth is 0 if the parent has not been measured yet.
                // VideoMessageViewHolder skips its width cap in that case.
                resolveVideoMessageContentViewHolder(layoutInflater, parentView, sharedFileInfo.showAsThumbnail, parentView.measuredWidth)
            }
            MessageSharedContentIconType.Audio -> {
                val binding = ListItemRecrodingViewBinding.inflate(layoutInflater, parentView, false)
                AudioFileContentViewHolder(binding)
            }
            else -> {
                val binding = ListItemMessageContentBinding.inflate(layoutInflater, parentView, false)
                MessageContentViewHolder(binding)
            }
        }
    }

    /**
     * Differs from resolveMessageContentViewHolder only in sending Image, Ppt, Pdf, Text and
     * SpreadSheet icons to the gif/image holder. It is used for ECM contents that are
     * authenticated and not blocked.
     */
    private fun resolveEcmMessageContentViewHolder(currentPosition : Int,
                                                layoutInflater: LayoutInflater,
                                                parentView: ViewGroup) : BaseViewHolder{
        val sharedFileInfo = messageContentData[currentPosition].sharedFileInfo
        return when(sharedFileInfo.iconType){
            MessageSharedContentIconType.Video -> {
                resolveVideoMessageContentViewHolder(layoutInflater, parentView, sharedFileInfo.showAsThumbnail, parentView.measuredWidth)
            }
            MessageSharedContentIconType.Audio -> {
                val binding = ListItemRecrodingViewBinding.inflate(layoutInflater, parentView, false)
                AudioFileContentViewHolder(binding)
            }
            MessageSharedContentIconType.Image, MessageSharedContentIconType.Ppt,
            MessageSharedContentIconType.Pdf, MessageSharedContentIconType.Text,
            MessageSharedContentIconType.SpreadSheet-> {
                val binding = ListItemMessageGifBinding.inflate(layoutInflater, parentView, false)
                MessageGifImageContentViewHolder(binding)
            }
            else -> {
                val binding = ListItemMessageContentBinding.inflate(layoutInflater, parentView, false)
                MessageContentViewHolder(binding)
            }
        }
    }

    /**
     * showAsThumbnail picks the inline player. Without it the row only opens the fullscreen
     * player.
     */
    private fun resolveVideoMessageContentViewHolder(layoutInflater: LayoutInflater,
                                                     parentView: ViewGroup,
                                                     isShowAsThumbnail: Boolean,
                                                     containerListWidth: Int): BaseViewHolder {
        return when {
            isShowAsThumbnail -> {
                val binding = ListItemVideoMessageBinding.inflate(layoutInflater, parentView, false)
                VideoMessageViewHolder(binding, containerListWidth)
            }
            else -> {
                resolveNoThumbnailVideoMessageViewHolder(layoutInflater, parentView)
            }
        }
    }

    private fun resolveNoThumbnailVideoMessageViewHolder(layoutInflater: LayoutInflater, parentView: ViewGroup): NoThumbnailVideoMessageViewHolder {
        val binding = ListItemNoThumbnailVideoMessageBinding.inflate(layoutInflater, parentView, false)
        // Dual-pane layouts get the tablet subclass, which also resizes the thumbnail to
        // Thumbnail.SPEC_TABLET_THUMBNAIL_MAX_WIDTH.
        return if(OSUtils.isDualPane(context)) NoThumbnailVideoMessageViewHolderTablets(binding) else NoThumbnailVideoMessageViewHolder(binding)
    }

    /**
     * An ECM content that is not authenticated, or that is blocked, always gets the plain file
     * row. Authenticated, unblocked ECM images get the gif/image holder. Every other authenticated
     * ECM content is resolved by icon type in resolveEcmMessageContentViewHolder.
     */
    private fun resolveEcmViewHolder(currentPosition: Int, layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        val iconType = messageContentData[currentPosition].sharedFileInfo.iconType
        val isAuthenticated = messageContentData[currentPosition].sharedFileInfo.ecmInfo.isAuthenticated
        val isContentBlocked = messageContentData[currentPosition].sharedFileInfo.isContentBlocked
        return if(isAuthenticated && !isContentBlocked) {
            when(iconType) {
                MessageSharedContentIconType.Image -> {
                    val binding = ListItemMessageGifBinding.inflate(layoutInflater, parent, false)
                    MessageGifImageContentViewHolder(binding)
                }
                else -> {
                    resolveEcmMessageContentViewHolder(currentPosition, layoutInflater, parent)
                }
            }
        } else {
            val binding = ListItemMessageContentBinding.inflate(layoutInflater, parent, false)
            MessageContentViewHolder(binding)
        }
    }

    /**
     * Every branch that depends on the content itself, rather than only on viewType, reads
     * currentPosition as set by the preceding getItemViewType call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            MessageSharedContentType.File.ordinal,
            MessageSharedContentType.VoiceClip.ordinal -> {
                // Uses the position stored by getItemViewType, because the File view type alone
                // does not tell an audio clip and a plain file apart.
                resolveMessageContentViewHolder(currentPosition, layoutInflater, parent)
            }
            // Video view types are only assigned to Video-icon contents, so resolving by icon type
            // here yields one of the video holders.
            videoViewType,
            noThumbnailVideoViewType -> {
                resolveMessageContentViewHolder(currentPosition, layoutInflater, parent)
            }
            // Giphy, Image and Bitmoji share the gif/image layout, and so do File contents shown
            // as thumbnails, which were mapped to Image's ordinal.
            MessageSharedContentType.Giphy.ordinal,
            MessageSharedContentType.Image.ordinal,
            MessageSharedContentType.Bitmoji.ordinal -> {
                val binding = ListItemMessageGifBinding.inflate(layoutInflater, parent, false)
                MessageGifImageContentViewHolder(binding)
            }
            MessageSharedContentType.Unfurl.ordinal -> {
                val binding = ListItemMessageUnfurlContentBinding.inflate(layoutInflater, parent, false)
                MessageUnfurlContentViewHolder(binding)
            }
            // All five ECM types depend on the item's authentication and block state, so they are
            // resolved per item.
            MessageSharedContentType.EcmOneDriveForBusiness.ordinal,
            MessageSharedContentType.EcmOneDrivePersonal.ordinal,
            MessageSharedContentType.EcmSharepoint.ordinal,
            MessageSharedContentType.EcmGoogleDrive.ordinal,
            MessageSharedContentType.EcmBox.ordinal -> {
                resolveEcmViewHolder(currentPosition, layoutInflater, parent)
            }
            else -> {
                // Fallback for any other content type. Unlike the other branches, it inflates
                // without a parent.
                val binding = ListItemMessageContentBinding.inflate(layoutInflater)
                MessageContentViewHolder(binding)
            }
        }
    }

    /**
     * Each holder reads its own data from messageContentData at this position, so holders keep no
     * state from the adapter between binds apart from their own fields.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Holders are inner classes so they can read the adapter's context, view models and listeners.
     * messageContentItem and previewPayload are lateinit and are replaced on every bind. Any
     * listener or preview method touching them must only run after the first bind, or it throws.
     */
    inner open class BaseViewHolder(val view: ViewDataBinding) : RecyclerView.ViewHolder(
            view.root
    ) {

        internal lateinit var messageContentItem :MessageContentItem
        internal lateinit var previewPayload :FilePayload

        /**
         * Reads messageContentItem when the tap happens, so it acts on whatever the holder was
         * last bound to. Blocked or still-scanning files only show the scan-status dialog. Files
         * that need a warning open only after the user confirms the dialog. Everything else goes
         * straight to handleEcmFlow.
         */
        protected val messageContentItemClickListener =
                View.OnClickListener {
                    if (messageContentItem.isBlockedFromDlp || messageContentItem.isDLPScanning) {
                        context.showFileScanStatusAlertDialog(messageContentItem.mainButtonTooltip, messageContentItem.mainButtonTooltipDetails, messageContentItem.mainButtonTooltipAccept)
                    } else if (messageContentItem.shouldShowAlert()){
                        //show warning
                        context.showDownloadConfirmationAlertDialog(
                                messageContentItem.alertTitle,
                                messageContentItem.alertMessage,
                                messageContentItem.alertPositiveLabel,
                                messageContentItem.alertNegativeLabel,
                                { handleEcmFlow() })

                    } else {
                        handleEcmFlow()
                    }
                }

        open fun bind(position: Int) {
            // A new item is built on every bind, so a recycled holder never keeps the previous
            // content's item.
            messageContentItem = MessageContentItem(
                    context = context,
                    messageContent = messageContentData[position],
                    nativeImageViewModel = nativeImageViewModel,
                    isReplyMessage = messageItem.isMessageReply(),
                    messageId = messageItem.messageId(),
                    messageState = messageItem.messageState()
            )
            // The fields are set in order because getContentPath and getHlsPlaylistPath receive
            // this half-built payload and read the fields assigned above them.
            previewPayload = FilePayload().apply {
                spaceId = this@MessageContentAdapter.spaceId
                messageId = messageContentItem.messageId
                contentIndex = messageContentItem.sharedFileInfoContentIndex()
                contentFileName = messageContentItem.fileName()
                contentFileSize = messageContentItem.fileSize()
                contentType = SharedMimeUtils.getIconType(messageContentItem.fileName())
                contentPath = conversationFilesViewModel.getContentPath(context, this)
                hlsPlaylistFileName = messageContentItem.hlsContentInfo()?.playlistFilename.toString()
                hlsPlaylistPath = conversationFilesViewModel.getHlsPlaylistPath(context, this)
            }
            // Hands the new item to the layout's data binding, so its binding expressions read
            // this content.
            view.setVariable(92,messageContentItem)
        }

        /**
         * Despite its name, this is the common open action: ECM files go to the ECM screens and
         * every other content goes to the preview screen.
         */
        internal fun handleEcmFlow() {
            when{
                messageContentItem.isEcmFile() -> handleECMPreview()
                else -> openPreviewContentView()
            }
        }
        private fun openPreviewContentView() {
            // Swiping between files is allowed only when the setting is on and the content is
            // neither a Giphy nor a Bitmoji.
            val isFileSwipeEnabled = mobileSettingsViewModel.isSwipeFilesFromMessagesEnabled && messageContentItem.contentType() != MessageSharedContentType.Giphy &&
                    messageContentItem.contentType() != MessageSharedContentType.Bitmoji
            previewPayload.isInViewPager = isFileSwipeEnabled
            // The pager path marks the file list as reversed. Only the single-file path copies the
            // scan info into the payload.
            val directions = if (previewPayload.isInViewPager) {
                previewPayload.isFileListReversed = true

                MessageFragmentDirections.actionMessageFragmentToPreviewContentViewPagerFragment(
                        previewPayload
                )
            }
            else {
                previewPayload.fileScanInfo = messageContentItem.messageContent.sharedFileInfo.fileScanInfo
                MessageFragmentDirections.actionMessageFragmentToPreviewContentFragment(
                        previewPayload
                )
            }
            ViewUtils.navigateTo(view, context, directions)

        }
        /**
         * An authenticated ECM file opens the ECM content screen, with its content type mapped to
         * the matching ContentType and its link, message, conversation and file name attached. Any
         * other case opens the ECM login with the same file details. The !! assumes an ECM file
         * always has ecmInfo, and it throws if ecmInfo is null.
         */
        private fun handleECMPreview() {
            // Looked up before branching because both destinations need the file URL.
            val fileUrl = getFileUrlForECMFile()
            val directions: NavDirections
            when {
                (messageContentItem.isEcmFile() && messageContentItem.ecmInfo()!!.isAuthenticated) -> {
                    // Any non-ECM type maps to ECMUnknown.
                    directions = MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(EcmConnectionSource.FilePreview, when (messageContentItem.contentType()) {
                        MessageSharedContentType.EcmOneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
                        MessageSharedContentType.EcmOneDrivePersonal -> ContentType.ECMOneDrivePersonal
                        MessageSharedContentType.EcmSharepoint -> ContentType.ECMSharepoint
                        MessageSharedContentType.EcmGoogleDrive -> ContentType.ECMGoogleDrive
                        MessageSharedContentType.EcmBox -> ContentType.ECMBox
                        else -> ContentType.ECMUnknown
                    }).apply {
                        setSharedLink(fileUrl)
                        setMessageId(messageContentItem.sharedFileInfoMessageID().toString())
                        setConversationId(spaceId.toString())
                        setPreviewFilename(messageContentItem.fileName())
                    }
                }
                else -> {
                    directions = MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                            ECMTelemetryUtils.getEcmProvider(messageContentItem.contentType()),
                            EcmConnectionSource.FilePreview,
                            fileUrl,
                            messageContentItem.fileName(),
                            false,
                            ECMFunnelSource.SharedFile,
                            spaceId.toString(),
                            messageContentItem.sharedFileInfoMessageID().toString()
                    )
                }
            }
            view.root.findNavController().navigateOrCatch(context, directions)
        }

        /**
         * Finds the conversation file by the content's message id and its index within that
         * message, not by adapter position.
         */
        private fun getFileUrlForECMFile(): String {
            val messageIdThinUUID = messageContentItem.sharedFileInfoMessageID()
            val contentIndex = messageContentItem.sharedFileInfoContentIndex()
            val file = conversationFilesViewModel.getSingleConversationFile(messageIdThinUUID, contentIndex)
            return file.fileUrl
        }

        /**
         * Does nothing for an invalid message. Otherwise it stores the start position in the
         * shared previewPayload, so the inline position carries over. Example: a video paused at
         * 12000 passes 12000, while the default 0 starts from the beginning.
         */
        protected fun openFullScreenVideoPlayer(messageContentItem: MessageContentItem, currentPosition: Long = 0) {
            if (!messageContentItem.isMessageValid()) {
                return
            }
            previewPayload.contentMediaCurrentPosition = currentPosition
            context.startActivitySafely(MediaPlayerActivity.getIntent(context, previewPayload))
        }
    }

    /**
     * Generic file row. For blocked content this bind sets no listeners.
     */
    inner class MessageContentViewHolder(val binding: ListItemMessageContentBinding) : BaseViewHolder(
            binding
    ) {
        override fun bind(position : Int) {
            super.bind(position)
            if (!messageContentItem.messageContent.sharedFileInfo.isContentBlocked) {
                binding.messageContentClickListener = messageContentItemClickListener
                binding.messageContentLongClickListener = messageItemLongClickListener
                binding.messageContextClickListener = messageItemContextClickListener
            }
            // Lets LiveData used in the layout's binding expressions follow the adapter's
            // lifecycle.
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    /**
     * Inline video player row. It acts as a VideoMessagePlaySession, and while it is
     * MessageFragment.activeVideoDownloadSession no other holder plays or downloads. Its play
     * button runs initPlay, which either plays a cached file or downloads it first.
     * MediaFilePlayer's SessionEventListener callbacks then set isPlaying and switch the UI
     * between playing, paused and stopped.
     */
    inner class VideoMessageViewHolder(val binding: ListItemVideoMessageBinding, val containerListWidth: Int) : BaseViewHolder(
            binding
    ), VideoMessagePlaySession,MediaFilePlayer.SessionEventListener {

        /**
         * Glide target for the thumbnail. When the image arrives it is shown and the spinner made
         * visible by requestVideoThumbnail is hidden.
         */
        private val drawableReadyListener = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.videoThumbnail.setImageDrawable(resource)
                binding.initVideoPlaySessionPb.visibility = View.GONE
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.videoThumbnail.setImageDrawable(placeholder)
            }
        }
        /**
         * Only the MediaFilePlayer callbacks onStart, onPause and onStop change this.
         */
        private var isPlaying:Boolean = false
        /**
         * True from establishPlaySession until the session is killed or onStop runs, which covers
         * the download phase before playback.
         */
        private var isPlayQueued:Boolean = false
        /**
         * Together with contentIndex, identifies the content when sessions are compared across
         * holders.
         */
        private var messageId:UUID? = null
        private var contentIndex:Int = 0
        /**
         * Position to resume from as reported by the player. It is reset to 0 on stop.
         */
        private var currentVideoPosition: Long = 0
        private var durationInMillis:Long = 0
        private var mediaFilePlayer: MediaFilePlayer? = null
        /**
         * Path currently handed to the player. An empty value means no local file is known yet.
         */
        var filePath: String = Strings.empty()

        /**
         * When the lifecycle owner pauses, the session is killed, but only if it belongs to this
         * holder. bind registers this same instance on every call; Lifecycle ignores an observer
         * that is already added.
         */
        private val pauseObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                cancelPlaySession()
            }
        }

        /**
         * Applies progress only while this holder owns the global session and the event is for its
         * message id and content index. This keeps other holders' downloads from moving this bar.
         */
        private val downloadProgressObserver = Observer<ConversationFilesViewModel.ContentDownloadProgress> { contentDownloadProgress ->
            if (isDownloadProgressValid(contentDownloadProgress)) {
                binding.videoDownloadingPb.progress = contentDownloadProgress.progress.toInt()
            }
        }

        /**
         * An empty path clears filePath and stops. Otherwise the file is played only if it is this
         * content, differs from the current filePath and this holder is still the active session.
         * Repeated emissions of the same path therefore do not restart playback.
         */
        private val contentDetailObserver = Observer<ConversationFilesViewModel.ContentDetail> { contentDetail ->
            if(contentDetail.filePath.isNullOrEmpty()){
                filePath = ""
                return@Observer
            }
            if (isActiveDownloadSessionValid(contentDetail)) {
                playVideoFromCache(contentDetail.filePath)
            }
        }

        /**
         * These getters implement VideoMessagePlaySession, so another holder can compare its
         * content and state with this one.
         */
        override fun isPlaying(): Boolean {
            return isPlaying
        }

        override fun setPlaying(isPlaying: Boolean) {
            this.isPlaying = isPlaying
        }

        override fun isPlayQueued(): Boolean {
            return isPlayQueued
        }

        fun setPlayQueued(isPlayQueued: Boolean) {
             this.isPlayQueued = isPlayQueued
        }

        override fun getMessageId(): UUID? {
            return messageId
        }

        fun setMessageId(messageId: UUID) {
             this.messageId = messageId
        }

        override fun getContentIndex(): Int {
            return contentIndex
        }

        fun setContentIndex(contentIndex: Int) {
             this.contentIndex = contentIndex
        }

        override fun getCurrentVideoPosition(): Long {
            return currentVideoPosition
        }

        fun setCurrentVideoPosition(currentVideoPosition: Long) {
            this.currentVideoPosition = currentVideoPosition
        }

        /**
         * Runs on bind. If another holder is the active session for the same message id and
         * content index, this holder takes it over. The other holder is stopped or its download
         * view reset, the global session is cleared, and initPlay restarts here. Example: the old
         * holder was playing at 8000, so this holder resumes at 8000. If the old holder was only
         * downloading, playback restarts at 0.
         */
        private fun handleReactionRebinds() {
            val isPlaySessionAvailable =  MessageFragment.activeVideoDownloadSession.isPresent
            val currentSession: VideoMessagePlaySession? =  if(isPlaySessionAvailable == true) MessageFragment.activeVideoDownloadSession.get() else null
            var forceStopNeeded:Boolean = false
            var isContentDownloadReallyNeeded:Boolean = false
            var currentPosition:Long = 0

            // Identity check: a holder rebinding to itself keeps its own session.
            if(isPlaySessionAvailable && currentSession != null && currentSession !== this) {
                if (currentSession.getMessageId().isSameAs(getMessageId()) && currentSession.getContentIndex() == getContentIndex()) {
                    if (currentSession.isPlaying()) {
                        currentPosition = currentSession.getCurrentVideoPosition()
                        forceStopNeeded = true
                        MediaFilePlayer.forceStop()
                    }

                    if (currentSession.isPlayQueued()) {
                        MessageFragment.activeVideoDownloadSession.get().viewOnStop()
                        isContentDownloadReallyNeeded = true
                    }
                    // This clears the flag on this holder, not on the old session.
                    setPlayQueued(false)
                    MessageFragment.activeVideoDownloadSession = Optional.absent<VideoMessagePlaySession>()
                }
            }

            // Restarts only if the old session was actually playing or downloading. If it was only
            // matched, nothing starts.
            if(forceStopNeeded || isContentDownloadReallyNeeded){
                setCurrentVideoPosition(currentPosition)
                initPlay()
            }
        }

        /**
         * messageId and contentIndex are set first because requestVideoThumbnail and
         * handleReactionRebinds read them.
         */
        override fun bind(position: Int) {
            super.bind(position)
            setMessageId(messageContentItem.sharedFileInfoMessageID())
            setContentIndex(messageContentItem.sharedFileInfoContentIndex())

            requestVideoThumbnail(messageId!!, contentIndex)

            binding.apply {
                lifecycleOwner  = this@MessageContentAdapter.lifecycleOwner
                lifecycleOwner?.lifecycle?.addObserver(pauseObserver)

                // Changes a global static shared by all holders. Example: a container 1080 wide
                // sets the tablet maximum to 360. The check is skipped while the width is 0.
                if (messageContentItem.thumbnailWidth() > containerListWidth && containerListWidth != 0) {
                    Thumbnail.SPEC_TABLET_THUMBNAIL_MAX_WIDTH = containerListWidth / 3
                }

                messageContent = messageContentItem
                messageContentLongClickListener = messageItemLongClickListener
                // Tapping the content opens fullscreen at the current inline position.
                messageContentClickListener = View.OnClickListener {
                    openFullScreenVideoPlayer(messageContentItem, getCurrentMediaPosition())
                }

                // Play, pause and cancel each go through the session helpers, so the global
                // session stays consistent.
                playVideoBtn.setOnClickListener { initPlay() }
                pauseVideoBtn.setOnClickListener { handlePause() }
                volumeVideoBtn.setOnClickListener { MediaFilePlayer.toggleVideoVolume() }
                cancelDownloadingBtn.setOnClickListener { cancelPlaySession() }

                binding.root.setAccessibilityAction(R.string.accessibility_video_player_tap_to_play_fullscreen)
            }

            // Runs last because it may call initPlay, which needs the listeners and payload set
            // above.
            handleReactionRebinds()
        }

        override fun onScrolledOffScreen() {
            //a view that is no longer on screen reports (0, 0) as its window location
            val location = IntArray(2)
            this.view.root.getLocationInWindow(location)
            val x = location.get(0)
            val y = location.get(1)
            // cancelPlaySession kills only this holder's own session, so scrolling an idle row
            // away has no effect.
            if (y == 0 && x == y) {
                cancelPlaySession()
            }
        }

        /**
         * Hides play and shows the spinner until viewOnDownloading or viewOnPlay replaces them.
         */
        private fun onPlayBtnClick() {
            binding.apply {
                playVideoBtn.visibility = View.INVISIBLE
                initVideoPlaySessionPb.visibility = View.VISIBLE
            }
        }

        private fun viewOnPlay() {
            // Called from onStart after isPlaying is set true, so the screen stays on during
            // playback.
            keepScreenOnWhilePlaying(isPlaying)

            binding.apply {
                videoDownloadingPb.visibility = View.GONE
                cancelDownloadingBtn.visibility = View.GONE
                initVideoPlaySessionPb.visibility = View.GONE
                playVideoBtn.visibility = View.GONE
                playerView.alpha = 1f
                playerView.visibility = View.VISIBLE
                playerView.clipToOutline = true
                pauseVideoBtn.visibility = View.VISIBLE
                volumeVideoBtn.visibility = View.VISIBLE
                videoThumbnail.visibility = View.INVISIBLE
                videoSeekBar.visibility = View.VISIBLE
            }

            initToggleVolumeBtn()
        }

        /**
         * Keeps the player frame visible. Only viewOnStop swaps back to the thumbnail.
         */
        internal fun viewOnPause() {
            keepScreenOnWhilePlaying(isPlaying)

            binding.apply {
                pauseVideoBtn.visibility = View.GONE
                volumeVideoBtn.visibility = View.GONE
                videoDownloadingPb.visibility = View.GONE
                cancelDownloadingBtn.visibility = View.GONE
                playVideoBtn.visibility = View.VISIBLE
            }
        }

        /**
         * Returns the row to its idle look: thumbnail shown, player hidden and the position, seek
         * bar and download bar all reset to 0. killPlaySession calls it on other holders, and
         * onStop calls it here.
         */
        override fun viewOnStop() {
            viewOnPause()
            binding.apply {
                playerView.alpha = 0f
                playerView.visibility = View.INVISIBLE
                videoThumbnail.visibility = View.VISIBLE
                videoSeekBar.visibility = View.INVISIBLE

                currentVideoPosition = 0
                videoSeekBar.setProgress(0,false)
                videoDownloadingPb.progress = 0
            }

        }

        private fun viewOnDownloading() {
            binding.apply {
                initVideoPlaySessionPb.visibility = View.GONE
                cancelDownloadingBtn.visibility = View.VISIBLE
                videoDownloadingPb.visibility = View.VISIBLE
            }
        }

        internal fun viewOnSending() {
            binding.apply {
                playVideoBtn.visibility = View.GONE
                initVideoPlaySessionPb.visibility = View.VISIBLE
            }
        }

        /**
         * Kills the global session when it belongs to another holder, so only one video plays or
         * downloads at a time.
         */
        private fun clearStalePlaySession() {
            if (MessageFragment.activeVideoDownloadSession.isPresent) {
                val currentSession = MessageFragment.activeVideoDownloadSession.get()
                if (currentSession !== this) {
                    killPlaySession(currentSession)
                }
            }
        }

        /**
         * Counterpart of clearStalePlaySession: kills the global session only when it belongs to
         * this holder.
         */
        private fun cancelPlaySession() {
            if (MessageFragment.activeVideoDownloadSession.isPresent) {
                val currentSession = MessageFragment.activeVideoDownloadSession.get()
                if (currentSession === this) {
                    killPlaySession(currentSession)
                }
            }
        }

        /**
         * Uses the same condition as isContentDownloaded, so the path that is checked is also the
         * path that is played.
         */
        private fun getVideoContentPath() = if(canPlayHls()) previewPayload.hlsPlaylistPath else previewPayload.contentPath

        private fun establishPlaySession() {
            setPlayQueued(true)
            // Makes this holder the global session that the observers and other holders test
            // against.
            MessageFragment.activeVideoDownloadSession = Optional.of(this)
        }

        /**
         * Stops the player if the session is playing and resets the session's view if it is
         * queued, then clears the global session.
         */
        private fun killPlaySession(session: VideoMessagePlaySession) {
            if(session.isPlaying()) MediaFilePlayer.forceStop()

            if(session.isPlayQueued()) session.viewOnStop()

            setPlayQueued(false)
            MessageFragment.activeVideoDownloadSession = Optional.absent<VideoMessagePlaySession>()
        }

        private fun isContentDownloaded(): Boolean {
            return if(canPlayHls()) {
                conversationFilesViewModel.isHlsDownloaded(previewPayload)
            } else {
                conversationFilesViewModel.isContentDownloaded(previewPayload)
            }
        }

        /**
         * HLS is used only when the setting is on, the content has HLS data and the playlist path
         * is not blank. Otherwise the whole file is used.
         */
        private fun canPlayHls() = mobileSettingsViewModel.isHlsEnabled && messageContentItem.hasHlsContent() && previewPayload.hlsPlaylistPath.isNotEmptyOrBlank()

        /**
         * Looks at the text after the last dot. Example: "clip.m3u8" matches, "clip.mp4" does not,
         * and a name with no dot is compared as a whole.
         */
        internal fun isHlsPlaylistFile(filePath: String) = filePath.substringAfterLast(".").run { equals("m3u8") || equals("m3u") }

        /**
         * Synchronized on this holder. The stale session must be cleared before this one is
         * established: once the global session points at this holder, clearStalePlaySession would
         * find itself and stop nothing.
         */
        @Synchronized
        private fun initPlay() {
            onPlayBtnClick()
            clearStalePlaySession()
            establishPlaySession()
            if (isContentDownloaded()) {
                playVideoFromCache(getVideoContentPath())
            } else {
                // Cleared so that contentDetailObserver's filePath comparison accepts the
                // downloaded path.
                filePath = ""
                downloadVideoAndPlay()
            }
        }

        /**
         * The position is saved before pausing so fullscreen or a later resume can start from it.
         */
        private fun handlePause() {
            currentVideoPosition = getCurrentMediaPosition()
            MediaFilePlayer.forcePause(filePath)
        }

        /**
         * Returns 0 when there is no player yet or it has no underlying media player.
         */
        private fun getCurrentMediaPosition(): Long {
            return mediaFilePlayer?.let {
                it.mediaPlayer?.currentPosition
            } ?: return 0
        }

        private fun toggleVolumeBtn(volumeLevel: Float) {
            // Any non-zero volume counts as on. Example: 0.3 shows the speaker icon and 0 shows
            // the muted icon.
            setVolumeBtn(volumeLevel != 0f)
        }

        private fun initToggleVolumeBtn() {
            setVolumeBtn(MediaFilePlayer.isDeviceVolumeOn)
        }

        /**
         * The description names the action the button performs. When volume is on, it describes
         * muting.
         */
        private fun setVolumeBtn(isVolumeOn: Boolean) {
            with(binding.volumeVideoBtn) {
                setImageResource(if (isVolumeOn) R.drawable.ic_speaker_12 else R.drawable.ic_speaker_muted_12)
                contentDescription = this@MessageContentAdapter.context.getString(if (isVolumeOn) R.string.accessibility_audio_mute_button else R.string.accessibility_video_player_unmute)
            }
        }
        private fun keepScreenOnWhilePlaying(isPlaying:Boolean){
            binding.playerView.keepScreenOn = isPlaying
        }

        /**
         * If playback is running for this same file, the tap pauses it. If it is running for
         * another file, the tap stops it. Only when nothing is playing is the old player destroyed
         * and a new one created. So a tap during playback never starts a second player.
         */
        private fun playVideo() {
           //pause or stop the current playback instead of starting a new player
           if(shouldPause()) return
           if(shouldStop()) return

           TeamsLogger.debug("Message", "PlayMedia directory is cleaned - isPlaying: $isPlaying")
           mediaFilePlayer?.destroyMediaPlayer()
           // This holder is passed as the listener, so onStart, onPause, onStop, onProgress,
           // onError and onVolumeChanged come back here.
           mediaFilePlayer = MediaFilePlayer.newInstance(context, filePath, this)
           mediaFilePlayer?.play(0.0)

           mediaFilePlayer?.let {
                   binding.apply {
                   playerView.player = it.mediaPlayer
                   // Resumes from a saved position. Example: 8000 carried over by
                   // handleReactionRebinds. At 0 it plays from the start.
                   if (this@VideoMessageViewHolder.currentVideoPosition != 0L) {
                       playerView.player?.seekTo(this@VideoMessageViewHolder.currentVideoPosition)
                   }
                   playerView.setPlaybackPreparer(it)
               }
           }
        }

        /**
         * Compares the requested filePath with the path of the player already attached to this
         * holder.
         */
        private fun shouldPause(): Boolean {
            if(isPlaying){
                val currentRequestedPlayer = filePath
                val currentVisibilePlayer = mediaFilePlayer?.filePath
                if(currentRequestedPlayer == currentVisibilePlayer) {
                    MediaFilePlayer.forcePause(filePath)
                    return true
                }
            }
            return false
        }

        /**
         * Reached only when shouldPause returned false, so a playing session showing another file
         * is stopped.
         */
        private fun shouldStop(): Boolean {
            if(isPlaying){
                MediaFilePlayer.forceStop()
                return true
            }
            return false
        }

        /**
         * The Glide cache key is built from the message id and content index, so the same content
         * reuses its cached drawable.
         */
        internal fun loadVideoThumbnail(messagesListThumbnail: MessagesListThumbnail?) {
            val defaultKey = nativeImageViewModel.generateKey(nativeImageViewModel.getMessageID(messageContentItem.messageId.toString()), messageContentItem.sharedFileInfoContentIndex().toLong())

            binding.videoThumbnail.loadWithKey(messagesListThumbnail?.image,
                    Thumbnail.SPEC_THUMBNAIL_CORNER_RADIUS,
                    drawableReadyListener,
                    ObjectKey(defaultKey))
        }
        /**
         * Shows the spinner, then handles the thumbnail state. Available removes the pending
         * expectation and loads the image. FailedToDownload only removes the expectation. Any
         * other state keeps the expectation, so the callback registered in getVideoThumbnail loads
         * the image when it arrives.
         */
        private fun requestVideoThumbnail(messageId: UUID, contentIndex: Int) {
            TeamsLogger.debug("VideoThumbnail", "Requesting video thumbnail for messageId($messageId), contentIndex($contentIndex)")

            binding.initVideoPlaySessionPb.visibility = View.VISIBLE
            val messagesListThumbnail = getVideoThumbnail(messageId, contentIndex)
            when (messagesListThumbnail.state) {
                MessagesListThumbnailState.Available -> {
                    messagesViewModel.removeExpectedVideoThumbnail(messageId, contentIndex)
                    loadVideoThumbnail(messagesListThumbnail)
                }
                MessagesListThumbnailState.FailedToDownload -> {
                    messagesViewModel.removeExpectedVideoThumbnail(messageId, contentIndex)
                }
                else -> {
                }
            }
        }

        private fun getVideoThumbnail(messageId: UUID, contentIndex: Int): MessagesListThumbnail {
            // Registered before the lookup so a thumbnail that arrives later is still delivered to
            // loadVideoThumbnail.
            messagesViewModel.addExpectedVideoThumbnail(messageId, contentIndex) { loadVideoThumbnail(it.videoThumbnail) }

            return messagesViewModel.getThumbnail(messageId, contentIndex.toLong()).also {
                TeamsLogger.debug("VideoThumbnail",
                        "Thumbnail returned for messageId($messageId), contentIndex($contentIndex): state=${it.state}, image URL=${it.image?.url}")
            }

        }

        /**
         * Starts the download and observes progress and content detail with the adapter's
         * lifecycleOwner. The same observer instances are reused, so observing again with the same
         * owner adds no duplicates.
         */
        private fun downloadVideoAndPlay() {
            val localPath = conversationFilesViewModel.getContentDownloadDir(context, previewPayload)
            viewOnDownloading()

            with(conversationFilesViewModel) {
                downloadFileWithoutScanning(previewPayload.messageId, previewPayload.contentIndex, localPath)

                getContentDownloadProgress().observe(lifecycleOwner, downloadProgressObserver)

                getContentDetail().observe(lifecycleOwner, contentDetailObserver)
            }
        }

        /**
         * filePath is set first because playVideo and shouldPause read it.
         */
        internal fun playVideoFromCache(filePathInCache: String) {
            this.filePath = filePathInCache
            playVideo()

        }

        /**
         * True only while this holder is the active session and the event's message id and content
         * index match that session.
         */
        internal fun isDownloadProgressValid(contentDownloadProgress: ConversationFilesViewModel.ContentDownloadProgress): Boolean {
            return MessageFragment.activeVideoDownloadSession.isPresent &&
                    MessageFragment.activeVideoDownloadSession.get() === this &&
                contentDownloadProgress.messageId.isSameAs((MessageFragment.activeVideoDownloadSession.get() as VideoMessagePlaySession).getMessageId()) &&
                    contentDownloadProgress.contentIndex == (MessageFragment.activeVideoDownloadSession.get() as VideoMessagePlaySession).getContentIndex()
        }

        /**
         * Example: an emission whose filePath already equals filePath is ignored, so the same
         * download does not restart playback.
         */
        internal fun isActiveDownloadSessionValid(it: ConversationFilesViewModel.ContentDetail) = (messageContentItem.messageId == it.messageId) &&
                messageContentItem.messageContent.sharedFileInfo.contentIndex == it.contentIndex &&
                filePath != it.filePath &&
                MessageFragment.activeVideoDownloadSession.isPresent && MessageFragment.activeVideoDownloadSession.get() === this


        /**
         * isPlaying is set before viewOnPlay so keepScreenOnWhilePlaying turns the screen-on flag
         * on.
         */
        override fun onStart(duration: Long) {
            isPlaying = true
            durationInMillis = duration;
            viewOnPlay()
        }

        /**
         * Rewinds the player and disables autoplay so the next play starts from the beginning,
         * then shows the idle view.
         */
        override fun onStop() {
            isPlaying = false
            isPlayQueued = false
            currentVideoPosition = 0

            with(mediaFilePlayer) {
                this?.mediaPlayer?.let {
                    it.seekToDefaultPosition()
                    it.playWhenReady = false
                }
            }

            viewOnStop()
        }

        override fun onPause() {
            isPlaying = false
            viewOnPause()
        }

        /**
         * progress is treated as a fraction of the whole. Example: 0.42 with a seek bar maximum of
         * 100 sets 42. The stored position is read from the player, not taken from the
         * currentPosition argument.
         */
        override fun onProgress(progress: Double, currentPosition: Long) {
            currentVideoPosition = getCurrentMediaPosition()

            val targetPercentage = floor(progress * binding.videoSeekBar.max).toInt()
            binding.videoSeekBar.setProgress(targetPercentage,false)
        }

        /**
         * Calls playVideo again. This rebuilds the player for the same filePath unless isPlaying
         * is still true.
         */
        override fun onError() {
            playVideo()
        }

        override fun onVolumeChanged(volume: Float) {
            toggleVolumeBtn(volume)
        }
    }

    /**
     * Row for videos not shown as thumbnails. A tap opens fullscreen from the start.
     */
    inner open class NoThumbnailVideoMessageViewHolder(val binding: ListItemNoThumbnailVideoMessageBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                lifecycleOwner = this@MessageContentAdapter.lifecycleOwner
                messageContent = this@NoThumbnailVideoMessageViewHolder.messageContentItem
                messageContentLongClickListener = messageItemLongClickListener
                messageContentClickListener = View.OnClickListener {
                    openFullScreenVideoPlayer(this@NoThumbnailVideoMessageViewHolder.messageContentItem)
                }
            }
            binding.noThumbnailVideoMessageContainer.setAccessibilityAction(R.string.accessibility_video_player_tap_to_play_fullscreen)
        }
    }

    /**
     * Dual-pane variant that sizes the thumbnail from the global SPEC_TABLET_THUMBNAIL_MAX_WIDTH.
     * VideoMessageViewHolder.bind may have lowered that value.
     */
    inner class NoThumbnailVideoMessageViewHolderTablets(binding: ListItemNoThumbnailVideoMessageBinding) : NoThumbnailVideoMessageViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            binding.apply {
                thumbnail.layoutParams.width = Thumbnail.SPEC_TABLET_THUMBNAIL_MAX_WIDTH.getDp()
                // Applies pending binding changes now, so the new width and bound data show on
                // this frame.
                executePendingBindings()
            }
        }
    }
    /**
     * Voice clip row. Playback is driven by the voiceClipView, and this holder starts the
     * download.
     */
    inner class AudioFileContentViewHolder(val binding: ListItemRecrodingViewBinding) : BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)
            binding.lifecycleOwner = lifecycleOwner
            binding.voiceClipView.hintButton.setOnClickListener(messageContentItemClickListener)
            binding.messageContentLongClickListener = messageItemLongClickListener
            binding.voiceClipView.timeStamp.text = DateUtils.formatDuration(
                binding.voiceClipView.durationInMillis
            )
            // When the formatted duration is "00:00", the timestamp is cleared and hidden.
            if (binding.voiceClipView.timeStamp.text == "00:00") {
                binding.voiceClipView.timeStamp.text = ""
                binding.voiceClipView.timeStamp.visibility = View.GONE
            }
            // The !! throws if the layout has no btnBackground view.
            val playBtnView: View = binding.voiceClipView.findViewById<View>(R.id.btnBackground)!!
            binding.voiceClipView.initPlayBtn(playBtnView)
            binding.voiceClipView.initSeekBarBtn(binding.voiceClipView.seekBar)
            binding.voiceClipView.setBtnBackgroundColor(cobrandingColorsHelper.buttonPrimaryColorStates)
            // Shows the timestamp again before playing, since it may have been hidden for a zero
            // duration.
            playBtnView.setOnClickListener {
                binding.voiceClipView.timeStamp.apply {
                    visibility = View.VISIBLE
                    text = DateUtils.formatDuration(
                        binding.voiceClipView.durationInMillis
                    )
                }
                playAudio()
            }
        }

        /**
         * Like the video player: the voice clip view's pause or stop checks run first. Only when
         * neither applies does the row show the download indicator and start downloading.
         */
        fun playAudio() {
            if (binding.voiceClipView.shouldPause()) return
            if (binding.voiceClipView.shouldStop()) return

            binding.voiceClipView.playBtn.visibility = View.GONE
            binding.voiceClipView.audioFileDownloadProgressIndicator.visibility = View.VISIBLE
            binding.voiceClipView.audioFileDownloadProgressIndicator.beginAnimation()
            val localPath = conversationFilesViewModel.getContentDownloadDir(context, previewPayload)

            with(conversationFilesViewModel) {
                downloadFileWithoutScanning(previewPayload.messageId, previewPayload.contentIndex, localPath)

                getContentDetail().observe(lifecycleOwner, Observer {lastContentDetail ->
                })
            }
        }
    }
    inner class MessageGifImageContentViewHolder(val binding: ListItemMessageGifBinding) :
            BaseViewHolder(binding) {


        /**
         * The listeners are set on the binding before super.bind runs.
         */
        override fun bind(position : Int) {

            binding.messageContentClickListener = messageContentItemClickListener
            binding.messageContentLongClickListener = messageItemLongClickListener
            super.bind(position)
            binding.gifView.initialize(nativeImageViewModel, messageContentItem, messageItem.isProvisionalMessage())
            binding.gifView.knowWidthIfSet()
            binding.lifecycleOwner = lifecycleOwner
            // Requests the image or gif by the content's message id and index, so the gif view can
            // show it once loaded.
            nativeImageViewModel.getImageOrGifIfNeeded(messageContentItem.sharedFileInfoMessageID().toString(), messageContentItem.messageContent.sharedFileInfo.contentIndex.toLong())

            // The accessible name uses a gif or image template for Giphy and Image contents. Other
            // contents use the plain file name.
            val gifContentName = when (messageContentItem.contentType()) {
                MessageSharedContentType.Giphy -> {
                    context.getString(R.string.accessibility_message_content_gif, messageContentItem.fileName())
                }
                MessageSharedContentType.Image -> {
                    context.getString(R.string.accessibility_message_content_image, messageContentItem.fileName())
                }
                else -> {
                    messageContentItem.fileName()
                }
            }
            binding.gifView.contentDescription = context.getString(R.string.accessibility_message_content_action, gifContentName)
        }
    }

    /**
     * Link preview row. Its image is fetched only when the content reports a preview image.
     */
    inner class MessageUnfurlContentViewHolder(val binding: ListItemMessageUnfurlContentBinding) :
            BaseViewHolder(binding) {


        override fun bind(position: Int) {
            super.bind(position)
            // Fetched with the message's own id and the link preview's content index.
            if(messageContentItem.isLinkPreviewImageAvailable()){
                unfurlLink()
            }

            binding.apply {
                messageLongClickListener = messageItemLongClickListener
                // Turns off linkPreview's shouldPreCalculate before initialize runs.
                linkPreview.shouldPreCalculate = false
                linkPreview.initialize(nativeImageViewModel, messageContentItem, messageItem.isProvisionalMessage())
                linkPreview.knowWidthIfSet()
                linkPreviewImageClickListener = initLinkPreviewImageClickAction()
                lifecycleOwner = this@MessageContentAdapter.lifecycleOwner
                executePendingBindings()
            };
        }

        /**
         * Built on each bind and reads siteURL on tap. Links that MeetingUtils.isPMRMeetingLink
         * accepts go to the meeting-link callback, and every other link opens the link preview.
         */
        private fun initLinkPreviewImageClickAction(): View.OnClickListener {
            return View.OnClickListener {
                val linkUrl = messageContentItem.siteURL()
                if (MeetingUtils.isPMRMeetingLink(linkUrl)) {
                    messageActionsCallback.openWebexMeetingLink(linkUrl)
                } else {
                    messageActionsCallback.openLinkPreview(linkUrl)
                }
            }
        }

        private fun unfurlLink() {
            nativeImageViewModel.getImageOrGifIfNeeded(messageItem.messageId().toString(), messageContentItem.linkPreviewContentIndex().toLong())
        }
    }

}
