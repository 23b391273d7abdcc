/*
 * Shows the in-call participant list with a search field, a sort popup, a breakout status bar, a
 * lobby banner and a bottom control layout. It picks one of two renderers per instance from a
 * settings flag: an expandable adapter that applies list changes itself, or a tree adapter fed by
 * CallParticipantListTree through a ListUpdateCallback and DiffUtil. Data comes from
 * CallParticipantListViewModel LiveData: view info drives toolbar, sort and search visibility,
 * while participantChangedLiveData signals that participantChangedList holds queued changes, which
 * are drained and routed by type. Tapping a participant opens an action sheet built from the view
 * model's menu items. callId must be read from arguments in onCreate before callingViewModel is
 * first touched.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.callparticipants

import org.koin.core.annotation.KoinInternalApi
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCallParticipantListBinding
import com.daltadex.teams.databinding.HardMuteDialogTitleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showRequireHostKeyDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.NavigationTo
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ENTIRE_LIST
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_ADDED
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_CHANGED
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_GROUP_HEADER_CHANGE
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_REMOVED
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.ExpandableCallParticipantListAdapter
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InviteGuestFragment
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log tag shared by every TeamsLogger call in this file.
 */
private const val TAG = "CallParticipantList"

/**
 * UI control for the call participant list
 *
 */

class CallParticipantListFragment : BaseFragment() {

    /**
     * Fragment-scoped view model; its initialize runs only on a fresh creation, so a recreated
     * fragment keeps the state it already holds.
     */
    val callParticipantListViewModel: CallParticipantListViewModel by viewModel()

    /**
     * Lazy because callId is lateinit and only set in onCreate; reading this before onCreate would
     * throw instead of resolving a view model for the call.
     */
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Initialized in onCreate with the call id as a UUID; the Chat and ChatDirectly menu actions
     * ask it for chat details.
     */
    val meetingChatViewModel: DirectChatViewModel by viewModel()

    /**
     * Kept so that closeParticipantEvent can dismiss an open action sheet before the list closes.
     */
    private var miniProfileBottomActionSheetDialog: BottomActionSheetDialog? = null

    /**
     * Activity-scoped, so it is shared with other fragments of the activity; used to open breakout
     * assignment and to receive requests to close this list.
     */
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()

    /**
     * Activity-scoped so the add-people screen reached from the toolbar sees the selection
     * callback set up in initToolbar.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    private val callManager: CallManager by inject()

    /**
     * Activity-scoped; only its inviteEmailFailed event is observed here.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    /**
     * Every assignment, including the restore in onViewCreated, pushes the query to the view model
     * search. Outside search mode it then re-applies the sort stored for this call in
     * callManager.sortActionTypeMap; with no stored sort, none is applied.
     */
    private var searchString = ""
        set(searchString) {
            field = searchString
            callParticipantListViewModel.searchParticipantListItems(searchString)

            if (!isInSearch) {
                // The map is read twice; the non-null assertion relies on the check just above.
                if (callManager.sortActionTypeMap[callId] != null) {
                    callParticipantListViewModel.sortParticipants(callManager.sortActionTypeMap[callId]!!)
                }
            }
        }

    /**
     * The setter touches binding through updateViewIfInSearch, so this may only be assigned after
     * onCreateView has inflated the views.
     */
    private var isInSearch = false
        set(isInSearch) {
            field = isInSearch
            updateViewIfInSearch(isInSearch)
        }

    /**
     * Empty when the arguments carry no call id; set in onCreate and read by callingViewModel,
     * navigation and dialogs.
     */
    private lateinit var callId: String

    private lateinit var binding: FragmentCallParticipantListBinding

    lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Only one of the two adapters is ever initialized per instance, chosen by
     * useNewCallParticipantAdapter, so every use must check that flag first.
     */
    private lateinit var callParticipantsAdapter: CallParticipantListTreeAdapter

    private lateinit var expandableCallParticipantsAdapter: ExpandableCallParticipantListAdapter

    /**
     * Holds the nodes the tree adapter displays; it lives as long as the fragment instance, and
     * full-list updates are diffed against its current nodes.
     */
    private val callParticipantListTree = CallParticipantListTree()

    /**
     * Read once per fragment instance, so a settings change cannot swap renderers while the
     * lateinit adapters are in use.
     */
    private val useNewCallParticipantAdapter: Boolean by lazy {
        useNewCallParticipantAdapterFlag()
    }

    private fun useNewCallParticipantAdapterFlag(): Boolean =
        getMobileSettingsViewModel().isNewCallParticipantEnabled

