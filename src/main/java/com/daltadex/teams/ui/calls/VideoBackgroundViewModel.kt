/*
 * Bridges a call screen's video-background UI to a shared settings view model and a runtime view
 * model: `init` registers this object as the callback of both, their callbacks are reposted as
 * LiveData, and user actions are forwarded back to them. Every apply goes through
 * `setVideoBackground`, which on an IO coroutine first turns preset resource images or non-RGBA
 * admin-uploaded images into raw RGBA pixel buffers and then hands the item to the settings model.
 * `initialize(callId)` binds a call after construction, and `onCleared` unregisters and destroys
 * both models. A companion routine applies the stored selection once per process without needing
 * an instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule
import com.daltadex.scf.commonhead.models.VideoBackgroundFileFormat
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundItemsOrderRule
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import java.nio.ByteBuffer

/**
 * This is the View Model of Video background layer
 */
open class VideoBackgroundViewModel(
    private val scfVideoBackgroundSettingsViewModel: IVideoBackgroundSettingsViewModel,
    private val scfVideoBackgroundViewModel: IVideoBackgroundViewModel
) : ViewModel(), IVideoBackgroundSettingsViewModelCallback,
    IVideoBackgroundViewModelCallback {

    val videoBackgroundItemsLiveData = SingleLiveEvent<List<VideoBackgroundItem>>()
    /**
     * Plain MutableLiveData keeps its last value for late observers; it is seeded in initialize
     * and then updated by onVideoBackgroundInfoChanged.
     */
    val videoBackgroundInfoLiveData = MutableLiveData<VideoBackgroundInfo?>()
    val videoBackgroundDownloadLiveData = SingleLiveEvent<VideoBackgroundItem>()
    val videoBackgroundCameraErrorLiveData = SingleLiveEvent<MessageBoxAlert>()
    val videoBackgroundWarningNotificationLiveData = SingleLiveEvent<VideoBackgroudWarningNotificationModel?>()
    /**
     * isShowVideoBackgroundWarning resets isShow to true whenever it sees a different call id, so
     * a hidden warning stays hidden only for the call it was hidden in.
     */
    var showVideoBackgroundWarningInfo = ShowVideoBackgroundWarningInfo("", true)
    /**
     * Set true only by onCameraVideoReady and reset to false by initialize and onCleared.
     */
    var isCameraReady = false
    /**
     * Volatile so the write in onCleared is visible to resetPreviewSelectItem callers on any
     * thread.
     */
    @Volatile
    private var isCleared = false

    /**
     * Resets camera readiness for the new call and posts the current info and warning so observers
     * get starting values without waiting for a callback.
     */
    fun initialize(callId: String) {
        scfVideoBackgroundViewModel.initialize(callId)
        scfVideoBackgroundSettingsViewModel.setVideoBackgroundItemsOrder(VideoBackgroundItemsOrderRule.DynamicItemFirst)
        isCameraReady = false
        videoBackgroundInfoLiveData.postValue(scfVideoBackgroundViewModel.videoBackgroundInfo)
        videoBackgroundWarningNotificationLiveData.postValue(scfVideoBackgroundSettingsViewModel.videoBackgroundWarningNotification)
    }

    /**
     * Runs before initialize, so callbacks can arrive as soon as the object exists, even before a
     * call id is bound.
     */
    init {
        scfVideoBackgroundSettingsViewModel.setOrigin(AudioVideoSettingOrigin.CallView)
        scfVideoBackgroundSettingsViewModel.register(this)
        scfVideoBackgroundViewModel.register(this)
    }

    /**
     * The flag is set first so resetPreviewSelectItem stops reapplying items once the wrapped
     * models are being destroyed.
     */
    override fun onCleared() {
        isCleared = true
        isCameraReady = false
        scfVideoBackgroundSettingsViewModel.unregisterAndDestructor()
        scfVideoBackgroundViewModel.unregisterAndDestructor()
    }

    /**
     * Synchronous read from the settings model, as opposed to the pushed updates in
     * videoBackgroundItemsLiveData.
     */
    fun getVideoBackgroundItems(): List<VideoBackgroundItem> {
        return scfVideoBackgroundSettingsViewModel.getVideoBackgroundItems(false)
    }

    fun selectVideoBackground(item: VideoBackgroundItem) {
        setVideoBackground(item, VideoBackgroundApplyRule.Preview)
    }

    fun startVideoBackground(item: VideoBackgroundItem) {
        setVideoBackground(item, VideoBackgroundApplyRule.Call)
    }

    open val isVideoBackgroundToggleEnabled: Boolean
        get() = scfVideoBackgroundSettingsViewModel.isVideoBackgroundToggleEnabled

    val isAnimatedVideoBackgroundToggleEnabled: Boolean
        get() = scfVideoBackgroundSettingsViewModel.isAnimatedVideoBackgroundToggleEnabled

    /**
     * Both the settings model and the device check must agree before hardware support is reported.
     */
    val isVideoBackgroundHardwareSupported: Boolean
        get() = scfVideoBackgroundSettingsViewModel.isVideoBackgroundHardwareSupported && DeviceUtils.isDeviceSupportVideoBlur

    fun deleteCustomizedBackground(item: VideoBackgroundItem) {
        scfVideoBackgroundSettingsViewModel.deleteCustomizedBackground(item)
    }

    fun swapCamera() {
        scfVideoBackgroundViewModel.swapCamera()
    }

    fun toggleMirrored() {
        scfVideoBackgroundViewModel.toggleMirrored()
    }

    fun startVideo() {
        scfVideoBackgroundViewModel.startVideo()
    }

    fun isEnforceVirtualBackgroundForCurrentSetting(): Boolean {
        return scfVideoBackgroundSettingsViewModel.isEnforceVirtualBackgroundForCurrentSetting()
    }

    /**
     * The callbacks use postValue, which may be called from a background thread; if several posts
     * land before the main thread runs, observers see only the last one.
     */
    override fun onVideoBackgroundItemsChanged(items: List<VideoBackgroundItem>) {
        videoBackgroundItemsLiveData.postValue(items)
    }

    override fun onVideoBackgroundInfoChanged(videoBackgroundInfo: VideoBackgroundInfo) {
        videoBackgroundInfoLiveData.postValue(videoBackgroundInfo)
    }

    /**
     * Routed through setVideoBackground so the ready image is converted to RGBA before the
     * settings model applies it.
     */
    override fun onVideoBackgroundImageReady(
        item: VideoBackgroundItem,
        rule: VideoBackgroundApplyRule
    ) {
        setVideoBackground(item, rule)
    }

    override fun onBackgroundDownloadItemStatusChanged(
        name: String,
        type: VideoBackgroundType,
        item: VideoBackgroundItem
    ) {
        videoBackgroundDownloadLiveData.postValue(item)
    }

    override fun onVideoBackgroundCameraError(messageAlert: MessageBoxAlert) {
        videoBackgroundCameraErrorLiveData.postValue(messageAlert)
    }

    override fun onVideoBackgroundWarningNotification(model: VideoBackgroudWarningNotificationModel) {
        videoBackgroundWarningNotificationLiveData.postValue(model)
    }

    /**
     * Example: with stored id "A" and isShow false, passing "A" returns false, while passing "B"
     * stores "B", sets isShow true and returns true.
     */
    fun isShowVideoBackgroundWarning(callId: String): Boolean {
        if (showVideoBackgroundWarningInfo.callId != callId) {
            showVideoBackgroundWarningInfo.callId = callId
            showVideoBackgroundWarningInfo.isShow = true
        }
        return showVideoBackgroundWarningInfo.isShow
    }

    /**
     * Applies only the first selected item with the given rule; if no item is selected, nothing is
     * applied.
     */
    override fun onApplyCurrentSelectedItem(rule: VideoBackgroundApplyRule) {
        val videoBackgroundItems = scfVideoBackgroundSettingsViewModel.getVideoBackgroundItems(false)
        for (videoBackgroundItem in videoBackgroundItems) {
            if (videoBackgroundItem.isSelected) {
                TeamsLogger.debug(
                    "Calling",
                    "onApplyCurrentSelectedItem  setVideoBackground :${videoBackgroundItem.imageName} "
                )
                setVideoBackground(videoBackgroundItem, rule)
                break
            }
        }
    }

    /**
     * Does nothing after onCleared, because both wrapped models have already been unregistered and
     * destroyed.
     */
    fun resetPreviewSelectItem(item: VideoBackgroundItem) {
        if (!isCleared) {
            //set to previously item
            selectVideoBackground(item)
        }
    }

    fun downloadVideoBackgroundItem(name: String) {
        // Runs on the IO dispatcher so a blocking download request stays off the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            scfVideoBackgroundSettingsViewModel.downloadVideoBackgroundItem(name)
        }
    }

    /**
     * Conversion must come before the settings call so the model receives an RGBA image. Each call
     * is its own coroutine, so two quick calls have no guaranteed order between them.
     */
    private fun setVideoBackground(item: VideoBackgroundItem, rule: VideoBackgroundApplyRule) {
        viewModelScope.launch(Dispatchers.IO) {
            readResourceIfNeed(item)
            scfVideoBackgroundSettingsViewModel.setVideoBackground(item, rule)
        }
    }

    override fun onCameraVideoReady() {
        isCameraReady = true
    }

    companion object {
        /**
         * Kept in the companion so it outlives individual ViewModel instances; it is set before
         * any work, so a run that fails partway is not retried.
         */
        private var isInitialed: Boolean = false

        /*
         * Runs once: takes the settings view model from the root Koin scope and applies the
         * selected background item (or else the "None" item) to both preview and call.
         * */
        fun initVirtualVideoBackground() {
            if (isInitialed) {
                return
            }
            isInitialed = true

            // Reaching scopeRegistry is why the file opts in to KoinInternalApi.
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            val videoBackgroundSettingsViewModel = rootScope.get<IVideoBackgroundSettingsViewModel>()
            var item: VideoBackgroundItem? = null

            // Fallback order is the selected item, then the first item of type None, and otherwise
            // nothing is applied.
            val videoBackgroundAvailable = videoBackgroundSettingsViewModel.isVideoBackgroundAvailable
            if (videoBackgroundAvailable) {
                val videoBackgroundItems = videoBackgroundSettingsViewModel.getVideoBackgroundItems(false)
                for (videoBackgroundItem in videoBackgroundItems) {
                    if (videoBackgroundItem.isSelected) {
                        item = videoBackgroundItem
                        break
                    }
                }

                if (item == null) {
                    for (videoBackgroundItem in videoBackgroundItems) {
                        if (videoBackgroundItem.type == VideoBackgroundType.None) {
                            item = videoBackgroundItem
                            break
                        }
                    }
                }
                item?.let {
                    readResourceIfNeed(it)
                    videoBackgroundSettingsViewModel.setVideoBackground(it, VideoBackgroundApplyRule.Both)
                }
            }
            // Called on every path, including when backgrounds are unavailable and nothing was
            // applied.
            videoBackgroundSettingsViewModel.destructor()
            TeamsLogger.debug("Calling", "init Virtual Video Background when config ready, " +
                    "isVideoBackgroundAvailable $videoBackgroundAvailable, " +
                    "select item type ${item?.type}"
            )
        }

        /**
         * Converts two cases only: preset non-MP4 items with no image are decoded from a raw
         * resource, and admin-uploaded images not yet "image/rgba" are decoded from their encoded
         * bytes. Converted images are "image/rgba", so later calls leave them alone. On any
         * failure item.image becomes null, replacing an admin image that was already there.
         */
        private fun readResourceIfNeed(item: VideoBackgroundItem) {
            if (item.image == null && (item.type == VideoBackgroundType.Preset) && item.fileFormat != VideoBackgroundFileFormat.Mp4) {
                var image: Image? = null
                try {
                    val context = TeamsApplication.get().resources
                    val imageId: Int = item.imageId
                    val opts = BitmapFactory.Options()
                    // Halves width and height, so a 1920x1080 resource decodes to 960x540, a
                    // quarter of the pixels.
                    opts.inSampleSize = 2
                    // A null bitmap fails createImageFromBitmap's non-null parameter and ends in
                    // the catch, leaving image null.
                    val bitmap = BitmapFactory.decodeResource(context, imageId, opts)
                    image = createImageFromBitmap(bitmap)
                } catch (ex: Exception) {
                    TeamsLogger.error("Calling", ex, "read bytes exception")
                }
                item.image = image
            } else if (item.image != null && "image/rgba" != item.image?.mimeType && (item.type == VideoBackgroundType.AdminUploaded)) {
                val referenceImage = item.image
                var image: Image? = null
                try {
                    // The duplicate has its own position, so rewinding and reading it leave the
                    // item's buffer position untouched. Reading capacity bytes takes the whole
                    // buffer, not just up to its limit.
                    val data = referenceImage!!.rawImageData.duplicate()
                    data.rewind()
                    val len = data.capacity()
                    val result = ByteArray(len)
                    data.get(result)

                    val bitmap = BitmapFactory.decodeByteArray(result, 0, len)
                    // The pixel data, size, dimensions and mime type come from the decode; these
                    // identity fields are copied across from the source image.
                    image = createImageFromBitmap(bitmap).apply {
                        this.imageId = referenceImage.imageId
                        this.tooltip = referenceImage.tooltip
                        this.imageSource = referenceImage.imageSource
                        this.expirationTime = referenceImage.expirationTime
                        this.url = referenceImage.url
                        this.isDefaultAvatar = referenceImage.isDefaultAvatar
                    }
                } catch (ex: Exception) {
                    TeamsLogger.error("Calling", ex, "read bytes exception")
                }
                item.image = image
            }
        }

        /**
         * The direct buffer holds exactly byteCount bytes; a 960x540 ARGB_8888 bitmap gives
         * 960*540*4 = 2,073,600. The bitmap is recycled after the copy, so callers must not use it
         * afterward.
         */
        private fun createImageFromBitmap(bitmap: Bitmap): Image {
            val image = Image()
            val byteBuffer = ByteBuffer.allocateDirect(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(byteBuffer)

            image.rawImageData = byteBuffer
            image.imgHeight = bitmap.height
            image.imgWidth = bitmap.width
            image.size = ImageSize.Original
            image.mimeType = "image/rgba"

            bitmap.recycle()
            return image
        }
    }
}

val VideoBackgroundItem.imageId: Int
    get() {
        val context = TeamsApplication.applicationContext()
        // Looks up a raw resource named by imageName in this package; getIdentifier returns 0 when
        // nothing matches.
        return context.resources.getIdentifier(imageName, "raw", context.packageName)
    }

val VideoBackgroundItem.thumbnailId: Int
    get() {
        // Only the exact name "Aurora.mp4" gets the aurora thumbnail; every other name falls back
        // to the silhouette thumbnail.
        return if (imageName == "Aurora.mp4") {
            R.raw.virtual_bg_aurora_thumbnail
        } else {
            R.raw.virtual_bg_silhouette_thumbnail
        }
    }
