/*
 * Hosts a whiteboard screen in two modes chosen by the launch argument. In meeting mode it shares
 * an activity-scoped starter view model and shows call audio, quality, watermark and speaker
 * widgets; in standalone mode it creates or opens a whiteboard and hides those widgets. Session
 * status events from the starter view model drive the screen: they attach the content view, hide
 * the spinner, show errors or close the screen. Every exit that stops or closes the whiteboard
 * goes through onFragmentWillDisappear, which the isLeaving flag limits to one run. Closing is
 * posted on a main-thread handler that onDestroy clears.
 */
package com.daltadex.teams.ui.whiteboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallingHealthInfoType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardWebBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarCallback
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.UUID

/**
 * Implements the toolbar callback so that the right toolbar, wired in initToolBarRight, can
 * forward share, thumbnail and save actions here.
 */
class WhiteboardWebFragment : BaseFragment(), WhiteboardToolbarCallback {
  /**
   * Holds the view most recently attached through layoutContentView, taken either from the starter
   * view model or from a LoadingPage status event.
   */
  private var contentView: View? = null

  /**
   * Assigned in onCreateView, so it must not be read before then; its scope depends on the launch
   * mode.
   */
  private lateinit var whiteboardStarterViewModel: WhiteboardStarterViewModel

  /**
   * The view model is built from an empty string, the conversation id argument and the call id
   * argument.
   */
  private val whiteboardWebViewModel: WhiteboardWebViewModel by viewModel {
    parametersOf("", args.conversationId, args.callId)
  }

  /**
   * On first access, looks up the call's view model from the call manager by the call id argument.
   */
  private val callingViewModel: CallingViewModel by lazy {
    callManager.getCallViewModel(args.callId)
  }

  private val videoLayoutViewModel: MediaLayoutViewModel by lazy {
    callingViewModel.mediaLayoutViewModel
  }

  private val callingHealthCheckerViewModel: CallingHealthCheckerViewModel by viewModel()

  private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

  private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

  private val args: WhiteboardWebFragmentArgs by navArgs()

  private val callManager: CallManager by inject()

  /**
   * Stays NULL_UUID until onCreateView parses the conversation id argument.
   */
  private var conversationId: UUID = NULL_UUID

  /**
   * Set once by onFragmentWillDisappear. It blocks repeated exits, and if the view is recreated
   * while leaving, onViewCreated only shows the thumbnail spinner.
   */
  private var isLeaving = false

  private lateinit var binding: FragmentWhiteboardWebBinding

  /**
   * Nullable so that onDestroy can drop it; after that, the closes posted through handler?.post
   * are skipped.
   */
  private var handler: Handler? = Handler(Looper.getMainLooper())

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Pans the window instead of resizing it when the soft keyboard opens.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    binding = FragmentWhiteboardWebBinding.inflate(inflater, container, false)
    // Set up view model
    conversationId = args.conversationId.toUuid()
    // Wraps the parsed conversation id in a Conversation-type entity for the conversation info
    // view model.
    val entity = RenderedEntity()
    entity.id = conversationId
    entity.type = RenderedEntityType.Conversation
    conversationInfoViewModel.setConversationId(entity)
    // In a meeting, the starter view model comes from the activity, so it outlives this fragment's
    // view; otherwise it is scoped to this fragment.
    whiteboardStarterViewModel = if (isLaunchFromMeeting()) {
      getActivityViewModel<WhiteboardStarterViewModel>()
    } else {
      getViewModel<WhiteboardStarterViewModel>()
    }
    whiteboardStarterViewModel.initialize(
      args.conversationId,
      args.callId,
      isLaunchFromMeeting(),
      true
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle, so the callback is removed with the view; back always closes
    // directly, with no confirmation.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    when {
      // Returns early, so no listeners, content view or observers are set up while leaving.
      isLeaving -> {
        showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
        return
      }
      isLaunchFromMeeting() -> {
        // The toolbar is hidden only when isInLandscapeMode returns true on a device that is not a
        // tablet.
        val isInPortrait = UIUtils.isInLandscapeMode(binding.root.context)
        val isTabletDevice = OSUtils.isTabletDevice()
        if (isInPortrait && !isTabletDevice) {
          binding.toolBar.visibility = View.GONE
        }
      }

      else -> {
        // Standalone mode: the navigation shows a cancel icon and all call widgets are hidden;
        // minimize and speakingBubble are nullable because some layouts may lack them.
        binding.toolBar.setNavigationContentDescription(R.string.LS_StopWhiteboardShareOKButtonLabel)
        binding.toolBar.setNavigationIcon(R.drawable.ic_wb_list_cancel)
        binding.callMuteButtonContainer.visibility = View.GONE
        binding.minimize?.visibility = View.GONE
        binding.statusIndicator.visibility = View.GONE
        binding.speakingBubble?.visibility = View.GONE
      }
    }
    binding.whiteboardWebLayout.showMaximizeButton(false)
    // The spinner stays until a status event whose status passes isHideSpinnerStatus.
    showSpinnerWithText(R.string.loading_whiteboard)
    // In standalone mode the confirm path never shows a dialog, because its condition also needs
    // isLaunchFromMeeting, so it goes straight to onFragmentWillDisappear.
    binding.toolBar.setNavigationOnClickListener {
      if (isLaunchFromMeeting()) {
        closeFragment()
      } else {
        showConfirmDialogOnFragmentDisappear()
      }
    }
    binding.minimize?.setOnClickListener {
      closeFragment()
    }
    binding.callMuteButton.setOnClickListener {
      callingViewModel.callControlAction(ButtonControlType.AudioMuted)
    }

