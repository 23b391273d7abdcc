/*
 * Shows one shared file from a conversation: it downloads the file through the conversation files
 * view model, then renders it by content type as a GIF, a zoomable still image, a video thumbnail,
 * an audio icon, paged document previews or a generic file icon. onCreateView reads the payload
 * from the arguments, resolves its local content path and initializes the view model for the
 * space, and onViewCreated then either starts loading or reports that downloads are disabled.
 * Loading registers LiveData observers for alerts, progress, success and failure, each filtered by
 * messageId and contentIndex so events for other attachments are ignored. Zoom changes from both
 * preview views are forwarded to an enclosing PreviewContentViewPagerFragment when there is one.
 */
package com.daltadex.teams.ui.content

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.isBmp
import com.daltadex.teams.appshared.utils.isGif
import com.daltadex.teams.databinding.FragmentPreviewContentBinding
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragment
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragmentDirections
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.util.load
import com.daltadex.teams.util.loadUrl
import java.util.concurrent.TimeUnit

/**
 * Implements PreviewListener so the PagedPreviewAdapter built in downloadAndPreview can call back
 * into onPreviewReady.
 */
class PreviewContentFragment : BasePreviewContentFragment(), PreviewListener {

    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentPreviewContentBinding

    companion object {
        /**
         * In milliseconds; it is the longest time onCreateView postpones the enter transition.
         */
        const val TRANSITION_DELAY = 150L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The enter transition is held back, but starts anyway once the 150 ms timeout passes.
        postponeEnterTransition(TRANSITION_DELAY, TimeUnit.MILLISECONDS)
        // The payload must be read before its contentPath is resolved on the next line;
        // contentPath is overwritten again when a download succeeds.
        payload = PreviewContentFragmentArgs.fromBundle(requireArguments()).previewPayload
        payload.contentPath =
            conversationFilesViewModel.getContentPath(requireContext(), payload)
        binding = FragmentPreviewContentBinding.inflate(
            inflater,
            container,
            false
        )
        // Data binding expressions then follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Initialized with the space id before onViewCreated queries isDownloadEnabled.
        conversationFilesViewModel.initialize(payload.spaceId)
        // Inside the view pager the bare root is returned, and the toolbar and popup menu are set
        // up only when the fragment stands alone.
        if (payload.isInViewPager) return binding.root
        injectToolbar(inflater, binding.root)
        setupToolbar(payload)
        initPopupMenu()
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When downloads are disabled, no zoom listeners or LiveData observers are registered at
        // all.
        if (conversationFilesViewModel.isDownloadEnabled()) {
            initZoomListeners()
            startLoadingContents(payload)
        } else {
            handleFileDownloadDisabled()
        }
    }

    /**
     * The bar is made visible on the first save progress event and then only has its value
     * updated.
     */
    override fun handleSaveProgress(progress: Int) {
        binding.determinateDownloadingPb.apply {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            setProgress(progress)
        }
    }

    override fun handleSaveComplete(isSuccessful: Boolean) {
        super.handleSaveComplete(isSuccessful)
        // Set to INVISIBLE rather than GONE, so the bar keeps its layout space.
        binding.determinateDownloadingPb.apply {
            setProgress(0)
            visibility = View.INVISIBLE
        }
    }

