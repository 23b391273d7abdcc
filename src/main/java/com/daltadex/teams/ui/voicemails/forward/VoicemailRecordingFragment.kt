/*
 * Drives a screen for recording a new voice message, or for forwarding an existing voicemail, then
 * choosing recipients and a subject and sending it. The fragment observes LiveData from
 * VoicemailRecordingViewModel and maps the recording state and play state onto the recorder panel
 * and the sender-info views. User taps call back into the view model. The recording lives in a
 * temp WAV file reached through VoicemailUtils.getRecordingWAVFile; whether that file exists, and
 * how long it is, decide the send button and the finished state. The view model's isPlayRecording
 * flag must be set before each play call, because the shared progress and play-state observers use
 * it to route updates either to the recorder panel or to the forwarded attachment row. Picked
 * recipients come back from the search screen as a fragment result.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.app.Activity
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.intune.mam.client.media.MAMMediaMetadataRetriever
import com.daltadex.scf.commonhead.models.ForwardVoicemailSender
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.VoicemailAudio
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentSendVoicemailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.voicemails.RecordingBottomDialogCallback
import com.daltadex.teams.ui.voicemails.RecordingWebexSheetDialogFragment
import com.daltadex.teams.ui.voicemails.VoicemailSendingProgressDialog
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.WavUtil
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Acts as the FragmentResultListener for recipients picked on the search screen. Its
 * RecordingBottomDialogCallback override, onDismiss, treats the closing of the recording sheet as
 * the end of a recording.
 */