    /**
     * Registered with viewLifecycleOwner, so it is removed with the view. A back press inside
     * search only leaves search mode; outside search it closes the list.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug(TAG, "isSearch= $isInSearch")
            if (isInSearch) {
                isInSearch = false
            } else {
                closeCallParticipant()
            }
        }
    }

    /**
     * The view model is initialized only when there is no saved state, because a recreated
     * fragment gets its existing view model back; the chat view model is initialized on every
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = arguments?.getString(CALL_ID).orEmpty()

        if (savedInstanceState == null) {
            callParticipantListViewModel.initialize(callId)
        }

        meetingChatViewModel.initialize(callId.toUuid())
    }

    /**
     * Also creates the cobrandingColorsHelper field and marks the participant list visible on the
     * calling view model; onDestroyView clears that flag.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCallParticipantListBinding.inflate(inflater, container, false)
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
        callingViewModel.setIsPlistVisible(true)
        return binding.root
    }

    /**
     * Persists search mode and query so onViewCreated can restore them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_IN_SEARCH, isInSearch)
        outState.putString(SEARCH_STRING, searchString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells listeners on the activity's fragment manager to stop their own back handling while
        // this view exists; onDestroyView sends true again.
        activity?.supportFragmentManager?.setFragmentResult(
            "enableBackPressCallBack",
            bundleOf("enableBackPressCallBack" to false)
        )
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Falls back to the current value when there is no saved state, but the setters still run
        // on each view creation: search mode is applied to the views and a search is issued. Both
        // run before initUI so the adapters pick up the restored highlight string.
        isInSearch = savedInstanceState?.getBoolean(IS_IN_SEARCH) ?: isInSearch
        searchString = savedInstanceState?.getString(SEARCH_STRING) ?: searchString
        initUI()
        subscribeUI()
        setLobbyNotificationOnClickListener()
    }

    private fun initUI() {
        initToolbar()

        initSortSearch()

        initBreakoutButtonPanel()

        initParticipants()

        initBottomLayout()
    }

    private fun initBreakoutButtonPanel() {
        // The Compose panel observes the entry status LiveData as state and rebuilds when it
        // changes; it receives this fragment as a parameter.
        binding.breakoutButtonsComposeView.setContent {
            val state = callParticipantListViewModel.participantListEntryStatusLiveData.observeAsState()
            WebexTheme {
                BreakoutButtonPanelContent(state, this@CallParticipantListFragment).invoke()
            }
        }
    }

    /**
     * On dual-pane screens the joinable sessions list is a dialog in the child fragment manager;
     * otherwise it is a navigation destination with the call id.
     */
    internal fun showSessionJoinListDialog() {
        if (OSUtils.isDualPane(requireContext())) {
            BreakoutJoinableFragment.newInstance(callId).show(childFragmentManager, "breakout_joinable_fragment")
        } else {
            findNavController().navigateOrCatch(
                context,
                CallParticipantListFragmentDirections.actionCallParticipantListFragmentToCallBreakoutJoinableFragment(
                    callId
                )
            )
        }
    }

    /**
     * The toolbar stays hidden while in search. The menu listener ignores which item was clicked
     * and decides between inviting guests and adding people by comparing the add-guest button
     * label with the localized LS_InviteGuestsToWebexMeeting string.
     */
    private fun initToolbar() = binding.callParticipantToolbar.run {
        setNavigationOnClickListener { closeCallParticipant() }
        visibility = if (!isInSearch) View.VISIBLE else View.GONE
        inflateMenu(R.menu.call_participant_list_menu)
        setOnMenuItemClickListener {
            val isInviteGuest: Boolean =
                callParticipantListViewModel.fetchParticipantListViewInfo().addGuestButton.text ==
                        getString(R.string.LS_InviteGuestsToWebexMeeting)
            TeamsLogger.debug(TAG, "invite guest clicked: $isInviteGuest")
            return@setOnMenuItemClickListener if (isInviteGuest) {
                inviteGuestToWebexMeeting()
            } else {
                // Add-people path: starts with no preselected people and, on completion, adds the
                // chosen ids as guests with an empty second list; the branch returns true to
                // consume the click.
                addPeopleViewModel.setUp(hashSetOf()) { selectedPeopleIds, _ ->
                    callingViewModel.addGuests(selectedPeopleIds.map { it.id }, emptyList())
                }

                // An embedding parent that implements ParentFragmentCallback navigates itself;
                // otherwise the nav graph is used.
                val parentFragment = parentFragment
                if (parentFragment is ParentFragmentCallback) {
                    parentFragment.startNavigation(NavigationTo.AddPeopleFragment)
                } else {
                    findNavController().navigateOrCatch(
                        context,
                        CallParticipantListFragmentDirections.actionCallParticipantListFragmentToAddMemberFragment()
                    )
                }
                true
            }
        }
    }

    /**
     * invite guest to focused webex meeting
     *
     */
    private fun inviteGuestToWebexMeeting(): Boolean {
        // Dual-pane is checked first, so a dialog is shown there even when the parent is
        // ParentFragmentCallback. Returns true so the menu listener reports the click as handled.
        val parentFragment = parentFragment
        if (OSUtils.isDualPane(context)) {
            InviteGuestFragment.newInstance().show(childFragmentManager, "InviteGuestFragment")
        } else if (parentFragment is ParentFragmentCallback) {
            parentFragment.startNavigation(NavigationTo.InvitePeopleFragment)
        } else {
            val directions = CallParticipantListFragmentDirections
                .actionCallParticipantListFragmentToAddGuestFragment()
            findNavController().navigateOrCatch(context, directions)
        }
        return true
    }

    /**
     * Embedded: the parent closes its pane. Otherwise the nav back stack is popped, and if nothing
     * was popped the activity back press is used.
     */
    private fun closeCallParticipant() {
        val parentFragment = parentFragment
        if (parentFragment is ParentFragmentCallback) {
            parentFragment.closeEmbeddedPaneContainer()
        } else {
            val popped = findNavController().popBackStack()
            if (!popped) {
                callActivityOnBackPressed()
            }
        }
    }

