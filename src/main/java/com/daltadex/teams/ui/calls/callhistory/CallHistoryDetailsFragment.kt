/*
 * Shows one call history record, passed in the fragment arguments, with its contact details,
 * avatar, cover image, list of consecutive calls and spam indicator, plus actions to call back,
 * message or SMS, add the contact, copy the number and block or unblock it. onCreateView reads the
 * record and initializes CallHistoryDetailsViewModel, then onViewCreated runs the initializers in
 * a fixed order, and each one binds LiveData observers to viewLifecycleOwner. A call button tap
 * goes through the meeting join, WebEx cross launch and permission checks before reaching
 * callActionsViewModel. Emergency numbers take a separate route, callActionCallback to callBack to
 * handleE911CallAction, which picks the native dialer or VoIP from the EmergencyDialingSequence.
 * The activity-scoped CallHistoryViewModel holds the launchedE911 flag and record, which onStart
 * reads to offer a VoIP retry after returning from the dialer, and the copy and add counters are
 * sent as telemetry in onDestroyView.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonType
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.contacts.ExistingContactActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.spamIndicatorIcon
import com.daltadex.teams.util.spamIndicatorTitle
import com.daltadex.teams.util.startActivitySafely
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lifecycle order matters here: onCreateView sets callHistoryRecord and the binding,
 * onViewCreated wires the views, and onDestroyView releases everything, so no helper that reads
 * binding or the record may run outside that window.
 */
class CallHistoryDetailsFragment : BaseFragment() {

    /**
     * Assigned on both branches of onCreateView, so every later method can read it; when the
     * argument is missing it holds an empty CallHistoryRecord and the details view model is never
     * initialized. The details observer later overwrites its contactId.
     */
    private lateinit var callHistoryRecord: CallHistoryRecord
    
    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! operator.
     */
    private val binding get() = _binding!!

    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Koin's viewModel() ties these view models to this fragment, while activityViewModel() below
     * shares CallHistoryViewModel with the host activity, so its emergency flags outlive this
     * fragment's view.
     */
    private val callHistoryDetailsViewModel: CallHistoryDetailsViewModel by viewModel()
    private val coreFramework: CoreFramework by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Holds launchedE911 and launchedE911Record, which navigateToNativeDialer sets and onStart
     * reads when the user comes back from the native dialer.
     */
    private val callHistoryViewModel: CallHistoryViewModel by activityViewModel()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    private val blockUsersViewModel: BlockUsersViewModel by viewModel()
    /**
     * Built lazily on first use, which is the initialize call at the end of onViewCreated or a
     * meeting button tap.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    private val networkConnection: NetworkConnection by inject()

    /**
     * Found in initView and cleared in onDestroyView; every use goes through a safe call, so a
     * missing view only skips the restyling.
     */
    private var callButtonsLayout: CallButtonsLayout? = null
    private var callHistoryDetailsAdapter: CallHistoryDetailsAdapter? = null
    private var callHistoryDetailsLayoutManager: LinearLayoutManager? = null

    /**
     * Looked up only when the host is an AppCompatActivity; updateBlockUnblock and setInProgress
     * use safe calls, so without a toolbar menu they silently do nothing.
     */
    private var addContact: MenuItem? = null
    private var blockItem: MenuItem? = null
    private var unblockItem: MenuItem? = null

    private var addContactDialog: BottomActionSheetDialog? = null
    /**
     * Created and registered in onCreateView, replaceable through the setter, read in
     * handleE911CallAction for isEmergencyDialingAvailable, and unregistered in onDestroyView.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    /**
     * Counts successful clipboard copies and add-contact taps; both are reported through
     * sendCallHistoryTelemetry when the view is destroyed.
     */
    private var numOfCopy: Int = 0
    private var numOfAdd: Int = 0

    /**
     * Set in handleSendMessageOnClick before the SMS chat request, and read later when
     * smsEmergencyNumberRedirectEvent fires to build the native SMS intent, so it must be assigned
     * before the view model can emit that event.
     */
    internal var phoneNumberInput = ""

