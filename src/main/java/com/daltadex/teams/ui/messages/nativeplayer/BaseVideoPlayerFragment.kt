/*
 * Plays a video preview with ExoPlayer inside a toolbar-wrapped screen that has a playback
 * controller, a captions toggle, a volume button and an option menu. A subclass supplies the
 * payload and menu options and calls initializePlayer with a URL; the payload type then picks the
 * buffering setup, media item, title and menu visibility. The fragment registers itself as player,
 * audio, controller-visibility and progress listener, and passes controller events to an optional
 * OnVideoControllerListener. onResume reattaches and plays, onPause pauses, onDestroy releases and
 * clears the player. An idling resource, when one has been requested, is marked busy on init,
 * caption toggle and buffering, and idle when ready, on error or on a new caption.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativeplayer

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.espresso.IdlingResource
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentBaseVideoPlayerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.SimpleIdlingResource
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseVideoPlayerFragment : BaseFragment(), Player.EventListener, AudioListener,
    PlayerControlView.VisibilityListener, PlayerControlView.ProgressUpdateListener {
    /**
     * Assigned in onCreateView, so initializePlayer or any playback callback reached before the
     * view exists throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentBaseVideoPlayerBinding
    /**
     * Null until initializePlayer and again after destroyMediaPlayer; every use goes through ?. so
     * calls outside that window do nothing.
     */
    protected var exoPlayer: SimpleExoPlayer? = null
    /**
     * Stays null until getIdlingResource is called, so every setIdleState call is skipped unless a
     * test asked for it.
     */
    private var idlingResource: SimpleIdlingResource? = null
    private var videoControllerListener: OnVideoControllerListener? = null

    protected val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

    /**
     * The when expressions on this payload have no else branch, so FilePayload and
     * RecordingVideoPlayerPayload must cover every subtype; it also holds the caption flag, start
     * position and volume.
     */
    abstract val playerPayload: PreviewPayload

    /**
     * Lazy so requireContext runs only on the first menu click, when the fragment is attached.
     */
    protected val popupMenu: WebexPopupMenu by lazy { WebexPopupMenu(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentBaseVideoPlayerBinding.inflate(inflater, container, false)
        val view = binding.root
        injectToolbar(inflater, view)
        // The returned view comes from getViewWithTeamsToolbar after injectToolbar has been given
        // binding.root, not binding.root itself.
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar()
        binding.videoPlayerContainer.setOnClickListener {
            binding.videoPlayerControls.apply {
                if (isVisible) hide() else show()
            }
        }

        binding.btnCaptions.apply {
            // The click only flips the payload flag; the captions container changes on the next
            // setCaption call, which also marks the idling resource idle again.
            isChecked = playerPayload.isCaptionsActive
            setOnClickListener {
                with(playerPayload) {
                    isCaptionsActive = !isCaptionsActive
                }

                idlingResource?.setIdleState(false)
            }
        }

        //Init button colors
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        // Looked up by ExoPlayer control ids with ?. so a layout without these buttons skips the
        // cobranding tint.
        binding.videoPlayerContainer.findViewById<AppCompatImageView>(R.id.exo_play)?.apply {
            foregroundTintList = cobrandingColorsHelper.buttonPrimaryTextColorStates
            backgroundTintList = cobrandingColorsHelper.buttonPrimaryColorStates
        }
        binding.videoPlayerContainer.findViewById<AppCompatImageView>(R.id.exo_pause)?.apply {
            foregroundTintList = cobrandingColorsHelper.buttonPrimaryTextColorStates
            backgroundTintList = cobrandingColorsHelper.buttonPrimaryColorStates
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until initializePlayer has run; after a pause it reattaches the player to
        // both views and resumes playback.
        exoPlayer?.let {
            binding.videoPlayerControls.player = it
            binding.playerView.player = it
            it.play()
            binding.playerView.onResume()

            // Files hide the spinner at once, while recordings keep it until
            // onPlaybackStateChanged sees STATE_READY.
            if (playerPayload is FilePayload) {
                //Remove spinner
                binding.loadingVideoSpinner.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the player and its position are kept until onDestroy releases them.
        exoPlayer?.let {
            it.pause() // pause playback
            binding.playerView.onPause() // pause rendering layout
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyMediaPlayer()
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(withNavUp = true)
        .withNavigateUpIcon(R.drawable.ic_cancel_24)
        .setNavigationContentDescription(getString(R.string.close))
        .withChildLayout(R.layout.toolbar_with_option_menu).build()

    fun setVideoControllerListener(listener: OnVideoControllerListener) {
        videoControllerListener = listener
    }

    fun initializePlayer(url: String) {
        // Only the first call builds the player; later calls keep the existing media even if the
        // URL differs.
        if (exoPlayer == null) {
            exoPlayer = createExoPlayer().apply {
                setMediaItem(createMediaItem(url))
                prepare()
                playWhenReady = true
                // Runs after prepare so playback starts from the saved payload position with the
                // saved volume.
                seekTo(playerPayload.videoCurrentPosition)
                volume = playerPayload.volume
                addListener(this@BaseVideoPlayerFragment)
                addAudioListener(this@BaseVideoPlayerFragment)
            }

            binding.videoPlayerControls.apply {
                player = exoPlayer
                addVisibilityListener(this@BaseVideoPlayerFragment)
                setProgressUpdateListener(this@BaseVideoPlayerFragment)
            }
            binding.playerView.player = exoPlayer
            // Called after exoPlayer is assigned so the volume icon reflects the payload volume.
            initVolumeBtn()
        }
        // Runs on every call, including repeats, marking the idling resource busy until
        // STATE_READY or an error.
        idlingResource?.setIdleState(false)
    }

    private fun updateToolbar() {
        updateOptionMenuView()
        getViewWithTeamsToolbar().findViewById<AppCompatTextView>(R.id.subTitleView)?.visibility =
            View.GONE
        getViewWithTeamsToolbar().findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            // substringBeforeLast drops only the last extension, e.g. "clip.final.mp4" becomes
            // "clip.final"; a name without a dot stays whole.
            text = when (val payload = playerPayload) {
                is FilePayload -> payload.contentFileName.substringBeforeLast(".")
                is RecordingVideoPlayerPayload -> payload.recordingTitle
            }
            setTextColor(ResourceUtils.getAttrColor(requireContext(), R.attr.button_outline_secondary))
            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                AccessibilityUtil.announceForAccessibilityCompat(this, text)
            }
        }

        getToolbarBinding().toolbar.setNavigationContentDescription(getString(R.string.close))
    }

    /**
     * Open so a subclass can replace the download check that controls menu visibility for files.
     */
    protected open fun isVideoContentDownloaded(payload: FilePayload) =
        conversationFilesViewModel.isContentDownloaded(payload)

    abstract fun prepareMenus(): MutableList<WebexPopupMenuOption>

    protected fun updateOptionMenuView() {
        getViewWithTeamsToolbar().findViewById<ImageButton>(R.id.optionMenuButton)?.apply {
            setImageResource(R.drawable.ic_more_24)

            // Files show the menu only once downloaded; recordings show it unless isVidCast is
            // set.
            val menuButtonVisible = when (val payload = playerPayload) {
                is FilePayload -> isVideoContentDownloaded(payload)
                is RecordingVideoPlayerPayload -> !payload.isVidCast
            }

            visibility = if (menuButtonVisible) View.VISIBLE else View.GONE
            if (menuButtonVisible) {
                setColorFilter(
                    ResourceUtils.getAttrColor(
                        requireContext(),
                        R.attr.button_outline_secondary
                    )
                )
                // prepareMenus runs on every click, so the options reflect the state at the moment
                // of the tap.
                setOnClickListener {
                    popupMenu.showAtView(prepareMenus(), this)
                }
            }
            // Set whether or not the button is visible.
            contentDescription = getString(R.string.accessibility_recording_native_player_menu)
        }
    }

    private fun createExoPlayer(): SimpleExoPlayer {
        val exoPlayerBuilder = SimpleExoPlayer.Builder(requireContext())

        return when (playerPayload) {
            is FilePayload -> {
                // Only FilePayload gets this load control: up to 60000 ms buffered ahead, and 0 ms
                // required before starting or restarting playback.
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        0, // minBufferMs
                        60_000, //maxBufferMs
                        0, // bufferForPlaybackMs,
                        0  // bufferForPlaybackAfterRebufferMs
                    ).build()

                exoPlayerBuilder
                    .setTrackSelector(DefaultTrackSelector(requireContext()))
                    .setLoadControl(loadControl)
                    .build()
            }
            is RecordingVideoPlayerPayload -> {
                // Recordings use the builder defaults for buffering and track selection.
                exoPlayerBuilder.build()
            }
        }
    }

    private fun createMediaItem(uri: String): MediaItem {
        return when (playerPayload) {
            is FilePayload -> MediaItem.fromUri(uri)
            is RecordingVideoPlayerPayload ->
                MediaItem.Builder().setUri(uri)
                    .setMimeType("application/mp4")
                    .build()
        }
    }

    private fun destroyMediaPlayer() {
        exoPlayer?.let {
            // The analytics listener is removed before stop and release; the field is then cleared
            // so a later initializePlayer builds a new player. The log line runs even when there
            // was no player.
            it.removeListener(it.analyticsCollector) // remove analytics listener
            it.stop() // stop audio/video playback
            it.release() // release internal resources used by the player
        }
        exoPlayer = null
        TeamsLogger.debug("Recordings", "Destroyed native player")
    }

    private fun keepScreenOnWhilePlaying(playbackState: Int) {
        // STATE_READY does not depend on playWhenReady, so the screen also stays on while paused
        // in the ready state.
        binding.playerView.apply { keepScreenOn = playbackState == Player.STATE_READY }
    }

    private fun initVolumeBtn() {

        binding.videoPlayerControls.findViewById<AppCompatImageView>(R.id.fullScreenVideoPlayerVolumeBtn)
            ?.apply {
                setOnClickListener {
                    // Exactly 0 becomes 1, and any other value, e.g. 0.5, becomes 0; the icon
                    // updates through onVolumeChanged, not here.
                    exoPlayer?.let { exoPlayer ->
                        exoPlayer.volume =
                            if (exoPlayer.volume == VOLUME_OFF) VOLUME_ON else VOLUME_OFF
                    }
                }
            }

        setVolumeBtn(exoPlayer?.volume != VOLUME_OFF)
    }

    private fun setVolumeBtn(isVolumeOn: Boolean) {
        binding.videoPlayerControls?.findViewById<AppCompatImageView>(R.id.fullScreenVideoPlayerVolumeBtn)
            ?.apply {
                // The description names the action a tap performs: "mute" while sound is on,
                // "unmute" while muted.
                setImageResource(if (isVolumeOn) R.drawable.ic_speaker_bold else R.drawable.ic_speaker_muted_bold)
                contentDescription =
                    this@BaseVideoPlayerFragment.getString(if (isVolumeOn) R.string.accessibility_video_player_mute else R.string.accessibility_video_player_unmute)
            }
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        // Reads the player's volume rather than the argument; a null player counts as volume on.
        setVolumeBtn(exoPlayer?.volume != VOLUME_OFF)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        keepScreenOnWhilePlaying(playbackState)
        // Spinner and idling state follow the player: busy while buffering, idle once ready.
        when (playbackState) {
            Player.STATE_READY -> {
                binding.loadingVideoSpinner.visibility = View.GONE
                idlingResource?.setIdleState(true)
            }
            Player.STATE_BUFFERING -> {
                binding.loadingVideoSpinner.visibility = View.VISIBLE
                idlingResource?.setIdleState(false)
            }
            Player.STATE_ENDED -> {
                // Shows the controls at the end so the user can replay or close.
                binding.videoPlayerControls.show() // Show controller when video is finished
            }
            else -> {
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Errors clear the spinner and mark the idling resource idle so a waiting test is not left
        // blocked.
        binding.loadingVideoSpinner.visibility = View.GONE
        idlingResource?.setIdleState(true)
    }

    override fun onVisibilityChange(visibility: Int) {
        // Converts the controller's View visibility into a visible-or-not flag for the listener.
        videoControllerListener?.onControllerVisibilityChanged(visibility == View.VISIBLE)
    }

    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        // Only the playback position is forwarded; bufferedPosition is dropped.
        videoControllerListener?.onVideoProgressUpdated(position)
    }

    protected fun showCaptionsButton() {
        binding.btnCaptions.visibility = View.VISIBLE
    }

    protected fun setCaption(caption: String) {
        // An empty caption or inactive captions hide the container, but the text is still stored.
        binding.captionsContainerView.visibility =
            if (caption.isNotEmpty() && playerPayload.isCaptionsActive) View.VISIBLE else View.GONE
        binding.captionsTextView.text = caption
        idlingResource?.setIdleState(true)
    }

    fun getIdlingResource(): IdlingResource =
        idlingResource ?: SimpleIdlingResource().also { idlingResource = it }

    companion object {
        const val PREVIEW_PAYLOAD = "previewPayload"
        /**
         * Volume is on a 0 to 1 scale: 0 is muted, 1 is full.
         */
        private const val VOLUME_OFF = 0f
        private const val VOLUME_ON = 1f
    }
}
