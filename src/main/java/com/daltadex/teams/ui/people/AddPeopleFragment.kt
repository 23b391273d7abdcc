/*
 * Lets the user search for people, devices or ongoing calls and pick one or more of them.
 * Depending on the navigation arguments read in onCreateView, a pick is added to a selection,
 * starts a transfer or contact-number flow, or opens an SMS chat. Typed text goes through
 * SearchStringTextWatcher into the search view model. The result LiveData observed in subscribeUI
 * become Person, AuxiliaryDevice and OngoingCall rows, are optionally merged into titled sections
 * by mergeSearchResult, and are posted to addPeopleViewModel.searchPeopleList, which feeds the
 * main list adapter. The activity-scoped addPeopleViewModel holds the selection, and its
 * selectedPeopleList drives the OK button, the chip strip and, in one-on-one or SMS mode, an
 * immediate onOkClicked. The mode flags and restored input type must be set before subscribeUI
 * runs, and subscribeUI must register its observers before updateLocalSearch starts the first
 * search.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.people

import org.koin.core.annotation.KoinInternalApi
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.CallItem
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.TransferType
import com.daltadex.scf.commonhead.models.TransferTypeInfo
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.AddPeopleChipBinding
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPeopleFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. Every listener and observer below reads it, including the
     * activity-result callback, so none of them may run before the view is inflated.
     */
    private lateinit var binding: FragmentAddPeopleBinding

    /**
     * Clear icon of the chip currently showing one, or null. Showing a new icon hides this one
     * first, and rebinding a chip hides its icon, so normally only one chip shows the icon at a
     * time.
     */
    private var chipClearIcon: View? = null

    /**
     * Shared at activity scope, so the selection and search list outlive this fragment's view, and
     * onDestroyView clears it. The search, create-space and call-action view models are scoped to
     * this fragment instead.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    
    private val searchPeopleViewModel: SearchViewModel by viewModel()

    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    /**
     * Injected rather than scoped here. This fragment calls it to hold and resume the current call
     * during a transfer and observes its ongoingCallsList.
     */
    private val transferCallViewModel: TransferCallViewModel by inject()
    
    private val avatarViewModel: AvatarViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfSettingsViewModel: ISettingsViewModel by inject()

    /**
     * Attached to the recipients field in subscribeUI, where it starts a new search on every edit.
     */
    private var searchStringWatcher: SearchStringTextWatcher = SearchStringTextWatcher()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val args: AddPeopleFragmentArgs by navArgs()
    /**
     * While true, SearchStringTextWatcher ignores edits and does not start a search.
     */
    private var settingText = false
    /**
     * True only when transferring and the view model does not ask for the old transfer logic. In
     * that case onCreateView switches the search action to TRANSFER_CONF.
     */
    private var isNewTransferLogic = false
    private var isSendSms = false
    /**
     * Set in onCreateView to searchToTransfer or searchToAddPerson. Most in-call branches test
     * this flag instead of the two flags it combines.
     */
    private var isSearchInCall = false
    private var isOneOnOne = false
    private var searchToAddPerson = false
    private var searchToTransfer = false
    /**
     * Holds an InputType class, either TYPE_CLASS_TEXT (which the platform defines as 1) or
     * TYPE_CLASS_PHONE. The comparisons with 1 further down therefore test for text mode. It is
     * saved in onSaveInstanceState and restored in onCreateView.
     */
    private var inputType = InputType.TYPE_CLASS_TEXT
    /**
     * Recomputed by updateLocalSearch. When true, people and device results are merged with
     * address-book results into one sectioned list instead of being shown as a flat list.
     */
    private var shouldIncludeLocalSearch = false
    /**
     * Set from the direct-entry row just before createSmsChat is called. The emergency redirect
     * observer reads it back to build the native SMS intent and its log line.
     */
    internal var phoneNumberInput = ""

    private val settingsStore: Settings by inject()

    private lateinit var chipAdapter: PeopleChipAdapter

    /**
     * Added in onViewCreated against the view lifecycle, so it is removed with the view. During a
     * transfer it resumes the call that onCreateView put on auto-hold before handing the back
     * press on.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            callActivityOnBackPressed()
        }
    }

    /**
     * Last result of each search source, kept so that whichever source updates next can rebuild
     * the whole merged list from its own new rows and the others' last values.
     */
    private var peopleSearchResults: List<Person> = mutableListOf()

    private var localSearchSearchResults: List<Person> = mutableListOf()

    private var deviceSearchResults: List<AuxiliaryDevice> = mutableListOf()

    private var ongoingCallResults: List<OngoingCall> = mutableListOf()

    /**
     * Registered as a property initializer, so it happens while the fragment is being constructed,
     * as the Activity Result API requires. Whatever result comes back, the native-SMS banner is
     * hidden again.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.isGone = true
        }

    /**
     * Only the contacts request is handled. Once it is granted, local search is re-enabled and the
     * header refreshed. Any result short of full permission sets the permanent-denial flag, which
     * makes onCreateView stop asking on later visits.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when(requestCode) {
            PermissionRequest.READ_CONTACTS -> {
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    updateLocalSearch()
                    updateHeaderView()
                } else {
                    settingsStore.hasPermanentlyDeniedContactsPermission = true
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Decides whether address-book contacts join the results: only for in-call searches, with the
     * setting enabled and contacts permission granted. Then it initialises the query type. It is
     * called once from onCreateView and again after a permission grant.
     */
    private fun updateLocalSearch() {
        shouldIncludeLocalSearch =
            isSearchInCall && mobileSettingsViewModel.isLocalContactSearchEnabled() && permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
        // Runs after onCreateView may have set TRANSFER_CONF, so when both apply, the
        // organization-people action is the one that stays.
        if (args.searchOrganizationPeople) {
            searchPeopleViewModel.action = SearchViewModel.SearchActions.ORGANIZATION_PEOPLE
        }
        searchPeopleViewModel.initSearchWithQueryType(shouldIncludeLocalSearch)

        if (shouldIncludeLocalSearch) {
            // Each address-book update rebuilds the merged list with the cached people, call and
            // device results, so local contacts appear without waiting for the other searches.
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) {
                localSearchSearchResults = createPeopleListFromSearchResults(it)
                TeamsLogger.debug(
                    "Contact",
                    "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}"
                )
                addPeopleViewModel.searchPeopleList.postValue(
                    mergeSearchResult(
                        peopleSearchResults,
                        localSearchSearchResults,
                        ongoingCallResults,
                        deviceSearchResults
                    )
                )
            }
        }

        // An in-call search starts with an empty query, so the list is filled before the user
        // types anything. The header then reads Recents.
        if(isSearchInCall) {
            searchPeopleViewModel.search("")
        }
    }

    /**
     * The order of steps matters. The mode flags come first because the permission check,
     * subscribeUI and updateLocalSearch all read them. inputType is restored before subscribeUI
     * reads it. Observers are registered before updateLocalSearch fires the first search.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPeopleBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        isOneOnOne = args.isOneOnOne
        searchToTransfer = args.searchToTransfer
        searchToAddPerson = args.searchToAddPerson
        isSendSms = args.isSendSms
        // For example, an add-person flow (searchToAddPerson true, searchToTransfer false) counts
        // as in-call, but a plain one-on-one pick does not.
        isSearchInCall = searchToTransfer || searchToAddPerson

        // The contacts permission has been granted since it was marked as permanently denied
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
            && settingsStore.hasPermanentlyDeniedContactsPermission) {
            // If the user granted contacts access somewhere else after an earlier denial, the
            // stored flag is reset so that later denials are tracked again.
            settingsStore.hasPermanentlyDeniedContactsPermission = false
        }
        if (isSearchInCall && mobileSettingsViewModel.isLocalContactSearchEnabled()) {
            // The runtime request is shown only when access is missing and the user has not been
            // recorded as permanently denying it, so a user who refused is not asked on every
            // visit.
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
                && !settingsStore.hasPermanentlyDeniedContactsPermission) {
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.READ_CONTACTS
                ) { permissionRequest, _ -> handlePermissionResult(permissionRequest) }
            }
        }

        // When the view model asks for the old transfer logic, a transfer behaves like the legacy
        // contact-number flow in onOkClicked.
        isNewTransferLogic = searchToTransfer && !addPeopleViewModel.useOldTransferLogic()

        val view = binding.root
        // Must run before toolbarBinding is used just below.
        injectToolbar(inflater, view)

        // Transfer takes precedence. Add-person and one-on-one share a title, and any other mode
        // keeps the toolbar's default title.
        if (searchToTransfer) {
            requireActivity().title = getString(R.string.transfer_to)
            toolbarBinding.toolbar.title = getString(R.string.transfer_to)
        } else if (searchToAddPerson || isOneOnOne) {
            requireActivity().title = getString(R.string.add_a_person)
            toolbarBinding.toolbar.title = getString(R.string.add_a_person)
        }

        AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.toolbar, toolbarBinding.toolbar.title)
        if (savedInstanceState != null) {
            // This literal key matches INPUT_TYPE_FOR_KEYBOARD, which onSaveInstanceState writes,
            // so the keyboard or dial-pad mode survives recreation. Without a saved state, text
            // mode stays.
            inputType = savedInstanceState.getInt("input_type_for_keyboard", EditorInfo.TYPE_CLASS_TEXT)
        }

        // Sets up hints, buttons, adapters and every observer. It reads the mode flags and
        // inputType prepared above.
        subscribeUI()

        // Both the new transfer flow and add-person search use the conference search action.
        // updateLocalSearch below may still override it with the organization action.
        if (isNewTransferLogic || searchToAddPerson) {
            searchPeopleViewModel.action = SearchViewModel.SearchActions.TRANSFER_CONF
        }
        // Loads the data behind ongoingCallsList, which subscribeUI already observes when in call.
        if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
            transferCallViewModel.fetchTransferCallViewInfo()
        }

        updateLocalSearch()
        updateHeaderView()
        if (searchToTransfer) {
            // Puts the current call on hold while the user picks a transfer target. The toolbar's
            // up button and the back callback both resume it.
            transferCallViewModel.doAutoHold()
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            // If there is nothing to pop in this navigation graph, the press goes to the activity
            // instead.
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }

        // Only when forwarding a recording does the screen offer to add the meeting's participants
        // in one tap.
        args.forwardRecordingContainerItem?.let {
            updateAddMeetingParticipantsButton(it)
        }

        // Once an SMS chat exists, the keyboard is hidden (only while still attached) and the
        // screen moves to the SMS conversation with the new chat id.
        createSpaceViewModel.getSmsChatCreationCompleteLiveData().observe(viewLifecycleOwner) { smsTeamId ->
            TeamsLogger.info(TAG, "Created SMS chat with with ID $smsTeamId")
            if (activity != null) {
                UIUtils.hideSoftKeyboard(requireActivity())
            }
            val action =
                AddPeopleFragmentDirections.actionAddPeopleFragmentToSmsMessageFragment(smsTeamId)
            findNavController().navigateOrCatch(context, action)
        }

        createSpaceViewModel.getSmsRequestFailureLiveData().observe(viewLifecycleOwner) { failureInfo ->
            TeamsLogger.info(TAG, "Created SMS chat failed: ${failureInfo.description}")
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext(), failureInfo.title, failureInfo.description
            )
        }

        // A true event means the entered number must go to the device's own SMS app. The banner is
        // shown and the native send intent is launched with the number stored in phoneNumberInput.
        createSpaceViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) { value ->
            if (value) {
                TeamsLogger.info(TAG, "Launch native SMS app on emergency: $phoneNumberInput")
                with(binding.crossLaunchNativeSmsBanner) {
                    visibility = android.view.View.VISIBLE
                    setContent {
                        nativeSmsBannerContent(this@AddPeopleFragment)
                    }
                }
                // The trailing lambda is handed to ViewUtils as what to run when the native intent
                // cannot be launched. The launcher's own callback hides the banner after it
                // returns.
                ViewUtils.requestActivityForResult(
                    this,
                    launchNativeSmsAppIntentResult,
                    IntentUtils.getSendNativeSmsIntent(phoneNumberInput),
                ) {nativeSmsLaunchFallback(this@AddPeopleFragment)}
            }
        }

        return viewWithTeamsToolbar
    }

    /**
     * Lists meeting participants other than the user who are neither selected nor hidden, sets the
     * button's label and visibility, and adds them all on click. Selected ids are compared as
     * strings. Example: participants [self, A, B, C] with A selected leaves [B, C], so the plural
     * label shows 2.
     */
    private fun updateAddMeetingParticipantsButton(forwardRecordingContainerItem: ForwardRecordingContainerItem) {
        val meetingParticipants = addPeopleViewModel.getMeetingParticipants(forwardRecordingContainerItem.recordingContainerId)
        val selfContactId = avatarViewModel.selfContactId
        val selectedPeopleIdList = addPeopleViewModel.selectedPeopleList.value?.map { it.id } ?: emptyList()
        val selectedPeopleIdSet = addPeopleViewModel.hidePeopleList
        // Meeting participants that are not the current user, not already selected and not hidden
        val participantsList = meetingParticipants.filter {
            it != selfContactId && !selectedPeopleIdList.contains(it.toString()) && !selectedPeopleIdSet.contains(it.toString())
        }
        // More than one entry uses the counted label with the number of distinct ids. Exactly one
        // uses the single-person label. With none, the button is hidden on the next line.
        val participantsTitle = if (participantsList.size > 1) getString(R.string.recording_add_people_from_meeting, participantsList.distinct().size)
                                else getString(R.string.recording_add_one_people_from_meeting)
        binding.addMeetingParticipants.visibility = if (participantsList.isEmpty()) View.GONE else View.VISIBLE
        binding.addMeetingParticipants.text = participantsTitle
        binding.addMeetingParticipants.setBackgroundTintList(CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel).buttonPrimaryColorStates)
        binding.addMeetingParticipants.setOnClickListener {
            // Each remaining participant becomes a Person by id. Its avatar is filled in later by
            // the observer, so the chip can first appear without one. The button then hides
            // itself.
            participantsList.forEach { uuid ->
                val person = Person(uuid.toString())
                avatarViewModel.getContactAvatar(uuid.toString(), ImageSize.Small).observe(viewLifecycleOwner, Observer<Avatar> { avatar ->
                    person.avatar = MutableLiveData(avatar)
                })
                addPeopleViewModel.selectPeople(person, true)
            }
            binding.addMeetingParticipants.visibility = View.GONE
        }
        binding.addMeetingParticipants.contentDescription = participantsTitle
    }

    /**
     * Once the recipients field gains focus, the window keeps the soft keyboard visible. Losing
     * focus does not change the mode back.
     */
    private fun handleSoftKeyboard() {
        binding.recipients.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireActivity().window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        handleSoftKeyboard()
        // With accessibility on, traversal starts with the content before the app bar, and both
        // are marked important so screen readers visit them.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.root.accessibilityTraversalBefore = getToolbarBinding().appbar.id
            binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            getToolbarBinding().appbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The shared view model outlives this view, so its state is cleared here, and the keyboard
        // is hidden before the user leaves the screen.
        addPeopleViewModel.clear()
        UIUtils.hideSoftKeyboard(requireActivity())
    }

    private fun showToast(message: String) {
        Toaster.showLongAtCenter(requireContext(), message)
    }

    private fun setTouchListenerToDismissClearIcon() {
        // Any ACTION_DOWN on the root, the list or the toolbar hides a visible chip clear icon.
        // Passing the event on to onTouchEvent keeps each view's normal touch handling.
        val touchListener = View.OnTouchListener { v, event ->
            event?.let {
                if (it.action == MotionEvent.ACTION_DOWN) {
                    dismissClearIcon()
                }
            }
            v.onTouchEvent(event)
        }

        binding.root.setOnTouchListener(touchListener)
        binding.list.setOnTouchListener(touchListener)
        toolbarBinding.toolbar.setOnTouchListener(touchListener)
    }

    /**
     * Public so that other code can hide the icon too. The chip adapter calls it whenever its list
     * changes and when the icon loses focus.
     */
    fun dismissClearIcon() {
        chipClearIcon?.visibility = View.GONE
        chipClearIcon = null
    }

    /**
     * Announces only newly added people by removing those already in the chip adapter's current
     * list. It must run before chipAdapter.submitList, while currentList still holds the previous
     * selection. Example: old [A], new [A, B] announces only B. The list passed in is changed in
     * place.
     */
    private fun announceSelectedPeople(addedPeople: MutableList<Person>) {
        val oldPeopleList = chipAdapter.currentList
        addedPeople.removeAll(oldPeopleList)
        addedPeople.forEach {
            AccessibilityUtil.announceForAccessibilityCompat(binding.selected,
                (getString(R.string.recipient_added_announcement, it.displayName)))
        }
    }

    private fun updateButtonForTransfer() {
        // The button shows the mode the user can switch to. In text mode it shows a keypad icon
        // and the field takes text. Otherwise it shows a keyboard icon and the field takes phone
        // input.
        if (inputType == 1) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.dialpad))
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.keyboard))
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
        }

        binding.switchKeypadButton.visibility = (View.VISIBLE)
        binding.switchKeypadButton.setOnClickListener { switchButtonForTransfer() }
    }

    /**
     * Rebuilds people rows from the raw results, leaving out hidden ids. When ongoing-call
     * transfer is enabled in call, it posts the sectioned merged list with empty local results.
     * Otherwise it posts a flat list and shows the empty-state views or announces the result
     * count.
     */
    private fun determineResultMessage(searchResults: List<QueryResult>) {
        val people = createPeopleListFromSearchResults(searchResults)
        TeamsLogger.debug("People", "Search Results Found: $people")
        if (isSearchInCall && transferCallViewModel.isTransferToOngoingCallEnabled()) {
            addPeopleViewModel.searchPeopleList.postValue(
                mergeSearchResult(people, mutableListOf(), ongoingCallResults, deviceSearchResults)
            )
        } else {
            addPeopleViewModel.searchPeopleList.postValue(people)

            if (people.isEmpty()) {
                showResultMessage()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_no_results_accessibility))
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_results_accessibility, people.size))
            }
        }
    }

    private fun showResultMessage() {
        // In call, only the generic empty message appears. Otherwise, a typed email address offers
        // to submit it, an empty selection prompts for an email, and with people already selected
        // all three messages stay hidden.
        if (isSearchInCall) {
            binding.emptyMessage.root.visibility = View.VISIBLE
            binding.emptyEnterEmail.root.visibility = View.GONE
            binding.emptySubmitEmail.root.visibility = View.GONE
        } else {
            if (Strings.isEmailAddress(binding.recipients.text.toString())) {
                binding.emptyEnterEmail.root.visibility = View.GONE
                binding.emptySubmitEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else if (addPeopleViewModel.selectedPeopleList.value.isNullOrEmpty()) {
                binding.emptySubmitEmail.root.visibility = View.GONE
                binding.emptyEnterEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else {
                hideResultMessages()
            }
        }
    }

    private fun switchButtonForTransfer() {
        // Toggles between text and phone input, then refreshes the icon, the description and the
        // field's input type. Each branch reopens the soft keyboard and sends its own telemetry
        // label.
        inputType = if (inputType == InputType.TYPE_CLASS_TEXT) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        if (inputType == 1) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.dialpad))
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)

            searchPeopleViewModel.sendKeyboardTypeTelemetry("dial pad")
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = (getString(R.string.keyboard))
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
            searchPeopleViewModel.sendKeyboardTypeTelemetry("phone pad")
        }
    }

    private fun updateHeaderView() {
        // The standalone header is shown only for in-call searches that are not merged. When local
        // search or ongoing-call transfer is active, mergeSearchResult inserts its own Title rows
        // instead. A blank query reads Recents, anything else reads People.
        if (isSearchInCall && !shouldIncludeLocalSearch && !transferCallViewModel.isTransferToOngoingCallEnabled()) {
            if (binding.recipients.text.toString().isBlank()) {
                binding.header.text = getString(R.string.recents)
            } else {
                binding.header.text = getString(R.string.people)
            }
            binding.header.visibility = View.VISIBLE
        } else {
            binding.header.visibility = View.GONE
        }
    }

    private fun hideResultMessages() {
        binding.emptySubmitEmail.root.visibility = View.GONE
        binding.emptyEnterEmail.root.visibility = View.GONE
        binding.emptyMessage.root.visibility = View.GONE
    }

    private fun createPeopleListFromSearchResults(
        searchResults: List<QueryResult>
    ): List<Person> {
        // Results whose primary id the view model hides, such as people already present, are
        // dropped before mapping. The order of the rest is kept.
        return searchResults.filterNot {
            addPeopleViewModel.shouldHide(it.primaryResultId)
        }.map { queryResult ->
            createPersonFromQueryResult(queryResult)
        }
    }

    private fun createDeviceListFromSearchResults(
        searchResults: List<QueryResult>
    ): List<AuxiliaryDevice> {
        return searchResults.filterNot {
            addPeopleViewModel.shouldHide(it.primaryResultId)
        }.map { queryResult ->
            createDeviceFromQueryResult(queryResult)
        }
    }

    private fun createPersonFromQueryResult(queryResult: QueryResult): Person {
        val id = queryResult.primaryResultId.toString()
        // If there is no email, the primary result id is used, so the field is never empty.
        val email = if (queryResult.email.isEmpty()) queryResult.primaryResultId.toString() else queryResult.email
        // SMS is possible with an existing SMS chat, or with the SMS action and at least one known phone number
        val hasSMS = isSendSms
                && (isValidUuid(queryResult.smsChatId) ||
                ( queryResult.queryResultActions.contains(QueryResultAction.SMS) &&
                        searchPeopleViewModel.getPhoneNumberList(queryResult.primaryResultId).isNotEmpty()
                ))
        // SMS is marked possible only in SMS mode, and then either through an existing chat id
        // that is a valid UUID, or through an SMS action together with at least one known phone
        // number. Example: the SMS action is present but there are no numbers and no valid chat
        // id, so the person is not an SMS contact.
        return Person(id, email, queryResult.primaryDisplayInfo, isSmsContact = hasSMS)
    }

    /**
     * Create a new OngoingCall from the given OngoingCallInfo
     *
     * @param result ongoing call info
     * @return new ongoing call
     */
    private fun createOngoingCallFromResult(result: OngoingCallInfo): OngoingCall =
        OngoingCall(
            result.callId.toString(),
            result.contactId.toString(),
            result.primaryDisplayString,
            result.secondaryDisplayString
        )

    /**
     * Makes one OngoingCall per info entry, in the same order. An empty input gives an empty list.
     */
    private fun createOngoingCallListFromResults(
        ongoingCallResults: List<OngoingCallInfo>
    ): List<OngoingCall> {
        val ongoingCalls = arrayListOf<OngoingCall>()
        ongoingCallResults.forEach { result ->
            ongoingCalls.add(createOngoingCallFromResult(result))
        }
        return ongoingCalls
    }

    /**
     * Creates a new AuxiliaryDevice from the given QueryResult
     *
     * @param queryResult query result
     * @return new auxiliary device
     */
    private fun createDeviceFromQueryResult(queryResult: QueryResult): AuxiliaryDevice =
        AuxiliaryDevice(
            queryResult.primaryResultId.toString(),
            queryResult.email.ifEmpty { queryResult.primaryResultId.toString() },
            queryResult.primaryDisplayInfo,
            deviceImageType = queryResult.deviceImageType
        )

    /**
     * Does nothing once the fragment is detached. For add-person or the old transfer logic it
     * opens the contact-number screen. For the new transfer logic it opens the transfer screen or
     * shows the transfer-type sheet. Outside a call it runs the selection and goes back. A null
     * person passes an empty id.
     */
    private fun onOkClicked(person: Person? = null) {
        activity?.run {
            if (isSearchInCall) {
                if (!searchToTransfer || addPeopleViewModel.useOldTransferLogic()) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionToIncallContactNumberFragment(
                        person?.id ?: ""
                    )
                    findNavController().navigateOrCatch(
                        requireContext(),
                        action
                    )
                } else {
                    // The direct transfer screen is used only when both ongoing-call transfer and
                    // the six-button in-call layout are enabled. Otherwise the user picks a
                    // transfer type from a bottom sheet.
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                        mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()
                    ) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action =
                            AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                person?.id ?: "",
                                "",
                                ""
                            )
                        findNavController().navigateOrCatch(
                            requireContext(),
                            action
                        )
                    } else {
                        showTransferOptionsBottomSheet(person)
                    }
                }
            } else {
                // Outside a call, OK applies the collected selection through the view model and
                // then leaves the screen.
                addPeopleViewModel.execute()
                navigateBack()
            }
        }
    }

    /**
     * Device version of onOkClicked with the same branches, called for the first selected device
     * in one-on-one mode.
     */
    private fun onDeviceOkClicked(device: AuxiliaryDevice? = null) {
        activity?.run {
            if (isSearchInCall) {
                if (!searchToTransfer || addPeopleViewModel.useOldTransferLogic()) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionToIncallContactNumberFragment(
                        device?.id ?: ""
                    )
                    findNavController().navigateOrCatch(
                        requireContext(),
                        action
                    )
                } else {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                        mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()
                    ) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action =
                            AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                device?.id ?: "",
                                "",
                                ""
                            )
                        findNavController().navigateOrCatch(
                            requireContext(),
                            action
                        )
                    } else {
                        showTransferOptionsBottomSheet(device)
                    }
                }
            } else {
                addPeopleViewModel.execute()
                navigateBack()
            }
        }
    }

    /**
     * Lists one item per transfer type known to the view model, each carrying its TransferType as
     * payload. If transferData is null, the sheet shows only the title and divider. A missing
     * person is titled with the unknown-name string.
     */
    private fun showTransferOptionsBottomSheet(person: Person? = null) {
        val name = person?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(name)
        builder.addDividerItem()
        addPeopleViewModel.transferData?.run {
            transferTypeInfoList?.forEach { transferTypeInfo: TransferTypeInfo ->
                builder.addItem(
                    item = transferTypeInfo.title,
                    iconId = getIconResourceForTransferType(transferTypeInfo.type),
                    payload = transferTypeInfo.type
                )
            }
        }
        // The tapped item's payload and the same title are passed on, so the next step can use the
        // display name as a fallback number.
        builder.setOnItemPayloadClickListener { _: Int, payload: Any ->
            handleTransferTypeSelected(payload, person, name)
        }
        builder.show()
    }

    /**
     * Same sheet for a device. The device is passed on to the device overload of
     * handleTransferTypeSelected.
     */
    private fun showTransferOptionsBottomSheet(device: AuxiliaryDevice? = null) {
        val name = device?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(name)
        builder.addDividerItem()
        addPeopleViewModel.transferData?.run {
            transferTypeInfoList?.forEach { transferTypeInfo: TransferTypeInfo ->
                builder.addItem(
                    item = transferTypeInfo.title,
                    iconId = getIconResourceForTransferType(transferTypeInfo.type),
                    payload = transferTypeInfo.type
                )
            }
        }
        builder.setOnItemPayloadClickListener { _: Int, payload: Any ->
            handleTransferTypeSelected(payload, device, name)
        }
        builder.show()
    }

    /**
     * Gives every TransferType an icon; each case is listed.
     */
    private fun getIconResourceForTransferType(transferType: TransferType): Int =
        when (transferType) {
            TransferType.Now -> R.drawable.ic_next_20
            TransferType.ConsultativeAudio -> R.drawable.ic_handset_20
            TransferType.ConsultativeVideo -> R.drawable.ic_camera_20
        }

    /**
     * Stores whether the transfer is blind (Now) or video (ConsultativeVideo), then loads the
     * contact's call options and removes the last item of the excluded number type. What remains
     * decides the next step: a toast, selecting the title as a number, selecting the one number,
     * or a number picker.
     */
    private fun handleTransferTypeSelected(
        payload: Any,
        person: Person?,
        title: String
    ) {
        val isBlindTransfer =
            payload == TransferType.Now
        val isVideo = payload == TransferType.ConsultativeVideo

        TeamsLogger.info("Calling", "make transfer from call actions, type: $payload")

        // These flags are written before any number is selected, so they are already in place when
        // selectNumber is called below.
        addPeopleViewModel.isBlindTransferSelected = isBlindTransfer
        addPeopleViewModel.selectedCallIsVideo = isVideo

        // Loads call options for this id through the call-action view model. A null person gives
        // an empty id.
        callActionsViewModel.initialize(
            requireContext(),
            person?.id.orEmpty(),
            RenderedEntity(),
            "join_from_meeting_global_search"
        )
        val callOptions = callActionsViewModel.getCallOptions()
        val teamCall =
            callOptions.callItems.lastOrNull { callItem ->
                callItem.number.phoneNumberType == PhoneNumberType.WebexTeamsCall
            }

        callOptions.callItems.remove(teamCall)

        // Example: no numbers left and the id is a valid UUID means a known contact with nothing
        // to transfer to, so a toast appears. No numbers and a non-UUID id, as with a typed
        // number, selects the title itself. One number selects it directly, and two or more open
        // the picker.
        if (callOptions.callItems.size == 0 && person?.id.isValidUuid()) {
            showToast(getString(R.string.LS_CallErrorTransferCallFailed))
            TeamsLogger.info("Calling", "Failed to transfer call, person?.id: ${person?.id}")
        } else if (callOptions.callItems.size == 0) {
            addPeopleViewModel.selectNumber(title)
            navigateBack()
        } else if (callOptions.callItems.size == 1) {
            addPeopleViewModel.selectNumber(callOptions.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callOptions, title)
        }
    }

    /**
     * Device version of the handler above with the same steps and the same outcomes.
     */
    private fun handleTransferTypeSelected(
        payload: Any,
        device: AuxiliaryDevice?,
        title: String
    ) {
        val isBlindTransfer =
            payload == TransferType.Now
        val isVideo = payload == TransferType.ConsultativeVideo

        TeamsLogger.info("Calling", "make transfer from call actions, type: $payload")

        addPeopleViewModel.isBlindTransferSelected = isBlindTransfer
        addPeopleViewModel.selectedCallIsVideo = isVideo

        callActionsViewModel.initialize(
            requireContext(),
            device?.id.orEmpty(),
            RenderedEntity(),
            "join_from_meeting_global_search"
        )
        val callOptions = callActionsViewModel.getCallOptions()
        val teamCall =
            callOptions.callItems.lastOrNull { callItem ->
                callItem.number.phoneNumberType == PhoneNumberType.WebexTeamsCall
            }

        callOptions.callItems.remove(teamCall)

        if (callOptions.callItems.size == 0 && device?.id.isValidUuid()) {
            showToast(getString(R.string.LS_CallErrorTransferCallFailed))
            TeamsLogger.info("Calling", "Failed to transfer call, device?.id: ${device?.id}")
        } else if (callOptions.callItems.size == 0) {
            addPeopleViewModel.selectNumber(title)
            navigateBack()
        } else if (callOptions.callItems.size == 1) {
            addPeopleViewModel.selectNumber(callOptions.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callOptions, title)
        }
    }

    /**
     * Header row in the merged list. TitleViewHolder checks the flags in the order isLocal,
     * isRecents, isCall, isDevice and uses People when none is set.
     */
    class Title(
        var isLocal: Boolean,
        var isRecents: Boolean,
        var isCall: Boolean,
        var isDevice: Boolean
    )

    /**
     * Separator row placed after each non-empty section of the merged list, and also after the
     * people and device placeholders.
     */
    class Divider

    /**
     * Placeholder for a section with no results. isLocal selects the phone-contacts illustration.
     */
    class Empty(var isLocal: Boolean)

    /**
     * Placeholder for a section whose search is still running. Any unrecognised row type is also
     * drawn with the progress layout.
     */
    class InProgress

    /**
     * Shows the selected people as chips. Tapping an avatar shows its clear icon, which passes the
     * person back to selectPeople.
     */
    inner class PeopleChipAdapter : ListAdapter<Person, PeopleChipAdapter.PeopleChipHolder>(ChipDiffCallback()) {
        inner class PeopleChipHolder(private val binding: AddPeopleChipBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bindView(person: Person) {
                binding.lifecycleOwner = viewLifecycleOwner
                // Holders are recycled, so each bind starts with the clear icon hidden.
                binding.clearIcon.visibility = View.GONE
                binding.displayName.text = person.displayName
                // Uses the person's avatar LiveData when it is set, and otherwise a placeholder
                // built from the person.
                if (person.avatar != null) {
                    binding.peopleAvatar.setLiveAvatar(
                        viewLifecycleOwner,
                        person.avatar!!
                    )
                } else {
                    binding.peopleAvatar.setLiveAvatar(
                        viewLifecycleOwner,
                        person.createPlaceholderAvatar(requireContext())
                    )
                }
                /**
                 * This handles click event on person's avatar.
                 * On Single Click:
                 *  1. The clear icon is not showing on the person's avatar.
                 *     The clear icon will show on the avatar of the person who has been selected.
                 *  2. The clear icon is showing on the selected person's avatar.
                 *     On click, close the clear icon.
                 */
                binding.peopleAvatar.setOnClickListener {
                    if (binding.clearIcon.visibility == View.VISIBLE) {
                        binding.clearIcon.visibility = View.GONE
                    } else {
                        // Hides any other chip's icon before showing this one and records it as
                        // the current icon.
                        chipClearIcon?.visibility = View.GONE
                        binding.clearIcon.visibility = View.VISIBLE
                        chipClearIcon = binding.clearIcon
                        binding.clearIcon.setOnClickListener {
                            addPeopleViewModel.selectPeople(person, true)
                        }
                        // Focus moves to the icon so that the listener below can hide it once
                        // focus goes anywhere else.
                        binding.clearIcon.requestFocus()
                        // Hide the clear icon again once it loses focus
                        binding.clearIcon.onFocusChangeListener =
                            View.OnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    dismissClearIcon()
                                }
                            }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleChipHolder {
            return PeopleChipHolder(
                AddPeopleChipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PeopleChipHolder, position: Int) {
            val person = getItem(position)
            // Avatars are fetched for active people only. Others keep whatever avatar they already
            // have, or get the placeholder in bindView.
            if (person.type == Person.Type.Active) {
                person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
            }
            holder.bindView(person)
        }

        /**
         * After any change to the chip list the recorded icon may belong to a rebound chip, so it
         * is dismissed.
         */
        override fun onCurrentListChanged(
            previousList: List<Person>,
            currentList: List<Person>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            dismissClearIcon()
        }
    }

    /**
     * Uses Person's equals for both identity and contents, so a changed person is treated as a
     * different chip.
     */
    inner class ChipDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(
            oldItem: Person,
            newItem: Person
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Person,
            newItem: Person
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Lists every remaining call item with its number, type name and an icon; unknown types get a
     * generic icon. Each item's payload is its PhoneNumber. A tap either starts an SMS chat with
     * that number or selects it for the call and goes back, depending on SMS mode.
     */
    private fun showPhoneNumberOptions(callActivity: CallActivity, title: String) {
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.addDividerItem()
        for (callItem in callActivity.callItems) {
            val displayNumber =
                callItem.number.number
            val numberTypeStr = callItem.number.phoneNumberType.name
            val icon: Int = when (callItem.number.phoneNumberType) {
                PhoneNumberType.Work -> R.drawable.ic_company_20
                PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                PhoneNumberType.WorkExtension -> R.drawable.ic_company_20
                else -> R.drawable.ic_other_iph_20
            }
            builder.addItem(displayNumber, numberTypeStr, icon, callItem.number)
        }
        builder.setOnItemPayloadClickListener { _: Int, payload: Any ->
            if (isSendSms) {
                // The cast relies on every payload being the PhoneNumber added above.
                createSpaceViewModel.createSmsChat(
                    (payload as PhoneNumber).number,
                    "sms_contact_selected"
                )
            } else {
                addPeopleViewModel.selectNumber((payload as PhoneNumber).number)
                navigateBack()
            }
        }
        builder.show()
    }

    /**
     * Loads the person's call options and removes the last item of the excluded type. With two or
     * more numbers left, the user picks one. Otherwise the number comes from the settings view
     * model. Example: two items, one of them excluded, leaves one, so no picker appears.
     */
    private fun showSmsChatNumberOptions(person: Person) {
        callActionsViewModel.initialize(
            requireContext(),
            person.id, RenderedEntity(), "join_from_meeting_global_search"
        )
        val callActivity = callActionsViewModel.getCallOptions()
        var itemToRemove: CallItem? = null
        for (item in callActivity.callItems) {
            if (item.number.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                itemToRemove = item
            }
        }
        callActivity.callItems.remove(itemToRemove)
        if (callActivity.callItems.size > 1) {
            showPhoneNumberOptions(callActivity, person.displayName)
        } else {
            val phoneNumberForSms = scfSettingsViewModel.getPhoneNumberForSms(person.id)
            createSpaceViewModel.createSmsChat(
                phoneNumberForSms,
                "sms_contact_selected"
            )
        }
    }

    /**
     * Returns at once if detached. Otherwise it hides the keyboard before popping so that it does
     * not stay over the previous screen.
     */
    private fun navigateBack() {
        if (activity == null) return
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    /**
     * Keeps the text or phone mode for the restore path in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INPUT_TYPE_FOR_KEYBOARD, inputType)
    }

    /**
     * Builds the sectioned list: ongoing calls with their title and divider only when enabled and
     * not empty, then people, devices and phone contacts, each with a title and either rows or a
     * placeholder. Example for a query with 2 people, devices still searching and no contacts:
     * Title, P1, P2, Divider, Title, InProgress, Divider, Title, Empty(true).
     */
    private fun mergeSearchResult(
        peopleResults: List<Person>,
        localResults: List<Person>,
        ongoingCalls: List<OngoingCall>,
        deviceResults: List<AuxiliaryDevice>
    ): List<Any> {
        // Initial capacity is only a hint, and the list grows past it. Each source counts between
        // 1 and 3. Example: 0 devices, 5 people, 2 calls and 0 local give 1 + 3 + 2 + 1 = 7.
        val searchResults =
            ArrayList<Any>(deviceResults.size.coerceIn(1..3) + peopleResults.size.coerceIn(1..3) + ongoingCalls.size.coerceIn(1..3) + localResults.size.coerceIn(1..3))
        if (transferCallViewModel.isTransferToOngoingCallEnabled() && ongoingCalls.isNotEmpty()) {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = false,
                    isCall = true,
                    isDevice = false
                )
            )
            for (ongoingCall in ongoingCalls) {
                searchResults.add(ongoingCall)
            }
            searchResults.add(Divider())
        }
        // A blank query labels the people section Recents, any other query labels it People.
        // Converting to a char array and back keeps the text unchanged.
        if (binding.recipients.text.toString().toCharArray().concatToString().isBlank()) {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = true,
                    isCall = false,
                    isDevice = false
                )
            )
        } else {
            searchResults.add(
                Title(
                    isLocal = false,
                    isRecents = false,
                    isCall = false,
                    isDevice = false
                )
            )
        }
        if (peopleResults.isNotEmpty()) {
            for (peopleResult in peopleResults) {
                searchResults.add(peopleResult)
            }
            searchResults.add(Divider())
        } else {
            // An empty people section shows progress while that search is running and the empty
            // placeholder otherwise, so the section never disappears.
            if (searchPeopleViewModel.peopleSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(false))
            }
            searchResults.add(Divider())
        }
        // The devices title is always added, even when there are no device results.
        searchResults.add(
            Title(
                isLocal = false,
                isRecents = false,
                isCall = false,
                isDevice = true
            )
        )
        if (deviceResults.isNotEmpty()) {
            for (deviceResult in deviceResults) {
                searchResults.add(deviceResult)
            }
            searchResults.add(Divider())
        } else {
            if (searchPeopleViewModel.devicesSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(false))
            }
            searchResults.add(Divider())
        }
        // The phone-contacts section comes last and has no closing divider.
        searchResults.add(
            Title(
                isLocal = true,
                isRecents = false,
                isCall = false,
                isDevice = false
            )
        )
        // As with the other sections, the address-book search state chooses between progress and
        // the local empty illustration.
        if (localResults.isNotEmpty()) {
            for (localResult in localResults) {
                searchResults.add(localResult)
            }
        } else {
            if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                searchResults.add(InProgress())
            } else {
                searchResults.add(Empty(true))
            }
        }
        return searchResults
    }

    /**
     * Renders the mixed list of calls, people, devices, titles, dividers and placeholders. Layout
     * ids double as view types, so onCreateViewHolder can switch on the same constants.
     */
    inner class SpaceMemberAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // Any row not matched here, in practice InProgress, maps to the progress layout.
            return when (item) {
                is OngoingCall -> R.layout.list_item_ongoing_call
                is Person -> R.layout.list_item_add_people
                is Title -> R.layout.list_item_add_people_title
                is Divider -> R.layout.list_item_add_people_separator
                is AuxiliaryDevice -> R.layout.list_item_add_device
                is Empty -> R.layout.list_item_search_empty
                else -> R.layout.list_item_search_in_progress
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.list_item_add_people_title -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_people_title, parent, false)
                    TitleViewHolder(view)
                }
                R.layout.list_item_add_people_separator -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_people_separator, parent, false)
                    DividerViewHolder(view)
                }
                R.layout.list_item_search_empty -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_empty, parent, false)
                    EmptyViewHolder(view)
                }
                R.layout.list_item_ongoing_call -> {
                    val binding = ListItemOngoingCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    OngoingCallViewHolder(binding)
                }
                R.layout.list_item_add_people -> {
                    val binding = ListItemAddPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    SpaceMemberViewHolder(binding)
                }
                R.layout.list_item_add_device -> {
                    val binding = ListItemAddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DeviceMemberViewHolder(binding)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_search_in_progress, parent, false)
                    InProgressViewHolder(view)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is OngoingCallViewHolder) {
                val ongoingCall = item as OngoingCall
                // The avatar is fetched again on every bind. Tapping a call row does anything only
                // in call.
                ongoingCall.avatar = avatarViewModel.getContactAvatar(ongoingCall.contactId, ImageSize.Small)
                if (isSearchInCall) {
                    holder.itemView.setOnClickListener {
                        holder.onclick()
                    }
                }
                holder.bindView(ongoingCall)
            } else if (holder is SpaceMemberViewHolder) {
                val person = item as Person
                person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
                // In two-button mode the row itself gets no click handler, because the audio and
                // video buttons set in bindView handle selection.
                if (!addPeopleViewModel.showTwoButtons) {
                    holder.itemView.setOnClickListener {
                        // In SMS mode a tap either opens number options for an SMS contact or
                        // explains, with the name filled into the message, that this person cannot
                        // receive SMS.
                        if (isSendSms) {
                            if (person.isSmsContact) {
                                showSmsChatNumberOptions(person)
                            } else {
                                TeamsLogger.info("People", "User can't receive sms: " + person.displayName + ", " + person.id)
                                WebexAlertDialog.showOkOnlyInfoAlert(
                                    requireContext(),
                                    getString(R.string.create_sms_failed_alert_title),
                                    getString(R.string.LSP_UserCantReceiveSmsMessage).replace(
                                        "{{0}}",
                                        person.displayName
                                    )
                                )
                            }
                        } else if (isSearchInCall || scfSettingsViewModel.contactHasMessageCapability(person.id)) {
                            // The check mark toggles at once for feedback. The selectedPeopleList
                            // observer later rebinds every row with the view model's real
                            // selection.
                            holder.onclick()
                            addPeopleViewModel.selectPeople(person, true, searchToTransfer)
                        } else {
                            // A person without messaging capability cannot be added. The title
                            // depends on whether this is a one-on-one pick or adding to a space.
                            val body = String.format(ResUtils.resToString(R.string.create_space_no_message_capability), person.displayName)
                            val title = if (!isOneOnOne) {
                                ResUtils.resToString(R.string.LS_RosterAddSpecificFailureTitle)
                            } else {
                                ResUtils.resToString(R.string.LS_NoDirectMessage)
                            }
                            val dialog = WebexAlertDialog.Builder(requireContext())
                                .setTitle(title)
                                .setMessage(body)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                            dialog.show()
                        }
                    }
                }
                holder.bindView(person, addPeopleViewModel.isPeopleSelected(person))
            } else if (holder is DeviceMemberViewHolder) {
                val device = item as AuxiliaryDevice
                // Devices can be picked only in call. Outside a call, a tap shows the same
                // no-messaging alert used for people.
                if (!addPeopleViewModel.showTwoButtons) {
                    holder.itemView.setOnClickListener {
                        if (isSearchInCall) {
                            holder.onclick()
                            addPeopleViewModel.selectDevice(device, true, searchToTransfer)
                        } else {
                            val body = String.format(ResUtils.resToString(R.string.create_space_no_message_capability), device.displayName)
                            val title = if (!isOneOnOne) {
                                ResUtils.resToString(R.string.LS_RosterAddSpecificFailureTitle)
                            } else {
                                ResUtils.resToString(R.string.LS_NoDirectMessage)
                            }
                            val dialog = WebexAlertDialog.Builder(requireContext())
                                .setTitle(title)
                                .setMessage(body)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                            dialog.show()
                        }
                    }
                }
                holder.bindView(device, addPeopleViewModel.isDeviceSelected(device))
            } else if (holder is TitleViewHolder) {
                holder.bind(item as Title)
            } else if (holder is DividerViewHolder) {
                holder.bind()
            } else if (holder is EmptyViewHolder) {
                holder.bind(item as Empty)
            }
        }

        /**
         * Separator rows carry no data, so binding does nothing.
         */
        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind() {
            }
        }

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Fails at construction if the layout lacks this view.
             */
            private val illustration: ImageView = itemView.findViewById(R.id.illustration)!!

            fun bind(emptyItem: Empty) {
                val illustrationResId =
                    if (emptyItem.isLocal) R.drawable.ic_contact_no_result_local else R.drawable.ic_contact_no_result
                illustration.setImageResource(illustrationResId)
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class TitleViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)!!
            val action: TextView = itemView.findViewById(R.id.action)!!

            fun bind(titleData: Title){
                title.text = when {
                    titleData.isLocal -> {
                        getString(R.string.phone_contacts)
                    }
                    titleData.isRecents -> {
                        getString(R.string.recents)
                    }
                    titleData.isCall -> {
                        getString(R.string.LS_OngoingCalls)
                    }
                    titleData.isDevice -> {
                        getString(R.string.devices_word)
                    }
                    else -> {
                        getString(R.string.people)
                    }
                }
                // The action view is always hidden here. The Title is stored as its tag.
                action.visibility = View.GONE
                action.tag = titleData
            }
        }

        internal inner class OngoingCallViewHolder(
            private val binding: ListItemOngoingCallBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Set in bindView. onclick reads it, so a click before the first bind would fail.
             */
            lateinit var ongoingCall: OngoingCall

            fun bindView(call: OngoingCall) {
                this.ongoingCall = call
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = call.displayName
                val avatar = call.avatar
                binding.avatar = avatar

                if (call.number.isNotEmpty()) {
                    binding.callNumber.text = call.number
                    binding.callNumber.visibility = View.VISIBLE
                } else {
                    binding.callNumber.visibility = View.GONE
                }

            }

            fun onclick(){
                // Goes to the transfer screen with only the call id filled in, and only when
                // ongoing-call transfer and the six-button layout are both enabled. Otherwise a
                // tap does nothing.
                if (transferCallViewModel.isTransferToOngoingCallEnabled() &&  mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                    val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment("", "", ongoingCall.callId)
                    findNavController().navigateOrCatch(requireContext(), action)
                }
            }
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddPeopleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Flips the check mark locally until the next rebind replaces it with the real
             * selection state.
             */
            fun onclick() {
                binding.checkMark.visibility =
                    if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            fun bindView(people: Person, selected: Boolean) {
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = people.displayName
                updateCheckMarkView(binding.checkMark, selected, people)
                // Presence and avatar are bound only for a non-empty id, so a row without an id
                // keeps whatever the binding already had.
                if (!people.id.isNullOrEmpty()) {
                    val presenceState = avatarViewModel.getPresenceState(people.id)
                    binding.presenceState = presenceState
                    binding.avatar = people.avatar
                }
                // In two-button mode the check mark and a second video icon both act as call
                // buttons. Otherwise the video icon is hidden.
                if (addPeopleViewModel.showTwoButtons) {
                    binding.checkMarkVideo.visibility = View.VISIBLE
                    setupClickListeners(binding.checkMark, binding.checkMarkVideo, people)
                } else {
                    binding.checkMarkVideo.visibility = View.GONE
                }
                binding.addPeopleRow.contentDescription =
                    getString(R.string.accessibility_add_participant_item, people.displayName)
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, people: Person) {
                // In call, the check mark becomes an audio-call button in two-button mode and is
                // hidden otherwise. Outside a call, it shows whether the person is selected.
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(R.drawable.ic_call_recents_audio)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, people.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility =  if(selected) View.VISIBLE else View.GONE
                }
            }

            /**
             * The video icon passes true and the audio check mark passes false to selectPeople.
             * The direct-entry row handles the same two buttons by setting selectedCallIsVideo.
             */
            private fun setupClickListeners(checkMark: ImageView, checkMarkCall: ImageView, people: Person) {
                checkMarkCall.contentDescription = getString(R.string.accessibility_video_call_contact, people.displayName)
                checkMarkCall.setOnClickListener {
                    addPeopleViewModel.selectPeople(people, true, searchToTransfer)
                }
                checkMark.setOnClickListener {
                    addPeopleViewModel.selectPeople(people, false, searchToTransfer)
                }
            }
        }

        /**
         * Device version of the people row holder with the same check-mark and two-button rules.
         */
        internal inner class DeviceMemberViewHolder(private val binding: ListItemAddDeviceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun onclick() {
                binding.checkMark.visibility =
                    if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            fun bindView(item: AuxiliaryDevice, selected : Boolean) {
                binding.lifecycleOwner = this@AddPeopleFragment.viewLifecycleOwner
                binding.displayName.text = item.displayName
                updateCheckMarkView(binding.checkMark, selected, item)
                // The device icon is set only when the id is present and not empty.
                item.id?.let {
                    if (it.isNotEmpty()) {
                        binding.deviceIcon.setImageDrawable(
                            item.getDeviceIcon(
                                requireContext()
                            )
                        )
                    }
                }
                if (addPeopleViewModel.showTwoButtons) {
                    binding.checkMarkVideo.visibility = View.VISIBLE
                    setupClickListeners(binding.checkMark, binding.checkMarkVideo, item)
                } else {
                    binding.checkMarkVideo.visibility = View.GONE
                }
                binding.addPeopleRow.contentDescription =
                    getString(R.string.accessibility_add_participant_item, item.displayName)
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean,   device: AuxiliaryDevice) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(R.drawable.ic_call_recents_audio)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, device.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility =  if(selected) View.VISIBLE else View.GONE
                }
            }

            private fun setupClickListeners(checkMark: ImageView, checkMarkCall: ImageView, device: AuxiliaryDevice) {
                checkMarkCall.contentDescription = getString(R.string.accessibility_video_call_contact, device.displayName)
                checkMarkCall.setOnClickListener {
                    addPeopleViewModel.selectDevice(device, true, searchToTransfer)
                }
                checkMark.setOnClickListener {
                    addPeopleViewModel.selectDevice(device, false, searchToTransfer)
                }
            }
        }
    }

    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Rows are the same item when both are people or devices with equal ids, titles with the
         * same isLocal (only the phone-contacts title sets it), or empty placeholders with the
         * same isLocal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                oldItem.id == newItem.id
            } else if (oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice) {
                oldItem.id == newItem.id
            } else if (oldItem is Title && newItem is Title) {
                oldItem.isLocal == newItem.isLocal
            } else if (oldItem is Empty && newItem is Empty) {
                oldItem.isLocal == newItem.isLocal
            } else {
                // Any other pair matches only when both are InProgress, so call and divider rows
                // are treated as new items on each submit.
                oldItem is InProgress && newItem is InProgress
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // People are redrawn when their name, email or contact-list flag changes, and devices
            // when their name or email changes.
            if (oldItem is Person && newItem is Person) {
                return (
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
                    )
            } else if (oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice) {
                return (
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email
                    )
            } else if (oldItem is Title && newItem is Title) {
                return (
                    oldItem.isLocal == newItem.isLocal &&
                        oldItem.isRecents == newItem.isRecents
                    )
            }
            // Pairs not handled above, such as placeholders, count as unchanged when they are of
            // the same class.
            return oldItem.javaClass == newItem.javaClass
        }
    }

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Lets code change the text without starting a search while the flag is set.
            if (settingText) {
                TeamsLogger.debug("People", "Setting Text. Can not update search.")
                return
            }
            val search = editable.toString()
            // Old results and search state are reset before every new query, so a placeholder
            // shows progress rather than stale rows.
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()
            updateHeaderView()
            // In call, even a blank query searches, which brings back the initial list. Outside a
            // call, a blank query empties the list without searching.
            if (isSearchInCall || search.isNotBlank()) {
                TeamsLogger.debug("People", "Searching for: [$search], isSearchInCall: $isSearchInCall")
                searchPeopleViewModel.searchPeopleAndBots(search, isSearchInCall)
            } else {
                TeamsLogger.debug("People", "Search String is empty or blank and not search in call.")
                addPeopleViewModel.searchPeopleList.postValue(arrayListOf())
            }
        }
    }

    private var isEntitlementsEnabled = false

    /**
     * Configures the form for the current mode and registers every observer. It runs from
     * onCreateView after the flags and inputType are set and before any search starts.
     */
    private fun subscribeUI() {

        // The in-call mode wins over SMS, which wins over one-on-one. The first two hide the
        // OK/Cancel bar because a tap on a row acts directly.
        when {
            isSearchInCall -> {
                binding.recipientsLayout.hint = getString(R.string.search_person_hint)
                binding.buttonContainer.visibility = View.GONE
            }
            isSendSms -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_person_number_hint)
                binding.buttonContainer.visibility = View.GONE
            }
            isOneOnOne -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_person_hint)
            }
            else -> {
                binding.recipientsLayout.hint = getString(R.string.recipient_hint)
            }
        }

        binding.recipients.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Done is always consumed. Only text that parses as an email address is added to the
            // selection and cleared from the field.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (Strings.isEmailAddress(binding.recipients.text.toString())) {
                    addPeopleViewModel.selectEmail(binding.recipients.text.toString())
                    binding.recipients.text?.clear()
                }
                handled = true
            }
            handled
        }

        val isCallTransferEnabled = mobileSettingsViewModel.isMobileShowDialpadForTransferEnabled
        // The keypad toggle appears for in-call search when the dial-pad setting is on, and always
        // in SMS mode.
        if ((isCallTransferEnabled && isSearchInCall) || isSendSms) {

            binding.divider.visibility = View.VISIBLE
            updateButtonForTransfer()
        }

        binding.ok.setOnClickListener { onOkClicked() }

        binding.cancel.setOnClickListener { navigateBack() }

        chipAdapter = PeopleChipAdapter()
        binding.selected.adapter = chipAdapter
        // Starts with the button state matching the current selection. The selectedPeopleList
        // observer below keeps it in sync afterwards.
        binding.ok.isEnabled = addPeopleViewModel.selectedPeopleList.value?.isNotEmpty() ?: false

        if (binding.ok.isEnabled) {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    R.attr.button_primary_background
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    R.attr.theme_text_primary_inverted
                )
            )
        } else {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    R.attr.button_primary_background_disabled
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    R.attr.theme_text_primary_disabled
                )
            )
        }

        binding.recipients.addTextChangedListener(searchStringWatcher)
        val listAdapter = SpaceMemberAdapter()
        binding.list.adapter = listAdapter
        // Every list that any source posts goes straight to the adapter, which diffs it with
        // PeopleDiffCallback.
        addPeopleViewModel.searchPeopleList.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        if (isSendSms) {

            // In SMS mode the first unmatched result, such as a typed number, is shown as a direct
            // row. Its click remembers the typed input for the emergency redirect and then
            // requests the SMS chat.
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { queryResults ->
                if (queryResults.isNotEmpty()) {
                    val firstQueryResult = queryResults.first()
                    val queryResultPerson = createPersonFromQueryResult(firstQueryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar = avatarViewModel.getConversationAvatarByUuid(firstQueryResult.smsChatId)
                    binding.directCall.person = queryResultPerson
                    binding.directCall.checkMark.visibility = View.GONE
                    binding.directCall.addPeopleRow.setOnClickListener {
                        phoneNumberInput = firstQueryResult.origUserInput
                        createSpaceViewModel.createSmsChat(
                            firstQueryResult.origUserInput,
                            "enter_phone_number"
                        )
                    }
                } else binding.directCall.addPeopleRow.visibility = View.GONE
            }
        }
        if (isSearchInCall) {
            // In call, the same direct row lets the user call or transfer to what they typed. The
            // display name is used as the number.
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { queryResults ->
                if (queryResults.isNotEmpty()) {
                    val firstQueryResult = queryResults.first()
                    val queryResultPerson = createPersonFromQueryResult(firstQueryResult)

                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar = avatarViewModel.getConversationAvatarByUuid(firstQueryResult.conversationId)
                    binding.directCall.person = queryResultPerson

                    // Two-button mode stores audio or video first and then selects the typed value
                    // as the number.
                    if (addPeopleViewModel.showTwoButtons) {
                        binding.directCall.checkMarkVideo.visibility = View.VISIBLE
                        binding.directCall.checkMark.visibility = View.VISIBLE

                        binding.directCall.checkMarkVideo.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = true
                            addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                            navigateBack()
                        }
                        binding.directCall.checkMark.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = false
                            addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                            navigateBack()
                        }
                    } else {
                        binding.directCall.addPeopleRow.setOnClickListener {
                            // The new transfer logic either opens the transfer screen with the
                            // typed value as the number, or asks for a transfer type. Otherwise
                            // the value is selected directly.
                            if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                                if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                                    mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled
                                ) {
                                    UIUtils.hideSoftKeyboard(requireActivity() as Activity)
                                    val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                                        "",
                                        queryResultPerson.displayName,
                                        ""
                                    )
                                    findNavController().navigateOrCatch(requireContext(), action)
                                } else {
                                    showTransferOptionsBottomSheet(queryResultPerson)
                                }
                            } else {
                                addPeopleViewModel.selectNumber(queryResultPerson.displayName)
                                navigateBack()
                            }
                        }
                    }
                } else binding.directCall.addPeopleRow.visibility = View.GONE
            }
        }
        if (isSearchInCall) {
            if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
                // A new ongoing-calls list rebuilds the merged list from the cached people, local
                // and device results.
                transferCallViewModel.ongoingCallsList.observe(viewLifecycleOwner) { ongoingCallsListItems ->
                    ongoingCallResults = createOngoingCallListFromResults(ongoingCallsListItems)
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                }
            }

            searchPeopleViewModel.peopleSearchResult.observe(viewLifecycleOwner) { result ->
                if (shouldIncludeLocalSearch) {
                    peopleSearchResults = createPeopleListFromSearchResults(result)
                    TeamsLogger.debug("Contact", "AddressBookSearchResult Search Results Found: ${peopleSearchResults.size}")
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                } else {
                    peopleSearchResults = createPeopleListFromSearchResults(result)
                    determineResultMessage(result)
                }
            }
            searchPeopleViewModel.devicesSearchResult.observe(viewLifecycleOwner) { result ->
                if (shouldIncludeLocalSearch) {
                    deviceSearchResults = createDeviceListFromSearchResults(result)
                    TeamsLogger.debug("Contact", "device Search Results Found: ${deviceSearchResults.size}")
                    addPeopleViewModel.searchPeopleList.postValue(
                        mergeSearchResult(
                            peopleSearchResults,
                            localSearchSearchResults,
                            ongoingCallResults,
                            deviceSearchResults
                        )
                    )
                } else {
                    deviceSearchResults = createDeviceListFromSearchResults(result)
                    if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(peopleSearchResults, mutableListOf(), ongoingCallResults, deviceSearchResults)
                        )
                    } else {
                        determineResultMessage(result)
                    }
                }
            }
        } else if (args.searchOrganizationPeople) {
            // Outside a call, the organization and general people-and-bots searches each show a
            // flat list through determineResultMessage.
            searchPeopleViewModel.organizationPeopleResult.observe(viewLifecycleOwner) {
                determineResultMessage(it)
            }
        } else {

            searchPeopleViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner) {
                determineResultMessage(it)
            }
        }
        // Refreshes the OK button, clears the query once anything is selected, rebinds rows so
        // their check marks follow the selection, and shows the chip strip only when it is not
        // empty.
        addPeopleViewModel.selectedPeopleList.observe(viewLifecycleOwner) {
            TeamsLogger.debug("People", "AddPeopleFragment selectedPeopleList updated, ${it.size} selected")
            binding.ok.isEnabled = it.isNotEmpty()
            if (it.size > 0) {
                // Clearing the text runs the watcher, which resets the search for the next entry.
                binding.recipients.text?.clear()
            }

            if (binding.ok.isEnabled) {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        R.attr.button_primary_background
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        R.attr.theme_text_primary_inverted
                    )
                )
            } else {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        R.attr.button_primary_background_disabled
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        R.attr.theme_text_primary_disabled
                    )
                )
            }
            listAdapter.notifyDataSetChanged()
            binding.selected.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

            // The participant button is recomputed so that people just added no longer count.
            args.forwardRecordingContainerItem?.let { forwardItem ->
                updateAddMeetingParticipantsButton(forwardItem)
            }
        }
        // A second observer on the same list. One-on-one and SMS modes finish as soon as someone
        // is picked. Other modes announce newcomers first and then update the chips, in that
        // order.
        addPeopleViewModel.selectedPeopleList.observe(viewLifecycleOwner) {
            if ((isOneOnOne || isSendSms) && it.size > 0) {
                onOkClicked(it.first())
            } else {
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    announceSelectedPeople(it.toMutableList())
                }

                // A copy is submitted so that the adapter's list is separate from the view
                // model's.
                chipAdapter.submitList(it.toList())
            }
        }
        // Devices finish the flow at once only in one-on-one mode. Other modes keep device
        // selections in the view model.
        addPeopleViewModel.selectedDeviceList.observe(viewLifecycleOwner) {
            if (isOneOnOne) {
                if (it.size > 0) {
                    onDeviceOkClicked(it.first())
                }
            }
        }

        // Registered last, after chipAdapter exists, because dismissing reads chipClearIcon set by
        // chip clicks.
        setTouchListenerToDismissClearIcon()
    }

    companion object {
        private const val TAG = "People"
        private const val DIAL_PAD_TYPE_FOR_KEYBOARD = "dial pad"
        /**
         * Bundle key for inputType. onCreateView reads the same key, written there as a literal.
         */
        private const val INPUT_TYPE_FOR_KEYBOARD = "input_type_for_keyboard"
        private const val PHONE_PAD_TYPE_FOR_KEYBOARD = "phone pad"
    }
}
