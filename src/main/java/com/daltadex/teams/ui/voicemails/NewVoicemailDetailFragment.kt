/*
 * Shows one voicemail on a detail screen: sender, flags, subject, transcription, recipients and
 * date, plus a player, reply, forward, mark-as-read, delete, call and message actions. The record
 * id from the arguments goes to VoicemailDetailViewModel, whose getters fill the views through
 * setVoicemailDetail. That method runs once at view creation and again whenever the detail or
 * connection state changes. Playback is driven by the view model's LiveData: progress moves the
 * seek bar, and play state changes the play button. Audio routing uses
 * AudioDeviceConnectionManager, but only while canToggleAudio is true, which the call-id observer
 * sets to false during an active call. A Bluetooth receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionRequest.AUDIO_CALL
import com.daltadex.teams.appshared.utils.PermissionRequest.VIDEO_CALL
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentNewVoicemailDetailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice.PHONE
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice.SPEAKER
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewVoicemailDetailFragment : BaseBackFragment() {

    private val voicemailViewModel: VoicemailDetailViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    private val bluetoothBroadcastReceiver: BluetoothBroadcastReceiver by inject()

    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val callManager : CallManager by inject()

    private lateinit var binding: FragmentNewVoicemailDetailBinding

    private lateinit var recordId: String
    /**
     * True while the user drags the seek bar. The progress observer skips its updates during a
     * drag so the thumb does not jump back under the finger.
     */
    private var stopUpdateSeekBar = false

    private lateinit var callButtonsLayout: CallButtonsLayout

    /**
     * Becomes false while a call is active, set by setAudioToggleEnabled. While it is false, the
     * fragment leaves the voicemail audio device, the stored start-from-phone setting and the
     * toggle icon alone.
     */
    private var canToggleAudio = true

    /**
     * Kept so that setupRecipients can remove the previous layout listener before adding a new
     * one. Without this, each refresh of the details would add another listener to the recipients
     * view.
     */
    private var recipientsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Closes the activity's pane when it is a TeamsActivity, then pops this screen off the back
     * stack. It is added in onViewCreated and onResume and removed in onPause and onDestroyView,
     * so it only takes back presses while the screen is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On an expanded screen with no recordId argument, the fragment sends the user to the logo
        // screen. Setup still continues below with an empty id.
        if (OSUtils.isExpandedScreen(requireActivity())) {
            arguments?.getString("recordId") ?: run {
                // No record given: show the logo screen instead
                findNavController().navigateOrCatch(
                        context,
                        NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToTeamsLogoScreenFragment()
                )
            }
        }
        // A missing argument becomes an empty string, so the lateinit field is always set before
        // setId and the click handlers read it.
        recordId = arguments?.getString("recordId").orEmpty()
        voicemailViewModel.setId(recordId)
        // Audio routing setup
        try {
            // Registration can throw. The failure is logged and ignored so the screen still opens;
            // onDestroy unregisters inside the same kind of guard.
            requireActivity().registerReceiver(bluetoothBroadcastReceiver, BluetoothBroadcastReceiver.intentFilter)
        } catch (e: Exception) {
            TeamsLogger.error(
                    "AudioDevice",
                    e, "cannot register receiver"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewVoicemailDetailBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.voicemail_information)
        if (OSUtils.isExpandedScreen(requireActivity())) {
            // Remove navigation button from toolbar and make its background transparent
            toolbarBinding.toolbar.navigationIcon = null
            toolbarBinding.toolbar.setBackgroundColor(requireContext().getColor(R.color.transparent))
        }
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle so the dispatcher drops it when the view is
        // destroyed. onResume adds it again after onPause has removed it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.avatarView.setLiveAvatar(
                viewLifecycleOwner,
                avatarViewModel.getContactAvatarByUuid(
                        voicemailViewModel.getSenderId().toUuid(),
                        ImageSize.Large
                ) as LiveData<Avatar?>
        )

        setupSingleClickCall(view)
        setupMessageButton()

        setVoicemailDetail()
        with(binding.voicemailDetailButtons) {
            replyButton.setOnClickListener { reply() }
            replyAllButton.setOnClickListener { replyAll() }
            forwardButton.setOnClickListener { forward() }
        }

        with(binding.vmDetailPlayer) {
            markAsReadButton.setOnClickListener { voicemailViewModel.clickMarkButton() }
            deleteButton.setOnClickListener { deleteVoicemail() }
        }

        binding.vmDetailPlayer.playRecord.setOnClickListener {
            // Before every play or pause tap, and only when no call is active, the voicemail audio
            // device is set to the output chosen by getDefaultAudioOutput.
            if(canToggleAudio) audioDeviceConnectionManager.initAudioDeviceForVoicemail(getDefaultAudioOutput())
            voicemailViewModel.clickPlayRecord()
        }
        // The bar stays disabled until the first progress update enables it. A RESET state
        // disables it again.
        binding.vmDetailPlayer.playerSeekBar.isEnabled = false
        binding.vmDetailPlayer.playerSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress ticks are multiplied by 100 before formatting, the same scale
                        // used for the total-time label. For example, a progress of 50 is passed
                        // as 5000.
                        binding.vmDetailPlayer.playingTime.text =
                            DateUtils.formatDuration(progress.toLong() * 100)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        stopUpdateSeekBar = true
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        stopUpdateSeekBar = false
                        // The seek runs only when the finger lifts, with the bar's final position.
                        // Progress values reported during the drag only change the time label.
                        voicemailViewModel.seekTo(seekBar.progress)
                    }
                }
        )

        voicemailViewModel.voicemailDetail.observe(viewLifecycleOwner) {
            // A record that has moved to the Deleted folder closes the whole hosting activity. Any
            // other change redraws the details.
            if (it.record.folderType == VoicemailMessageFolderType.Deleted) {
                requireActivity().finish()
            } else {
                setVoicemailDetail()
            }
        }
        voicemailViewModel.voicemailConnectionStateChanged.observe(viewLifecycleOwner) {
            setVoicemailDetail()
        }
        voicemailViewModel.maxProgressLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail", "voicemail max progress changed $it")
            // Sets the bar's range in the same units as progress. A max of 600 is formatted from
            // 60000 for the total-time label.
            binding.vmDetailPlayer.playerSeekBar.max = it
            binding.vmDetailPlayer.totalTime.text = DateUtils.formatDuration(it.toLong() * 100)
        }
        voicemailViewModel.progressLiveData.observe(viewLifecycleOwner, {
            // While a drag is in progress, these updates are dropped entirely. Enabling the bar
            // and hiding the error message also wait until the drag ends.
            if (!stopUpdateSeekBar) {
                TeamsLogger.debug("Voicemail", "voicemail progress changed $it")
                binding.vmDetailPlayer.playerSeekBar.isEnabled = true
                binding.vmDetailPlayer.playerSeekBar.progress = it
                binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
                binding.playErrorMessage.visibility = View.GONE
            }
        })
        voicemailViewModel.playStateLiveData.observe(viewLifecycleOwner, {
            TeamsLogger.debug("Voicemail", "voicemail playState change to $it")
            // FETCHED means the audio is ready, so playback starts at once. RESET rewinds the bar
            // and, outside a call, releases the voicemail audio device.
            if (it == PlayState.FETCHED) {
                // FETCHED means the audio is ready, so playback starts at once.
                // updatePlayButtonSate leaves the button unchanged for this state.
                voicemailViewModel.playVoicemail()
            } else if (it == PlayState.RESET) {
                binding.vmDetailPlayer.playerSeekBar.isEnabled = false
                stopUpdateSeekBar = false
                binding.vmDetailPlayer.playerSeekBar.progress = 0
                binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
                // The voicemail audio device is released only when no call owns the audio route.
                if (canToggleAudio) audioDeviceConnectionManager.clearAudioDeviceForVoicemail()
            }
            updatePlayButtonSate(it)
        })
        voicemailViewModel.playErrorLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Voicemail", "voicemail play error")
            binding.playErrorMessage.visibility = if (it) View.VISIBLE else View.GONE
            // Any play error puts the button back into its play look, whether or not the message
            // is shown.
            setActionStop()
        }

        voicemailViewModel.smsRequestFailure.observe(viewLifecycleOwner) {
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.description)
        }

        voicemailViewModel.smsChatCreationCompleteSuccessfully.observe(viewLifecycleOwner) {
            findNavController().navigateOrCatch(
                context,
                VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToSmsMessageFragment(it)
            )
        }

        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            // Fires on every change to the call id list. The toggle is allowed only when the
            // active call id is not a valid UUID, meaning no call is in progress.
            setAudioToggleEnabled(!callManager.getActiveCallId().isValidUuid())
        }
    }

    override fun onStart() {
        super.onStart()
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Runs on every resume, so the toggle button and route observer are rebuilt each time the
        // screen comes back.
        setupAudioToggleButton()
    }

    override fun onDestroyView() {
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The receiver's saved state is reset before unregistering. Both steps share one
            // guard, so an exception in either is only logged.
            BluetoothBroadcastReceiver.resetPreviousState()
            requireActivity().unregisterReceiver(bluetoothBroadcastReceiver)
        } catch (e: Exception) {
            TeamsLogger.error(
                    "AudioDevice",
                    e, "exception on unregister receiver"
            )
        }
        // Uses the last value of canToggleAudio. If a call is active when the fragment is
        // destroyed, the audio device is left as the call set it.
        if (canToggleAudio) {
            audioDeviceConnectionManager.clearAudioDeviceForVoicemail()
        }
    }

    private fun deleteVoicemail() {
        // Deletion is requested and the screen is left at once, without waiting for the result.
        voicemailViewModel.delete()
        findNavController().popBackStack()
    }

    private fun setupMessageButton() {
        // Shown only when the view model has a message button and it is not hidden. A null button
        // hides the container.
        binding.sendMessageContainer.isVisible =
                voicemailViewModel.messageButton?.isHidden == false
        binding.sendMessage.setContent {
            WebexTheme {
                MessageButtonContent(fragment = this@NewVoicemailDetailFragment)
            }
        }
    }

    /**
     * Opens a chat through the view model, then navigates to the message screen with the returned
     * conversation id.
     */
    fun handleSendMessageOnClick() {
        val conversationId = voicemailViewModel.startChatConversation()
        findNavController().navigateOrCatch(
            context,
            NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToMessageFragment(
                conversationId
            )
        )
    }

    private fun setupSingleClickCall(view: View) {
        // Throws at once if the inflated layout has no call_buttons_layout view.
        callButtonsLayout = view.findViewById<CallButtonsLayout>(R.id.call_buttons_layout)!!

        TeamsLogger.debug(
            "Calling",
            "isAudioCallVisible: ${voicemailViewModel.isAudioCallVisible()}" +
                    ", isVideoCallVisible: ${voicemailViewModel.isVideoCallVisible()}"
        )
        callButtonsLayout.audioCallContainer.isVisible = voicemailViewModel.isAudioCallVisible()
        callButtonsLayout.videoCallContainer.isVisible = voicemailViewModel.isVideoCallVisible()
        setupSingleClickActions()
    }

    private fun setupSingleClickActions() {
        // The sender's contact id and phone number are used to set up both call view models. The
        // same phoneNumber object is used for both pending and direct calls.
        val inviteeId: String = voicemailViewModel.details.record.sender.contactId

        val phoneNumber = PhoneNumber()
        phoneNumber.number = voicemailViewModel.getSenderNumber()
        phoneNumber.phoneNumberType = voicemailViewModel.getSenderNumberType()

        callButtonsViewModel.initialize(
                inviteeId,
                RenderedEntity(),
                "voicemail",
                phoneNumber
        )
        callActionsViewModel.initialize(
                requireContext(),
                inviteeId,
                RenderedEntity(),
                "voicemail"
        )

        callButtonsLayout.setupOnClickListener {
            val isAudioCall = it.id == R.id.audio_call_button
            // The permission set depends on which button was tapped. When it is missing, the call
            // is stored as pending and the permission callback ends in handlePermissionResult.
            // When it is present, the call starts straight away.
            if (!permissionsHelperV2.hasAllPermissions(if (isAudioCall) AUDIO_CALL else VIDEO_CALL)) {
                TeamsLogger.info("Voicemail","Request permissions for calling [isAudio: $isAudioCall]")
                permissionHandler?.requestUserPermissions(
                    requestCode = if (isAudioCall) AUDIO_CALL else VIDEO_CALL,
                    callback = { permissionRequest, _ -> handlePermissionResult(permissionRequest) }
                )
                callActionsViewModel.setPendingCallAction(isAudioCall, phoneNumber)
            } else {
                callActionsViewModel.processSingleClickCall(requireActivity(), isAudioCall, phoneNumber)
            }
        }

        // Button states follow the call activities published by the view model for the view's
        // lifetime.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner, callButtonsLayout::updateCallButtons)
    }

    /**
     * Redraws every field from the view model's current getters and refreshes the player controls
     * and recipients. It is safe to call repeatedly, as the observers do.
     */
    private fun setVoicemailDetail() {
        with(binding) {
            senderName.text = voicemailViewModel.getSenderName()
            // An unread voicemail shows the sender name in bold, and the mark icon below switches
            // between read and unread to match.
            senderName.typeface = if (voicemailViewModel.isRead()) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
            senderNumber.text = voicemailViewModel.getSenderNumber()
            // An empty number, subject or transcription hides its view, so no blank row is left.
            // The transcription title and body share the same test.
            senderNumber.visibility = if (voicemailViewModel.getSenderNumber().isNotEmpty()) {
                View.VISIBLE
            } else View.GONE
            isUrgent.visibility = if (voicemailViewModel.isUrgent) {
                View.VISIBLE
            } else View.GONE
            isExclusive.visibility = if (voicemailViewModel.isExclusive) {
                View.VISIBLE
            } else View.GONE
            isSecure.visibility = if (voicemailViewModel.isSecure) {
                View.VISIBLE
            } else View.GONE
            voicemailSubject.text = voicemailViewModel.getVoicemailSubject()
            voicemailSubject.visibility = if (voicemailViewModel.getVoicemailSubject().isNotEmpty()) {
                View.VISIBLE
            } else View.GONE
            transcriptionContent.text = voicemailViewModel.getTranscriptionContent()
            transcriptionTitle.visibility =
                if (voicemailViewModel.getTranscriptionContent().isNotEmpty()) {
                    View.VISIBLE
                } else View.GONE
            transcriptionContent.visibility =
                if (voicemailViewModel.getTranscriptionContent().isNotEmpty()) {
                    View.VISIBLE
                } else View.GONE
            date.currentDate.text = DateUtils.formatVoicemailDetailDate(
                requireContext(),
                voicemailViewModel.getDate()
            )

            // Each action button is visible only when its model exists and is not hidden. Its
            // enabled flag comes from the same model.
            voicemailDetailButtons.replyButton.isVisible =
                voicemailViewModel.replyButton?.isHidden == false
            voicemailDetailButtons.replyButton.isEnabled = voicemailViewModel.replyButton.isEnabled
            voicemailDetailButtons.replyAllButton.isVisible =
                voicemailViewModel.replyAllButton?.isHidden == false
            voicemailDetailButtons.replyAllButton.isEnabled =
                voicemailViewModel.replyAllButton.isEnabled
            voicemailDetailButtons.forwardButton.isVisible =
                voicemailViewModel.forwardButton?.isHidden == false
            voicemailDetailButtons.forwardButton.isEnabled = voicemailViewModel.forwardButton.isEnabled

            binding.vmDetailPlayer.markAsReadButton.isVisible = voicemailViewModel.getMarkAsReadButtonVisible()
            binding.vmDetailPlayer.markAsReadButton.isEnabled = voicemailViewModel.getMarkAsReadEnabled()
            binding.vmDetailPlayer.deleteButton.isEnabled = voicemailViewModel.getDeleteEnabled()

            val markIcon = if (voicemailViewModel.isRead()) R.drawable.ic_email_read_bold else R.drawable.ic_email_bold
            binding.vmDetailPlayer.markAsReadButton.setCompoundDrawablesWithIntrinsicBounds(markIcon, 0, 0, 0)

            updatePlayButtonSate(voicemailViewModel.playState)
            // While the user is dragging, the time label is left showing the dragged position.
            if (!stopUpdateSeekBar) {
                binding.vmDetailPlayer.playingTime.text = voicemailViewModel.getPlayingTime()
            }
            binding.vmDetailPlayer.totalTime.text = voicemailViewModel.getTotalTime()

            setupRecipients()
        }
        // An accessibility description for the top area, built from the name, subject and number.
        binding.detailTopAcc.contentDescription = getString(
                R.string.voicemail_detail_top_acc,
                voicemailViewModel.getSenderName(),
                voicemailViewModel.getVoicemailSubject(),
                voicemailViewModel.getSenderNumber()
        )
    }

    /**
     * Hides the title and row when there are no recipients. Otherwise it joins their display names
     * with ", ", so names A, B and C become "A, B, C".
     */
    private fun setupRecipients() {
        val recipients = voicemailViewModel.recipients
        val isHidden = recipients.isEmpty()
        if (isHidden) {
            binding.recipientsTitle.visibility = View.GONE
            binding.recipientsRow.visibility = View.GONE
        } else {
            binding.recipientsTitle.visibility = View.VISIBLE
            binding.recipientsRow.visibility = View.VISIBLE
            var displayNames = ""
            for (i in 0 until recipients.size) {
                displayNames += if (i != recipients.size - 1) {
                    recipients[i].displayName + ", "
                } else {
                    recipients[i].displayName
                }
            }
            binding.recipients.text = displayNames
            // Tapping the row opens the full recipient list for this record.
            binding.recipientsRow.setOnClickListener {
                val action = NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId)
                findNavController().navigateOrCatch(context, action)
                TeamsLogger.debug(
                    "Voicemail", "navigate to VoicemailRecipientsFragment"
                )
            }

            // Show the "more" label only when the last line of the recipients is ellipsized
            recipientsLayoutListener?.let { binding.recipients.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            // Checks after each layout pass. lastLineIndex holds the line count, so the check
            // reads ellipsis on line count minus one. With 3 lines and 4 ellipsized characters on
            // line index 2, the "more" label shows; with no lines or no ellipsis, it hides.
            recipientsLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val layout = binding.recipients.layout
                val lastLineIndex = layout.lineCount
                val hidden = lastLineIndex <= 0 || layout.getEllipsisCount(lastLineIndex - 1) <= 0
                binding.moreLabel.visibility = if (hidden) View.GONE else View.VISIBLE
            }
            binding.recipients.viewTreeObserver.addOnGlobalLayoutListener(recipientsLayoutListener)
        }
    }

    /**
     * STOPPED and RESET show the play look, PLAYING shows pause, and FETCHING shows the flipper's
     * loading child. Every other state leaves the button as it is.
     */
    private fun updatePlayButtonSate(playState: PlayState) {
        when (playState) {
            PlayState.STOPPED, PlayState.RESET -> setActionStop()
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            else -> Unit
        }
    }

    private fun setActionPlay() {
        binding.vmDetailPlayer.run {
            // Child 0 of the flipper is the play button; setActionPrepare switches to child 1
            // while fetching.
            actionFlipper.displayedChild = 0
            playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_bold, 0, 0, 0)
            playRecord.contentDescription = getString(R.string.stop_play_voicemail)
        }
    }

    private fun setActionStop() {
        binding.vmDetailPlayer.run {
            actionFlipper.displayedChild = 0
            playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_bold, 0, 0, 0)
            playRecord.contentDescription = getString(R.string.start_play_voicemail)
        }
    }

    /**
     * Sends the permission outcome to the call actions view model, which handles the pending call
     * stored when the permission was requested.
     */
    fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("Voicemail","Single click enabled, handle permission result")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    private fun setActionPrepare() {
        binding.vmDetailPlayer.run {
            actionFlipper.displayedChild = 1
            playRecord.contentDescription = getString(R.string.fetching_voicemail)
        }
    }

    /**
     * In dual pane, the recording screen opens as a dialog over this one in the child fragment
     * manager. Otherwise it is a navigation destination. replyAll and forward follow the same
     * pattern with a different mode.
     */
    private fun reply() {
        if (OSUtils.isDualPane(requireContext())) {
            VoicemailRecordingFragment.newInstance(recordId.toUuid(), VoicemailEditableFor.Reply)
                .show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            val action =
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(),
                    VoicemailEditableFor.Reply
                )
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun replyAll() {
        if (OSUtils.isDualPane(requireContext())) {
            VoicemailRecordingFragment.newInstance(recordId.toUuid(), VoicemailEditableFor.ReplyAll)
                .show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            val action =
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(),
                    VoicemailEditableFor.ReplyAll
                )
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun forward() {
        if (OSUtils.isDualPane(requireContext())) {
            VoicemailRecordingFragment.newInstance(recordId.toUuid(), VoicemailEditableFor.Forward)
                .show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            val action =
                NewVoicemailDetailFragmentDirections.actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
                    recordId.toUuid(),
                    VoicemailEditableFor.Forward
                )
            findNavController().navigateOrCatch(context, action)
        }
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug("Voicemail", "onStop")
        // Playback pauses whenever the screen stops being visible.
        voicemailViewModel.pauseVoicemail()
    }

    private fun setupAudioToggleButton() {
        // Called from onResume. The button is marked selected for any default output other than
        // PHONE.
        updateToggleAudioButtonBackground(getDefaultAudioOutput() != PHONE)
        if (canToggleAudio) audioDeviceConnectionManager.initAudioDeviceForVoicemail(getDefaultAudioOutput())
        // Old observers are removed first because this runs on every resume with the same view
        // lifecycle owner. Without this, each resume would add another observer.
        audioDeviceConnectionManager.audioRoute.removeObservers(viewLifecycleOwner)
        audioDeviceConnectionManager.audioRoute.observe(viewLifecycleOwner) { audioRoute ->
            when (audioRoute) {
                PHONE, SPEAKER -> {
                    with(binding.vmDetailPlayer.toggleAudioOutput) {
                        mutableIcon.value = R.drawable.ic_earpiece_32
                        setImageResource(R.drawable.call_control_bar_audio_device_phone)
                    }
                    // Saves whether playback started on the phone earpiece, which
                    // getDefaultAudioOutput reads next time. This is skipped during a call.
                    if (canToggleAudio) settingsViewModel.setStartVoicemailFromPhone(audioRoute == PHONE)
                }
                else -> {
                    setupToggleAudioOutputButton(audioRoute)
                }
            }
            // During a call this reset is skipped, so the icon set by the branch above stays.
            if (canToggleAudio) binding.vmDetailPlayer.toggleAudioOutput.setImageResource(binding.vmDetailPlayer.toggleAudioOutput.mutableIcon.value)
            updateToggleAudioButtonBackground(audioRoute != PHONE)
        }
    }

    private fun updateToggleAudioButtonBackground(selected: Boolean) {
        with(binding.vmDetailPlayer.toggleAudioOutput) {
            isSelected = selected
            setBackgroundResource(R.drawable.btn_secondary)
        }
    }

    /**
     * Outside a call, with more than two devices listed, the current device wins. With two or
     * fewer, the saved preference picks PHONE or SPEAKER. For example, a list of size 3 returns
     * currentAudioDevice, while size 2 with the preference off returns SPEAKER. During a call, the
     * current device is always returned.
     */
    private fun getDefaultAudioOutput(): AudioDevice =
            if(canToggleAudio) {
                if (audioDeviceConnectionManager.getAudioDeviceList().size > 2) audioDeviceConnectionManager.currentAudioDevice
                else if (settingsViewModel.isStartVoicemailFromPhone()) PHONE
                else SPEAKER
            } else {
                audioDeviceConnectionManager.currentAudioDevice
            }

    private fun setupToggleAudioOutputButton(currentAudioDevice: AudioDevice) {
        TeamsLogger.debug(
                "Voicemail", "currentAudioDevice = $currentAudioDevice"
        )
        // Clears the manager's pending toast flag without showing anything here.
        if (audioDeviceConnectionManager.needShowAudioDeviceToast) {
            audioDeviceConnectionManager.needShowAudioDeviceToast = false
        }
        binding.vmDetailPlayer.toggleAudioOutput.changeAudioDeviceIcon(currentAudioDevice)
    }

    private fun setAudioToggleEnabled(isEnabled: Boolean) {
        // Disables the button and also stops this screen from changing audio routing while a call
        // is active.
        binding.vmDetailPlayer.toggleAudioOutput.isEnabled = isEnabled
        canToggleAudio = isEnabled
    }
}
