/*
 * Plays a lobby video inside a child fragment whose parent's CallingLobbyViewModel holds the
 * full-screen flag and lobby info. When the view is created, the fragment reads the URL and name
 * from its arguments and starts LobbyMediaVideoViewModel with the URL. It then observes that view
 * model's mute, video size, playback state, audio presence and load-failure LiveData to drive the
 * play button, volume button, loading or error overlay and aspect ratio. Tapping play sets full
 * screen on the parent view model, and the full-screen observer switches between the inline look
 * and the full-screen look. Playback pauses in onPause and resumes in onResume, where the player
 * is attached to the views.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.Player
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLobbyContentVideoBinding
import com.daltadex.teams.databinding.LobbyMediaLoadingViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LobbyMediaVideoFragment : Fragment() {

  companion object {
    const val KEY_URL = "KEY_URL"
    const val KEY_NAME = "KEY_NAME"
    /**
     * Controls hide after this many milliseconds; 0 is used instead when accessibility is on, so
     * they stay visible.
     */
    const val DEFAULT_SHOW_TIMEOUT_MS = 5000

    /**
     * URL and name travel in the arguments bundle so onCreateView can read them back after the
     * fragment is recreated.
     */
    fun newInstance(url: String, name: String): Fragment {
      return LobbyMediaVideoFragment().apply {
        val bundle = bundleOf(KEY_URL to url, KEY_NAME to name)
        arguments = bundle
      }
    }
  }

  /**
   * Inflated on first access without a parent container; onCreateView returns its root.
   */
  private val binding: FragmentLobbyContentVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
    FragmentLobbyContentVideoBinding.inflate(
      layoutInflater
    )
  }

  /**
   * Binds the included loading/error layout; the !! throws if the inflated layout has no
   * lobby_error_container view.
   */
  private val loadViewBinding: LobbyMediaLoadingViewBinding by lazy(LazyThreadSafetyMode.NONE) {
    LobbyMediaLoadingViewBinding.bind(
      binding.root.findViewById<View>(R.id.lobby_error_container)!!
    )
  }

  /**
   * Scoped to the parent fragment, so this fragment must be added as a child fragment and shares
   * full-screen state with its parent.
   */
  private val viewModel: CallingLobbyViewModel by viewModels({ requireParentFragment() })

  /**
   * Koin builds the player view model and passes the parent's lobby view model to it as a
   * parameter.
   */
  private val playerViewModel: LobbyMediaVideoViewModel by viewModel {
    parametersOf(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    TeamsLogger.info("LobbyView", "onCreateView ${playerViewModel}")

    // A missing URL becomes an empty string, but the name may stay null, which leaves the play
    // button's description unchanged.
    val urlString = arguments?.getString(KEY_URL, "") ?: ""
    val nameString = arguments?.getString(KEY_NAME, "")
    binding.playerView.contentDescription = nameString
    if (!nameString.isNullOrEmpty()) {
      binding.btnPlay.contentDescription =
        "$nameString, ${resources.getString(R.string.accessibility_video_player_play)}"
    }
    // The spinner stays up until playback reaches STATE_READY or STATE_ENDED, or loading fails.
    showMediaLoadingView(showError = false, showLoading = true)

    playerViewModel.initialize(urlString)

    //Observe mute state to update the volume button
    playerViewModel.muteStatusLiveData.observe(viewLifecycleOwner) {
      updateVolumeBtn(it, playerViewModel.hasAudio())
    }

    //Observe video stream resolution
    playerViewModel.videoSizeLiveData.observe(viewLifecycleOwner) {
      it?.apply {
        applyVideoAspectRatio(width, height)
      }
    }

    //Observe player state to update the Play button
    playerViewModel.playbackStateLiveData.observe(viewLifecycleOwner) {
      onPlaybackStateChanged(it)
    }

    //Observe audio existence
    playerViewModel.mediaHasAudioLiveData.observe(viewLifecycleOwner) {
      // This LiveData carries only whether audio exists, so the current mute state is read from
      // the view model when the event arrives.
      val isMuted = playerViewModel.isAudioMuted()
      updateVolumeBtn(isMuted, it)
    }

    // updateConstraint reads fullScreenLiveData.value, which already holds the new value when this
    // observer runs.
    viewModel.fullScreenLiveData.observe(viewLifecycleOwner) { isFullScreen ->
      updatePlayControl(isFullScreen)
      updateConstraint()
      if (isFullScreen) {
        playerViewModel.enterFullScreen()
      } else {
        playerViewModel.exitFullScreen()
      }
    }

    viewModel.getLobbyInfo().observe(viewLifecycleOwner) {
      updateConstraint()
    }

    binding.btnPlay.setOnClickListener {
      // Posted rather than set directly; the full-screen observer above then applies the layout
      // change and tells the player view model.
      viewModel.fullScreenLiveData.postValue(true)
    }

    playerViewModel.mediaLoadFailedLiveData.observe(viewLifecycleOwner, {
      if (it) {
        showMediaLoadingView(showError = true, showLoading = false)
      }
    })

    // Retry resets the overlay to loading and hides play until a new playback state arrives.
    loadViewBinding.lobbyErrorContainer.setOnClickListener {
      showMediaLoadingView(showError = false, showLoading = true)
      binding.btnPlay.isVisible = false
      playerViewModel.retry()
    }

    // Tapping the player in full screen shows the controls. With accessibility on, the timeout is
    // first set to 0 so they stay visible. In full screen with accessibility off, a tap on visible
    // controls hides them, and inline every tap hides them.
    binding.playerContainer.setOnClickListener {
      val videoPlayerControls = binding.videoPlayerControls
      if (AccessibilityUtil.isAccessibilityEnabled(requireContext()) &&
        (viewModel.fullScreenLiveData.value == true)
      ) {
        binding.videoPlayerControls.showTimeoutMs = 0
        videoPlayerControls.show()
      } else if (!videoPlayerControls.isVisible && (viewModel.fullScreenLiveData.value == true)) {
        videoPlayerControls.show()
      } else {
        videoPlayerControls.hide()
      }
    }

    updateConstraint()
    return binding.root
  }

  private fun updatePlayControl(isFullScreen: Boolean) {
    if (isFullScreen) {
      binding.videoPlayerControls.show()
      binding.btnPlay.isVisible = false
      // The border drawable marks inline mode only, so it is removed in full screen.
      binding.playerView.foreground = null
    } else {
      binding.btnPlay.isVisible = true
      binding.videoPlayerControls.hide()
      binding.playerView.foreground =
        ImageUtils.getDrawable(requireContext(), R.drawable.lobby_video_border)
    }
  }

  private fun showMediaLoadingView(showError: Boolean, showLoading: Boolean) {
    // Calling with both flags false hides the whole overlay, including the error view that acts as
    // the retry button.
    loadViewBinding.lobbyErrorContainer.isVisible = showError || showLoading
    loadViewBinding.progressBar.isVisible = showLoading
    loadViewBinding.ivWarning.isVisible = showError
    loadViewBinding.tvErrorMessage.isVisible = showError
  }

  /**
   * Only READY, ENDED and BUFFERING change the UI; any other state leaves the current views as
   * they are.
   */
  private fun onPlaybackStateChanged(playbackState: Int) {
    if (Player.STATE_READY == playbackState) {
      showMediaLoadingView(showError = false, showLoading = false)
      // The play button is only an inline entry point into full screen, so it is hidden while in
      // full screen.
      binding.btnPlay.isVisible = (viewModel.fullScreenLiveData.value != true)
    } else if (Player.STATE_ENDED == playbackState) {
      showMediaLoadingView(showError = false, showLoading = false)
      if (viewModel.fullScreenLiveData.value == true) {
        binding.videoPlayerControls.show()
        binding.btnPlay.isVisible = false
      } else {
        binding.videoPlayerControls.hide()
        binding.btnPlay.isVisible = true
      }
    } else if (Player.STATE_BUFFERING == playbackState) {
      binding.btnPlay.isVisible = false
    }
  }

  override fun onResume() {
    super.onResume()
    TeamsLogger.info("LobbyView", "onResume")
    resumePlayer()
  }

  override fun onPause() {
    super.onPause()
    TeamsLogger.info("LobbyView", "onPause")
    pausePlayer()
  }

  private fun pausePlayer() {
    playerViewModel.pausePlayer()
    binding.playerView.onPause()
  }

  /**
   * Views are wired to the player only when getExoPlayer returns one; otherwise the player view is
   * shown with no player attached.
   */
  private fun resumePlayer() {
    TeamsLogger.info("LobbyView", "showPlayerView")
    playerViewModel.resumePlayer()
    binding.playerView.onResume()
    binding.playerView.isVisible = true
    playerViewModel.getExoPlayer()?.let { player ->
      binding.videoPlayerControls.player = player
      binding.playerView.player = player
      //controls stay shown with accessibility on, otherwise hide after the default timeout
      binding.videoPlayerControls.showTimeoutMs =
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) 0 else DEFAULT_SHOW_TIMEOUT_MS
      // The player view's built-in controller is turned off because the separate
      // videoPlayerControls view supplies the controls.
      binding.playerView.useController = false
      binding.playerView.setKeepContentOnPlayerReset(true)
      binding.playerView.keepScreenOn = true
      binding.playerView.controllerAutoShow = true
      binding.playerView.setUseArtwork(true)
      initVolumeBtn()
    }
  }

  /**
   * A click only flips the mute state in the view model; the icon is redrawn later by the
   * muteStatusLiveData observer.
   */
  private fun initVolumeBtn() {
    val muteAudio =
      binding.videoPlayerControls.findViewById<AppCompatImageView>(R.id.iv_volume)
    muteAudio?.setOnClickListener {
      playerViewModel.muteAudio(!playerViewModel.isAudioMuted())
    }
    updateVolumeBtn(playerViewModel.isAudioMuted(), playerViewModel.hasAudio())
  }

  private fun updateVolumeBtn(isVolumeOff: Boolean, hasAudio: Boolean) {
    // Does nothing if the controls layout has no iv_volume view.
    binding.videoPlayerControls.findViewById<AppCompatImageView>(R.id.iv_volume)?.let { muteAudio ->
      val previousDesp = muteAudio.contentDescription
      muteAudio.setImageResource(
        if (isVolumeOff) R.drawable.ic_speaker_muted_bold else R.drawable.ic_speaker_bold
      )

      muteAudio.contentDescription =
        if (isVolumeOff) {
          getString(R.string.accessibility_video_player_unmute)
        } else {
          getString(R.string.accessibility_video_player_mute)
        }
      // Without audio, the button is disabled and drawn with the disabled tint, but it still shows
      // the mute icon for the current state.
      muteAudio.isEnabled = hasAudio
      val tintColor = requireContext().getColor(
        if (hasAudio) {
          R.color.lobby_video_control_tint
        } else {
          R.color.lobby_video_control_disabled_tint
        }
      )
      muteAudio.imageTintList = ColorStateList.valueOf(tintColor)

      //announce the button's content description when it changes
      if (AccessibilityUtil.isAccessibilityEnabled(requireContext()) &&
        previousDesp != muteAudio.contentDescription
      ) {
        AccessibilityUtil.announceForAccessibilityCompat(
          muteAudio,
          muteAudio.contentDescription
        )
      }
    }
  }

  /**
   * For example, a 1920 by 1080 stream sets the ratio "1920:1080", so the player view's other side
   * follows the constrained side at 16:9.
   */
  private fun applyVideoAspectRatio(width: Int, height: Int) {
    ConstraintSet().apply {
      clone(binding.playerContainer)
      setDimensionRatio(binding.playerView.id, "$width:$height")
      applyTo(binding.playerContainer)
    }
  }

  /**
   * On a phone in landscape, inline, with a customized lobby message, the player is pinned to the
   * start (bias 0.0); in every other case it is centered (0.5).
   */
  private fun updateConstraint() {
    ConstraintSet().apply {
      clone(binding.playerContainer)
      val horizontalBias: Float =
        if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isTabletDevice() &&
          viewModel.fullScreenLiveData.value != true &&
          !viewModel.isCustomizedLobbyMessageEmpty()
        ) {
          0.0f
        } else {
          0.5f
        }
      setHorizontalBias(binding.playerView.id, horizontalBias)
      applyTo(binding.playerContainer)
    }
  }
}
