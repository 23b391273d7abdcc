/*
 * Shows the lobby screen for a call that is waiting to be let in. It reads the call id from the
 * navigation arguments, hands it to the view model, and redraws the layout and control buttons
 * each time the lobby info changes. Button taps go to the view model as call-control actions, and
 * state events pop the lobby off the back stack once the call reaches certain display states. A
 * shared full-screen flag controls how the layout helper draws the view and what back does. When
 * the step-away settings allow it, a call list with more than one entry moves to the call list
 * screen.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentLobbyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.lobby.LobbyMediaViewAdapter
import com.daltadex.teams.ui.calls.incall.lobby.LobbyViewLayoutHelper
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallingLobbyFragment : BaseFragment() {

    private val lobbyViewModel: CallingLobbyViewModel by viewModel()
    private val callManager: CallManager by inject()

    private lateinit var binding: FragmentLobbyBinding
    private lateinit var callId: String
    /**
     * Stays null until the view model holds lobby info, so it is built lazily and each lobby
     * update tries again.
     */
    private var lobbyViewPagerAdapter: LobbyMediaViewAdapter? = null

    private val lobbyLayoutHelper = LobbyViewLayoutHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLobbyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The observer is only registered when lobby step away is enabled, and
        // handleCallListUpdate checks that setting again along with the meeting step-away setting.
        if (getMobileSettingsViewModel().isLobbyStepAwayEnabled()) {
            callManager.callIdsLiveData.observe(viewLifecycleOwner) { handleCallListUpdate(it.orEmpty()) }
        }

        lobbyLayoutHelper.initialize(binding)

        // callId must be set before subscribeUi runs, because updateLobbyView uses it when loading
        // the host avatar.
        val args = CallingLobbyFragmentArgs.fromBundle(requireArguments())
        callId = args.callId
        lobbyViewModel.initialize(callId)

        // Only handleCallListUpdate sets this back to false, just before it leaves the lobby for
        // the call list.
        lobbyViewModel.needEndCallWhenClear = true

        // Runs before subscribeUi so the pager adapter is built when lobby info already exists;
        // otherwise the first lobby update builds it.
        setupCustomizedLobbyView()
        subscribeUi()

        binding.toolbar.setNavigationOnClickListener { callActivityOnBackPressed() }

        setupAccessibility()

        return binding.root
    }

    /**
     * Takes the avatar and meeting room image out of focus order and hides them from screen
     * readers; the lobby is announced by text instead.
     */
    private fun setupAccessibility() {
        binding.avatarView.isFocusable = false
        binding.avatarView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        binding.meetingRoomImage.isFocusable = false
        binding.meetingRoomImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Runs on every meeting title emission, but only speaks when accessibility is turned on.
     */
    private fun announceLobbyAccessibility(meetingTitle: String) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            val text = getString(R.string.accessibility_lobby_view, meetingTitle)
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, text)
        }
    }

    /**
     * Does nothing while the view model has no lobby info, which leaves the adapter null. The
     * banner alert is only announced when its text is not empty.
     */
    private fun initMediaViewAdapter() {
        lobbyViewModel.getLobbyInfo().value?.apply {
            lobbyViewPagerAdapter = LobbyMediaViewAdapter(this@CallingLobbyFragment, customizedLobbyInfo)
            binding.mediaViewpager.adapter = lobbyViewPagerAdapter
            binding.indicator.attachToPager(binding.mediaViewpager)

            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                val text = customizedLobbyInfo.bannerAlertText
                if (text.isNotEmpty()) {
                    AccessibilityUtil.announceForAccessibilityCompat(binding.lobbyBannerAlertComposeView, text)
                }
            }
        }
    }

    private fun setupCustomizedLobbyView() {
        initMediaViewAdapter()
        binding.closeButton.setOnClickListener {
            // Posting false makes the full-screen observer redraw the view with the current lobby
            // info.
            lobbyViewModel.fullScreenLiveData.postValue(false)
        }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // While in full screen, the first back press only leaves full screen and keeps the lobby
        // open.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (lobbyViewModel.fullScreenLiveData.value == true) {
                    lobbyViewModel.fullScreenLiveData.postValue(false)
                } else {
                    callActivityOnBackPressed()
                }
            }
        })
    }

    private fun subscribeUi() {
        binding.callMuteButton.setOnClickListener {
            TeamsLogger.info(TAG, "mute audio in lobby")
            lobbyViewModel.callControlAction(ButtonControlType.AudioMuted)
        }

        binding.callStopVideoButton.setOnClickListener {
            TeamsLogger.info(TAG, "mute video in lobby")
            lobbyViewModel.callControlAction(ButtonControlType.VideoMuted)
        }

        binding.callEndButton.setOnClickListener {
            TeamsLogger.info(TAG, "leave lobby")
            lobbyViewModel.cancelFromLobby()
        }

        binding.callStepAwayOffButton.setOnClickListener {
            TeamsLogger.info(TAG, "step away off")
            lobbyViewModel.callControlAction(ButtonControlType.StepAwayOff)
        }

        // Each call display state event may close the lobby; see checkLobbyCallState.
        lobbyViewModel.getCallStateChangeEvent().observe(viewLifecycleOwner) { displayState ->
            TeamsLogger.info(TAG, "getCallStateChangeEvent()")
            checkLobbyCallState(displayState)
        }

        lobbyViewModel.getLobbyInfo().observe(viewLifecycleOwner) { lobbyInfo ->
            TeamsLogger.info(TAG, "getLobbyInfo() displayState = ${lobbyInfo.displayState}")
            updateLobbyView(lobbyInfo)
            updateCallControlButtons(lobbyInfo)
        }

        lobbyViewModel.getMeetingTitle().observe(viewLifecycleOwner) {
            announceLobbyAccessibility(it)
        }

        // A change of the flag alone redraws the view with the latest lobby info; nothing happens
        // if there is none yet.
        lobbyViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
            lobbyViewModel.getLobbyInfo().value?.apply {
                updateLobbyView(this)
            }
        }

        lobbyViewModel.bannerLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this)
                .load(image)
                .centerCrop()
                .into(binding.ivBanner)
        }

        lobbyViewModel.logoLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this)
                .load(image)
                .fitCenter()
                .into(binding.ivLogo)
            // The logo tooltip becomes the content description only when it is not empty;
            // otherwise the previous description stays.
            image?.tooltip?.apply {
                if (isNotEmpty()) {
                    binding.ivLogo.contentDescription = this
                }
            }
        }
    }

    private fun updateLobbyView(lobbyInfo: LobbyInfo) {
        // A null flag counts as not full screen, because only an exact true value selects the
        // full-screen layout.
        lobbyLayoutHelper.updateLobbyView(binding, lobbyViewModel.fullScreenLiveData.value == true, lobbyInfo)

        if (lobbyViewPagerAdapter == null) {
            initMediaViewAdapter()
        }
        lobbyViewPagerAdapter?.setLobbyInfo(lobbyInfo)
        // Banner and logo images are requested again on every update of a customized lobby. The
        // results come back through the bannerLiveData and logoLiveData observers.
        if (lobbyInfo.isCustomizedLobby) {
            lobbyInfo.customizedLobbyInfo.apply {
                if (hasBanner) {
                    lobbyViewModel.getImage(ImageContentType.Banner, bannerUrl, bannerUrlHashCode, bannerMimeType)
                }
                if (hasLogo) {
                    lobbyViewModel.getImage(ImageContentType.Logo, logoUrl, logoUrlHashCode, logoMimeType)
                }
            }
        }

        val hostId = lobbyInfo.hostInfo.hostId

        // The avatar is only replaced when the host id is a valid UUID; otherwise the earlier
        // avatar stays bound.
        if (hostId.isValidUuid) {
            binding.avatar = getAvatarViewModel().getContactAvatar(hostId, ImageSize.Large, callId)
        }
    }

    /**
     * Default, PairedDevice, MovingDevice and WaitingForOthers pop the lobby off the back stack.
     * Every other state leaves the lobby on screen.
     */
    private fun checkLobbyCallState(displayState: CallDisplayState) {
        when (displayState) {
            CallDisplayState.Default,
            CallDisplayState.PairedDevice,
            CallDisplayState.MovingDevice,
            CallDisplayState.WaitingForOthers ->
                findNavController().popBackStack()

            else -> {}
        }
    }

    private fun updateCallControlButtons(lobbyInfo: LobbyInfo) {
        var audioMutedControlButton: CallControlButton? = null
        var videoMutedControlButton: CallControlButton? = null
        var stepAwayOffControlButton: CallControlButton? = null

        // If the list holds two buttons of the same type, the later one wins. A type that is
        // missing hides its button.
        lobbyInfo.lobbyCallControlButtons.forEach {
            when (it.buttonControlType) {
                ButtonControlType.AudioMuted -> audioMutedControlButton = it
                ButtonControlType.VideoMuted -> videoMutedControlButton = it
                ButtonControlType.StepAwayOff -> stepAwayOffControlButton = it
                else -> {}
            }
        }
        audioMutedControlButton?.apply {
            binding.callMuteButton.isVisible = !isHidden
            binding.callMuteButton.isEnabled = isEnabled
            // Selected means state On. For example, an audio button that is On, enabled and not
            // hidden shows as selected, and on tablets it is labelled unmute.
            binding.callMuteButton.isSelected = buttonState == ButtonState.On
            if (OSUtils.isTabletDevice()) {
                if (buttonState == ButtonState.On) {
                    binding.callMuteButton.setTextResource(R.string.unmute)
                    binding.callMuteButton.contentDescription =
                        getString(R.string.accessibility_incall_audio_unmute_button)
                } else {
                    binding.callMuteButton.setTextResource(R.string.mute)
                    binding.callMuteButton.contentDescription =
                        getString(R.string.accessibility_incall_audio_mute_button)
                }
            }
        } ?: run {
            binding.callMuteButton.isVisible = false
        }

        videoMutedControlButton?.apply {
            binding.callStopVideoButton.isVisible = !isHidden
            binding.callStopVideoButton.isEnabled = isEnabled
            binding.callStopVideoButton.isSelected = buttonState == ButtonState.On
            // On tablets the label shows the action a tap would take: a video button in state On
            // reads start video, otherwise stop video.
            if (OSUtils.isTabletDevice()) {
                if (buttonState == ButtonState.On) {
                    binding.callStopVideoButton.setTextResource(R.string.start_video)
                    binding.callStopVideoButton.contentDescription =
                        getString(R.string.accessibility_incall_start_video_button)
                } else {
                    binding.callStopVideoButton.setTextResource(R.string.stop_video)
                    binding.callStopVideoButton.contentDescription =
                        getString(R.string.accessibility_incall_stop_video_button)
                }
            }
        } ?: run {
            binding.callStopVideoButton.isVisible = false
        }

        // This block runs after the mute and video blocks, so a step-away button hides both of
        // them. It does so even when the step-away button itself is marked hidden.
        stepAwayOffControlButton?.apply {
            binding.callStepAwayOffButton.isVisible = !isHidden
            binding.callStepAwayOffButton.isEnabled = isEnabled

            binding.callMuteButton.isVisible = false
            binding.callStopVideoButton.isVisible = false
        } ?: run {
            binding.callStepAwayOffButton.isVisible = false
        }
    }

    /**
     * Navigates only when both step-away settings are on and there are more than one call id. For
     * example, two ids move to the call list, while one id does nothing.
     */
    private fun handleCallListUpdate(callList: List<String>) {
        TeamsLogger.debug("Calling", "handleCallListUpdate: ${callList.size}")

        if (getMobileSettingsViewModel().isMeetingStepAwayEnabled() &&
            getMobileSettingsViewModel().isLobbyStepAwayEnabled() &&
            callList.size > 1
        ) {
            // Cleared before navigating so that leaving the lobby this way is not treated like
            // closing it.
            lobbyViewModel.needEndCallWhenClear = false
            val action = CallingLobbyFragmentDirections.actionCallingLobbyFragmentToCallingListFragment()
            findNavController().navigateOrCatch(requireContext(), action)
        }
    }

    companion object {
        /**
         * Tag for this fragment's log lines; handleCallListUpdate logs under its own tag instead.
         */
        const val TAG = "LobbyTag"
    }
}