    /**
     * Title shows the count when positive, for example 5 people gives the with-count string, while
     * 0 gives the plain participants label. The add item is visible only when the add-guest button
     * exists and is not hidden.
     */
    private fun updateToolbar(listViewInfo: ParticipantListViewInfo) {
        binding.callParticipantToolbar.let { toolbar ->
            toolbar.title = if (listViewInfo.peopleCount > 0) {
                getString(R.string.call_participants_with_count, listViewInfo.peopleCount)
            } else {
                getString(R.string.LS_Participants)
            }

            toolbar.menu?.findItem(R.id.add_call_participant)?.let {
                it.isVisible = (listViewInfo.addGuestButton != null && !listViewInfo.addGuestButton.isHidden)
            }
        }
    }

    /**
     * Runs on every view creation. The expandable adapter is built once per fragment instance and
     * reused, only its lifecycle owner and highlight are refreshed; the tree adapter is rebuilt
     * each time over the same tree node list, and a fresh update callback is registered.
     */
    private fun initParticipants() {
        if (useNewCallParticipantAdapter) {
            // updateHighlight string and update data set
            if (!::expandableCallParticipantsAdapter.isInitialized) {
                val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
                val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
                val cobrandingColorHelper = CobrandingColorsHelper(
                    requireContext(),
                    cobrandingViewModel,
                    mobileSettingsViewModel
                )
                expandableCallParticipantsAdapter = ExpandableCallParticipantListAdapter(
                    callParticipantListViewModel,
                    cobrandingColorHelper
                ) { contactId, parentId ->
                    // hide the keyboard when participant item is selected
                    ViewUtils.hideKeyboard(binding.searchEditText)
                    // Ids that are not valid UUIDs open no sheet; the chat actions later convert
                    // contactId with toUuid.
                    if (contactId.isValidUuid()) {
                        showMiniProfileBottomSheetDialog(contactId, parentId)
                    }
                }
            }

            expandableCallParticipantsAdapter.run {
                this.viewLifecycleOwner = this@CallParticipantListFragment.viewLifecycleOwner
                updateHighlightString(searchString)
                binding.participantList.adapter = this
            }
        } else {
            // updateHighlight string and update data set
            val treeNode = callParticipantListTree.listTreeNodes
            val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
            val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
            callParticipantsAdapter = CallParticipantListTreeAdapter(
                callParticipantListViewModel,
                viewLifecycleOwner,
                treeNode,
                CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
            ) { contactId, parentId ->
                // hide the keyboard when participant item is selected
                ViewUtils.hideKeyboard(binding.searchEditText)
                if (contactId.isValidUuid()) {
                    showMiniProfileBottomSheetDialog(contactId, parentId)
                }
            }.apply {
                updateHighlightString(searchString)
            }

            // forward the list tree updates to the adapter
            callParticipantListTree.registerUpdateCallBack(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {
                    callParticipantsAdapter.run {
                        resetIsCollapse(true)
                        notifyItemRangeInserted(position, count)
                    }
                }

                override fun onRemoved(position: Int, count: Int) {
                    callParticipantsAdapter.run {
                        resetIsCollapse(true)
                        notifyItemRangeRemoved(position, count)
                    }
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    callParticipantsAdapter.run {
                        resetIsCollapse(true)
                        notifyItemMoved(fromPosition, toPosition)
                    }
                }

                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    callParticipantsAdapter.run {
                        resetIsCollapse(true)
                        notifyItemRangeChanged(position, count, payload)
                    }
                }
            })