    /**
     * True only when the settings report SMS capability and the view model says the record's
     * contact is an SMS contact; it reads callHistoryRecord, so it can only be called after
     * onCreateView.
     */
    internal fun isSmsChatButtonVisible(): Boolean = if (mobileSettingsViewModel.hasSmsCapability) {
        callHistoryDetailsViewModel.isSmsContact(callHistoryRecord.contactId)
    } else {
        false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData-backed binding expressions in the layout update and stop with the view
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // With no record argument, a blank record is assigned so the lateinit field is set, and
        // the user is sent to the logo screen; the remaining setup still runs against the blank
        // record.
        if (!requireArguments().containsKey(CALL_HISTORY_RECORD)) {
            callHistoryRecord = CallHistoryRecord()
            val action = CallHistoryDetailsFragmentDirections
                .actionCallHistoryDetailsFragmentToTeamsLogoScreenFragment()
            findNavController().navigateOrCatch(context, action)
        } else {
            val arguments = requireArguments()
            // When hasAndroid13() is true, the typed getParcelable overload (API 33) is used;
            // otherwise the untyped call plus a safe cast. The outer cast throws if the value is
            // absent or of another type.
            callHistoryRecord = (if (hasAndroid13()) {
                arguments.getParcelable(
                    CALL_HISTORY_RECORD,
                    CallHistoryRecord::class.java
                )
            } else {
                arguments.getParcelable<Parcelable>(CALL_HISTORY_RECORD) as? CallHistoryRecord
            }) as CallHistoryRecord
            // Only a real record starts the view model, which feeds callHistoryDetails, contact
            // and block queries used later.
            callHistoryDetailsViewModel.initialize(callHistoryRecord)
        }
        // Registered with the context here so emergency dialing availability is known before any
        // call tap; it is unregistered in onDestroyView.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().apply {
            registerEmergencyListener(requireContext())
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Sent first, while the counters still hold this view's totals.
        callHistoryDetailsViewModel.sendCallHistoryTelemetry(numOfCopy, numOfAdd)
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        blockUsersViewModel.clear()
        // Also removed in onPause; removing an already removed callback is harmless for
        // OnBackPressedCallback.
        onBackPressedCallback.remove()
        callHistoryDetailsAdapter = null
        addContact = null
        blockItem = null
        unblockItem = null
        // Adapter and layout manager are detached from the RecyclerView before unbinding, so the
        // view stops referencing them; the binding itself is cleared last, just before super.
        binding.callHistoryDetailsView.adapter = null
        binding.callHistoryDetailsView.layoutManager = null
        binding.unbind()
        callButtonsLayout = null
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addCallback in onResume, so this fragment handles back presses only
        // while it is resumed.
        onBackPressedCallback.remove()
    }

