/*
 * Shows one voicemail's details, plays its audio and offers call, SMS, mark-read and delete
 * actions, all driven by VoicemailDetailViewModel after onCreate hands it the recordId argument.
 * onViewCreated wires click listeners and observes the view model's LiveData: detail changes
 * re-render through setVoicemailDetail, progress values drive the seek bar, and play-state changes
 * drive the play button and start playback once audio is fetched. The stopUpdateSeekBar flag is
 * shared between the seek bar listener, the progress observer and setVoicemailDetail, so a user's
 * drag is not overwritten by playback updates. Call buttons go through CallButtonsViewModel and
 * CallActionsViewModel; a call that still needs permissions is stored as pending and resumed in
 * handlePermissionResult.
 */
package com.daltadex.teams.ui.voicemails

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.VoicemailDetails
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVoicemailDetailBinding
import com.daltadex.teams.databinding.VoicemailBottomButtonsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayState
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoicemailDetailFragment : BaseBackFragment() {
    /**
     * The three view models come from Koin's fragment ViewModel scope, while avatarViewModel is
     * resolved with inject(), so it is not tied to this fragment's ViewModel store.
     */
    private val voicemailViewModel: VoicemailDetailViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVoicemailDetailBinding
    private lateinit var callButtonsLayout: CallButtonsLayout
    private lateinit var vmBottomBinding: VoicemailBottomButtonsBinding
    /**
     * Set in onCreate to the "recordId" argument, or an empty string when it is absent; it is also
     * passed on when a recipient chip opens the recipients screen.
     */
    private lateinit var recordId: String
    /**
     * True while the user drags the seek bar; it is cleared when the drag ends and on a RESET play
     * state.
     */
    private var stopUpdateSeekBar = false

    /**
     * Enabled from construction; the safe cast makes closePane a no-op on any activity that is not
     * a TeamsActivity, and the back stack is popped either way.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause and added again in onResume, so the callback only handles back presses
        // while this fragment is resumed.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while the view lifecycle owner it was added with
        // still exists.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On expanded screens with no record id, it navigates to the logo screen, but execution
        // continues and the view model still receives an empty id.
        if (OSUtils.isExpandedScreen(requireActivity()) && arguments?.getString("recordId") == null) {
            findNavController().navigateOrCatch(context, VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToTeamsLogoScreenFragment())
        }
        // An empty string stands in for a missing argument, so setId below always receives a
        // non-null value.
        recordId = arguments?.getString("recordId") ?: ""
        voicemailViewModel.setId(recordId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = FragmentVoicemailDetailBinding.inflate(inflater, container, false)
        binding = view
        // Gives data-binding expressions in the layout the view lifecycle, so they observe
        // LiveData only while the view exists.
        view.lifecycleOwner = viewLifecycleOwner
        vmBottomBinding = binding.voicemailBottomButtonContainer
        // The toolbar wraps the bound root, which is why onCreateView returns viewWithTeamsToolbar
        // rather than binding.root.
        injectToolbar(inflater, binding.root)
        getToolbarBinding().toolbar.title = getString(R.string.voicemail_information)
        if (OSUtils.isExpandedScreen(requireActivity())) {
            // On expanded screens the toolbar shows no navigation icon.
            getToolbarBinding().toolbar.navigationIcon = null
        }
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The sender's large avatar is observed for as long as the view lives and is pushed into
        // the avatar view on each emission.
        avatarViewModel.getContactAvatar(voicemailViewModel.getSenderId(), ImageSize.Large).observe(viewLifecycleOwner, Observer { avatar ->
            binding.avatarView.setAvatar(avatar)
        })

        setupSingleClickCall(view)
        setVoicemailDetail()
        vmBottomBinding.moreButton.setOnClickListener {
            setMoreButtonClickAction()
        }
        vmBottomBinding.markAsRead.setOnClickListener {
            voicemailViewModel.clickMarkButton()
        }
        vmBottomBinding.delete.setOnClickListener {
            deleteVoicemail()
        }
        binding.playRecord.setOnClickListener {
            voicemailViewModel.clickPlayRecord()
        }
        // Kept disabled until the first progress update arrives; the progress observer enables it
        // and a RESET state disables it again.
        binding.playerSeekBar.isEnabled = false
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for both user and programmatic changes, so the label follows the thumb
                // while dragging; a progress of 25 is formatted from 25 * 100 = 2500.
                binding.playingTime.text = DateUtils.formatDuration(progress.toLong() * 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                stopUpdateSeekBar = false
                // The new position goes to the view model only when the finger lifts, not on each
                // intermediate change.
                voicemailViewModel.seekTo(seekBar.progress)
            }
        })
        // A record moved to the Deleted folder finishes the whole activity instead of only popping
        // this screen.
        voicemailViewModel.voicemailDetail.observe(viewLifecycleOwner, Observer<VoicemailDetails> { details ->
            if (details.record.folderType == VoicemailMessageFolderType.Deleted) {
                requireActivity().finish()
            } else {
                setVoicemailDetail()
            }
        })
        voicemailViewModel.maxProgressLiveData.observe(viewLifecycleOwner, Observer<Int> { integer ->
            TeamsLogger.debug("Voicemail", "voicemail maxprogress changed $integer")
            binding.playerSeekBar.max = integer
            // The total label uses the same scale as the seek bar, so a max of 600 is formatted
            // from 60000.
            binding.totalTime.text = DateUtils.formatDuration(integer.toLong() * 100)
        })
        voicemailViewModel.progressLiveData.observe(viewLifecycleOwner, Observer<Int> { integer ->
            if (!stopUpdateSeekBar) {
                TeamsLogger.debug("Voicemail", "voicemail progress changed $integer")
                binding.playerSeekBar.isEnabled = true
                binding.playerSeekBar.progress = integer
                binding.playingTime.text = voicemailViewModel.getPlayingTime()
                binding.playErrorMessage.visibility = View.GONE
            }
        })
        voicemailViewModel.playStateLiveData.observe(viewLifecycleOwner, Observer<PlayState> { state ->
            TeamsLogger.debug("Voicemail", "voicemail playState change to $state")
            // FETCHED starts playback as soon as the audio is available; updatePlayButtonSate then
            // gets FETCHED, which matches no branch and leaves the button unchanged.
            if (state == PlayState.FETCHED) {
                voicemailViewModel.playVoicemail()
            } else if (state == PlayState.RESET) {
                // RESET disables the seek bar, clears any leftover drag flag and moves the thumb
                // back to 0 before the playing time is refreshed.
                binding.playerSeekBar.isEnabled = false
                stopUpdateSeekBar = false
                binding.playerSeekBar.progress = 0
                binding.playingTime.text = voicemailViewModel.getPlayingTime()
            }
            updatePlayButtonSate(state)
        })
        voicemailViewModel.playErrorLiveData.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            TeamsLogger.debug("Voicemail", "voicemail play error")
            // The error message follows the emitted flag, but the button is set to its stopped
            // look on every emission, including false.
            binding.playErrorMessage.visibility =
                if (b) View.VISIBLE
                else View.GONE
            setActionStop()
        })
        voicemailViewModel.smsRequestFailure.observe(viewLifecycleOwner, Observer<DialogMessage> {
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.description)
        })
        voicemailViewModel.smsChatCreationCompleteSuccessfully.observe(viewLifecycleOwner, Observer<String> {
            // The emitted String is passed to the SMS message screen as its navigation argument.
            findNavController().navigateOrCatch(context, VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToSmsMessageFragment(it))
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other apps, so the call actions view model
        // can react when the user comes back.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    private fun deleteVoicemail() {
        // The screen pops right after the delete request, without waiting for it to finish.
        voicemailViewModel.delete()
        findNavController().popBackStack()
    }

    private fun setupSingleClickCall(view: View) {
        // The !! throws if the inflated layout has no call_buttons_layout, so that view must stay
        // in the layout.
        callButtonsLayout = view.findViewById<CallButtonsLayout>(R.id.call_buttons_layout)!!
        TeamsLogger.debug("Calling", "isAudioCallVisible: ${voicemailViewModel.isAudioCallVisible()}, isVideoCallVisible: ${voicemailViewModel.isVideoCallVisible()}")

        // Each call container is shown or hidden once, from the view model's answer at setup time.
        callButtonsLayout.audioCallContainer.visibility = if (voicemailViewModel.isAudioCallVisible()) View.VISIBLE else View.GONE
        callButtonsLayout.videoCallContainer.visibility = if (voicemailViewModel.isVideoCallVisible()) View.VISIBLE else View.GONE

        setupSingleClickActions()
    }

    private fun setupSingleClickActions() {
        // Reads the sender's contact id straight from the view model's details, so those details
        // must be loaded before onViewCreated runs.
        val contactId = voicemailViewModel.details.record.sender.contactId
        val phoneNumber = PhoneNumber().apply {
            number = voicemailViewModel.getSenderNumber()
            phoneNumberType = voicemailViewModel.getSenderNumberType()
        }
        // Both view models get the same contact id, an empty RenderedEntity and the "voicemail"
        // source string; only the buttons view model gets the phone number.
        callButtonsViewModel.initialize(contactId, RenderedEntity(), "voicemail", phoneNumber)
        callActionsViewModel.initialize(requireContext(), contactId, RenderedEntity(), "voicemail")

        callButtonsLayout.setupOnClickListener { view ->
            val isAudio = view.id == R.id.audio_call_button
            // Permissions are checked for the chosen call type; when any is missing, the call is
            // not placed now.
            if (!permissionsHelperV2.hasAllPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL)) {
                TeamsLogger.info("Voicemail", "Request permissions for calling [isAudio: $isAudio]")
                permissionHandler?.requestUserPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL) { permissionRequest, _ ->
                    handlePermissionResult(permissionRequest)
                }
                // Stores the call as pending so that handlePermissionResult can let the call
                // actions view model complete it after the user answers.
                callActionsViewModel.setPendingCallAction(isAudio, phoneNumber)
            } else {
                callActionsViewModel.processSingleClickCall(requireActivity(), isAudio, phoneNumber)
            }
        }
        // Each emission of call activities refreshes the buttons' state.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) {
            callButtonsLayout.updateCallButtons(it)
        }
    }

    private fun setVoicemailDetail() {
        binding.senderName.text = voicemailViewModel.getSenderName()
        // Bold marks an unread voicemail.
        binding.senderName.typeface = if (voicemailViewModel.isRead()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.senderNumber.text = voicemailViewModel.getSenderNumber()
        // An empty sender number hides the number row; the subject and transcription rows below
        // follow the same empty-means-hidden rule.
        binding.senderNumber.visibility = if (voicemailViewModel.getSenderNumber().isNotEmpty()) View.VISIBLE else View.GONE
        binding.isUrgent.visibility = if (voicemailViewModel.isUrgent) View.VISIBLE else View.GONE
        binding.isExclusive.visibility = if (voicemailViewModel.isExclusive) View.VISIBLE else View.GONE
        binding.isSecure.visibility = if (voicemailViewModel.isSecure) View.VISIBLE else View.GONE
        binding.voicemailSubject.text = voicemailViewModel.getVoicemailSubject()
        binding.voicemailSubject.visibility = if (voicemailViewModel.getVoicemailSubject().isNotEmpty()) View.VISIBLE else View.GONE
        binding.transcriptionContent.text = voicemailViewModel.getTranscriptionContent()
        binding.transcriptionContainer.visibility = if (voicemailViewModel.getTranscriptionContent().isNotEmpty()) View.VISIBLE else View.GONE
        // When the more button is visible, it replaces the separate mark-read button, and marking
        // read is reached through the bottom sheet instead.
        if (voicemailViewModel.isMoreButtonVisible()) {
            vmBottomBinding.voicemailMarkRead.visibility = View.GONE
            vmBottomBinding.voicemailDetailMore.visibility = View.VISIBLE
        } else {
            vmBottomBinding.voicemailMarkRead.visibility = View.VISIBLE
            vmBottomBinding.voicemailDetailMore.visibility = View.GONE
            // markReadString is a string resource id, used for both the label and the
            // accessibility text, so the text follows the current read state.
            vmBottomBinding.markAsReadText.setText(voicemailViewModel.markReadString)
            vmBottomBinding.markAsRead.run {
                contentDescription = getString(voicemailViewModel.markReadString)
            }
            vmBottomBinding.voicemailMarkRead.isEnabled = voicemailViewModel.getMarkAsReadEnabled()
        }
        vmBottomBinding.voicemailDetailDelete.isEnabled = voicemailViewModel.getDeleteEnabled()
        // The inner mark-read button and delete button are enabled on every call, whichever branch
        // above ran.
        vmBottomBinding.markAsRead.isEnabled = voicemailViewModel.getMarkAsReadEnabled()
        vmBottomBinding.delete.isEnabled = voicemailViewModel.getDeleteEnabled()
        updatePlayButtonSate(voicemailViewModel.playState)
        // The playing time is left alone while the user drags, because the seek bar listener is
        // updating it from the thumb.
        if (!stopUpdateSeekBar) {
            binding.playingTime.text = voicemailViewModel.getPlayingTime()
        }
        binding.totalTime.text = voicemailViewModel.getTotalTime()
        setChips()
        // One accessibility description for the header combines sender name, subject and number.
        binding.detailTopAcc.contentDescription = getString(
            R.string.voicemail_detail_top_acc,
            voicemailViewModel.getSenderName(),
            voicemailViewModel.getVoicemailSubject(),
            voicemailViewModel.getSenderNumber()
        )
    }

    private fun setMoreButtonClickAction() {
        val bottomSheetDialog = BottomActionSheetDialog.Builder(requireActivity()).apply {
            addItem(R.string.send_sms, R.drawable.ic_sms_message_regular)
            addItem(voicemailViewModel.markReadString, R.drawable.ic_email_read_20)
            // The second lambda argument is the string resource id given to addItem, so the when
            // below matches items by those ids.
            setOnItemClickListener { _: Int, id: Int ->
                when (id) {
                    R.string.send_sms -> voicemailViewModel.createSmsChat(voicemailViewModel.getSenderNumber())
                    voicemailViewModel.markReadString -> voicemailViewModel.clickMarkButton()
                }
            }
        }
        bottomSheetDialog.show()
    }

    private fun setChips() {
        val recipients = voicemailViewModel.recipients
        // The recipient row is hidden when there are no recipients or when the only recipient is
        // the sender.
        if (recipients.isNotEmpty() && !(recipients.size == 1 && recipients[0].contactId == voicemailViewModel.getSenderId())) {
            binding.recipientsContainer.visibility = View.VISIBLE
            // Old chips are removed first, because setVoicemailDetail runs again on every details
            // change.
            binding.recipients.removeAllViews()
            var accString: String = getString(R.string.voicemail_recipients)
            var i = 0
            val size = recipients.size
            // Show at most CHIP_COUNT recipient chips, followed by a "more" chip
            while (i < size) {
                // Once CHIP_COUNT name chips are added, one more chip is added and the loop stops;
                // with 5 recipients, two name chips appear, then a more chip with 5 - 2 = 3.
                if (i >= CHIP_COUNT) {
                    val more = size - 2
                    TeamsLogger.debug("Voicemail", "set chip more---recipientsSize=$size, more count=$more")
                    addChip(R.layout.chip_item_vm_more, getString(R.string.voicemail_to_chip_more, more))
                    break
                }
                val name = VoicemailUtils.getDisplayString(requireContext(), recipients[i])
                addChip(R.layout.chip_item_vm_recipient, name)
                // The accessibility text lists only the names shown as chips, not those counted in
                // the more chip.
                accString = "$accString,$name"
                i++
            }
            binding.recipientsContainer.contentDescription = accString
        } else {
            binding.recipientsContainer.visibility = View.GONE
        }
    }

    private fun addChip(layoutId: Int, name: String) {
        // Inflated against the chip group so it gets that parent's layout params, but not attached
        // until addView below.
        val chip = LayoutInflater.from(context).inflate(layoutId, binding.recipients, false) as Chip
        chip.setOnClickListener {
            // Every chip, including the more chip, opens the full recipients list for this record.
            findNavController().navigate(VoicemailDetailFragmentDirections.actionVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId))
            TeamsLogger.debug("Voicemail", "navigate to VoicemailRecipientsFragment")
        }
        chip.text = name
        binding.recipients.addView(chip)
    }

    private fun updatePlayButtonSate(state: PlayState?) {
        // Null and any other state, such as FETCHED, leave the button as it is.
        when (state) {
            PlayState.STOPPED, PlayState.RESET -> setActionStop()
            PlayState.PLAYING -> setActionPlay()
            PlayState.FETCHING -> setActionPrepare()
            else -> {}
        }
    }

    private fun setActionPlay() {
        // Flipper child 0 holds the play button; child 1 is shown while fetching.
        binding.actionFlipper.displayedChild = 0
        binding.playRecord.setBackgroundResource(R.drawable.ic_btn_pause)
        binding.playRecord.contentDescription = getString(R.string.stop_play_voicemail)
    }

    private fun setActionStop() {
        binding.actionFlipper.displayedChild = 0
        binding.playRecord.setBackgroundResource(R.drawable.ic_btn_play)
        binding.playRecord.contentDescription = getString(R.string.start_play_voicemail)
    }

    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("Voicemail", "Single click enabled, handle permission result")
        // Hands the answered permission request to the call actions view model, which holds any
        // pending call set when the button was clicked.
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    private fun setActionPrepare() {
        binding.actionFlipper.displayedChild = 1
        // Only the flipper and description change; the button background keeps its previous icon.
        binding.playRecord.contentDescription = getString(R.string.fetching_voicemail)
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug("Voicemail", "onStop")
        // Playback pauses whenever the fragment stops, for example when the app goes to the
        // background.
        voicemailViewModel.pauseVoicemail()
    }

    companion object {
        /**
         * This is the number of name chips shown before the more chip.
         */
        private const val CHIP_COUNT = 2
    }
}
