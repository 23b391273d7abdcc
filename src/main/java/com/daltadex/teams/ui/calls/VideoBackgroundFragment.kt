/*
 * Shows a live camera preview with a horizontal list of video backgrounds, lets the user try each
 * one, and on the start/apply button commits the choice to the call. The fragment keeps its own
 * copy of the list in videoBackgroundItems; the adapter and view holder read it, and several
 * LiveData observers replace or patch it. It tracks the background that was active on entry in
 * originSelectItem: apply commits a different choice, and leaving without applying restores the
 * original one. Custom backgrounds come from a system picker: images are decoded into raw pixel
 * buffers, and MP4 videos are copied into app storage before the view model selects them.
 */
package com.daltadex.teams.ui.calls

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.VideoBackgroundFileFormat
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.models.VideoBackgroundWarningType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.GlideApp
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVideoBackgroundBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.ByteArrayOutputStream

/**
 * Activity-scoped view model, so the same instance is shared with the hosting activity and
 * survives fragment recreation; most selection and camera state lives there and reaches this class
 * through LiveData.
 */
class VideoBackgroundFragment : BaseFragment() {
    internal val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel()

    /**
     * Set once the user has committed a new background with the start button; onDestroy checks it
     * so an applied choice is not rolled back.
     */
    private var isApplyChange = false
    /**
     * Set by the camera error observer and cleared when the user presses start; while true the
     * info observer shows the camera-off text and camera switch even if the view model reports the
     * camera as unmuted.
     */
    private var isCameraError = false

    fun onBackPressed() {
        findNavController().popBackStack()
    }

    private lateinit var binding: FragmentVideoBackgroundBinding

    private lateinit var callId: String
    /**
     * Created lazily by showWarningBanner; kept so a pending auto-hide can be cancelled when a new
     * banner replaces it or the view is destroyed.
     */
    private var bannerHandler: Handler? = null
    /**
     * The fragment's working copy of the backgrounds. isSelected on these items marks the one
     * being previewed, which may differ from the one applied to the call.
     */
    private lateinit var videoBackgroundItems: List<VideoBackgroundItem>
    /**
     * imageName of the background selected when the screen opened, or of the fallback chosen when
     * the item list changes. It tells whether the start button must apply anything and which item
     * to restore on exit.
     */
    private var originSelectItem: String? = null