            binding.participantList.adapter = callParticipantsAdapter
        }

        // whenever the user touches the list, hide the keyboard if it's open
        ViewUtils.onItemInterceptTouch(binding.participantList) { _, _ ->
            ViewUtils.hideKeyboard(binding.searchEditText)
        }
    }

    /**
     * Called before every search text change and every search toggle; dispatches to whichever
     * adapter is active.
     */
    private fun expandAllParentNote() {
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.expandParentAll()
        } else {
            callParticipantsAdapter.resetIsCollapse(false)
        }
    }

    private fun initSortSearch() {
        binding.searchEditText.run {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                // Order matters: groups are expanded, the clear button shows only for non-empty
                // text, searchString triggers the search and possible re-sort, then the adapter
                // highlights the same string; typing "an" both filters and highlights "an".
                override fun afterTextChanged(s: Editable?) {
                    expandAllParentNote()
                    s?.let {
                        binding.searchClear.isVisible = it.isNotEmpty()
                        searchString = it.toString()
                        if (useNewCallParticipantAdapter) {
                            expandableCallParticipantsAdapter.updateHighlightString(searchString)
                        } else {
                            callParticipantsAdapter.updateHighlightString(searchString)
                        }
                    }
                }
            })

            // Hide the keyboard when the user clicks "Done" on the keyboard
            ViewUtils.onClickKeyboardDoneButton(this) {
                // Done only hides the keyboard; the search already runs on each text change.
                ViewUtils.hideKeyboard(binding.searchEditText)
            }

            // Swallow the ENTER key since this search is performed on the fly
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_ENTER }
        }

        binding.searchBack.setOnClickListener {
            expandAllParentNote()
            // Toggles: inside search the button is a back arrow that leaves search; outside it is
            // the search icon that enters it, with icons swapped in updateViewIfInSearch.
            isInSearch = !isInSearch
        }
        binding.searchPreview.setOnClickListener {
            expandAllParentNote()
            isInSearch = true
        }

        // For the TalkBack role to search this TextView instead of a button.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // Applied only when accessibility is on at setup; enabling it later takes effect after
            // the view is recreated.
            ViewCompat.setAccessibilityDelegate(
                binding.searchPreview,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.roleDescription = getString(R.string.accessibility_role_search_text_view)
                    }
                }
            )
        }

        // Clear button will clear the currently-entered search string
        binding.searchClear.setOnClickListener {
            expandAllParentNote()
            // Setting empty text fires afterTextChanged, which hides the clear button and searches
            // with an empty query.
            binding.searchEditText.setText("")
        }

        // sort participants
        binding.sortParticipant.setOnClickListener {
            // The popup gets the same callManager whose sortActionTypeMap the searchString setter
            // reads.
            SortParticipantListPopupWindow(requireContext(), callId, callParticipantListViewModel, callManager)
                .showSortList(binding.sortParticipant)
        }
    }

    /**
     * Entering search hides toolbar, sort button and status bar and shows the focused edit field
     * with the keyboard; leaving clears the query, hides the field and keyboard and lets the
     * breakout status decide the status bar again.
     */
    private fun updateViewIfInSearch(isSearch: Boolean) = binding.run {
        callParticipantToolbar.visibility = if (!isSearch) View.VISIBLE else View.GONE
        // Sort is shown only outside search and when the view info has a sort button that is not
        // hidden; no view info yet means hidden.
        sortParticipant.visibility = if (!isSearch &&
            callParticipantListViewModel.participantListViewInfoData.value?.sortAllParticipantsButton != null &&
            callParticipantListViewModel.participantListViewInfoData.value
                ?.sortAllParticipantsButton?.isHidden == false
        ) View.VISIBLE else View.GONE
        if (isSearch) {
            ViewCompat.setImportantForAccessibility(searchBack, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
            binding.searchBack.contentDescription = getString(R.string.back_button_accessibility)

            searchEditText.run {
                visibility = View.VISIBLE
                requestFocus()
            }
            ViewUtils.showKeyboard(binding.searchEditText)

            binding.searchBack.setImageResource(R.drawable.ic_back_bold)
            participantStatus.visibility = View.GONE
        } else {
            // The field was set before this runs, so the watcher fired by clearing sees isInSearch
            // false and the searchString setter also re-applies the stored sort; an already empty
            // field is left alone to skip that extra search.
            if (searchEditText.text.toString().isNotEmpty()) searchEditText.setText("")
            searchEditText.clearFocus()
            ViewUtils.hideKeyboard(searchEditText)
            searchEditText.visibility = View.GONE

            ViewCompat.setImportantForAccessibility(searchBack, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
            binding.searchBack.setImageResource(R.drawable.ic_search_bold)
            // participantStatus was hidden on entering search; the current status from the view
            // model decides it again now that isInSearch is false.
            setBreakoutSessionStatus(callParticipantListViewModel.getBreakoutSessionStatus())
        }
        searchParticipant.isSelected = isSearch
        searchPreview.visibility = if (!isSearch) View.VISIBLE else View.GONE
    }

    private fun initBottomLayout() {
        binding.callParticipantListBottomLayout.setUp(callParticipantListViewModel)
    }

    private fun setLobbyNotificationOnClickListener() {
        binding.lobbyNotification.setOnClickListener {
            // Embedded pane is used when the resource flag is set; otherwise only on dual-pane or
            // ChromeBook devices. It also requires a ParentFragmentCallback parent, else the lobby
            // list is navigated to with the call id.
            val useEmbededPane = if (!resources.getBoolean(R.bool.is_use_embedded_pane)) {
                OSUtils.isDualPaneOrChromeBook(requireContext())
            } else {
                true
            }
            val parentFragment = parentFragment
            if (parentFragment is ParentFragmentCallback && useEmbededPane) {
                parentFragment.openLobbyParticipantListFragment()
            } else {
                val directions = CallParticipantListFragmentDirections.actionCallParticipantListFragmentToLobbyParticipantListFragment(callId)
                findNavController().navigateOrCatch(context, directions)
            }
        }
    }

    private fun subscribeUI() {
        callParticipantListViewModel.participantListViewInfoData.observe(viewLifecycleOwner) {
            updateToolbar(it)

            binding.callParticipantListBottomLayout.setupBottomLayout(it)

            // sort function will be hidden when entering in search mode.
            binding.sortParticipant.visibility = if (!isInSearch && it.sortAllParticipantsButton != null && !it
                .sortAllParticipantsButton.isHidden
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // A missing search button hides the search control, as does a hidden one.
            binding.searchParticipant.visibility = it.searchParcitipantButton?.let { button ->
                if (button.isHidden) View.GONE else View.VISIBLE
            } ?: View.GONE
        }

        // The LiveData value is only a signal; the changes themselves sit in
        // participantChangedList as type and payload pairs. They are applied in queue order and
        // cleared inside one lock on the list, so a writer that also locks it cannot add between
        // processing and clearing.
        callParticipantListViewModel.participantChangedLiveData.observe(viewLifecycleOwner) {
            synchronized(callParticipantListViewModel.participantChangedList) {
                callParticipantListViewModel.participantChangedList.forEach {
                    val type = it.first
                    when (type) {
                        // Each payload is cast according to its type; a header change uses only
                        // the first element of its payload.
                        ITEM_ADDED -> onListItemsAdded(it.second as MutableList<ParticipantListItemsChange>)
                        ITEM_REMOVED -> onListItemsRemoved(it.second as MutableList<ParticipantListItemsChange>)
                        ITEM_CHANGED -> onListItemsChanged(it.second as MutableList<ParticipantListItemsChange>)
                        ENTIRE_LIST -> onEntireParticipantsChanged(it.second as MutableList<ParticipantListGroup>)
                        ITEM_GROUP_HEADER_CHANGE ->
                            onItemGroupHeaderChange(it.second[0] as ParticipantListGroupHeaderChange)
                    }
                }
                // After clearing, the next signal sees only new entries, and several batches
                // queued before one observer call are all handled in that call.
                callParticipantListViewModel.participantChangedList.clear()
            }
        }

        callParticipantListViewModel.toastShowLiveData.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }

        // Breakout assignment opens through the shared model and this list then closes.
        callParticipantListViewModel.openBreakoutAssignmentEvent.observe(viewLifecycleOwner) {
            sharedBreakoutSessionViewModel.openBreakoutSession()
            closeCallParticipant()
        }

        callParticipantListViewModel.hostKeyRequiredEvent.observe(viewLifecycleOwner) {
            TeamsLogger.info(TAG, "show require host key dialog")
            // The host key entered in the dialog goes straight to reclaimHostRoleWithKey.
            showRequireHostKeyDialog(it) { hostKey ->
                callParticipantListViewModel.reclaimHostRoleWithKey(hostKey)
            }
        }

        sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.observe(viewLifecycleOwner) {
            if (it) {
                closeCallParticipant()
                // Reset with false after handling, so a LiveData redelivering its last value to a
                // new observer does not close the list again.
                sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.postValue(false)
            }
        }
        callParticipantListViewModel.muteAllConfirmationEvent.observe(viewLifecycleOwner) {
            handleMuteAllConfirmation(it)
        }

        // A null value shows no alert but still dismisses the bottom dialogs and the action sheet
        // before closing.
        callParticipantListViewModel.closeParticipantEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertMessageDialog(it)
            }
            binding.callParticipantListBottomLayout.dismissMoreControlBottomDialog()
            binding.callParticipantListBottomLayout.dismissMuteControlBottomDialog()
            miniProfileBottomActionSheetDialog?.dismiss()
            closeCallParticipant()
        }

        callParticipantListViewModel.breakoutAssignmentControlVisibleLiveData.observe(viewLifecycleOwner) {
            binding.callParticipantListBottomLayout.showBreakoutAssignmentControl(it)
        }

        callParticipantListViewModel.actionFailure.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        callParticipantListViewModel.participantListEntryStatusLiveData.observe(viewLifecycleOwner) {
            // Assumes the status LiveData never carries null.
            setBreakoutSessionStatus(it!!)
        }

        callParticipantListViewModel.participantLobbyItemList.observe(viewLifecycleOwner) {
            // An empty lobby hides both the banner and its spacer; otherwise the banner title is
            // rendered from HTML.
            if (it.isEmpty) {
                binding.lobbyNotification.visibility = View.GONE
                binding.space.visibility = View.GONE
            } else {
                binding.lobbyNotification.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.waitingLobbyText.text = HtmlUtils.fromHtml(it.title)
            }
        }

        // The button set with setPositiveButton carries cancelButtonLabel, only dismisses and
        // records false; the one set with setNegativeButton carries okButtonLabel, mutes the
        // paired device without another alert and records true.
        callingViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) { messageAlert ->
            WebexAlertDialog.Builder(requireContext())
                .setTitle(messageAlert.title)
                .setMessage(messageAlert.message)
                .setPositiveButton(messageAlert.cancelButtonLabel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // sending track data
                    callingViewModel.sendDeviceAudioMuteAlertMetrics(false)
                }
                .setNegativeButton(messageAlert.okButtonLabel) { _: DialogInterface?, _: Int ->
                    callingViewModel.mutePairedDeviceAudioWithoutAlert()
                    callingViewModel.sendDeviceAudioMuteAlertMetrics(true)
                }
                .create().show()
        }

        invitePeopleViewModel.inviteEmailFailed.observe(viewLifecycleOwner) {
            // The event value is cast to MessageAlert before showing it.
            showAlertMessageDialog(it as MessageAlert)
        }
    }

    /**
     * The bar shows only when showEntryView is set and search is off. When hidden, the breakout
     * buttons, timer and ask-for-help controls keep their previous state because they are updated
     * only inside the visible branch.
     */
    private fun setBreakoutSessionStatus(breakoutSessionStatus: ParticipantListEntryStatus): Unit = with(binding) {
        participantStatus.visibility = if (breakoutSessionStatus.showEntryView &&
            !isInSearch
        ) View.VISIBLE else View.GONE
        if (participantStatus.isVisible) {
            // The Compose panel shows when any of the join, all-sessions or other-sessions flags
            // is set.
            breakoutButtonsComposeView.isVisible = breakoutSessionStatus.showJoinButton ||
                breakoutSessionStatus.showClickAllSessionsButon ||
                breakoutSessionStatus.showOtherSessionsButton
            participantStatus.setBackgroundResource(R.drawable.call_participant_breakout_status_background)
            if (breakoutSessionStatus.showWarningColor) {
                participantStatus.setBackgroundResource(R.drawable.call_participant_breakout_warning_status_background)
            } else {
                participantStatus.setBackgroundResource(R.drawable.call_participant_breakout_status_background)
            }
            if (breakoutSessionStatus.needUpdateTimer) {
                // The block given to status.start re-reads the status from the view model and
                // refreshes the text; once needUpdateTimer turns false it calls this method again,
                // which takes the else branch, sets the final text and stops the timer.
                status.start {
                    callParticipantListViewModel.getBreakoutSessionStatus().let { data ->
                        it.text = getStatusContent(data)
                        if (!data.needUpdateTimer) {
                            setBreakoutSessionStatus(data)
                        }
                    }
                }
            } else {
                status.setText(getStatusContent(breakoutSessionStatus))
                status.stop()
            }

            participantStatusSpace.visibility = if (participantStatus.isVisible) View.VISIBLE else View.GONE

            binding.callParticipantListBottomLayout.showAskForHelp(
                breakoutSessionStatus.enableAskForHelp,
                breakoutSessionStatus.showAskForHelp
            )
        }
    }

    /**
     * Bold ranges arrive as UTF-8 byte offsets and are converted to Java string offsets; in "Café
     * 5 min" the é takes two bytes, so byte 6 maps to character 5, where "5" begins.
     */
    private fun getStatusContent(breakoutSessionStatus: ParticipantListEntryStatus): SpannableString {
        val content = SpannableString(breakoutSessionStatus.displayContent)
        breakoutSessionStatus.boldContentPositions.forEach {
            val displayContent = breakoutSessionStatus.displayContent
            val start = displayContent.utf8OffsetToJavaStringOffset(it.startPos.toInt())
            val end = displayContent.utf8OffsetToJavaStringOffset(it.endPos.toInt())
            content.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
        }
        return content
    }

    /**
     * A null event is ignored; canHardMute picks the three-option dialog, otherwise the plain
     * confirmation is shown.
     */
    private fun handleMuteAllConfirmation(muteAllEvent: MuteAllConfirmationEvent?) {
        if (muteAllEvent == null) return
        if (muteAllEvent.canHardMute) {
            showHardMuteAllConfirmationDialog(muteAllEvent.messageAlert)
        } else {
            showMuteAllConfirmationDialog(muteAllEvent.messageAlert)
        }
    }

    /**
     * Confirming mutes everyone with both unmute flags false; cancel only dismisses.
     */
    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                TeamsLogger.info(TAG, "Mute all")
                callParticipantListViewModel.setMuteAllParticipantAudio(
                    muteAll = true,
                    allowParticipantUnmute = false,
                    disableUserUnmute = false
                )
            }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The title and message go into a custom title view because the body holds the option list.
     */
    private fun showHardMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        val hardMuteAllTitleBinding = HardMuteDialogTitleBinding.inflate(layoutInflater, null, false)
        hardMuteAllTitleBinding.title = messageAlert.title
        hardMuteAllTitleBinding.message = messageAlert.message

        val items = resources.getStringArray(R.array.hard_mute_all_options)
        WebexAlertDialog.Builder(requireContext())
            .setCustomTitle(hardMuteAllTitleBinding.root)
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        TeamsLogger.info(TAG, "soft mute all")
                        callParticipantListViewModel.setMuteAllParticipantAudio(
                            muteAll = true,
                            allowParticipantUnmute = false,
                            disableUserUnmute = false
                        )
                    }

                    1 -> {
                        TeamsLogger.info(TAG, "hard mute all")
                        callParticipantListViewModel.setMuteAllParticipantAudio(
                            muteAll = true,
                            allowParticipantUnmute = true,
                            disableUserUnmute = true
                        )
                    }

                    2 -> {
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }

    /**
     * Installs a new delegate on each call, only when accessibility is on. adjustIndex is
     * subtracted from the reported row count, so 10 rows with one hidden leading header and
     * adjustIndex 1 are announced as 9.
     */
    private fun setRecycleViewAccesbility(adjustIndex: Int = 0) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.participantList.setAccessibilityDelegateCompat(
                object : RecyclerViewAccessibilityDelegate(binding.participantList) {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // leave the hidden leading rows out of the announced row count
                        val collectionInfo = info.collectionInfo ?: return
                        info.setCollectionInfo(
                            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                                collectionInfo.rowCount - adjustIndex,
                                collectionInfo.columnCount,
                                collectionInfo.isHierarchical,
                                collectionInfo.selectionMode
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Expandable path: the adapter takes the groups and gets a default delegate when it has items.
     * Tree path: groups become nodes, the delegate subtracts a hidden first group header, and the
     * displayed nodes are updated.
     */
    private fun onEntireParticipantsChanged(entireList: MutableList<ParticipantListGroup>) {
        TeamsLogger.debug(TAG, "entire list size = " + entireList.size)
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.setParticipantListGroupToListTree(entireList)
            if (expandableCallParticipantsAdapter.itemCount > 0) {
                setRecycleViewAccesbility()
            }
            if (isInSearch) {
                // hasParticipant turns true at the first Participant-type item in any group; if
                // none is found during search, no results are announced on the search field.
                var hasParticipant = false
                entireList.forEach { groups ->
                    groups.participants.find { group ->
                        if (group.itemType == ParticipantListItemType.Participant) {
                            hasParticipant = true
                            true
                        } else {
                            false
                        }
                    }
                    if (hasParticipant) return@forEach
                }

                if (!hasParticipant) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.searchEditText,
                        getString(R.string.LS_NoResultsFound)
                    )
                }
            }
        } else {
            val treeNodes = callParticipantListTree
                .convertParticipantListGroupToListTree(entireList, !isInSearch).listTreeNodes
            if (treeNodes.size > 0 && treeNodes[0] is GroupTreeNode) {
                val node = treeNodes[0] as GroupTreeNode
                if (!node.isItemVisible()) {
                    setRecycleViewAccesbility(1)
                } else {
                    setRecycleViewAccesbility()
                }
            } else {
                setRecycleViewAccesbility()
            }

            // With nothing displayed yet the nodes are added and announced as one inserted range,
            // without a diff.
            if (callParticipantListTree.listTreeNodes.isEmpty()) {
                // if there is no data, just update it directly
                callParticipantListTree.listTreeNodes.addAll(treeNodes)
                callParticipantsAdapter.notifyItemRangeInserted(0, treeNodes.size)
            } else {
                // The diff compares the currently held nodes with the new ones; after the updates
                // are dispatched the held list is replaced with the new nodes.
                val diffResult = DiffUtil.calculateDiff(
                    CallParticipantsDiffUtil(callParticipantListTree.listTreeNodes, treeNodes)
                )
                diffResult.dispatchUpdatesTo(callParticipantsAdapter)
                callParticipantListTree.listTreeNodes.clear()
                callParticipantListTree.listTreeNodes.addAll(treeNodes)
            }

            // During search, a result with no Participant-type node is announced as no results.
            if (isInSearch) {
                treeNodes.find {
                    if (it is ParticipantItemTreeNode) {
                        if (it.itemType == ParticipantListItemType.Participant) {
                            return@find true
                        } else {
                            return@find false
                        }
                    } else {
                        return@find false
                    }
                } ?: run {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.searchEditText,
                        getString(R.string.LS_NoResultsFound)
                    )
                }
            }
        }
    }

    /**
     * Tree-path changes go to CallParticipantListTree, which reports them through the
     * ListUpdateCallback registered in initParticipants.
     */
    private fun onListItemsAdded(added: MutableList<ParticipantListItemsChange>) {
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.onListItemsAdded(added)
        } else {
            callParticipantListTree.onListItemsAdded(added)
        }
    }

    private fun onListItemsRemoved(deleted: MutableList<ParticipantListItemsChange>) {
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.onListItemsRemoved(deleted)
        } else {
            callParticipantListTree.onListItemsRemoved(deleted)
        }
    }

    private fun onListItemsChanged(changed: MutableList<ParticipantListItemsChange>) {
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.onListItemsChanged(changed)
        } else {
            callParticipantListTree.onListItemsChanged(changed)
        }
    }

    private fun onItemGroupHeaderChange(change: ParticipantListGroupHeaderChange) {
        if (useNewCallParticipantAdapter) {
            expandableCallParticipantsAdapter.onItemGroupHeaderChange(change)
        } else {
            callParticipantListTree.onItemGroupHeaderChange(change)
        }
    }

    /**
     * An empty menu for the contact and parent shows no sheet. Actionable types become entries
     * carrying the menu item as payload, separators become dividers, and None, CreateSpace and the
     * interpreter types are only logged.
     */
    private fun showMiniProfileBottomSheetDialog(contactId: String, parentId: String) {
        TeamsLogger.debug(TAG, "contactId = {$contactId}")
        val menuItems = callParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId)
        if (menuItems.isEmpty()) {
            TeamsLogger.debug(TAG, "menu items is empty, contactId = {$contactId}, parentId ={$parentId} ")
            return
        }
        val builder = BottomActionSheetDialog.Builder(requireContext())
        menuItems.forEach {
            when (it.itemType) {
                ParticipantListItemActionType.Chat,
                ParticipantListItemActionType.ChatDirectly,
                ParticipantListItemActionType.AssignModerator,
                ParticipantListItemActionType.RemoveModerator,
                ParticipantListItemActionType.LowerAllHands,
                ParticipantListItemActionType.LowerHand,
                ParticipantListItemActionType.StopVideo,
                ParticipantListItemActionType.MakeCohost,
                ParticipantListItemActionType.RemoveCohost,
                ParticipantListItemActionType.MakePresenter,
                ParticipantListItemActionType.MakeHost,
                ParticipantListItemActionType.RemoveFromMeeting,
                ParticipantListItemActionType.ShowCertificate,
                ParticipantListItemActionType.Expel,
                ParticipantListItemActionType.EditDisplayName,
                ParticipantListItemActionType.MoveToLobby,
                ParticipantListItemActionType.MoveToStage,
                ParticipantListItemActionType.MoveOutStage,
                ParticipantListItemActionType.StepAwayFromMeeting,
                ParticipantListItemActionType.StepBackToMeeting,
                ParticipantListItemActionType.ReclaimHostRole,
                -> builder.addItem(it.text, null, null, it, null)

                ParticipantListItemActionType.MoreMenuSeparator -> builder.addDividerItem()

                ParticipantListItemActionType.None,
                ParticipantListItemActionType.CreateSpace,
                ParticipantListItemActionType.SIMakeInterpreter,
                ParticipantListItemActionType.SIRemoveInterpreter
                -> TeamsLogger.debug(TAG, "unhandled menu item: ${it.itemType}")
            }
        }

        // The payload is cast back to the menu item to choose the action; chat actions open a
        // direct chat only when chat details are found.
        builder.setOnItemPayloadClickListener { _: Int, itemData: Any ->
            val item = itemData as ParticipantListItemMoreMenuItem
            val action: () -> Unit = when (item.itemType) {
                ParticipantListItemActionType.Chat -> {
                    {
                        meetingChatViewModel.getMeetingChatDetails(contactId.toUuid())?.let {
                            goToDirectChat(it)
                        }
                    }
                }
                ParticipantListItemActionType.ChatDirectly -> {
                    {
                        meetingChatViewModel.getMeetingChatDetails(contactId.toUuid())?.let {
                            goToDirectChat(it)
                        }
                    }
                }
                ParticipantListItemActionType.ShowCertificate -> {
                    {
                        CallParticipantCertificatesFragment.newInstance(
                            callParticipantListViewModel.getAllParticipantListItemCertificates(contactId, parentId)
                        ).show(childFragmentManager, CallParticipantCertificatesFragment.DIALOG_TAG)
                    }
                }
                ParticipantListItemActionType.EditDisplayName -> {
                    {
                        TeamsLogger.debug(TAG, "${item.itemType} for {$contactId}")
                        onEditName(contactId)
                    }
                }
                else -> {
                    // Logged when the item is chosen, before any confirmation; the lambda after
                    // the semicolon is the branch value.
                    TeamsLogger.debug(TAG, "Action choose: ${item.itemType}");
                    {
                        callParticipantListViewModel.doParticipantListItemAction(item, contactId)
                    }
                }
            }
            // an enabled item that requires confirmation asks the user before running the action
            val needConfirmation =
                item.isConfirmationRequired && item.isEnabled
            // Enabled with confirmation: the alert runs the action when accepted. Disabled: the
            // alert is shown without an action. Otherwise the action runs at once; a disabled item
            // never runs its action.
            if (needConfirmation) {
                TeamsLogger.debug(TAG, "${item.itemType} need confirmation, show dialog")
                showAlertMessageDialog(item.confirmationAlert, action)
            } else if (!item.isEnabled) {
                TeamsLogger.debug(TAG, "${item.itemType} is not enabled, show dialog")
                showAlertMessageDialog(item.confirmationAlert)
            } else {
                TeamsLogger.debug(TAG, "${item.itemType} execute")
                action()
            }
        }

        // Stored so closeParticipantEvent can dismiss it.
        miniProfileBottomActionSheetDialog = builder.show()
    }

    internal fun goToDirectChat(meetingChatDetails: MeetingChatDetails) {
        // UUID.fromString throws IllegalArgumentException if callId is not a UUID.
        val meetingId = UUID.fromString(callId)
        // Multi-tab is set only with more than one tab, for example two tabs give true.
        val hasMultiTab: Boolean = meetingChatDetails.tabs.size > 1
        val selectedTab = meetingChatDetails.directChatHeader
        val selectedContact = meetingChatDetails.selectedContactId
        val chatData = DirectChatData(hasMultiTab, selectedTab, meetingId, selectedContact)

        val directChatFragmentArgsBuilder =
            DirectChatFragmentArgs.Builder(meetingChatDetails.conversationId.toString(), chatData)

        directChatFragmentArgsBuilder.setIsMeetingContainerChat(true)
        directChatFragmentArgsBuilder.setContainerId(callingViewModel.getMeetingContainerId())

        val args = directChatFragmentArgsBuilder.build().toBundle()

        // Embedded mode replaces the parent's embedded pane with the chat; commitAllowingStateLoss
        // avoids an exception after state is saved, and a null parent means nothing is shown.
        // Otherwise a TeamsActivity is started for the direct chat destination with the caller's
        // class name.
        if (resources.getBoolean(R.bool.is_use_embedded_pane)) {
            DirectChatFragment().also {
                it.arguments = args
                parentFragment?.childFragmentManager?.beginTransaction()
                    ?.replace(R.id.embedded_pane_container, it)
                    ?.commitAllowingStateLoss()
            }
        } else {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.directChatFragment,
                args,
                requireActivity().javaClass.name
            )
        }
    }

    /**
     * Dual-pane shows an edit dialog; otherwise navigates with the contact id and call id in a
     * bundle.
     */
    internal fun onEditName(contactId: String) {
        if (OSUtils.isDualPane(requireContext())) {
            CallEditParticipantNameFragment.newInstance(callId, contactId)
                .show(childFragmentManager, "call_edit_fragment")
        } else {
            val bundle: Bundle = bundleOf(
                "contactId" to contactId,
                CallParticipantListFragment.CALL_ID to callId
            )
            navigateTo(R.id.callEditParticipantNameFragment, bundle)
        }
    }

    /**
     * Undoes the view setup: clears the list-visible flag and tells the activity's listeners to
     * handle back presses again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callingViewModel.setIsPlistVisible(false)
        activity?.supportFragmentManager?.setFragmentResult(
            "enableBackPressCallBack",
            bundleOf("enableBackPressCallBack" to true)
        )
    }

    /**
     * Diff callback for the tree path; null lists count as empty and comparisons defer to the node
     * methods.
     */
    class CallParticipantsDiffUtil(
        private val oldList: List<CallParticipantListTreeNode>?,
        private val newList: List<CallParticipantListTreeNode>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList?.size ?: 0

        override fun getNewListSize() = newList?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A null node on either side compares as different.
            return oldList?.get(oldItemPosition)?.areItemsTheSame(newList?.get(newItemPosition)) ?: false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList?.get(oldItemPosition)?.areContentsTheSame(newList?.get(newItemPosition)) ?: false
        }

        /**
         * Returns a non-null payload, so changed rows reach the adapter through onChanged with
         * this payload instead of null.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return ""
        }
    }

    /**
     * Keys for the call id argument and the saved search state.
     */
    companion object {
        private const val CALL_ID = "callId"
        private const val IS_IN_SEARCH = "isInSearch"
        private const val SEARCH_STRING = "searchString"
    }
}