    override fun startLoadingContents(payload: FilePayload) {
        // The loading announcement is made only when accessibility is enabled.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.loadingPreview,
                getString(R.string.file_preview_loading_announcement)
            )
        }

        // Media and binary types go only through downloadAndDisplay, while document types also
        // start downloadAndPreview to show paged previews alongside the download; any other type
        // loads nothing.
        when (payload.contentType) {
            MessageSharedContentIconType.Image,
            MessageSharedContentIconType.Audio,
            MessageSharedContentIconType.Video,
            MessageSharedContentIconType.Zip,
            MessageSharedContentIconType.Exe,
            MessageSharedContentIconType.Default -> {
                downloadAndDisplay(payload)
            }
            MessageSharedContentIconType.Ppt,
            MessageSharedContentIconType.Pdf,
            MessageSharedContentIconType.Text,
            MessageSharedContentIconType.SpreadSheet -> {
                downloadAndPreview(payload)
                downloadAndDisplay(payload)
            }
            else -> {}
        }
    }

    /**
     * Renders the downloaded content according to its type.
     */
    fun handleContent(payload: FilePayload) {

        // True only for types without a branch here, such as Pdf or Ppt; for those the loading
        // indicator is left for downloadAndPreview or onPreviewReady to hide.
        val isInvalidType = when (payload.contentType) {
            MessageSharedContentIconType.Image -> {
                renderImageContent()
                false
            }
            MessageSharedContentIconType.Audio -> {
                renderAudioContent()
                false
            }
            MessageSharedContentIconType.Video -> {
                renderVideoContent()
                false
            }
            MessageSharedContentIconType.Zip,
            MessageSharedContentIconType.Exe,
            MessageSharedContentIconType.Default -> {
                handleUnsupportedFile(payload)
                false
            }
            else -> true
        }

        if (!isInvalidType) {
            binding.loadingPreview.visibility = View.GONE
        }

        // Runs for every type, including the document types that render nothing here.
        postViewPagerMenuState(true)
    }

    /**
     * Download the attachment and display it.
     */
    private fun downloadAndDisplay(payload: FilePayload) {
        // Registered before the early return below, so a blocked-transfer alert for this
        // attachment is shown whether or not it is already downloaded.
        conversationFilesViewModel.getFileTransferAlert().observe(viewLifecycleOwner) { alert ->
            if (alert.messageId == payload.messageId &&
                alert.contentIndex == payload.contentIndex
            ) {
                handleFileDownloadBlocked(
                    DialogMessage(
                        alert.title,
                        alert.message
                    )
                )
            }
        }
        /** check if the attachment has already been downloaded */
        if (conversationFilesViewModel.isContentDownloaded(payload) &&
            !downloadTracker.isContentDownloading(payload)
        ) {
            handleContent(payload)
            return
        }

        /**
         * get the download path if the file isn't downloaded yet.
         */
        val downloadPath = conversationFilesViewModel.getContentDownloadDir(requireContext(), payload)

        /**
         * the file download request has not been sent yet, so send it now.
         */
        if (!downloadTracker.isContentDownloading(payload)) {
            conversationFilesViewModel.downloadFileWithoutScanning(
                payload.messageId,
                payload.contentIndex,
                downloadPath
            )
        }

        /**
         * observe the file downloading progress.
         */
        conversationFilesViewModel.getContentDownloadProgress().observe(viewLifecycleOwner) {
            if (it.messageId == payload.messageId &&
                it.contentIndex == payload.contentIndex
            ) {
                viewOnDownloading(it, downloadPath)
            }
        }

        /**
         * observe the file downloading success live data
         */
        conversationFilesViewModel.getContentDetail().observe(viewLifecycleOwner) {
            if (it.messageId == payload.messageId &&
                it.contentIndex == payload.contentIndex
            ) {
                // The success event supplies the real file path, which the renderers read in place
                // of the one computed in onCreateView.
                payload.contentPath = it.filePath
                binding.determinateDownloadingPb.visibility = View.INVISIBLE
                handleContent(payload)
            }
        }

        /**
         * observe the file downloading failed live data
         */
        conversationFilesViewModel.getLiveContentDownloadFailed().observe(viewLifecycleOwner) {
            if (it.messageId == payload.messageId &&
                it.contentIndex == payload.contentIndex
            ) {
                handleDownloadFailed(it)
            }
        }
    }

    /**
     * Shows the same fallback icon and label as handleUnsupportedFile, plus a dialog whose message
     * is the failure title.
     */
    private fun handleDownloadFailed(contentDownloadFailed: ConversationFilesViewModel.ContentDownloadFailed) {
        binding.fileTypeIcon.setImageDrawable(
            ImageUtils.getDrawable(
                requireContext(),
                MimeUtils.getDefaultDrawableByFilename(
                    payload.contentFileName,
                    SharedMimeUtils.DrawableSize.SIZE72
                )
            )
        )
        binding.noPreviewLabel.visibility = View.VISIBLE
        binding.fileTypeIcon.visibility = View.VISIBLE
        binding.loadingPreview.visibility = View.GONE
        showFileDownloadFailedDialog(contentDownloadFailed.failureTitle)
    }

    private fun handleFileDownloadBlocked(dialogMessage: DialogMessage) {
        // Publishes true under "previewResult" on the activity's fragment manager so a listener
        // there learns the download was blocked; nothing is sent when the activity is null.
        activity?.supportFragmentManager?.setFragmentResult(
            "previewResult",
            bundleOf("previewBundleKey" to true)
        )
        showFileDownloadBlockedDialog(dialogMessage)
    }

    private fun showFileDownloadFailedDialog(message: String) {
        // The dialog has no title bar, and its single OK button only dismisses it.
        val alertDialog = WebexAlertDialog(requireContext())
        alertDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setMessage(message)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                resources.getString(R.string.LS_Ok)
            ) { _: DialogInterface, _: Int ->
                dismiss()
            }
        }
        alertDialog.show()
    }

    private fun showFileDownloadBlockedDialog(dialogMessage: DialogMessage) {
        // The scanning flag stays true while the dialog is showing and is reset by the dismiss
        // listener, which runs however the dialog closes; only the OK button also navigates back.
        conversationFilesViewModel.setIsScanningInProgress(true)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(R.string.LS_OKButtonLabel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                handleBackNavigation()
            }.setOnDismissListener {
                conversationFilesViewModel.setIsScanningInProgress(false)
            }.show()
    }

    /**
     * When the file is downloading,
     * show the progress of the file downloading
     * until the file is available for viewing
     */
    private fun viewOnDownloading(
        progressData: ConversationFilesViewModel.ContentDownloadProgress,
        filePath: String
    ) {
        // On the first nonzero progress while the bar is hidden, the bar is shown and the download
        // is registered with the tracker. For events of 0, 15 and 40, the bar appears at 15 and
        // the tracker is called once, unless the bar is hidden again in between.
        if (binding.determinateDownloadingPb.visibility != View.VISIBLE && progressData.progress != 0) {
            binding.determinateDownloadingPb.visibility = View.VISIBLE
            downloadTracker.trackDownloads(
                ConversationFilesViewModel.ContentDetail(
                    messageId = payload.messageId,
                    contentIndex = payload.contentIndex,
                    filePath = filePath
                )
            )
        }
        // The value is set on every event, even a 0 that leaves the bar hidden.
        binding.determinateDownloadingPb.progress = progressData.progress
    }

    /**
     * display the video with an image view
     */
    private fun renderVideoContent() {
        // When no thumbnail is available (null), the downloaded file itself is loaded into the
        // thumbnail view.
        conversationFilesViewModel.getContentThumbnail(
            payload.messageId,
            payload.contentIndex.toLong()
        ).observe(viewLifecycleOwner) {
            if (it == null) {
                binding.videoThumbnail.loadUrl(payload.contentPath)
            } else {
                binding.videoThumbnail.load(it)
            }
            binding.videoThumbnail.visibility = View.VISIBLE
            binding.videoPlayBtn.visibility = View.VISIBLE
            // The play button calls openWith rather than playing the file inside this view.
            binding.videoPlayBtn.setOnClickListener {
                openWith()
            }
        }
    }

    /**
     * Render the image as a GIF or as a still image depending on the type.
     */
    private fun renderImageContent() {
        // The two branches cover every path, so an image always goes to exactly one renderer.
        when {
            payload.contentPath.isGif() -> renderGifImageContent()
            !payload.contentPath.isGif() -> renderStillImageContent()
        }
    }

    /**
     * Render the GIF image in an image view, without zoom support.
     */
    private fun renderGifImageContent() {
        binding.singleGifPreview.apply {
            loadUrl(payload.contentPath)
            // Only the text after the last dot is dropped, so "report.final.gif" becomes
            // "report.final" and a name with no dot is kept whole.
            contentDescription = payload.contentFileName.substringBeforeLast(".")
            visibility = View.VISIBLE
        }
        // Hides the other image view so that only one of the two is visible.
        binding.singleSubsampledPreview.visibility = View.GONE
    }

    /**
     * load the sample bitmap from the file path
     */
    private fun loadSampledBitmap(filepath: String): Bitmap? {
        // Passes 2048 by 2048 as the bounds for decoding; a null result is handled by the caller.
        return ImageUtils.decodeSampledBitmap(filepath, 2048, 2048)
    }

    /**
     * Render the image with SubsamplingScaleImageView, which supports zoom.
     */
    private fun renderStillImageContent() {
        binding.singleSubsampledPreview.apply {
            // Lets the user zoom in up to a scale of 8.
            maxScale = 8f
            visibility = View.VISIBLE
            contentDescription = payload.contentFileName.substringBeforeLast(".")
            when {
                // BMP files are decoded here into a sampled in-memory bitmap, while every other
                // format is handed to the view as a URI for it to decode itself.
                payload.contentPath.isBmp() -> {
                    val bitmap = loadSampledBitmap(payload.contentPath)
                    if (bitmap != null) {
                        setImage(ImageSource.bitmap(bitmap))
                    } else {
                        // When decoding fails, the view is hidden and the generic file icon is
                        // shown in its place.
                        visibility = View.GONE
                        handleUnsupportedFile(payload)
                    }
                }
                !payload.contentPath.isBmp() -> {
                    setImage(ImageSource.uri(payload.contentPath))
                }
            }
        }
        binding.singleGifPreview.visibility = View.GONE
    }

    /**
     * display the audio with an image view
     */
    private fun renderAudioContent() {
        // Audio has no inline player; the tap button calls openWith.
        binding.fileTypeIcon.setImageResource(R.drawable.ic_file_audio_72)
        binding.fileTypeIcon.visibility = View.VISIBLE
        binding.tapToPlayBtn.visibility = View.VISIBLE
        binding.tapToPlayBtn.setOnClickListener {
            openWith()
        }
    }

    /**
     * Download and preview the attachments with the RecyclerView
     */
    private fun downloadAndPreview(payload: FilePayload) {
        // Each emission replaces the adapter with a new PagedPreviewAdapter that wraps the emitted
        // file.
        binding.loadingPreview.visibility = View.VISIBLE
        conversationFilesViewModel.getConversationFile(
            messageId = payload.messageId,
            contentIndex = payload.contentIndex
        ).observe(viewLifecycleOwner) {
            binding.pagedPreviewList.run {
                setAdapter(
                    PagedPreviewAdapter(
                        viewLifecycleOwner,
                        it,
                        conversationFilesViewModel,
                        this@PreviewContentFragment
                    )
                )
                visibility = View.VISIBLE
            }

            // The indicator is hidden once the adapter is set; onPreviewReady also hides it if the
            // adapter reports readiness.
            binding.loadingPreview.visibility = View.GONE
        }
    }

    /**
     * Called by PagedPreviewAdapter through PreviewListener.
     */
    override fun onPreviewReady() {
        binding.loadingPreview.visibility = View.GONE
    }

    /**
     * The icon is chosen from the file name at the 72 size, with the same views and steps as
     * handleDownloadFailed but no dialog.
     */
    override fun handleUnsupportedFile(payload: FilePayload) {
        binding.fileTypeIcon.setImageDrawable(
            ImageUtils.getDrawable(
                requireContext(),
                MimeUtils.getDefaultDrawableByFilename(
                    payload.contentFileName,
                    SharedMimeUtils.DrawableSize.SIZE72
                )
            )
        )
        binding.noPreviewLabel.visibility = View.VISIBLE
        binding.fileTypeIcon.visibility = View.VISIBLE
        binding.loadingPreview.visibility = View.GONE
    }

    private fun initZoomListeners() {
        binding.apply {
            // Both preview views report zoom so the enclosing pager can react whichever one is
            // shown.
            pagedPreviewList.setScaleChangedListener { isZoomed ->
                setZoomStatusToViewPager(isZoomed)
            }

            singleSubsampledPreview.setOnStateChangedListener(object :
                SubsamplingScaleImageView.OnStateChangedListener {
                // For example, with minScale 0.5 a new scale of 0.5 counts as not zoomed, and 0.6
                // counts as zoomed.
                override fun onScaleChanged(newScale: Float, origin: Int) {
                    // Any scale above the view's minimum (fitted) scale counts as zoomed.
                    setZoomStatusToViewPager(newScale > singleSubsampledPreview.minScale)
                }

                // Only scale changes matter, so center changes are ignored.
                override fun onCenterChanged(newCenter: PointF?, origin: Int) {}
            })
        }
    }

    /**
     * Only the direct parent fragment is checked; when it is not a
     * PreviewContentViewPagerFragment, nothing is notified.
     */
    private fun setZoomStatusToViewPager(isZoomed: Boolean) {
        val parent = parentFragment

        val parentOfParent =
            if (parent is PreviewContentViewPagerFragment) parent else null

        parentOfParent?.previewScaleChanged(isZoomed)
    }

    override fun showInSpace() {
        // The navigation action must belong to the current destination, so the pager's directions
        // are used inside the pager and this fragment's otherwise. Both carry the space id and set
        // activityId to the message id.
        val directions: NavDirections = if (payload.isInViewPager) {
            PreviewContentViewPagerFragmentDirections.previewContentViewPagerFragmentToMessageFragment(
                payload.spaceId.toString()
            ).also {
                it.activityId = payload.messageId.toString()
            }
        } else {
            PreviewContentFragmentDirections.actionPreviewContentFragmentToMessageFragment(
                payload.spaceId.toString()
            ).also {
                it.activityId = payload.messageId.toString()
            }
        }
        showInSpace(binding, directions)
    }
}