    // Reattaches a content view that the starter view model already holds, so a recreated view
    // shows the existing board.
    whiteboardStarterViewModel.getCurrentContentView()?.let { view ->
      layoutContentView(view)
    }
    initToolBarRight()
    initializeAudioStatus()
    initializeWhiteboardClient(savedInstanceState)
    AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.LS_Whiteboard)
  }

  /**
   * The right toolbar starts hidden and is wired to this fragment and to the web view model.
   */
  private fun initToolBarRight() {
    binding.toolBarRight.visibility = View.GONE
    binding.toolBarRight.setWhiteboardToolbarCallback(this)
    binding.toolBarRight.setWhiteboardViewModel(whiteboardWebViewModel)
  }

  private fun layoutContentView(view: View) {
    this.contentView = view
    binding.whiteboardWebLayout.addContentView(contentView)
  }

  private fun initializeAudioStatus() {
    // Audio, watermark, health and speaker state exist only in meeting mode.
    if (!isLaunchFromMeeting()) {
      return
    }
    callingViewModel.callInfo.observe(viewLifecycleOwner) { callInfo ->
      handleCallInfoUpdate(callInfo)
    }
    // Applies the current call info right away. The observer may then deliver the same value
    // again, which only reapplies the same view state.
    callingViewModel.callInfo.value?.let {
      handleCallInfoUpdate(it)
    }
    callingViewModel.watermarkInfoLiveData.observe(viewLifecycleOwner) { watermarkInfo ->
      binding.whiteboardWebLayout.foreground =
        if (watermarkInfo.needDraw) WatermarkDrawable(watermarkInfo) else null
    }

    // The checker is initialized with the call id before its health info is observed.
    callingHealthCheckerViewModel.initialize(callingViewModel.getCallId())
    callingHealthCheckerViewModel.healthInfo.observe(
      viewLifecycleOwner
    ) { healthInfo ->
      // Quality info stays hidden for paired devices and for 1:1 calls without health issues.
      if (!callingViewModel.isPairedDevice && (
          !callingViewModel.isOne2One ||
            healthInfo.healthInfoType != CallingHealthInfoType.None)
      ) {
        val statusIndicator = binding.statusIndicator
        statusIndicator.updateMediaQualityIndicator(healthInfo)
      } else {
        binding.statusIndicator.hideQualityInfo()
      }
    }

    videoLayoutViewModel.activeSpeakingLiveData.observe(viewLifecycleOwner) { activeSpeaking ->
      binding.speakingBubble?.updateSpeakingBubble(activeSpeaking, callingViewModel.getCallId(), true)
    }
  }

  private fun handleCallInfoUpdate(callInfo: CallInfo) {
    // If the call info has no AudioMuted button, nothing is updated, including the status
    // indicators below.
    callInfo.callControlButtons.find { it.buttonControlType == ButtonControlType.AudioMuted }
      ?.let { button ->
        val hidden = button.isHidden || !permissionsHelperV2.hasAllPermissions(
          PermissionRequest.RECORD_AUDIO
        ) || button.buttonState == ButtonState.ConnectAudio
        binding.callMuteButtonContainer.visibility =
          if (hidden) View.GONE else View.VISIBLE

        binding.callMuteButton.visibility = if (button.isHidden) View.GONE else View.VISIBLE
        binding.callMuteButton.isEnabled = button.isEnabled
        binding.callMuteButton.isSelected = button.buttonState == ButtonState.On
        // The tag stores a Boolean that records whether the button is in the ConnectAudio state.
        binding.callMuteButton.tag = (button.buttonState == ButtonState.ConnectAudio)
        // Selected (state On) pairs with the unmute description. When selected but disabled, the
        // hard mute indicator keeps its previous visibility.
        if (binding.callMuteButton.isSelected) {
          if (binding.callMuteButton.isEnabled) {
            binding.hardMuteIndicator.visibility =
              if (callInfo.isDisallowUnmute) View.VISIBLE else View.GONE
          }
          binding.callMuteButton.contentDescription =
            resources.getString(R.string.accessibility_incall_audio_unmute_button)
          binding.musicModeIcon.visibility = View.GONE
        } else {
          binding.callMuteButton.contentDescription =
            resources.getString(R.string.accessibility_incall_audio_mute_button)
          // The music mode icon shows only when the button is unselected, the device is not paired
          // and the music mode config is enabled.
          binding.musicModeIcon.visibility =
            if (callingViewModel.isPairedDevice || !mobileSettingsViewModel.isMusicModeConfigEnabled()) {
              View.GONE
            } else View.VISIBLE
          binding.hardMuteIndicator.visibility = View.GONE
        }
        binding.statusIndicator.updateRecordingIndicator(callInfo.recordingState)
        binding.statusIndicator.updateLiveStreamIndicator(callInfo.liveStreamingState)
        binding.statusIndicator.updateSaveTranscriptIndicator(callInfo.showSaveTranscriptIndicator)
        binding.statusIndicator.updateMeetingLockIndicator(callInfo.showLockedIndicator)
      }
  }

  /**
   * Subscribe whiteboard event, and init whiteboard state.
   */
  private fun initializeWhiteboardClient(savedInstanceState: Bundle?) {
    whiteboardStarterViewModel.sessionStatusChangeEvent.observe(
      viewLifecycleOwner
    ) { statusEx ->
      statusEx ?: return@observe
      if (WhiteboardUtils.isHideSpinnerStatus(statusEx.status.status)) hideSpinner()
      whiteboardStarterViewModel.maximizeContentView()
      when (statusEx.status.status) {
        // A LoadingPage event must carry a content view; the !! operator throws if it is null.
        WhiteboardSessionStatus.LoadingPage -> layoutContentView(statusEx.contentView!!)
        WhiteboardSessionStatus.OpenFailed,
        WhiteboardSessionStatus.ShareFailed,
        WhiteboardSessionStatus.LoadPageFailed -> showErrorMsg(statusEx.status)
        // A Closed status pops the screen without running the stop-share path.
        WhiteboardSessionStatus.Closed -> closeFragment()
        else -> { /* no-op */
        }
      }
    }

    // Runs only in standalone mode and only on first creation, so a restored fragment does not
    // create or open the board again.
    if (!isLaunchFromMeeting() && savedInstanceState == null) {
      // An empty or blank channel URL creates a new board; any other URL opens that board.
      if (args.channelUrl.isEmptyOrBlank()) {
        // create mode
        whiteboardStarterViewModel.createWhiteboard()
      } else {
        // Open pinned whiteboard
        whiteboardStarterViewModel.openExistingWhiteboard(args.channelUrl)
      }
    }
  }

  private fun showErrorMsg(status: WhiteboardSessionStartStatusEx) {
    // The alert appears only when showAlert is true and success is false. Dismissing it calls
    // onFragmentWillDisappear with fromError true, which skips stop share and closeWhiteboard.
    if (status.showAlert && !status.success) {
      WebexAlertDialog.Builder(requireContext()).setTitle(status.caption).setCancelable(false)
        .setMessage(status.message).setPositiveButton(R.string.LS_Dismiss) { _, _ ->
          onFragmentWillDisappear(true)
        }.create().show()
    }
  }

  private fun showSpinnerWithText(textResourceId: Int) {
    binding.whiteboardWebLayout.showSpinnerWithText(textResourceId)
  }

  private fun hideSpinner() {
    binding.whiteboardWebLayout.hideSpinner()
  }

  /**
   * Only logs the request; the callback is not invoked.
   */
  private fun requestSnapshot(actionToSnapshot: (Image) -> Unit) {
    TeamsLogger.info(TAG, "requestSnapshot:  $actionToSnapshot")
  }

  private fun showConfirmDialogOnFragmentDisappear() {
    val actionConfirm =
      whiteboardStarterViewModel.getActionConfirm(WhiteboardActionType.StopShare)
    // The dialog needs both the confirmation flag and meeting mode; otherwise the screen leaves
    // immediately.
    if (actionConfirm.showConfirmationDialog && isLaunchFromMeeting()) {
      WebexAlertDialog.Builder(requireContext())
        .setTitle(actionConfirm.displayTitle).setMessage(actionConfirm.displayContent)
        .setPositiveButton(actionConfirm.okButton.title) { _, _ ->
          onFragmentWillDisappear()
        }.setNegativeButton(actionConfirm.cancelButton.title) { dialog, _ -> dialog.dismiss() }
        .create().show()
    } else {
      onFragmentWillDisappear()
    }
  }

  /**
   * Stop share when user exits the screen.
   */
  private fun onFragmentWillDisappear(fromError: Boolean = false) {
    if (isLeaving) {
      return
    }
    isLeaving = true
    // Stop share runs only in meeting mode and only on a non-error exit.
    if (isLaunchFromMeeting() && !fromError) {
      onWhiteboardStopShareClicked()
    }
    showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
    // The error path closes on the next main-loop pass. The normal path waits for the
    // closeWhiteboard callback, then posts the close so that navigation runs on the main thread.
    if (fromError) {
      handler?.post {
        closeFragment()
      }
    } else {
      whiteboardStarterViewModel.closeWhiteboard {
        TeamsLogger.debug(TAG, "update thumbnail before exit no callback within 2 seconds")
        handler?.post {
          closeFragment()
        }
      }
    }
  }

  private fun closeFragment() {
    // Minimizes the content view before popping the back stack.
    whiteboardStarterViewModel.minimizeContentView()
    findNavController().popBackStack()
  }

  private val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        closeFragment()
      }
    }

  /**
   * Reads the launch-mode argument under its given name.
   */
  private fun isLaunchFromMeeting() = args.luanchFromMeeting

  override fun onDestroyView() {
    // Detaches the content view before the view is destroyed; onViewCreated may attach it again
    // through getCurrentContentView.
    binding.whiteboardWebLayout.removeContentView()
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Removes pending posted closes so that none runs on a destroyed fragment; the null handler
    // then skips later posts.
    handler?.removeCallbacksAndMessages(null)
    handler = null
    super.onDestroy()
  }

  override fun onWhiteboardStartShareClicked() {
    whiteboardStarterViewModel.startShare()
    // Shows the shared toast right after asking the starter view model to start sharing, without
    // waiting for a result.
    Toast.makeText(
      context,
      R.string.this_whiteboard_is_now_shared_in_the_call,
      Toast.LENGTH_LONG
    ).show()
  }

  override fun onWhiteboardStopShareClicked() {
    whiteboardStarterViewModel.stopShare()
  }

  override fun onUpdateThumbnailClicked() {
    TeamsLogger.info(TAG, "onUpdateThumbnailClicked")
    // requestSnapshot never invokes its callback, so this lambda never runs.
    requestSnapshot {
      TeamsLogger.info(TAG, "update thumbnail callback")
    }
  }

  override fun onSaveClicked() {
    // When storage permission is missing, it is requested, and the result goes through
    // handlePermissionResult.
    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
      permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
        handlePermissionResult(requestCode)
      }
    } else {
      saveSnapshotToPhotos()
    }
  }

  private fun saveSnapshotToPhotos() {
    // Only logs; no image is saved.
    TeamsLogger.info(TAG, "saveSnapshotToPhotos")
  }

  private fun handlePermissionResult(requestCode: PermissionRequest) {
    // Checks the permission again instead of relying on the callback, so a denied request saves
    // nothing.
    if (requestCode == PermissionRequest.STORAGE && permissionsHelperV2.hasAllPermissions(
        requestCode
      )
    ) {
      saveSnapshotToPhotos()
    }
  }

  companion object {
    private const val TAG = "WhiteBoard"
  }
}