    /**
     * Picker result: the selected content Uri is passed to onSelectPhotoResult in a main-thread
     * coroutine tied to the fragment lifecycle. Cancelled results and results without a Uri are
     * ignored.
     */
    private val resultSelectPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        onSelectPhotoResult(it)
                    }
                }
            }
        }

    /**
     * Continues to the picker only when every requested storage permission was granted; one denial
     * drops the request silently.
     */
    private val resultStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            handleChooseExistingPhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty call id when the argument is absent; that id is also used later
        // to decide whether the warning bar may show.
        callId = requireArguments().getString("callId", "")
        videoBackgroundViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preview starts rendering before any observer is attached, so camera frames appear
        // while the list is still loading.
        binding.previewTexture.startPreviewRender()
        binding.cameraSwitch.setOnClickListener {
            videoBackgroundViewModel.swapCamera()
        }
        binding.mirror.setOnClickListener {
            videoBackgroundViewModel.toggleMirrored()
        }
        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }
        // Applies the previewed background only when it differs from originSelectItem, then starts
        // the video and closes the screen. The button does nothing if no item is marked selected.
        binding.startVideo.setOnClickListener {
            val selectItem = videoBackgroundItems.firstOrNull { true == it.isSelected } ?: return@setOnClickListener
            if (selectItem.imageName != originSelectItem) {
                videoBackgroundViewModel.startVideoBackground(selectItem).also {
                    isApplyChange = true
                }
            }
            isCameraError = false
            videoBackgroundViewModel.startVideo()
            onBackPressed()
        }
        // Order matters here: the original selection is read from the view model's list before the
        // saved instance state overrides the flags. originSelectItem therefore always reflects
        // what is really applied, not what was being previewed before recreation.
        videoBackgroundItems = videoBackgroundViewModel.getVideoBackgroundItems()
        originSelectItem = videoBackgroundItems.firstOrNull { it.isSelected }?.imageName ?: ""
        if (savedInstanceState != null) {
            val selectItemName = savedInstanceState.getString(select_item_name)
            // Restores the preview selection after recreation; every item whose name doesn't match
            // is cleared, so at most the matching name stays selected.
            videoBackgroundItems.forEach {
                it.isSelected = it.imageName == selectItemName
            }
        }
        // The adapter must be attached only after videoBackgroundItems is assigned, because
        // getItemCount reads the lateinit list.
        binding.backgroundSelectView.adapter = SelectBackgroundAdapter()
        // Scrolls so two items stay visible before the selected one. For example, a selection at
        // position 5 gives index 3. Positions 0 to 2, and the -1 returned when nothing is
        // selected, give 0 or less, so no scroll happens.
        val index = videoBackgroundItems.indexOfFirst {
            true == it.isSelected
        } - 2
        if (index > 0) {
            binding.backgroundSelectView.scrollToPosition(index)
        }

        // Any camera error switches the screen to the camera-off state. A missing camera
        // permission triggers a permission request; every other error type is shown as a plain OK
        // alert with the error's title and message.
        videoBackgroundViewModel.videoBackgroundCameraErrorLiveData.observe(viewLifecycleOwner) {
            isCameraError = true
            when (it.messageOKButtonType) {
                MessageOKButtonType.CameraNotAuthorized -> {
                    permissionHandler?.requestUserPermissions(
                        PermissionRequest.CAMERA,
                        callback = CameraPermissionResultHandler(this@VideoBackgroundFragment)
                    )
                }
                else -> {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        it.title,
                        it.message
                    )
                }
            }
        }

        // Merges a fresh list from the view model with the local one. Preset items that arrive
        // without image data take the image already held locally under the same name. If the
        // previewed item or the original item no longer exists, the item flagged selected in the
        // new list is used. Failing that, the Blur item of the old list is used, since the local
        // list is only replaced at the end.
        videoBackgroundViewModel.videoBackgroundItemsLiveData.observe(viewLifecycleOwner) {
            val selectPreviewItemName = videoBackgroundItems.firstOrNull { item ->
                item.isSelected
            }?.imageName
            var needSelectStartVideo = true
            var needSelect = true
            var selectItem: VideoBackgroundItem? = null
            it.forEach { item ->
                if (item.type == VideoBackgroundType.Preset && item.image == null) {
                    val localItem = videoBackgroundItems.firstOrNull { oldItem ->
                        oldItem.imageName == item.imageName
                    }
                    item.image = localItem?.image
                }
                if (item.imageName == selectPreviewItemName) {
                    needSelect = false
                }
                if (item.isSelected) {
                    selectItem = item
                }
                if (item.imageName == originSelectItem) {
                    needSelectStartVideo = false
                }
            }
            // The originally applied background vanished from the list, so the fallback is applied
            // to the call and becomes the new origin, keeping the exit-time restore in onDestroy
            // meaningful.
            if (needSelectStartVideo) {
                (selectItem ?: videoBackgroundItems.firstOrNull { item ->
                    item.type == VideoBackgroundType.Blur
                })?.let { needSelectItem ->
                    videoBackgroundViewModel.startVideoBackground(needSelectItem).also {
                        originSelectItem = needSelectItem.imageName
                    }
                }
            }
            // The previewed background vanished, so the preview moves to the same fallback.
            if (needSelect) {
                (
                    selectItem ?: videoBackgroundItems.firstOrNull { item ->
                        item.type == VideoBackgroundType.Blur
                    }
                    )?.let { needSelectItem ->
                    videoBackgroundViewModel.selectVideoBackground(needSelectItem)
                }
            }
            videoBackgroundItems = it
            binding.backgroundSelectView.adapter?.notifyDataSetChanged()
        }

        // Maps the view model's button state onto the bottom controls. The camera switch shows
        // only in the camera-off state and only on devices with more than one camera. A null
        // mirror button counts as hidden.
        videoBackgroundViewModel.videoBackgroundInfoLiveData.observe(viewLifecycleOwner) {
            binding.startVideo.isEnabled = it!!.applyButton.isEnabled
            if (it.applyButton.isMuted || isCameraError) {
                // camera off state
                binding.startVideo.text = getString(R.string.start_my_video)
                binding.cameraSwitch.visibility =
                    if (OSUtils.hasMoreThanOneCamera(requireContext())) View.VISIBLE else View.GONE
            } else {
                // camera on state
                binding.startVideo.text = getString(R.string.uc_settings_apply)
                binding.cameraSwitch.visibility = View.GONE
            }

            binding.mirror.visibility = if (it.mirrorButton?.isHidden == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.mirror.isSelected = it.mirrorButton?.buttonState == ButtonState.On
            // Keeps the local preview flip in step with the mirror toggle so the user sees the
            // same orientation that is reported as selected.
            binding.previewTexture.isMirror = binding.mirror.isSelected
            binding.mirror.contentDescription = if (binding.mirror.isSelected) {
                resources.getString(R.string.stop_mirror_video)
            } else {
                resources.getString(R.string.mirror_video)
            }
        }

        // Handles download progress for one item, looked up by imageName; unknown names are
        // ignored. A finished download (DownloadItem) is selected at once if the camera is ready,
        // clearing every other selection. The new type is copied in any case so the row shows
        // download, progress or failure state.
        videoBackgroundViewModel.videoBackgroundDownloadLiveData.observe(viewLifecycleOwner) {
            val pos = videoBackgroundItems.indexOf(videoBackgroundItems.firstOrNull { item ->
                it.imageName == item.imageName
            })
            if (pos == -1) {
                return@observe
            }
            if (it.type == VideoBackgroundType.DownloadItem && videoBackgroundViewModel.isCameraReady) {
                videoBackgroundItems[pos].isSelected = true
                videoBackgroundViewModel.selectVideoBackground(it)
                // The non-null payload lets RecyclerView rebind the existing holder for this row
                // instead of treating it as a full replacement.
                binding.backgroundSelectView.adapter?.notifyItemChanged(pos, "")
                videoBackgroundItems.forEachIndexed { index, item ->
                    if (index != pos && item.isSelected) {
                        item.isSelected = false
                        binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                    }
                }
            }
            videoBackgroundItems[pos].type = it.type
            binding.backgroundSelectView.adapter?.notifyDataSetChanged()
        }

        // The bar shows only when there is a real warning and the view model allows warnings for
        // this call id; otherwise it is hidden.
        videoBackgroundViewModel.videoBackgroundWarningNotificationLiveData.observe(viewLifecycleOwner) {
            if (it!!.errorType != VideoBackgroundWarningType.NoError &&
                videoBackgroundViewModel.isShowVideoBackgroundWarning(callId)
            ) {
                binding.infoBar.root.isVisible = true
                binding.infoBar.infoContent.text = it.message
            } else {
                binding.infoBar.root.isVisible = false
            }
        }
        binding.infoBar.dismiss.setOnClickListener {
            // Dismissing stores a "don't show" flag in the view model, so the warning observer's
            // isShowVideoBackgroundWarning check keeps the bar hidden later.
            videoBackgroundViewModel.showVideoBackgroundWarningInfo.setShow(false)
            binding.infoBar.root.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is lateinit and may not be set yet if state is saved before the view was
        // created; an empty name is stored when nothing is selected, which restores with nothing
        // selected.
        if (this::videoBackgroundItems.isInitialized) {
            outState.putString(select_item_name, videoBackgroundItems.firstOrNull { it.isSelected }?.imageName ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.previewTexture.stopPreviewRender()
        // Drops a pending auto-hide of the warning banner so it never runs after the view is gone.
        bannerHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only on a real exit, not on rotation or another configuration change. If the user
        // previewed another background without applying it, the original one is restored in the
        // view model, then the preview's media device is released.
        if (activity?.isChangingConfigurations != true) {
            val originItem = videoBackgroundItems.find { item ->
                item.imageName == originSelectItem
            }
            if (!isApplyChange && originItem != null && !originItem.isSelected) {
                videoBackgroundViewModel.resetPreviewSelectItem(originItem)
            }
            binding.previewTexture.clearMediaDevice()
        }
    }

    private fun chooseExistingPhoto() {
        // Tells the in-call activity that the user is leaving it on purpose, before any permission
        // dialog or picker takes focus.
        InCallActivity.markAsLeave(this)
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            handleChooseExistingPhoto()
        } else {
            ViewUtils.requestActivityForResult(
                this,
                resultStoragePermissionLauncher,
                PermissionRequest.STORAGE.permissionList
            )
        }
    }

    private fun handleChooseExistingPhoto() {
        // With animated backgrounds enabled, the document picker accepts images or MP4 files,
        // limited to files stored on the device. Otherwise the gallery picker offers images only.
        val intent = if (videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled) {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/mp4"))
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
        } else {
            Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
        }

        ViewUtils.requestActivityForResult(this, resultSelectPhotoLauncher, intent)
    }

    /**
     * Shows a composable warning that hides itself after 5000 ms. Each call cancels the previous
     * timer, so repeated warnings restart the countdown rather than hiding early. The composition
     * is disposed with the view lifecycle.
     */
    internal fun showWarningBanner(message: String) {
        with(binding) {
            warningBanner.visibility = View.VISIBLE
            warningBanner.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            warningBanner.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    WarningBannerContent(errorMessage = message)
                }
            }
            bannerHandler?.removeCallbacksAndMessages(null)
            bannerHandler = Handler(Looper.getMainLooper()).apply {
                postDelayed(
                    { warningBanner.visibility = View.GONE }, 5000
                )
            }
        }
    }

    /**
     * Returns UNKNOWN_ERROR when the fragment is detached and FORMAT_ERROR when the content type
     * can't be resolved. A video type goes to the video path only while animated backgrounds are
     * enabled; any other type, including video with the flag off, is handled as an image.
     */
    internal suspend fun selectCustomVideoBackground(
        thumbnailUri: Uri,
        fileName: String
    ): FileUtils.VbgError {
        if (context == null) {
            return FileUtils.VbgError.UNKNOWN_ERROR
        }
        val type = MAMContentResolverManagement.getType(requireContext().contentResolver, thumbnailUri)
            ?: return FileUtils.VbgError.FORMAT_ERROR
        return if (type.startsWith("video", ignoreCase = true) &&
            videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled
        ) {
            handleSelectedVideo(thumbnailUri, fileName)
        } else {
            handleSelectedImage(thumbnailUri, fileName)
        }
    }

    /**
     * Copies the chosen MP4 into the app's background folder and lets SelectedVideoBitmapHandler
     * finish the selection once a frame bitmap has loaded. For an empty fileName a random name
     * such as "<uuid>.mp4" is used, so the duplicate check can only match a file that kept its
     * name.
     */
    private suspend fun handleSelectedVideo(thumbnailUri: Uri, fileName: String): FileUtils.VbgError {
        val finalFileName = if (fileName.isEmpty()) {
            UUID.randomUUID().toString() + ".mp4"
        } else {
            fileName
        }

        val destFilePath = FileUtils.getVbgFilePath(
            requireContext()
        ) + File.separatorChar + finalFileName

        val errorId = FileUtils.isValidVideoForVBG(requireContext(), thumbnailUri)

        if (errorId != FileUtils.VbgError.NO_ERROR) {
            return errorId
        }

        // If a background already points at the same destination path, that one is selected
        // instead and nothing is copied; this still counts as success.
        if (isDuplicated(destFilePath)) {
            return FileUtils.VbgError.NO_ERROR
        }

        // The copy runs on the IO dispatcher so the main thread is not blocked while the file is
        // written.
        val isSaved = withContext(Dispatchers.IO) {
            thumbnailUri.saveFileSuccessful(destFilePath)
        }

        if (!isSaved) {
            return FileUtils.VbgError.UNKNOWN_ERROR
        }

        // The bitmap arrives asynchronously, so NO_ERROR below means the copy succeeded, not that
        // the background is already selected. The memory cache is skipped, and the signature keys
        // the disk cache by file name, so a different file behind a reused Uri is not served from
        // a stale cache entry. centerInside keeps the whole frame within a 640 by 640 bound.
        GlideApp.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(finalFileName))
            .load(thumbnailUri)
            .into(
                BitmapTarget(PHOTO_MAX_SIZE, PHOTO_MAX_SIZE,
                    SelectedVideoBitmapHandler(this, destFilePath, finalFileName)
                )
            )

        return FileUtils.VbgError.NO_ERROR
    }

    /**
     * Loads the picked image, fits it within 640 by 640, and passes the view model a Customized
     * item built in the Glide callback. The method returns NO_ERROR before the callback runs, so
     * load failures are not reported here.
     */
    private fun handleSelectedImage(thumbnailUri: Uri, finalFileName: String): FileUtils.VbgError {
        GlideApp.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(finalFileName))
            .load(thumbnailUri)
            .into(
                BitmapTarget(PHOTO_MAX_SIZE, PHOTO_MAX_SIZE) {
                    videoBackgroundViewModel.selectVideoBackground(
                        VideoBackgroundItem().apply {
                            type = VideoBackgroundType.Customized
                            image = Image().apply {
                                // The full image is sent as raw pixels copied into a direct buffer
                                // of exactly byteCount bytes, marked with the rgba mime type and
                                // original size.
                                rawImageData = ByteBuffer.allocateDirect(it.byteCount)
                                it.copyPixelsToBuffer(rawImageData)
                                imgHeight = it.height
                                imgWidth = it.width
                                size = ImageSize.Original
                                mimeType = "image/rgba"
                            }
                            // The thumbnail is center-cropped to 100 by 100 and JPEG-encoded at
                            // quality 100. The encoded bytes are copied into their own direct
                            // buffer, so the thumbnail bitmap can be recycled right after.
                            val thumbnailBitmap = ThumbnailUtils.extractThumbnail(it, THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                            thumbnail = ByteArrayOutputStream().use { outputStream ->
                                thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                val bytes = outputStream.toByteArray()
                                Image().apply {
                                    rawImageData = ByteBuffer.allocateDirect(bytes.size).apply {
                                        put(bytes)
                                    }
                                    imgHeight = thumbnailBitmap.height
                                    imgWidth = thumbnailBitmap.width
                                    size = ImageSize.Small
                                    mimeType = "image/jpg"
                                }
                            }
                            thumbnailBitmap.recycle()
                            tooltip = finalFileName
                        }
                    )
                }
            )

        return FileUtils.VbgError.NO_ERROR
    }

    /**
     * Returns true and selects the match when a background already uses filePath. Only the first
     * match is used; the other rows are deselected and refreshed one by one.
     */
    private fun isDuplicated(filePath: String): Boolean {
        val items = videoBackgroundItems.filter {
            it.uri == filePath
        }
        if (items.isNotEmpty()) {
            val item = items[0]
            val pos = videoBackgroundItems.indexOf(item)
            videoBackgroundItems[pos].isSelected = true
            videoBackgroundViewModel.selectVideoBackground(item)
            binding.backgroundSelectView.adapter?.notifyItemChanged(pos, "")
            videoBackgroundItems.forEachIndexed { index, backgroundItem ->
                if (index != pos && backgroundItem.isSelected) {
                    backgroundItem.isSelected = false
                    binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                }
            }
            return true
        }
        return false
    }

    /**
     * Binds one list cell and turns taps into uploads, downloads or selections. The backgroundItem
     * field is set by onBindViewHolder and is read by both click listeners, so a click before the
     * first bind does nothing.
     */
    inner class BackgroundItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        val preview: ImageView = itemView.findViewById<ImageView>(R.id.image_preview)!!
        val text: TextView = itemView.findViewById<TextView>(R.id.item_text)!!
        val cameraView: ImageView = itemView.findViewById<ImageView>(R.id.image_camera)!!
        val downloadView: ImageView = itemView.findViewById<ImageView>(R.id.image_download)!!
        val progressBar: WebexProgressBar = itemView.findViewById<WebexProgressBar>(R.id.progress_bar)!!

        var backgroundItem: VideoBackgroundItem? = null

        init {
            ViewUtils.clipToRoundRect(preview, 8.getDp())
            itemView.setOnClickListener {
                // Rapid repeated taps are dropped to avoid opening the picker or starting a
                // download twice.
                if (UIUtils.isClickTooFast()) return@setOnClickListener

                backgroundItem?.let { item ->
                    when (item.type) {
                        VideoBackgroundType.UploadButton -> {
                            chooseExistingPhoto()
                        }

                        VideoBackgroundType.NotDownloadItem,
                        VideoBackgroundType.DownloadFailItem
                        -> {
                            videoBackgroundViewModel.downloadVideoBackgroundItem(item.imageName)
                        }

                        else -> {
                            // Selects this row in the preview and clears the flag on every other
                            // row. bindingAdapterPosition is used so the right rows are refreshed
                            // even after the list has shifted. The announcement gives
                            // screen-reader users the same ", selected" text as the content
                            // description.
                            item.isSelected = true
                            videoBackgroundViewModel.selectVideoBackground(item)
                            binding.backgroundSelectView.adapter?.notifyItemChanged(bindingAdapterPosition, "")
                            videoBackgroundItems.forEachIndexed { index, backgroundItem ->
                                if (index != bindingAdapterPosition && backgroundItem.isSelected) {
                                    backgroundItem.isSelected = false
                                    binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                                }
                            }
                            AccessibilityUtil.announceForAccessibilityCompat(it, "${item.tooltip}, ${getString(R.string.selected)}")
                        }
                    }
                }
            }

            // Only user-uploaded (Customized) backgrounds can be deleted. An unselected one gets
            // an overlay while the delete sheet is open. The listener always returns true,
            // consuming the long press so no tap selection follows.
            itemView.setOnLongClickListener {
                backgroundItem?.let { item ->
                    if (item.type == VideoBackgroundType.Customized) {
                        backgroundItem?.let { backgroundItem ->
                            if (false == backgroundItem.isSelected) {
                                container.setForeground(
                                    ImageUtils.getDrawable(
                                        container.resources,
                                        R.color.overlay_video_border_color,
                                        context?.theme
                                    )
                                )
                            }
                        }
                        BottomActionSheetDialog.Builder(requireContext())
                            .addItem(R.string.delete)
                            .setOnItemClickListener(BackgroundItemDeleteListener(this@VideoBackgroundFragment, item))
                            .show()?.setOnDismissListener(BackgroundItemDismissListener(this))
                    }
                }

                true
            }
        }
    }

    /**
     * Glide target with a fixed size that just forwards the decoded bitmap to a callback.
     * onLoadCleared is empty because this target holds no view that would need clearing.
     */
    class BitmapTarget(width: Int, height: Int, val callback: (Bitmap) -> Unit) :
        CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Renders videoBackgroundItems directly, so every change to that list must be followed by a
     * notify call. The view holders report clicks back to the fragment.
     */
    inner class SelectBackgroundAdapter : RecyclerView.Adapter<BackgroundItemViewHolder>() {
        var layoutInflater: LayoutInflater? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BackgroundItemViewHolder {
            // The inflater is created from the first parent and reused for later view holders.
            val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
                layoutInflater = it
            }
            return BackgroundItemViewHolder(inflater.inflate(R.layout.item_video_background, parent, false))
        }

        override fun getItemCount(): Int {
            return videoBackgroundItems.size
        }

        override fun onBindViewHolder(holder: BackgroundItemViewHolder, position: Int) {
            val item = videoBackgroundItems[position]
            holder.backgroundItem = item
            // The camera badge marks MP4 (animated) backgrounds, whatever their type.
            holder.cameraView.visibility = if (item.fileFormat == VideoBackgroundFileFormat.Mp4) {
                View.VISIBLE
            } else {
                View.GONE
            }
            when (item.type) {
                // None and Blur have no picture: they show a solid color with a label and icon.
                // Glide is cleared so a late image load from a recycled holder can't overwrite it.
                VideoBackgroundType.None -> {
                    holder.text.visibility = View.VISIBLE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    holder.preview.setImageResource(R.color.theme_background_solid_quaternary_normal_ldt)
                    holder.text.setText(R.string.LS_VideoBackgroundNone)
                    holder.text.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_blocked_bold, 0, 0
                    )
                    GlideApp.with(this@VideoBackgroundFragment)
                        .clear(holder.preview)
                }

                VideoBackgroundType.Blur -> {
                    holder.text.visibility = View.VISIBLE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    holder.preview.setImageResource(R.color.theme_background_solid_quaternary_normal_ldt)
                    holder.text.setText(R.string.LS_VideoBackgroundBlur)
                    holder.text.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_video_blur_bold, 0, 0
                    )
                    GlideApp.with(this@VideoBackgroundFragment)
                        .clear(holder.preview)
                }

                // Presets load from a bundled resource id, while Customized and AdminUploaded
                // items load their stored thumbnail data.
                VideoBackgroundType.Preset -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.imageId)
                        .centerCrop()
                        .into(holder.preview)
                }

                VideoBackgroundType.Customized,
                VideoBackgroundType.AdminUploaded
                -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.thumbnail)
                        .centerCrop()
                        .into(holder.preview)
                }

                // Items not yet downloaded show their thumbnail with a download badge; a failed
                // download swaps the badge for an exclamation variant. Both are retried by
                // tapping, as handled in the view holder.
                VideoBackgroundType.NotDownloadItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.VISIBLE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.thumbnailId)
                        .centerCrop()
                        .into(holder.preview)
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(R.drawable.background_download)
                        .centerCrop()
                        .into(holder.downloadView)
                }

                VideoBackgroundType.DownloadFailItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.VISIBLE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.thumbnailId)
                        .centerCrop()
                        .into(holder.preview)
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(R.drawable.background_download_exclamation)
                        .centerCrop()
                        .into(holder.downloadView)
                }

                VideoBackgroundType.DownloadItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.thumbnailId)
                        .centerCrop()
                        .into(holder.preview)
                }

                // While downloading only the progress bar overlays the thumbnail; no badge is
                // shown.
                VideoBackgroundType.DownloadingItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.VISIBLE
                    GlideApp.with(this@VideoBackgroundFragment)
                        .load(item.thumbnailId)
                        .centerCrop()
                        .into(holder.preview)
                }

                else -> {
                    // Any other type, such as the upload button, shows a plus icon after clearing
                    // pending Glide loads.
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    GlideApp.with(this@VideoBackgroundFragment).clear(holder.preview)
                    holder.preview.setImageResource(R.drawable.ic_plus_regular)
                }
            }
            // Both branches set the foreground and description, because holders are recycled and
            // would otherwise keep the previous row's selection state.
            if (item.isSelected) {
                with(holder.container) {
                    setForeground(
                        ImageUtils.getDrawable(
                            context.resources,
                            R.drawable.video_item_selected_foreground,
                            context.theme
                        )
                    )
                    contentDescription = "${item.tooltip}, ${getString(R.string.selected)}"
                }
            } else {
                holder.container.setForeground(null)
                holder.container.contentDescription = item.tooltip
            }
        }
    }

    companion object {
        /**
         * Bounds for loaded bitmaps: 640 is the maximum width and height passed to BitmapTarget,
         * 100 the square thumbnail edge; select_item_name is the Bundle key for the previewed
         * item's name.
         */
        const val PHOTO_MAX_SIZE = 640
        const val MAX_NUMBER_OF_CUSTOMIZED_BACKGROUND = 3
        const val THUMBNAIL_SIZE = 100
        const val select_item_name = "select_item_name"
    }
}