class VoicemailRecordingFragment :
    BaseBackFragment(),
    FragmentResultListener,
    RecordingBottomDialogCallback {

    /**
     * Scoped with Koin's viewModel(), so recording state, subject and recipients outlive the view
     * when it is recreated on rotation.
     */
    private val voicemailRecordingViewModel: VoicemailRecordingViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Supplies vmId and purpose. Purpose is checked throughout to switch between Forward mode and
     * plain recording.
     */
    private val args: VoicemailRecordingFragmentArgs by navArgs()

    private lateinit var adapter: VoicemailRecipientListAdapter
    /**
     * Set in onCreateView. Every view method below assumes it is already initialised.
     */
    private lateinit var binding: FragmentSendVoicemailBinding

    /**
     * True while the user drags the player seek bar, so playback progress updates do not move the
     * thumb under the user's finger.
     */
    private var stopUpdateSeekBar = false

    /**
     * A fixed id built from constant parts, so every play of the local recording passes the same
     * id to playVoicemail. Forwarded-attachment playback passes recordId instead.
     */
    private val recordingDraftId = UUID(1, 1).toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendVoicemailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers are registered, because updateRecipients submits to the
        // adapter created in initialized.
        initialized()
        setOnClickListeners()
        voicemailRecordingViewModel.voicemailRecordingStateData.observe(viewLifecycleOwner) {
            updateRecordingState(it)
        }
        // One duration stream feeds two bars. isPlayRecording picks the recorder's seek bar or the
        // forwarded attachment's progress bar as the target for the new max.
        voicemailRecordingViewModel.recordingDurationLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "Voicemail",
                "recording max progress changed to: $it, isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}"
            )
            if (voicemailRecordingViewModel.isPlayRecording) {
                binding.recorderPanel.playerSeekBar.max = it
            } else {
                binding.senderInfo.attachmentPlayProgress.max = it
            }
        }
        voicemailRecordingViewModel.recordingProgressLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "Voicemail",
                "voicemail progress changed $it,isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}"
            )
            if (voicemailRecordingViewModel.isPlayRecording) {
                // While a drag is in progress, both the thumb position and the elapsed-time label
                // are left to the seek bar listener.
                if (!stopUpdateSeekBar) {
                    binding.recorderPanel.playerSeekBar.isEnabled = true
                    binding.recorderPanel.playerSeekBar.progress = it
                    binding.recorderPanel.playingTime.text =
                        voicemailRecordingViewModel.getPlayingTime()
                }
            } else {
                binding.senderInfo.attachmentPlayProgress.progress = it
            }
        }
        voicemailRecordingViewModel.recipientsData.observe(viewLifecycleOwner) {
            updateRecipients(it)
        }
        voicemailRecordingViewModel.voicemailRecordingSenderInfoData.observe(viewLifecycleOwner) {
            updateVoicemailSenderInfo(it)
        }
        voicemailRecordingViewModel.attachmentPlayStateLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "Voicemail",
                "voicemail playState change to $it, isPlayingRecording: ${voicemailRecordingViewModel.isPlayRecording}"
            )
            // FETCHED means the forwarded attachment is ready. The flag is cleared first so that
            // progress goes to the attachment bar. Playback then starts with null bytes and the
            // recordId, rather than with WAV data.
            if (it == PlayState.FETCHED) {
                voicemailRecordingViewModel.isPlayRecording = false
                voicemailRecordingViewModel.playVoicemail(
                    null,
                    voicemailRecordingViewModel.recordId.toString()
                )
            }
            updatePlayButtonSate(it)
        }
        // After a successful send, the temp WAV is deleted before leaving, so a later visit starts
        // with no recording.
        voicemailRecordingViewModel.voicemailSentSuccessEvent.observe(viewLifecycleOwner) {
            VoicemailUtils.removeTempFile(requireContext())
            popBackStack()
        }
        // The progress dialog is looked up by the tag it was shown with in the send click handler.
        // dismissAllowingStateLoss lets this run even after state has been saved.
        voicemailRecordingViewModel.stopWaitingSendVoicemailEvent.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as VoicemailSendingProgressDialog?)?.dismissAllowingStateLoss()
        }
        // A failure alert also closes the sending dialog, but only if it is still showing.
        voicemailRecordingViewModel.voicemailMessageAlert.observe(viewLifecycleOwner) {
            showAlertDialog(it)
            (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as VoicemailSendingProgressDialog?)?.run {
                if (dialog?.isShowing == true) {
                    dismissAllowingStateLoss()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the listener is removed with the view and re-added when
        // the view is recreated.
        parentFragmentManager.setFragmentResultListener(
            VOICEMAIL_SEARCH_FRAGMENT_KEY,
            viewLifecycleOwner,
            this
        )
    }

    /**
     * During a configuration change the temp WAV is kept, so the recording survives rotation. It
     * is deleted only when the fragment is really going away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!requireActivity().isChangingConfigurations)
            VoicemailUtils.removeTempFile(requireContext())
    }

    /**
     * On Android 13 and later, the class-typed getter is used; older versions use the deprecated
     * one. A missing list leaves the recipients unchanged.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == VOICEMAIL_SEARCH_FRAGMENT_KEY) {
            val addedRecipients = if (hasAndroid13()) {
                result.getParcelableArrayList(
                    ADDED_RECIPIENTS_BUNDLE_KEY,
                    VoicemailRecordingContact::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelableArrayList<VoicemailRecordingContact>(ADDED_RECIPIENTS_BUNDLE_KEY)
            }
            addedRecipients?.let {
                voicemailRecordingViewModel.updateRecipients(it.toList())
            }
        }
        // Cleared for any key, so the same result is not delivered again when the listener is
        // re-registered.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    /**
     * Example: a 800 ms file shows the too-short toast and is discarded, while a 1000 ms file is
     * finished. If the duration cannot be read, getAudioDuration returns 0 and has already deleted
     * the file, so that case also counts as too short.
     */
    override fun onDismiss() {
        val duration =
            getAudioDuration(VoicemailUtils.getRecordingWAVFile(requireContext()).absolutePath)
        if (duration < 1000) {
            Toaster.showLong(requireContext(), getString(R.string.LS_VoiceMessageTooShort))
            retryRecording()
        } else {
            voicemailRecordingViewModel.finishRecording()
        }
    }

    private fun initialized() {
        // Guarded so that a recreated view does not re-initialise a view model that already holds
        // state. recordId is taken from the arguments only on the first run.
        if (!voicemailRecordingViewModel.initialized) {
            voicemailRecordingViewModel.initialized(args.vmId, args.purpose)
            voicemailRecordingViewModel.recordId = args.vmId
        }
        // Rebuilt on each view creation because it is tied to the current viewLifecycleOwner.
        adapter = (VoicemailRecipientListAdapter(
            avatarViewModel,
            viewLifecycleOwner
        ))
        binding.recipientList.setAdapter(adapter)
        // Restores the saved subject before the TextWatcher is added in setOnClickListeners, so
        // this setText does not write straight back to the view model.
        binding.subjectInput.setText(voicemailRecordingViewModel.subjectTitle)
    }

    private fun setOnClickListeners() {
        binding.recorderPanel.recordButton.setOnClickListener {
            startRecording()
        }

        binding.recorderPanel.retryButton.setOnClickListener {
            retryRecording()
        }

        binding.recorderPanel.playButton.setOnClickListener {
            playRecording()
        }

        binding.recorderPanel.pauseButton.setOnClickListener {
            pausePlayingRecording()
        }

        binding.sendTo.setOnClickListener {
            navigateToVoicemailSearchFragment()
        }

        binding.subjectInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the subject in the view model, so it survives view recreation and is
                // available when sending.
                voicemailRecordingViewModel.subjectTitle = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.recorderPanel.playerSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is multiplied by 100 before formatting. For example, progress 25 is
                // shown as formatDuration(2500).
                binding.recorderPanel.playingTime.text =
                    DateUtils.formatDuration(progress.toLong() * 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = true
            }

            // Seeking happens only when the finger lifts, not on every intermediate position.
            // Clearing the flag lets playback updates resume.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = false
                voicemailRecordingViewModel.seekTo(seekBar.progress)
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }

        // Playback is paused before sending. The WAV is attached only if it exists, so a forward
        // with no new recording sends without a voice attachment. The progress dialog stays up
        // until stopWaitingSendVoicemailEvent or voicemailMessageAlert dismisses it.
        binding.sendButton.setOnClickListener {
            pausePlayingRecording()
            VoicemailSendingProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
            val wavFile = VoicemailUtils.getRecordingWAVFile(requireContext())
            if (wavFile.exists())
                voicemailRecordingViewModel.recordingAttachments
                    .add(createVoicemailVoiceAttachment(wavFile.absolutePath))
            voicemailRecordingViewModel.send()
        }
    }

    /**
     * Applies only in Forward mode. In other modes the sender row keeps its layout visibility.
     */
    private fun updateVoicemailSenderInfo(voicemailRecordSender: ForwardVoicemailSender) {
        if (args.purpose == VoicemailEditableFor.Forward) {
            binding.senderInfo.name.text = voicemailRecordSender.displayName
            val time = DateUtils.formatTimeToNumericDate(
                requireContext(),
                voicemailRecordSender.sendDate
            )
            // attachedVoiceDuration is divided by 1000 before formatting. For example, 65000
            // becomes 65.
            val duration =
                DateUtils.formatNewTimeDuration(
                    requireContext(),
                    voicemailRecordSender.attachedVoiceDuration / 1000
                )
            binding.senderInfo.dateAndDuration.text = "$time . $duration"
            val avatar =
                avatarViewModel.getContactAvatarByUuid(
                    voicemailRecordSender.contactId,
                    ImageSize.Small
                )

            binding.senderInfo.avatar.setLiveAvatar(viewLifecycleOwner, avatar as LiveData<Avatar?>)
            binding.senderInfo.root.visibility = View.VISIBLE
            binding.senderInfo.playRecord.setOnClickListener {
                voicemailRecordingViewModel.clickPlayRecord()
            }
        }
    }

    /**
     * Any other state, FETCHED included, makes no change here. FETCHED is handled in the
     * play-state observer, which starts playback.
     */
    private fun updatePlayButtonSate(playState: PlayState) {
        when (playState) {
            PlayState.STOPPED -> setActionStop()
            PlayState.RESET -> setActionReset()
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            else -> {}
        }
    }

    /**
     * When the local recording plays, the recorder panel switches to its playing layout and the
     * attachment play button is disabled. When the attachment plays, it shows a pause icon and the
     * recorder's play, retry and pause buttons are disabled.
     */
    private fun setActionPlay() {
        if (voicemailRecordingViewModel.isPlayRecording) {
            updateRecordingState(VoicemailRecordingState.PLAYING)
            binding.senderInfo.playRecord.isEnabled = false
        } else {
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_bold, 0, 0, 0)
                playRecord.contentDescription = getString(R.string.stop_play_voicemail)
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = false
                retryButton.isEnabled = false
                pauseButton.isEnabled = false
            }
        }
    }

    /**
     * Mirrors setActionPlay: stopping either playback re-enables the controls that the other one
     * had disabled.
     */
    private fun setActionStop() {
        if (voicemailRecordingViewModel.isPlayRecording) {
            updateRecordingState(VoicemailRecordingState.STOPPED)
            binding.senderInfo.playRecord.isEnabled = true
        } else {
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_bold, 0, 0, 0)
                playRecord.contentDescription = getString(R.string.start_play_voicemail)
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = true
                retryButton.isEnabled = true
                pauseButton.isEnabled = true
            }
        }
    }

    /**
     * For the recording, the panel returns to its first child with a zeroed, disabled seek bar and
     * 0 time. For the attachment, its progress is zeroed and the recorder buttons become usable
     * again.
     */
    private fun setActionReset() {
        if (voicemailRecordingViewModel.isPlayRecording) {
            binding.recorderPanel.secondButton.displayedChild = 0
            binding.recorderPanel.playerSeekBar.progress = 0
            binding.recorderPanel.playingTime.text = DateUtils.formatDuration(0)
            binding.recorderPanel.playerSeekBar.isEnabled = false
        } else {
            binding.senderInfo.apply {
                actionFlipper.displayedChild = 0
                playRecord.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_bold, 0, 0, 0)
                playRecord.contentDescription = getString(R.string.start_play_voicemail)
                attachmentPlayProgress.progress = 0
            }
            binding.recorderPanel.apply {
                playButton.isEnabled = true
                retryButton.isEnabled = true
                pauseButton.isEnabled = true
            }
        }
    }

    /**
     * Flips the attachment row to its second child while the voicemail is being fetched.
     */
    private fun setActionPrepare() {
        binding.senderInfo.actionFlipper.displayedChild = 1
        binding.senderInfo.playRecord.contentDescription = getString(R.string.fetching_voicemail)
    }


    /**
     * Send availability depends on the recipient list, so it is re-evaluated whenever the list
     * changes.
     */
    private fun updateRecipients(recipients: List<VoicemailRecordingContact>) {
        adapter.submitList(recipients)
        updateSendButtonStatus()

    }

    /**
     * States other than the four listed leave the views unchanged.
     */
    private fun updateRecordingState(state: VoicemailRecordingState) {
        TeamsLogger.debug("Voicemail", "updateRecordState: $state")
        when (state) {
            VoicemailRecordingState.IDLE -> updateIdleState()
            VoicemailRecordingState.FINISHED -> updateFinishState()
            VoicemailRecordingState.PLAYING -> updatePlayingState()
            VoicemailRecordingState.STOPPED -> updatePausedState()
            else -> {}
        }
    }

    /**
     * Only the record button and the tip are visible. The tip is a plain string in Forward mode,
     * and is parsed through HtmlUtils otherwise.
     */
    private fun updateIdleState() {
        binding.recorderPanel.apply {
            recordButton.visibility = View.VISIBLE
            retryButton.visibility = View.GONE
            secondButton.visibility = View.GONE
            recordingProgress.visibility = View.GONE
            recordingFinishedTip.visibility = View.GONE

            recordingTip.text =
                if (args.purpose == VoicemailEditableFor.Forward) {
                    getText(R.string.LS_ClickRecordForFWTip).toString()
                } else
                    HtmlUtils.fromHtml(getText(R.string.LS_ClickRecordTip).toString())
            recordingTip.visibility = View.VISIBLE
        }
        updateSendButtonStatus()
    }

    /**
     * The total time is read from the WAV file's metadata, not from the view model. The seek bar
     * stays disabled until playback starts.
     */
    private fun updateFinishState() {
        binding.recorderPanel.apply {
            recordButton.visibility = View.GONE
            retryButton.visibility = View.VISIBLE
            secondButton.visibility = View.VISIBLE
            recordingProgress.visibility = View.VISIBLE
            playerSeekBar.isEnabled = false
            secondButton.displayedChild = 0
            recordingTip.visibility = View.GONE
            recordingFinishedTip.text = getText(R.string.LS_VoicemailRecordedTip)
            recordingFinishedTip.visibility = View.VISIBLE
        }

        val duration = getAudioDuration(
            VoicemailUtils.getRecordingWAVFile(requireContext()).absolutePath
        )
        TeamsLogger.debug("Voicemail", "duration: $duration")
        binding.recorderPanel.totalTime.text = DateUtils.formatDuration(duration.toLong())
        updateSendButtonStatus()
    }

    private fun updatePlayingState() {
        // Child 1 of secondButton is shown during playback, and child 0 when paused or reset.
        binding.recorderPanel.secondButton.displayedChild = 1
        binding.recorderPanel.playerSeekBar.isEnabled = true
    }

    private fun updatePausedState() {
        binding.recorderPanel.secondButton.displayedChild = 0
        binding.recorderPanel.playerSeekBar.isEnabled = true
    }

    // Methods for interaction with subViews (buttons)

    private fun startRecording() {
        // With the microphone granted, the recording sheet opens at once. Otherwise a permission
        // request is made, and its result only reports a denial; it does not open the sheet.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            RecordingWebexSheetDialogFragment.show(childFragmentManager)
        } else {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
                handlePermissionResult(
                    requestCode
                )
            }
        }
    }


    /**
     * Stops the shared Player instance, deletes the WAV, and lets the view model reset its
     * recording state.
     */
    private fun retryRecording() {
        Player.getInstance().stop()
        VoicemailUtils.removeTempFile(requireContext())
        voicemailRecordingViewModel.resetPlayRecording()
    }

    /**
     * The whole WAV is read into memory. The flag is set before calling playVoicemail so that the
     * progress and state observers target the recorder panel.
     */
    private fun playRecording() {
        val wavFile = VoicemailUtils.getRecordingWAVFile(requireContext())
        val wavByteArray = WavUtil.readWavFileToByteArray(wavFile)
        voicemailRecordingViewModel.isPlayRecording = true
        voicemailRecordingViewModel.playVoicemail(wavByteArray, recordingDraftId)
    }

    private fun pausePlayingRecording() {
        voicemailRecordingViewModel.pausePlayingVoicemail()
    }

    private fun navigateToVoicemailSearchFragment() {
        // The current recipients, or an empty list if none, are handed to the search screen, so it
        // opens with them pre-selected.
        val recipients = voicemailRecordingViewModel.recipientsData.value ?: emptyList()
        // In dual-pane layouts the search screen is shown as a dialog on the parent manager.
        // Otherwise the app navigates to it, passing the list under the "recipients" key.
        if (OSUtils.isDualPane(requireContext())) {
            VoicemailSearchFragment
                .newInstance(recipients)
                .show(parentFragmentManager, "voicemail_search_fragment_tag")

        } else {
            val voicemailSearchArguments = Bundle().apply {
                putParcelableArrayList("recipients", recipients.toCollection(ArrayList()))
            }
            findNavController().navigateOrCatch(
                R.id.voicemailSearchFragment,
                voicemailSearchArguments
            )
        }
    }

    /**
     * Returns whether the microphone is now granted. A denied RECORD_AUDIO request logs the denial
     * and offers the go-to-settings dialog.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest): Boolean {
        val hasMicroPhonePermission =
            permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
        if (requestCode == PermissionRequest.RECORD_AUDIO) {
            if (!hasMicroPhonePermission) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
            }
        }
        return hasMicroPhonePermission
    }

    /**
     * Does nothing if the activity is null or is not a BaseActivity.
     */
    private fun showGoToSettingsDialog(
        activity: Activity?,
        messageRes: Int,
        callback: ((Boolean) -> Unit)? = null
    ) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(messageRes),
            callback
        )
    }

    /**
     * The attachment holds only the file path, with readFromFile set, rather than the audio bytes.
     */
    private fun createVoicemailVoiceAttachment(
        wavPath: String
    ): VoicemailVoiceAttachment {
        return VoicemailVoiceAttachment().also {
            it.waveStorage = VoicemailAudio().apply {
                this.filePath = wavPath
                this.readFromFile = true
            }
        }
    }

    /**
     * Returns the duration in milliseconds as reported by the metadata, or 0 if the key is absent.
     * The inner finally releases the retriever even if setDataSource throws.
     */
    private fun getAudioDuration(audioFilePath: String): Int {
        return try {
            val retriever = MAMMediaMetadataRetriever()
            val duration = try {
                retriever.setDataSource(audioFilePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
            duration?.toInt() ?: 0
        } catch (e: Exception) {
            TeamsLogger.debug("Voicemail", "can't get audio duration, error: $e")
            VoicemailUtils.removeTempFile(requireContext())
            0
        }
    }

    /**
     * The send button is disabled without recipients. With recipients, it is enabled in Forward
     * mode, or otherwise only once a WAV exists. For example, 2 recipients and no file in a
     * non-Forward purpose gives a disabled button.
     */
    private fun updateSendButtonStatus() {
        val recipients = voicemailRecordingViewModel.recipientsData.value
        val purpose = args.purpose
        val hasRecording =
            VoicemailUtils.getRecordingWAVFile(requireContext()).exists()
        val hasRecipients = recipients?.size ?: 0

        TeamsLogger.debug(
            "Voicemail",
            "purpose: $purpose, has recording: $hasRecording , recipients: $hasRecipients"
        )
        binding.sendButton.isEnabled = if (recipients.isNullOrEmpty()) {
            false
        } else {
            args.purpose == VoicemailEditableFor.Forward || VoicemailUtils.getRecordingWAVFile(
                requireContext()
            ).exists()
        }
    }

    private fun showAlertDialog(messageAlert: MessageAlert) {
        showAlertMessageDialog(messageAlert)
    }

    /**
     * Holds the keys shared with the search screen and with the progress dialog lookup.
     */
    companion object {
        const val TAG = "voicemail_recording_fragment_tag"
        private const val RECORD_ID = "vmId"
        const val ADDED_RECIPIENTS_BUNDLE_KEY = "added_recipients_bundle_key"
        const val VOICEMAIL_SEARCH_FRAGMENT_KEY = "voicemail_search_fragment_key"
        private const val PURPOSE = "purpose"
        const val PROGRESS_DIALOG_TAG = "send_progress_dialog_tag"

        /**
         * Bundles the id and purpose under "vmId" and "purpose", the names the navArgs accessor
         * reads, and sets a "showFragmentAsDialog" flag.
         */
        fun newInstance(recordId: UUID, purpose: VoicemailEditableFor): VoicemailRecordingFragment {
            return VoicemailRecordingFragment().also {
                it.arguments = bundleOf(
                    RECORD_ID to recordId,
                    PURPOSE to purpose,
                    "showFragmentAsDialog" to true
                )
            }
        }
    }
}
