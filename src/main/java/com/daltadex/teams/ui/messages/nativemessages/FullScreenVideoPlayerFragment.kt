/*
 * Shows one video attachment full screen, playing it from local storage or downloading it first,
 * and offers share, save, show-in-space and open-with actions for it. The payload is read from the
 * arguments in onCreate, the files view model is bound to its space in onCreateView, download
 * observers attach in onViewCreated, and onResume either plays the video or requests a download.
 * Each download carries a DownloadReason, and the completion observer uses it to start playback,
 * move the file to Downloads, share it or open it in another app. File moves run in a coroutine
 * scope built from the IO dispatcher and a job that onDestroy cancels.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioListener
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.ContentDownloadProgress
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.DownloadReason
import com.daltadex.teams.ui.messages.DownloadTracker
import com.daltadex.teams.ui.messages.nativeplayer.BaseVideoPlayerFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.shareFile
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope for file moves, and as the FileOperationListener that
 * FileUtils.moveFileTo reports progress and results to.
 */
class FullScreenVideoPlayerFragment : BaseVideoPlayerFragment(), AudioListener, Player.EventListener,
    CoroutineScope, FileUtils.FileOperationListener {
    private val downloadTracker: DownloadTracker by inject()
    /**
     * Parent of every coroutine launched by the save paths. Once it is cancelled in onDestroy,
     * coroutines launched later on this scope start already cancelled.
     */
    private val job: CompletableJob = Job()
    /**
     * Assigned in onCreate, so reading it earlier throws. Its hlsPlaylistPath is changed when a
     * play download finishes.
     */
    internal lateinit var previewPayload: FilePayload
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and the !! below throws if
        // "previewPayload" is missing or is not a FilePayload. Android 13 and later use the typed
        // getParcelable; older versions use the deprecated call with a safe cast.
        val arguments = requireArguments()
        previewPayload = (if (hasAndroid13()) {
            arguments.getParcelable("previewPayload", FilePayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("previewPayload") as? FilePayload
        })!!
    }

    /**
     * Lets the base player fragment read the same payload through its PreviewPayload type.
     */
    override val playerPayload: PreviewPayload get() = previewPayload

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is initialized with the payload's space id before the base view is built.
        conversationFilesViewModel.initialize(previewPayload.spaceId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        subscribeToDownloadCallbacks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so downloaded state is checked again each time the fragment
        // returns to the foreground.
        handleVideoPlaying()
    }

    override fun onDestroy() {
        // Pending file moves are cancelled before the base class tears down.
        cancelFileOperations()
        super.onDestroy()
    }

    /**
     * Menu order is Share, Save, optionally Show in space, then Open with. Each action closes the
     * popup before running.
     */
    override fun prepareMenus(): MutableList<WebexPopupMenuOption> {
        val result = mutableListOf<WebexPopupMenuOption>()

        result += WebexPopupMenuOption(
            getString(R.string.share),
            clickAction = {
                dismissMenu()
                share()
            }
        )

        result += WebexPopupMenuOption(
            getString(R.string.save),
            clickAction = {
                dismissMenu()
                save()
            }
        )
        if (previewPayload.isShowInSpaceSupported) {
            result += WebexPopupMenuOption(
                getString(R.string.show_in_space),
                clickAction = {
                    dismissMenu()
                    showInSpace()
                }
            )
        }
        result += WebexPopupMenuOption(
            getString(R.string.open_with),
            clickAction = {
                dismissMenu()
                openWith()
            }
        )
        return result
    }

    private fun dismissMenu() = popupMenu.close()

    private fun showInSpace() {
        // Passes the space and message ids under the keys the message screen reads, so it opens at
        // this message.
        val bundle = bundleOf("conversationId" to previewPayload.spaceId,
            "activityId" to previewPayload.messageId
        )

        TeamsActivity.startTeamsActivity(
            requireContext(),
            R.id.messageFragment,
            bundle,
            requireActivity().javaClass.name
        )
    }


    private fun openWith() {
        // Opens a file already on disk at once. Otherwise it downloads with reason OPEN, and the
        // completion observer calls openWithIntent when the finished path matches contentPath.
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            openWithIntent()
        } else {
            downloadFile(DownloadReason.OPEN, false)
        }
    }

    /**
     * Progress from FileUtils.moveFileTo shares the saving bar with the SAVE, SHARE and OPEN
     * download progress.
     */
    override fun onProgress(progress: Int) {
        handleSaveProgress(progress)
    }

    override fun onComplete(isSuccessful: Boolean) {
        handleSaveComplete(isSuccessful)
    }

    private fun openWithIntent() {
        val intent = IntentUtils.getOpenWithIntent(requireContext(), previewPayload.contentPath)
        startActivitySafely(intent)
    }

    private fun handleSaveProgress(progress: Int) {
        // The bar is made visible on the first progress update and then only updated.
        binding.savingProgressBar.let {
            if (!it.isVisible) {
                it.isVisible = true
            }
            it.progress = progress
        }
    }

    private fun handleSaveComplete(isSuccessful: Boolean) {
        // Resets the bar to 0 and hides it so the next operation starts from empty. The toast
        // reports success or failure.
        binding.savingProgressBar.apply {
            progress = 0
            isVisible = false
        }
        Toaster.showShort(
            requireContext(),
            if (isSuccessful) R.string.saved else R.string.saved_to_download_folder_error
        )
    }

    private fun save() {
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            // moveFile suspends, so it is launched on this IO-backed scope.
            launch {
                moveFile(previewPayload.contentPath, previewPayload.contentFileName)
            }
        } else {
            downloadVideoContentAndSave()
        }
    }

    /**
     * Builds a move request targeting the Downloads directory under the given name. FileUtils
     * reports back through onProgress and onComplete.
     */
    suspend fun moveFile(videoFilePath: String, videoFileName: String) {
        val fileMoveHeader =
            FileUtils.FileMoveHeader(requireContext(), FileUtils.Dir.DOWNLOADS, videoFileName, videoFilePath)
        FileUtils.moveFileTo(requireContext(), fileMoveHeader, this)
    }

    private fun share() {
        if (conversationFilesViewModel.isContentDownloaded(previewPayload)) {
            this.shareFile(previewPayload.contentPath)
        } else {
            downloadVideoContentAndShare()
        }
    }

    private fun handleVideoPlaying() {
        // When HLS can be played, this checks for the downloaded playlist, otherwise for the plain
        // file, and getVideoContentPath picks the matching path.
        if (isContentDownloaded(previewPayload)) {
            initializePlayer(getVideoContentPath())
        } else {
            downloadAndPlay()
        }
    }

    /**
     * Shows the playback download bar. Example: progress 0 leaves it hidden; 35 shows the bar,
     * hides the spinner and registers the download with the tracker; 60 only updates it; 100 hides
     * it again.
     */
    private fun viewOnDownloading(
        contentDownloadProgress: ContentDownloadProgress,
        downloadPath: String
    ) {
        binding.run {
            if (!videoDownloadingPb.isVisible
                && contentDownloadProgress.progress != 0
            ) {
                videoDownloadingPb.isVisible = true
                loadingVideoSpinner.isVisible = false

                downloadTracker.trackDownloads(
                    ConversationFilesViewModel.ContentDetail(
                        previewPayload.messageId, previewPayload.contentIndex,
                        downloadPath, contentDownloadProgress.reason
                    )
                )
            }
            videoDownloadingPb.progress = contentDownloadProgress.progress
            if (contentDownloadProgress.progress == 100) {
                videoDownloadingPb.isVisible = false
            }
        }

    }

    private fun subscribeToDownloadCallbacks() {
        conversationFilesViewModel.getContentDownloadProgress().observe(viewLifecycleOwner, { progress ->
            if (previewPayload.messageId == progress.messageId && previewPayload.contentIndex == progress.contentIndex) {
                when (progress.reason) {
                    DownloadReason.SAVE,
                    DownloadReason.SHARE,
                    DownloadReason.OPEN -> {
                        // Progress for save, share and open uses the saving bar. Zero is ignored
                        // so the bar stays hidden until bytes arrive.
                        if (progress.progress > 0) {
                            handleSaveProgress(progress.progress)
                        }
                    }
                    else -> {
                        // PLAY, NONE and any other reason drive the playback download bar instead.
                        viewOnDownloading(
                            progress,
                            conversationFilesViewModel.getContentDownloadDir(
                                requireContext(),
                                previewPayload
                            )
                        )
                    }
                }
            }
        })
        conversationFilesViewModel.getContentDetail().observe(viewLifecycleOwner, { file ->
            if (previewPayload.messageId == file.messageId && previewPayload.contentIndex == file.contentIndex) {
                val videoFilePath = file.filePath
                // Any finished download for this attachment hides the saving bar.
                binding.savingProgressBar.isVisible = false
                when (file.reason) {
                    DownloadReason.NONE,
                    DownloadReason.PLAY -> {
                        // With HLS enabled, stores the downloaded path as the playlist when it
                        // ends in .m3u8 or .m3u, and clears it otherwise.
                        if (mobileSettingsViewModel.isHlsEnabled) {
                            previewPayload.hlsPlaylistPath =
                                if (videoFilePath.isHlsPlaylistFile()) videoFilePath else ""
                        }
                        updateOptionMenuView()
                        initializePlayer(videoFilePath)
                    }
                    DownloadReason.SAVE -> {
                        // Acts only when the finished file is the payload's contentPath, so a
                        // download ending at another path triggers no move.
                        if (previewPayload.contentPath == videoFilePath) {
                            launch {
                                moveFile(videoFilePath, previewPayload.contentFileName)
                            }
                        }
                    }
                    DownloadReason.SHARE -> {
                        if (previewPayload.contentPath == videoFilePath) {
                            this.shareFile(videoFilePath)
                        }
                    }
                    DownloadReason.OPEN -> {
                        if (previewPayload.contentPath == videoFilePath) {
                            openWithIntent()
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun downloadAndPlay() {
        downloadFile(DownloadReason.PLAY)
    }

    private fun downloadVideoContentAndSave() {
        downloadFile(DownloadReason.SAVE, false)
    }

    private fun downloadVideoContentAndShare() {
        downloadFile(DownloadReason.SHARE, false)
    }

    /**
     * Only PLAY keeps the default playHls of true. Save, share and open pass false.
     */
    private fun downloadFile(reason: DownloadReason, playHls: Boolean = true) {
        val downloadPath =
            conversationFilesViewModel.getContentDownloadDir(requireContext(), previewPayload)
        conversationFilesViewModel.downloadFileWithoutScanning(
            previewPayload.messageId,
            previewPayload.contentIndex,
            downloadPath,
            reason,
            playHls
        )
    }

    private fun canPlayHls(): Boolean {
        // True only when the HLS setting is on and a playlist path has been recorded.
        return if (mobileSettingsViewModel.isHlsEnabled && previewPayload.hlsPlaylistPath.isNotEmptyOrBlank()) {
            true
        } else {
            false
        }
    }

    private fun getVideoContentPath(): String {
        return if (canPlayHls()) previewPayload.hlsPlaylistPath else previewPayload.contentPath
    }

    /**
     * Returns the playlist file name under the same condition that getVideoContentPath uses for
     * the path.
     */
    private fun getVideoFileName(): String {
        return if (canPlayHls()) {
            previewPayload.run {
                hlsPlaylistFileName
            }
        } else {
            previewPayload.contentFileName
        }
    }

    private fun isContentDownloaded(payload: FilePayload): Boolean {
        return if (canPlayHls()) {
            conversationFilesViewModel.isHlsDownloaded(payload)
        } else {
            conversationFilesViewModel.isContentDownloaded(payload)
        }
    }

    /**
     * Gives the base fragment the same HLS-aware download check used here.
     */
    override fun isVideoContentDownloaded(payload: FilePayload): Boolean {
        return isContentDownloaded(payload)
    }

    private fun String.isHlsPlaylistFile(): Boolean {
        val videoFilePath = this
        // substringAfterLast returns the whole string when there is no dot, and the comparison is
        // case-sensitive. "a/list.m3u8" gives "m3u8", which matches; "a/video" gives "a/video",
        // which does not; "X.M3U8" does not match.
        val extension = videoFilePath.substringAfterLast(".")
        return extension == "m3u8" || extension == "m3u"
    }

    private fun cancelFileOperations() {
        // Cancelling only an active job avoids repeating the cancellation.
        if (job.isActive) {
            job.cancel("Saving job is cancelled")
        }
    }

    /**
     * Coroutines launched here run off the main thread and are children of job, so cancelling job
     * in onDestroy stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