    /**
     * Initializer order matters: initView must find callButtonsLayout before initializeContactInfo
     * sets it up, and initializeToolbar must look up the block menu items before
     * initializeBlockNumber's observers toggle them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        initView(view)
        initializeAvatar()
        initializeContactInfo()
        initializeCallHistoryDetails()
        initializeToolbar()
        initializeActionListener()
        joinMeetingHelper.initialize()
        initializeBlockNumber()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the callback removed in onPause, tied to the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onStart() {
        super.onStart()

        // Set only by navigateToNativeDialer, so this dialog appears once the user returns from
        // the native dialer after an emergency call.
        if (callHistoryViewModel.launchedE911) {
            TeamsLogger.debug(TAG, "Navigate back to history, show VoIP options dialog")
            val builder = WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info(TAG, "making emergency call via VoIP")
                    if (networkConnection.isConnected()) {
                        val callHistoryRecord = callHistoryViewModel.launchedE911Record
                        if (callHistoryRecord != null) {
                            // Passes useMyComputerOrPhone and bypassE911 as true, so callBack
                            // skips handleE911CallAction and places the call over VoIP directly.
                            callBack(callHistoryRecord, true, true)
                        }
                    } else {
                        presentE911NetworkUnavailableError()
                    }
                }
                .setOnDismissListener {
                    // Clearing the flag on any dismissal keeps the dialog from reappearing on the
                    // next onStart.
                    callHistoryViewModel.launchedE911 = false
                }
            builder.create().show()
        }
    }

    /**
     * Applies only in landscape on a non-dual-pane, non-resizeable device; in every other case the
     * default inset handling stays.
     */
    override fun applyWindowInsets(rootView: View?) {
        if (rootView == null) return
        if (UIUtils.isPortraitMode(requireContext()) ||
            OSUtils.isDualPane(getContext())
        ) return
        if (OSUtils.isResizeableDevice()) return

        // Moves the toolbar down by the status bar height and zeroes the title and subtitle
        // margins; for example, a top inset of 72 px gives the toolbar a 72 px top margin. The
        // insets are then consumed so children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val topInsets = insets.getTopSystemWindowInset()
            val toolbarLayoutParams = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            val toolbarTitleLayoutParams =
                binding.toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
            val toolbarSubtitleLayoutParams =
                binding.toolbarSubtitle.layoutParams as ViewGroup.MarginLayoutParams
            toolbarLayoutParams.topMargin = topInsets
            toolbarTitleLayoutParams.topMargin = 0
            toolbarSubtitleLayoutParams.topMargin = 0
            insets.getConsumeSystemWindowInsets()
        }
    }

    private fun addContact() {
        // Counted on every tap, whichever branch follows.
        numOfAdd++
        if (callHistoryDetailsViewModel.isAnExistingContact()) {
            TeamsLogger.info(TAG, "This Contact is an Existing Contact")

            val contactId = callHistoryRecord.contactId
            // For meetings the name comes from the view model by contact id; other call styles use
            // the record's primary display string.
            val name = if (callHistoryRecord.callStyle == CallStyle.Meeting) {
                callHistoryDetailsViewModel.getDisplayName(contactId)
            } else {
                callHistoryRecord.primaryDisplayString
            }
            startActivity(AssignGroupActivity.getStartForResultIntent(this, contactId, name))
        } else {
            TeamsLogger.info(TAG, "This Contact is Not an Existing Contact")

            val builder = BottomActionSheetDialog.Builder(requireContext())
            builder.addItem(R.string.create_new_contact)
            builder.addItem(R.string.add_to_existing_contact)
            // Items are matched by their string resource id, the same ids passed to addItem above.
            builder.setOnItemClickListener { _: Int, itemStringRes: Int ->
                if (itemStringRes == R.string.add_to_existing_contact) {
                    addToExistingContact()
                } else if (itemStringRes == R.string.create_new_contact) {
                    createNewContact()
                }
            }
            // Kept in a field so the shown sheet stays referenced by the fragment.
            addContactDialog = builder.show()
        }
    }

    /**
     * Replaces the listener created in onCreateView; onDestroyView unregisters whichever listener
     * is held at that point, and a call made before onCreateView is overwritten there.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    private fun createNewContact() {
        TeamsLogger.info(TAG, "Create a New Contact For This Number")

        // Seeds the new contact with the record's callback number.
        EditCustomContactActivity.startCreateContactWithPhoneNumber(
            this,
            this.callHistoryRecord.callbackNumber
        )
    }

    private fun addToExistingContact() {
        ExistingContactActivity.start(
            this,
            this.callHistoryRecord.callbackNumber
        )
    }

    /**
     * Enabled from construction; it closes the pane when hosted in TeamsActivity, then pops the
     * navigation back stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    private fun initView(view: View) {
        // Must run before initializeContactInfo, which restyles and sets up this layout.
        this.callButtonsLayout = view.findViewById<CallButtonsLayout>(R.id.call_buttons_layout)

        // SMS observers are registered only if the SMS button is visible when the view is created;
        // a later change in capability does not add them.
        if (isSmsChatButtonVisible()) {
            callHistoryDetailsViewModel.getSmsRequestFailureLiveData().observe(
                viewLifecycleOwner
            ) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.description)
            }

            callHistoryDetailsViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) {
                // A true event shows the cross-launch banner and opens the native SMS app for
                // phoneNumberInput; the banner is hidden again by launchNativeSmsAppIntentResult
                // when that activity returns.
                if (it) {
                    binding.crossLaunchNativeSmsBanner.apply {
                        visibility = View.VISIBLE
                        setContent {
                            InitViewThemeContent(this@CallHistoryDetailsFragment)
                        }
                    }
                    ViewUtils.requestActivityForResult(
                        this,
                        launchNativeSmsAppIntentResult,
                        IntentUtils.getSendNativeSmsIntent(phoneNumberInput),
                        InitViewCrossLaunchFailedAction(this@CallHistoryDetailsFragment)::invoke
                    )
                }
            }

            // Fires after getOrCreateSmsChat in handleSendMessageOnClick and opens the SMS
            // conversation with the returned chat id.
            callHistoryDetailsViewModel.getSmsChatCreationCompleteLiveData().observe(viewLifecycleOwner) { smsChatId ->
                val action = CallHistoryDetailsFragmentDirections
                    .actionCallHistoryDetailsFragmentToSmsMessageFragment(smsChatId)
                findNavController().navigateOrCatch(context, action)
            }
        }
    }

    private fun initializeAvatar() {
        // A contact id, when present, gives the large contact avatar; otherwise the conversation
        // avatar is used.
        val avatarLiveData = if (callHistoryRecord.contactId.isNotEmpty()) {
            avatarViewModel.getContactAvatar(callHistoryRecord.contactId, ImageSize.Large)
        } else {
            avatarViewModel.getConversationAvatar(callHistoryRecord.conversationId)
        }
        // The returned LiveData is cast to LiveData<Avatar?> so setLiveAvatar can observe it.
        this.binding.avatarView.setLiveAvatar(viewLifecycleOwner, avatarLiveData as LiveData<Avatar?>)
    }

    private fun initializeContactInfo() {
        binding.name = this.callHistoryRecord.primaryDisplayString
        binding.presenceStatus = this.callHistoryRecord.secondaryDetailDisplayString
        // An empty forwarding string leaves the binding's callForwardingInfo at its default.
        if (this.callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
            binding.callForwardingInfo = this.callHistoryRecord.tertiaryDetailDisplayString
        }

        TeamsLogger.debug(
            TAG, "message button visible = ${callHistoryDetailsViewModel.isMessageButtonVisible()}" +
                ", call button visible = ${callHistoryDetailsViewModel.isCallButtonVisible()}"
        )

        // Hidden only when neither the chat message button nor the SMS button applies.
        binding.sendMessageContainer.visibility = if (!callHistoryDetailsViewModel.isMessageButtonVisible() && !isSmsChatButtonVisible()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.callSendMessageText.text = if (isSmsChatButtonVisible()) {
            getString(R.string.LS_SMS)
        } else {
            getString(R.string.LS_Message)
        }

        // Runs before the emergency and call style restyling below, so the buttons exist when
        // their icons and visibility are changed.
        setupSingleClickActions()

        // Emergency numbers never offer messaging, even if the check above made the container
        // visible.
        if (callHistoryViewModel.isMobileE911Number(this.callHistoryRecord.callbackNumber)) {
            binding.sendMessageContainer.visibility = View.GONE
        }

        if (callHistoryDetailsViewModel.isCallButtonVisible()) {
            when (this.callHistoryRecord.callStyle) {
                CallStyle.Call -> {
                    // For an emergency callback the audio button gets the handset icon and call
                    // background, and video is hidden.
                    if (callHistoryViewModel.isMobileE911Number(this.callHistoryRecord.callbackNumber)) {
                        callButtonsLayout
                            ?.audioCall
                            ?.setImageDrawable(
                                ImageUtils.getDrawable(
                                    resources,
                                    R.drawable.ic_handset_regular,
                                    null
                                )
                            )

                        callButtonsLayout
                            ?.audioCall
                            ?.background = ImageUtils.getDrawable(
                                resources,
                                R.drawable.call_button_bgn,
                                null
                            )
                        callButtonsLayout?.videoCallContainer?.visibility = View.GONE
                    }
                }
                // Meetings reuse the audio button as a Meet button, with its icon set as
                // foreground and its label changed, and hide video.
                CallStyle.Meeting -> {
                    callButtonsLayout
                        ?.audioCall
                        ?.foreground =
                        ImageUtils.getDrawable(resources, R.drawable.ic_meet_regular, null)

                    callButtonsLayout
                        ?.audioText
                        ?.text = resources.getText(R.string.LS_Meet)

                    callButtonsLayout?.videoCallContainer?.visibility = View.GONE
                }
                else -> {
                    // Do nothing here.
                }
            }
        }
    }

    private fun setupSingleClickActions() {
        // Built once from the record; the click handler below captures these objects, so later
        // changes to the record do not reach them.
        val phoneNumber = PhoneNumber().also {
            it.phoneNumberType = this.callHistoryRecord.callbackPhoneNumberType
            it.number = this.callHistoryRecord.callbackNumber
        }
        val renderedEntity = RenderedEntity().also {
            it.id = this.callHistoryRecord.conversationId.toUuid()
            it.type = RenderedEntityType.Conversation
        }

        callButtonsViewModel.initialize(
            this.callHistoryRecord.contactId,
            renderedEntity,
            "call_history_details",
            phoneNumber, this.callHistoryRecord.callMode
        )
        callActionsViewModel.initialize(
            requireContext(), this.callHistoryRecord.contactId, renderedEntity, "recents"
        )
        // Emergency numbers bypass the meeting, cross launch and single-click flows and go to
        // callActionCallback, which places the call through callBack.
        callButtonsLayout?.setup(CallButtonType.CallHistoryDetail) { v ->
            if (callHistoryViewModel.isMobileE911Number(callHistoryRecord.callbackNumber)) {
                callActionCallback(callHistoryRecord)
            } else {
                // True for the audio button and false for any other view, which selects the video
                // path.
                val callType = v.id == R.id.audio_call_button
                if (callHistoryRecord.callStyle == CallStyle.Meeting) {
                    // For meetings the join helper gets the first chance; when it reports the tap
                    // handled, nothing else runs.
                    if (joinMeetingHelper.handleJoinMeeting(
                            this.callHistoryRecord.callbackNumber,
                            "call_history_details"
                        )
                    ) {
                        TeamsLogger.debug(
                            "Calling",
                            "Handled by RequestJoinMeetingViewModel, origin: call_history_details"
                        )
                        return@setup
                    }
                }

                // Cross launch comes next; when it handles the tap, no local call is started.
                if (handleWebExCrossLaunch()) {
                    TeamsLogger.info(TAG, "WebEx cross launch handled")
                    return@setup
                }

                TeamsLogger.debug("Calling", "Process single click.")

                // The check and the request use the audio or video set depending on the button.
                val permissionRequest = if (callType) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
                // Without the permissions, the request is issued and the intended call is stored
                // as pending on callActionsViewModel; the result is passed back through
                // handlePermissionResult.
                if (!permissionsHelperV2.hasAllPermissions(permissionRequest)) {
                    TeamsLogger.info(TAG, "Request permissions for calling")
                    permissionHandler?.requestUserPermissions(permissionRequest) { _, _ ->
                        handlePermissionResult(permissionRequest)
                    }
                    callActionsViewModel.setPendingCallAction(callType, phoneNumber)
                } else {
                    callActionsViewModel.processSingleClickCall(
                        requireActivity(),
                        callType,
                        phoneNumber
                    )
                }
            }
        }

        // Keeps the buttons in step with the call activity list from callButtonsViewModel.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) { activities ->
            callButtonsLayout?.updateCallButtons(activities)
        }
    }

    private fun initializeCallHistoryDetails() {
        // The adapter starts from the argument record, then receives consecutive calls from the
        // observer below.
        callHistoryDetailsLayoutManager = LinearLayoutManager(this.context)
        binding.callHistoryDetailsView.let {
            callHistoryDetailsAdapter = CallHistoryDetailsAdapter(callHistoryRecord)
            it.layoutManager = callHistoryDetailsLayoutManager
            it.adapter = callHistoryDetailsAdapter
        }
        callHistoryDetailsViewModel.callHistoryDetails.observe(viewLifecycleOwner) {
            callHistoryDetailsAdapter?.updateCallHistoryDetails(it.consecutiveCalls)
            // The name comes from the refreshed record, while status and forwarding text still
            // come from the fragment's own record.
            binding.name = it.record.primaryDisplayString
            binding.presenceStatus = callHistoryRecord.secondaryDetailDisplayString
            if (callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
                binding.callForwardingInfo = callHistoryRecord.tertiaryDetailDisplayString
            }

            // Copies the refreshed contact id into the fragment's record, so later add-contact and
            // SMS checks use it.
            callHistoryRecord.contactId = it.record.contactId
            updateSpamIndicatorStatus(it.spamIndicatorStatus)
        }
    }

    private fun updateSpamIndicatorStatus(spamIndicatorStatus: SpamIndicatorStatus) {
        // The container is shown with title and icon only when the status asks for it; otherwise
        // it is hidden.
        if (spamIndicatorStatus.shouldShowSpamIndication) {
            binding.spamIndicatorContainer.visibility = View.VISIBLE
            binding.spamIndicatorTitle = spamIndicatorStatus.spamIndicatorTitle(context)
            binding.spamIndicatorIcon.setImageDrawable(
                spamIndicatorStatus.spamIndicatorIcon(
                    context
                )
            )
        } else {
            binding.spamIndicatorContainer.visibility = View.GONE
        }
    }

    private fun initializeToolbar() {
        // The observer is registered before the request below, so a loaded cover image is shown at
        // the contactcard_coverimage_height size.
        customBackgroundViewModel.coverImageLiveData.observe(viewLifecycleOwner) { image ->
            val coverImageHeight =
                resources.getDimensionPixelSize(R.dimen.contactcard_coverimage_height)
            CoverImageView(
                binding.coverImage,
                requireContext()
            ).showCoverImage(image, coverImageHeight)
        }
        customBackgroundViewModel.getContactCoverImage(this.callHistoryRecord.contactId)

        if (activity is AppCompatActivity) {
            // Menu setup runs only for an AppCompatActivity host; otherwise the menu item fields
            // stay null.
            addContact = binding.toolbar.menu.findItem(R.id.add_contact)
            addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled()

            unblockItem = binding.toolbar.menu.findItem(R.id.unblock_item)
            blockItem = binding.toolbar.menu.findItem(R.id.block_item)
            // NONE hides both block items and the blocked label until a block check completes.
            updateBlockUnblock(BlockState.NONE)

            binding.toolbar.setNavigationOnClickListener {
                (activity as? TeamsActivity)?.closePane()
                dismiss()
            }

            binding.toolbar.setOnMenuItemClickListener { menu ->
                when {
                    menu.itemId == R.id.add_contact -> {
                        addContact()
                        true
                    }
                    menu.itemId == R.id.block_item -> {
                        TeamsLogger.debug(TAG, "block the number")
                        // The result is not handled here; it arrives through blockNumberLiveData
                        // in initializeBlockNumber.
                        blockUsersViewModel.blockUsersViewModel.addNumberInBlockList(callHistoryRecord.callbackNumber, CallBlockActionSource.CallHistory)
                        true
                    }
                    menu.itemId == R.id.unblock_item -> {
                        TeamsLogger.debug(TAG, "unblock the number")
                        blockUsersViewModel.blockUsersViewModel.deleteNumbersFromBlockList(listOf(callHistoryRecord.callbackNumber), CallBlockActionSource.CallHistory)
                        true
                    }
                    else -> false
                }
            }
            UIUtils.updateStatusBarColor(requireContext(), activity as AppCompatActivity, R.color.transparent)
            requireActivity().invalidateOptionsMenu()
        }

        // Collapsed when the absolute offset equals the total scroll range; for example, a range
        // of 300 and an offset of -300 give 0, so the toolbar title is shown and the header and
        // cover are hidden.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding.toolbarTitleContainer.visibility = View.VISIBLE
                binding.header.visibility = View.INVISIBLE
                binding.coverImage.visibility = View.INVISIBLE
            } else {
                binding.toolbarTitleContainer.visibility = View.INVISIBLE
                binding.header.visibility = View.VISIBLE
                // While expanded, the cover is shown only after an image has been loaded.
                if (customBackgroundViewModel.coverImageLiveData.value != null) {
                    binding.coverImage.visibility = View.VISIBLE
                }
            }
            // Add contact visibility is refreshed on every offset change, so it follows contact
            // changes from the details observer.
            addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled()
        })
    }

    private fun initializeActionListener() {
        // The send message button is Compose content; ActionButtonContent takes this fragment for
        // its click handling.
        binding.sendMessage.setContent {
            WebexTheme {
                ActionButtonContent(this@CallHistoryDetailsFragment)
            }
        }
        // A long press on the contact info copies the number and consumes the event.
        binding.contactInfoContainer.setOnLongClickListener {
            copyContactNumber()
            true
        }
    }

    internal fun handleSendMessageOnClick() {
        if (isSmsChatButtonVisible()) {
            // Stored before the request so a later emergency-number redirect can prefill the
            // native SMS app.
            phoneNumberInput = callHistoryRecord.callbackNumber
            callHistoryDetailsViewModel.getOrCreateSmsChat(
                callHistoryRecord.callbackNumber,
                "call_history_details"
            )
        } else {
            // The conversation id from the view model is converted to a UUID and opened in
            // TeamsActivity's message view.
            val conversationId = callHistoryDetailsViewModel.startChatConversation()
            (activity as TeamsActivity).openMessageFragment(conversationId.toUuid())
        }
    }

    private fun copyContactNumber() {
        TeamsLogger.info(TAG, "Hit the copy button")
        val contactNumberType = callHistoryRecord.callbackPhoneNumberType
        val copyText = callHistoryRecord.callbackNumber
        // Unknown types copy the raw number only when it is non-empty.
        if (contactNumberType == PhoneNumberType.Unknown) {
            if (copyText.isNotEmpty()) {
                copyToClipBoard(copyText)
                Toaster.showShort(context, R.string.copied)
            }
        } else if (contactNumberType == PhoneNumberType.WebexTeamsCall) {
            // Don't copy a raw GUID; copy the displayed number instead
            if (!copyText.isValidUuid()) {
                val copyTextUI = binding.contactNumber.text
                copyToClipBoard(copyTextUI)
                Toaster.showShort(context, R.string.copied)
            }
        } else {
            copyToClipBoard(copyText)
            Toaster.showShort(context, R.string.copied)
        }
    }

    private fun copyToClipBoard(copyText: CharSequence?) {
        val clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard write goes through Intune's MAMClipboard rather than the ClipboardManager
        // directly.
        MAMClipboard.setPrimaryClip(
            clipboardManager,
            ClipData.newPlainText("Copy To ClipBoard", copyText)
        )
        // Counted only after a copy actually happens.
        numOfCopy++
    }

    private fun callActionCallback(callHistoryRecord: CallHistoryRecord) {
        // Cross launch, when it applies, replaces the call entirely.
        if (handleWebExCrossLaunch()) return

        // This path always asks for the VIDEO_CALL set. After a grant, the result goes to
        // callActionsViewModel and the call is placed through callBack.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
                // The call is placed only if the permissions are granted after the request;
                // otherwise only the view model is told about the result.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
                    callBack(callHistoryRecord)
                }
            }
        } else {
            callBack(callHistoryRecord)
        }
    }

    private fun handleWebExCrossLaunch(): Boolean {
        // Both the framework flag and the record support check must pass; callers stop their own
        // flow when this returns true.
        if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(
                callHistoryRecord
            )
        ) {
            TeamsLogger.info("Calling", "do cross launch to join WebEx Meeting from call history")
            scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(
                callHistoryRecord,
                WebexMeetingEntryPoint.CallHistory
            )
            return true
        }

        return false
    }

    private fun callBack(
        callHistoryRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false,
        bypassE911: Boolean = false
    ) {
        // The view model places or prepares the call and returns JoinCallInfo, which selects one
        // of the branches below.
        val joinCallInfo = callHistoryViewModel.callBack(
            callHistoryRecord,
            useMyComputerOrPhone,
            bypassE911
        )

        // A paired device error shows a non-cancelable dialog; its positive button retries with
        // useMyComputerOrPhone set, and E911 handling stays enabled for that retry.
        if (joinCallInfo.joinCallErrorType == JoinCallErrorType.PairedDeviceMakeCallError) {
            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(R.string.cloud_device_make_call_error)
                .setMessage(R.string.cloud_device_make_call_error_detail)
                .setPositiveButton(R.string.disconnect_and_call) { _, _ ->
                    callBack(callHistoryRecord, true)
                }.setNegativeButton(R.string.cancel, null)
                .create().show()
            return
        }

        // Emergency calls go to handleE911CallAction unless already bypassed; it calls back with
        // bypassE911 true, so this branch runs at most once per call.
        if (JoinCallType.E911 == joinCallInfo.type && !bypassE911) {
            handleE911CallAction(joinCallInfo, callHistoryRecord, useMyComputerOrPhone)
            return
        }

        // The navigation target decides the next screen: the in-call activity, the meeting
        // interstitial, or an already-on-a-call alert.
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.CallView -> {
                navigateToInCallUI(joinCallInfo.callId)
            }
            CallButtonExport.CallInterstitial -> {
                navigateToCallingInterstitial(callHistoryRecord.conversationId, joinCallInfo.callId)
            }
            CallButtonExport.Alert -> {
                showExistingCallAlert()
            }
            else ->
                TeamsLogger.info(TAG, "Call button export none.")
        }
    }

    private fun handleE911CallAction(
        joinCallInfo: JoinCallInfo,
        callHistoryRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false
    ) {

        // The dialing sequence decides between the native dialer, VoIP and an error dialog.
        val emergencyConfig = joinCallInfo.emergencyDialingSequence

        TeamsLogger.info(TAG, "emergencyConfig = ${emergencyConfig.name}")

        when (emergencyConfig) {
            // VOIP_ONLY places the call over VoIP when the network is up and otherwise explains
            // that VoIP is needed.
            EmergencyDialingSequence.VOIP_ONLY -> {
                if (networkConnection.isConnected()) {
                    callBack(callHistoryRecord, useMyComputerOrPhone, true)
                } else {
                    presentE911VoIPOnlyError()
                }
            }
            // CS_FIRST prefers the native dialer when emergency dialing is available; this is the
            // only branch that sets launchedE911, so onStart can offer VoIP later.
            EmergencyDialingSequence.CS_FIRST -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable == true) {
                    navigateToNativeDialer(callHistoryRecord)
                } else {
                    if (networkConnection.isConnected()) {
                        callBack(callHistoryRecord, useMyComputerOrPhone, true)
                    } else {
                        presentE911CannotCallError()
                    }
                }
            }
            // CS_VOIP uses the dialer without a VoIP suggestion if the device can dial, then falls
            // back to VoIP, then to an error.
            EmergencyDialingSequence.CS_VOIP -> {
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else if (networkConnection.isConnected()) {
                    callBack(callHistoryRecord, useMyComputerOrPhone, true)
                } else {
                    presentE911CannotCallError()
                }
            }
            else -> {
                // Any other sequence never uses VoIP: it uses the dialer if available, otherwise
                // an error chosen by whether the device has call capability.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else if (OSUtils.hasCallCapability()) {
                    presentE911CannotCallError()
                } else {
                    presentE911NoCellularError()
                }
            }
        }
    }

    private fun navigateToNativeDialer(callHistoryRecord: CallHistoryRecord) {
        val intent = IntentUtils.createNativeDialerIntent(callHistoryRecord.callbackNumber)
        // The flags are set after starting the dialer, so the next onStart shows the VoIP retry
        // dialog.
        this.startActivitySafely(intent)
        callHistoryViewModel.launchedE911 = true
        callHistoryViewModel.launchedE911Record = callHistoryRecord
    }

    private fun navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord: CallHistoryRecord) {
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(
            requireActivity(),
            callHistoryRecord.callbackNumber
        )
        // Clears the flags, so returning from this dialer shows no VoIP offer.
        callHistoryViewModel.launchedE911 = false
        callHistoryViewModel.launchedE911Record = null
    }

    /**
     * Shown for VOIP_ONLY without a network connection; like the other error dialogs here it
     * cannot be cancelled and closes on OK.
     */
    private fun presentE911VoIPOnlyError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Shown when the VoIP retry from onStart finds no connection; it shares its title with the
     * VOIP_ONLY error.
     */
    private fun presentE911NetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Shared by CS_FIRST, CS_VOIP and the default branch when no dialer or network path remains.
     */
    private fun presentE911CannotCallError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Shown by the default branch when the device has no call capability.
     */
    private fun presentE911NoCellularError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info(TAG, "navigate to in call from call history.")
        InCallActivity.start(requireContext(), callId)
    }

    private fun navigateToCallingInterstitial(conversationId: String, callId: String) {
        TeamsLogger.info(TAG, "navigate to meeting interstitial page from call history.")
        // Opens the meeting interstitial for the record's conversation and the call id just
        // returned.
        MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, callId).let {
            findNavController().navigateOrCatch(context, it)
        }
    }

    private fun showExistingCallAlert() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }

    /**
     * Forwards every result, granted or not, to callActionsViewModel; both call paths use it.
     */
    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info(
            "$TAG PermissionsTAG",
            "single click enabled, do not handle callback"
        )
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    private fun initializeBlockNumber() {
        blockUsersViewModel.blockNumberLiveData.observe(viewLifecycleOwner) {
            // InProgress disables the block items and shows progress; Complete updates them;
            // Failed shows an error dialog.
            when (it.status) {
                CallBlockStatus.InProgress -> {
                    TeamsLogger.debug(TAG, "call block state is InProgress")
                    setInProgress(true)
                }
                CallBlockStatus.Complete -> {
                    TeamsLogger.debug(TAG, "call block state is Complete")
                    when {
                        // A result for this record's number sets the state directly from
                        // isBlocked.
                        !it.number.isNullOrEmpty() && it.number == callHistoryRecord.callbackNumber -> {
                            updateBlockUnblock(
                                if (it.isBlocked) {
                                    BlockState.BLOCK
                                } else {
                                    BlockState.UNBLOCK
                                }
                            )
                        }
                        // Otherwise, when blocking is enabled, the state is derived by looking for
                        // this number in the full block list.
                        callHistoryDetailsViewModel.shouldEnableBlockUnblockButton() -> {
                            val isBlocked = blockUsersViewModel.getCallBlockNumbers()
                                .filter { string -> string == callHistoryRecord.callbackNumber }
                                .isNotEmpty()
                            updateBlockUnblock(
                                if (isBlocked) {
                                    BlockState.BLOCK
                                } else {
                                    BlockState.UNBLOCK
                                }
                            )
                        }
                    }
                    // Progress is cleared after any Complete, even when neither branch above
                    // matched.
                    setInProgress(false)
                }
                CallBlockStatus.Failed -> {
                    TeamsLogger.debug(TAG, "call block state is Failed")
                    blockNumberError(it.action, it.errorDescription)
                }
                else -> TeamsLogger.debug(TAG, "call block state is unknown")
            }
        }
        // A false value means the number is not valid E.164; the None action makes
        // blockNumberError always show its dialog.
        blockUsersViewModel.validateE164PhoneNumber.observe(viewLifecycleOwner) {
            if (!it) {
                TeamsLogger.debug(TAG, "not valid E164 phone number")
                blockNumberError(CallBlockAction.None, getString(R.string.LS_InvalidE164Number))
            }
        }
        // A config change re-runs the check, so the menu follows the block feature setting.
        blockUsersViewModel.blockUserConfigValue.observe(viewLifecycleOwner) {
            TeamsLogger.debug("BlockNumber", "Block number config value update $it")
            checkIfNumberInBlocklist()
        }

        // The initial check runs after the observers are registered, so its result is received.
        checkIfNumberInBlocklist()
    }

    private fun checkIfNumberInBlocklist() {
        // Skipped for an empty number or when the view model disables blocking; the menu then
        // stays at its NONE state.
        if (!callHistoryRecord.callbackNumber.isNullOrEmpty() && callHistoryDetailsViewModel.shouldEnableBlockUnblockButton()) {
            blockUsersViewModel.blockUsersViewModel.checkIfNumberInBlocklist(callHistoryRecord.callbackNumber, CallBlockActionSource.CallHistory)
        }
    }

    /**
     * BLOCK means the number is blocked, so it shows the unblock item and the blocked label;
     * UNBLOCK shows the block item; neither item shows unless the phone service is registered.
     */
    private fun updateBlockUnblock(blockState: BlockState) {
        val registered = callHistoryDetailsViewModel.isPhoneServiceRegistered()
        unblockItem?.isVisible = blockState == BlockState.BLOCK && registered
        blockItem?.isVisible = blockState == BlockState.UNBLOCK && registered
        binding.blockText.visibility =
            if (blockState == BlockState.BLOCK) View.VISIBLE else View.GONE
    }

    private fun blockNumberError(action: CallBlockAction, message: String) {
        var titleString: String
        // Progress is cleared before the early return, so a failed Refresh never leaves the
        // spinner visible.
        setInProgress(false)
        if (action == CallBlockAction.Refresh) return
        titleString = blockUsersViewModel.blockUsersViewModel.getCallBlockActionDescription(action)
        // An empty action description falls back to the generic call block failure title.
        if (titleString.isEmpty()) {
            titleString = getString(R.string.call_settings_call_block_failed_title)
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(titleString).setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }

    private fun setInProgress(inProgress: Boolean) {
        // Both items are disabled during a request so a second block or unblock can't start until
        // it finishes.
        unblockItem?.isEnabled = !inProgress
        blockItem?.isEnabled = !inProgress
        binding.blockProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    /**
     * Describes the number's current state, not the action offered: BLOCK means blocked, and NONE
     * is used before any check completes.
     */
    private enum class BlockState {
        NONE,
        BLOCK,
        UNBLOCK
    }

    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; any result hides the SMS banner.
     */
    private val launchNativeSmsAppIntentResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            binding.crossLaunchNativeSmsBanner.visibility = View.GONE
        }

    companion object {
        private const val TAG = "CallHistory"

        /**
         * Argument key under which onCreateView expects the CallHistoryRecord parcelable.
         */
        const val CALL_HISTORY_RECORD = "callHistoryRecord"

        const val TYPE_CALL = "call"
        const val TYPE_MEETING = "meeting"

        const val ACTION_TYPE_ADD = "call_history_details_action_add_2_contact"
        const val ACTION_TYPE_DELETE = "call_history_details_action_delete_call_history"
    }
}
