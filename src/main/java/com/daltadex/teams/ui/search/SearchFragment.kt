/*
 * Runs the search screen. It has a tab strip and a ViewPager2 whose set of pages depends on the
 * search mode that SearchViewModel reports. It also has a card for a raw number or address typed
 * into search, which can start a call, a one-to-one message or an SMS chat. onCreate copies the
 * fragment arguments into the activity-scoped SearchViewModel and may ask for contacts permission,
 * and onCreateView then builds the pager, the tabs, the Compose views and the LiveData observers.
 * Selecting a page turns its index into QueryType values and reruns the last query. Page fragments
 * are stored by slot in ViewPagerHolderViewModel.viewPagers, where later callbacks reach them, and
 * CreateSpaceViewModel reports back through LiveData that shows or hides the pager and the number
 * card.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentSearchListBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseSearchFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.dialogbox.alert.AlertDialogData
import com.daltadex.teams.ui.dialogbox.alert.PinVerificationAlertDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.settings.SettingsFragment
import com.daltadex.teams.ui.settings.calls.CallerIdToolbar
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.InputUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * handleNavigateUp, reached through super in the caller-id toolbar callbacks, belongs to
 * BaseSearchFragment.
 */
class SearchFragment : BaseSearchFragment() {

    /**
     * Assigned at the top of onCreateView. Every observer, click listener and result callback that
     * touches the binding runs only after that.
     */
    private lateinit var binding: FragmentSearchListBinding

    /**
     * Scoped to this fragment. It decides whether the caller-id toolbar is shown and supplies the
     * data it displays.
     */
    internal val dualPersonaViewModel: DualPersonaViewModel by viewModel()

    /**
     * Holds hasPermanentlyDeniedContactsPermission. While that flag is true, onCreate stops asking
     * for READ_CONTACTS.
     */
    private val settingsStore: Settings by inject()

    /**
     * The pager, its adapter and the tab strip are all wired in onCreateView and stay linked
     * through TabLayoutMediator.
     */
    private lateinit var searchViewPager: ViewPager2
    private lateinit var searchListPagerAdapter: SearchListPagerAdapter
    private lateinit var searchTab: TabLayout

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    private val coreFramework: CoreFramework by inject()

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val createSpaceViewModel: CreateSpaceViewModel by inject()

    /**
     * Built on first use with this fragment as its host. onCreateView calls initialize before the
     * number-card buttons can reach it.
     */
    protected val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    // 0 based index for tabs
    enum class SearchListPageTypes {
        /**
         * The ordinal of each entry is its pager position. This order must match the viewPagers
         * slots 0 to 4 used in createFragment and the position cases in onPageSelected. DEVICES is
         * last, so the adapter can drop it by lowering the count by one.
         */
        SEARCH_LIST_PEOPLE,
        SEARCH_LIST_SPACES,
        SEARCH_LIST_MESSAGES,
        SEARCH_LIST_FILES,
        SEARCH_LIST_DEVICES;

        companion object {
            /**
             * Indexes values() directly, so position 2 gives SEARCH_LIST_MESSAGES, and any
             * position outside 0..4 throws ArrayIndexOutOfBoundsException.
             */
            fun getType(position: Int): SearchListPageTypes {
                return values()[position]
            }
        }
    }

    /**
     * Page order for contacts-and-devices mode: people at position 0 and devices at position 1.
     * When global-header device search is off, the adapter reports only the people page.
     */
    enum class SearchPageTypesForCallingOnlyMode {
        SEARCH_PEOPLE,
        SEARCH_DEVICES;

        companion object {
            /**
             * Position 1 gives SEARCH_DEVICES. Any position other than 0 or 1 throws.
             */
            fun getType(position: Int): SearchPageTypesForCallingOnlyMode {
                return values()[position]
            }
        }
    }

    /**
     * Scoped to the activity, so the query, the results and the mode flags are shared beyond this
     * fragment and outlive its view.
     */
    val searchViewModel: SearchViewModel by activityViewModel()
    /**
     * Scoped to this fragment. It keeps the page fragments by slot, the selected page and the
     * one-shot clearSearch flag across view recreation.
     */
    val viewPagerHolderViewModel: ViewPagerHolderViewModel by viewModel()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    /**
     * Set only by collectArgs. A navigation-argument keyword is applied after the Google Assistant
     * item, so the keyword wins when both are present.
     */
    internal var searchString: String = ""

    /**
     * Remembered by startCreateSmsChat, so the emergency-number redirect can pass the same number
     * to the device's own SMS app.
     */
    internal var smsPhoneNumber: String = ""

    /**
     * Registered as a property initializer, because activity-result launchers have to be
     * registered before the fragment is created. Whatever result code comes back, the emergency
     * banner is hidden when the SMS app returns.
     */
    private val launchNativeSmsAppIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            binding.crossLaunchNativeSmsBanner.isVisible = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads searchViewModel, so isQueryLocalContacts and the mode flags
        // come from this fragment's arguments.
        collectArgs()
        val isLocalSearch = searchViewModel.isQueryLocalContacts
        // The query types start from the local-contacts flag that collectArgs has just computed.
        searchViewModel.initSearchWithQueryType(isLocalSearch)
        // clearSearch is a one-shot request. It is reset to false right after use, so only this
        // creation wipes the previous results and search state.
        if (viewPagerHolderViewModel.clearSearch) {
            searchViewModel.clearSearchResult()
            viewPagerHolderViewModel.clearSearch = false
            searchViewModel.resetSearchState()
        }
        super.onCreate(savedInstanceState)

        // Once the permission is granted, the stored denial flag is cleared. After that, a later
        // revocation lets the check below prompt again.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)) {
            if (settingsStore.hasPermanentlyDeniedContactsPermission) {
                settingsStore.hasPermanentlyDeniedContactsPermission = false
            }
        }

        // The prompt appears only when local contact search is enabled, the permission is missing
        // and no earlier denial was recorded. If permissionHandler is null, nothing is requested.
        // The answer goes to handlePermissionResult, which records any denial.
        if (mobileSettingsViewModel.isLocalContactSearchEnabled &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            !settingsStore.hasPermanentlyDeniedContactsPermission
        ) {
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CONTACTS) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment returns the root itself.
        binding = FragmentSearchListBinding.inflate(inflater, container, false)
        // Must follow the binding assignment, because the observer it registers writes into
        // binding.searchNumberResult.
        setCallFromSearchNumber()

        // The adapter is built with this fragment, so the page fragments become its children and
        // are restored along with it.
        searchListPagerAdapter = SearchListPagerAdapter(this)
        searchViewPager = binding.searchViewPager
        searchViewPager.adapter = searchListPagerAdapter
        searchTab = binding.searchListTab
        // Titles each tab from the current search mode. In full mode position 3 becomes "Files".
        // In contacts-and-devices mode with device search, position 1 becomes "Devices".
        TabLayoutMediator(
            searchTab,
            searchViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = when {
                    // Single-page modes get a blank title, and the tab strip is hidden in those
                    // modes anyway.
                    searchViewModel.isSpaceSearchForDeviceBinding() || searchViewModel.isSpaceSearchForSharing()
                    || searchViewModel.isContactOnlySearch() -> ""
                    searchViewModel.isContactsAndDevicesOnlySearch() -> {
                        if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                            when (SearchPageTypesForCallingOnlyMode.getType(position)) {
                                SearchPageTypesForCallingOnlyMode.SEARCH_PEOPLE -> getString(R.string.people_word)
                                SearchPageTypesForCallingOnlyMode.SEARCH_DEVICES -> getString(R.string.devices_word)
                            }
                        } else {
                            ""
                        }
                    }
                    else -> when (SearchListPageTypes.getType(position)) {
                        SearchListPageTypes.SEARCH_LIST_PEOPLE -> getString(R.string.people_word)
                        SearchListPageTypes.SEARCH_LIST_SPACES -> getString(R.string.spaces_word)
                        SearchListPageTypes.SEARCH_LIST_MESSAGES -> getString(R.string.messages_word)
                        SearchListPageTypes.SEARCH_LIST_FILES -> getString(R.string.files_word)
                        SearchListPageTypes.SEARCH_LIST_DEVICES -> getString(R.string.devices_word)
                    }
                }
                // Applied at creation with the real position, so only tab 0 gets the selected
                // style, matching the pager's initial page 0.
                setTabAppearance(tab, position)
            }).attach()

        // The second argument of setTabAppearance acts as a selected flag here. Selected and
        // reselected tabs pass 0, which gives the selected style, and unselected tabs use the
        // default 1, which gives the normal style.
        searchTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabAppearance(tab, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabAppearance(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setTabAppearance(tab, 0)
            }
        })

        // Starts hidden. The lastSearchedValue observer shows it only for a non-empty query when
        // the pager has more than one page.
        searchTab.isVisible = false

        // Disposing with the view lifecycle ends this composition when the view is destroyed, even
        // though the fragment itself may live on.
        binding.searchComposeContent.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The alert is a dialog window of its own, which the view's visibility does not
                    // hide: it is composed only while the code shows this view.
                    if (isVisible) Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.surface)
                    ) {
                        PinVerificationAlertDialog(
                            // It will be dismissed by composeView
                            alertDialogData = AlertDialogData.GovernmentPinVerification,
                            onPositiveClick = {
                                isVisible = false

                                val returnToGovSettingBundle =
                                    bundleOf(
                                        SettingsFragment.RETURN_TO_SETTING_TAG
                                                to SettingsFragment.ARG_SHOW_GOVERNMENT_PIN_ENTERY_PAGE_BY_LINK
                                    )

                                val dest = if (resources.getBoolean(R.bool.isPhone)) {
                                    // R.bool.isPhone picks the navigation target. Phones go to the
                                    // settings activity destination, other screens go to the
                                    // settings fragment. Both get a bundle asking Settings to open
                                    // the government PIN entry page.
                                    R.id.settingsFragmentActivity
                                } else {
                                    R.id.settingsFragment
                                }

                                findNavController().navigate(dest, returnToGovSettingBundle)
                            }, onNegativeClick = {
                                isVisible = false
                            })
                    }
                }
            }
        }

        // Runs on every query change. Example: in contacts-only mode itemCount is 1, so the tabs
        // never show. In full mode, typing "a" shows them and clearing the query hides them again.
        searchViewModel.lastSearchedValue.observe(viewLifecycleOwner) {
            searchTab.isVisible = !needHideSearchTab() && it.isNotEmpty()
        }

        // The failure dialog also makes the pager and the number card visible again, after
        // startOneToOneMessageAsync hid them.
        createSpaceViewModel.getSpaceCreationFailureLiveData().observe(
            viewLifecycleOwner
        ) { errorResource -> showCreateSpaceFailureDialog(errorResource.title, errorResource.description)
        }

        // On success the new chat is opened, the keyboard is closed, and the views hidden while
        // the chat was being created are shown again.
        createSpaceViewModel.getSpaceCreationCompletionLiveData().observe(
            viewLifecycleOwner
        ) { chatId ->
            openMessageFragment(chatId)
            view?.let { ViewUtils.hideKeyboard(it) }
            searchViewPager.isVisible = true
            binding.searchNumberResult.root.isVisible = true
        }

        // The SMS chat opens with NULL_UUID as the conversation and the returned id as the SMS
        // chat id. If the host activity is not a TeamsActivity, the cast gives null and nothing
        // opens.
        createSpaceViewModel.getSmsChatCreationCompleteLiveData().observe(viewLifecycleOwner) {
            TeamsLogger.info("People", "Created SMS chat with with ID $it")
            activity?.let { act -> UIUtils.hideSoftKeyboard(act) }

            (activity as? TeamsActivity)?.
            openMessageFragment(NULL_UUID, smsChatId = it.toUuid())
        }

        // Shows an OK-only alert with the failure text and brings back the pager and the number
        // card.
        createSpaceViewModel.getSmsRequestFailureLiveData()
            .observe(viewLifecycleOwner) {
                TeamsLogger.info("People", "Created SMS chat failed: ${it.description}")
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    it.title,
                    it.description,
                )
                searchViewPager.isVisible = true
                binding.searchNumberResult.root.isVisible = true
            }

        // Only true events act. The views come back, a banner says SMS cannot go to an emergency
        // number, and the device's own SMS app is started for smsPhoneNumber. The trailing block
        // passed to requestActivityForResult hides the banner as well, just as the result callback
        // does.
        createSpaceViewModel.smsEmergencyNumberRedirectEvent
            .observe(viewLifecycleOwner) { event ->
                if (event) {
                    searchViewPager.isVisible = true
                    binding.searchNumberResult.root.isVisible = true
                    binding.crossLaunchNativeSmsBanner.isVisible = true
                    binding.crossLaunchNativeSmsBanner.setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            Text(
                                stringResource(id = R.string.cannot_send_sms_to_emergency_number),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(4.dp)
                            )
                        }
                    }
                    ViewUtils.requestActivityForResult(
                        this,
                        launchNativeSmsAppIntentResult,
                        IntentUtils.getSendNativeSmsIntent(smsPhoneNumber)
                    ) {
                        binding.crossLaunchNativeSmsBanner.isVisible = false
                    }
                }
            }

        // update the view pager when the user swipes
        searchViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the page, clears the currently-searching flag and sets the query types for
            // the page. It then resends the last query under those types, so the new page fills in
            // without retyping, and tells that page's fragment it is now current.
            override fun onPageSelected(position: Int) {
                TeamsLogger.debug("Search", " onPageSelected $position")
                viewPagerHolderViewModel.currentPageSelected = position
                searchViewModel.changeCurrentlySearching(false)
                when (position) {
                    // Position 0 holds the spaces page in device-binding mode, so it searches with
                    // QueryType.In. In every other mode it holds people, with AddressBook added
                    // when contacts are allowed.
                    0 -> {
                        if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                            searchViewModel.setCurrentQueryType(QueryType.In)
                        } else {
                            searchViewModel.currentQueryTypes = getPeopleSearchType()
                        }
                    }
                    // Position 1 covers three modes. It uses In for device binding, Devices for
                    // contacts-and-devices mode, and Spaces otherwise.
                    1 -> {
                        // if selected for Contact + devices only mode, always call the device search
                        if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                            searchViewModel.setCurrentQueryType(QueryType.In)
                        } else if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                            searchViewModel.setCurrentQueryType(QueryType.Devices)
                        } else {
                            searchViewModel.setCurrentQueryType(QueryType.Spaces)
                        }
                    }
                    // Positions 2 to 4 exist only in full mode, where they follow
                    // SearchListPageTypes: Messages, Files, then Devices.
                    2 -> {
                        searchViewModel.setCurrentQueryType(QueryType.Messages)
                    }
                    3 -> {
                        searchViewModel.setCurrentQueryType(QueryType.Files)
                    }
                    4 -> {
                        // Handle devices search for global header mobile devices
                        searchViewModel.setCurrentQueryType(QueryType.Devices)
                    }
                }
                // An empty last query is not resent, so switching tabs before typing triggers no
                // search.
                if (searchViewModel.lastSearchedValue.value!!.isNotEmpty()) {
                    searchViewModel
                        .search(searchViewModel.lastSearchedValue.value!!)
                }
                // viewPagers is keyed by slot, and an empty slot makes this call a no-op.
                viewPagerHolderViewModel.viewPagers[position]?.onPageChange()
            }
        })
        // After the view is recreated, the page remembered in the holder ViewModel is told it is
        // current again, because onPageSelected has not fired yet for the new view.
        viewPagerHolderViewModel.viewPagers[viewPagerHolderViewModel.currentPageSelected]?.onPageChange()
        // Single-page modes never show tabs, and an empty query is issued right away, so the
        // single page loads without any typing.
        if (searchViewModel.isSpaceSearchForDeviceBinding() || searchViewModel.isSpaceSearchForSharing()
            || searchViewModel.isContactOnlySearch()
        ) {
            searchTab.isVisible = false
            searchViewModel.search("")
        }

        dualPaneViewModel.resetMessageFragmentArgsIfShould()
        // Each caller-id emission redraws the toolbar, but only while the select-caller-id button
        // is enabled.
        dualPersonaViewModel.callerIdShortcutInfo.observe(viewLifecycleOwner) {
            if (dualPersonaViewModel.isSelectCallerIdButtonEnabled) {
                binding.callerIdToolbar.isVisible = true
                binding.callerIdToolbar.setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        CallerIdToolbar(
                            callerIdData = it,
                            onNavigateUp = { super.handleNavigateUp() }
                        )
                    }
                }
            }
        }
        // When outgoing caller mode is on without the select button, the toolbar is drawn once
        // from the current value, because the observer above skips this case.
        if (dualPersonaViewModel.isOutgoingCallerModeEnabled && !dualPersonaViewModel.isSelectCallerIdButtonEnabled) {
            binding.callerIdToolbar.isVisible = true
            binding.callerIdToolbar.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    CallerIdToolbar(
                        callerIdData = dualPersonaViewModel.callerIdShortcutInfo.value,
                        onNavigateUp = { super.handleNavigateUp() }
                    )
                }
            }
        }
        joinMeetingHelper.initialize()
        // If the layout has no search_input_bar ComposeView, no input bar is composed.
        // SearchContent receives both this fragment and the bar's own view.
        binding.root.findViewById<ComposeView>(R.id.search_input_bar)?.let { searchBar ->
            searchBar.setContent { WebexTeamsTheme(toolkitThemeType) { SearchContent(this, searchBar) } }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another app lets the call actions react, for
        // example to a pending call.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    companion object {
        const val DIALOG_TAG = "SEARCH_FRAGMENT_DIALOG"

        /**
         * These keys are the ones collectArgs reads. SEARCH_ACTION is never set here. With
         * isSearchAndJoin true the action is BIND_TO_CONTACT, and with false the missing index
         * defaults to 0, the first SearchActions entry.
         */
        fun newInstance(showDialog: Boolean = true, isSearchAndJoin: Boolean = true): SearchFragment {
            val args = bundleOf(
                "showFragmentAsDialog" to showDialog,
                "SEARCH_AND_JOIN_ACTION" to isSearchAndJoin
            )
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Without arguments nothing changes, and the view model's existing values and searchString
     * stay as they were. Missing booleans read as false. A SEARCH_ACTION index outside
     * SearchActions.values() throws.
     */
    private fun collectArgs() {
        arguments?.let {
            isShowAsDialog = it.getBoolean("showFragmentAsDialog")
            searchViewModel.isSearchAndJoin = it.getBoolean("SEARCH_AND_JOIN_ACTION")
            searchViewModel.isQueryLocalContacts = isLocalSearchEnabled()
            searchViewModel.action = if (searchViewModel.isSearchAndJoin) {
                SearchViewModel.SearchActions.BIND_TO_CONTACT
            } else {
                val actionIndex = it.getInt("SEARCH_ACTION", 0)
                val actions = SearchViewModel.SearchActions.values()
                actions[actionIndex]
            }

            // Google Assistant
            if (GoogleAssistantManager.isGetThing(it)) {
                TeamsLogger.debug("GoogleAssistant", "isGetThing: true")
                searchString = GoogleAssistantManager.getSearchItem(it)
            }

            // Navigation arguments
            SearchFragmentArgs.fromBundle(it).searchString?.let { keyword ->
                searchString = keyword
            }
        }
    }

    /**
     * The same test as getPeopleSearchType: the setting is enabled and READ_CONTACTS is granted.
     */
    private fun isLocalSearchEnabled() =
        mobileSettingsViewModel.isLocalContactSearchEnabled &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)

    /**
     * Clears the shared results first, then resets the search state, the same order onCreate uses
     * for clearSearch.
     */
    internal fun clearSearchInput() {
        clearSearchResult()
        searchViewModel.resetSearchState()
    }

    /**
     * Counts by mode: device-binding, sharing and contacts-only give 1. Contacts-and-devices gives
     * 2, or 1 without device search. Full mode gives 5, or 4 without device search. Since Devices
     * is last in both enums, subtracting one drops only that page.
     */
    private inner class SearchListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Only show single view if device linking or meeting initiate share or is contact only search
            if (searchViewModel.isSpaceSearchForDeviceBinding() || searchViewModel.isSpaceSearchForSharing()
                || searchViewModel.isContactOnlySearch()) {
                return 1
            }

            return if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                return if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    SearchPageTypesForCallingOnlyMode.values().size
                } else {
                    SearchPageTypesForCallingOnlyMode.values().size - 1 // exclude the Devices tab for non mobile-global-header
                }
            } else {
                if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    SearchListPageTypes.values().size
                } else {
                    SearchListPageTypes.values().size - 1 // exclude the Devices tab for non mobile-global-header
                }
            }
        }

        /**
         * Each call builds a fresh page fragment and stores it in its viewPagers slot, replacing
         * any earlier instance, so later callbacks reach the live page.
         */
        override fun createFragment(position: Int): Fragment {
            // Device Binding
            // Sharing Mode
            // Only show space search result
            if (searchViewModel.isSpaceSearchForDeviceBinding() || searchViewModel.isSpaceSearchForSharing()) {
                // The single spaces page sits at position 0 but is stored in slot 1, the spaces
                // slot, and the query type is switched to In.
                viewPagerHolderViewModel.viewPagers[1] = SpacesSearchPageFragment()
                searchViewModel.setCurrentQueryType(QueryType.In)
                return viewPagerHolderViewModel.viewPagers[1] as Fragment
            }

            // Contacts-only mode always returns the people page from slot 0 and sets the people
            // query types, whatever the position.
            if (searchViewModel.isContactOnlySearch()) {
                viewPagerHolderViewModel.viewPagers[0] = PeopleSearchPageContainerFragment()
                viewPagerHolderViewModel.setInitial(false)
                searchViewModel.currentQueryTypes = getPeopleSearchType()
                return viewPagerHolderViewModel.viewPagers[0] as Fragment
            }

            if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                // In calling-only mode the people page is rebuilt only for the people position.
                if (position == 0) {
                    viewPagerHolderViewModel.viewPagers[0] = PeopleSearchPageContainerFragment()
                    viewPagerHolderViewModel.setInitial(false)
                }
                // With device search the two positions map to people and devices. Devices go into
                // slot 1, replacing whatever was stored there before.
                if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    return when (SearchPageTypesForCallingOnlyMode.getType(position)) {
                        SearchPageTypesForCallingOnlyMode.SEARCH_PEOPLE -> {
                            viewPagerHolderViewModel.viewPagers[0] as Fragment
                        }
                        SearchPageTypesForCallingOnlyMode.SEARCH_DEVICES -> {
                            viewPagerHolderViewModel.viewPagers[1] = DevicesSearchPageFragment()
                            viewPagerHolderViewModel.viewPagers[1] as Fragment
                        }
                    }
                } else {
                    // Without device search the count is 1, so only position 0 arrives, and it is
                    // served from slot 0, filled just above.
                    return viewPagerHolderViewModel.viewPagers[0] as Fragment
                }
            }

            // In full mode each position maps through SearchListPageTypes to the same-numbered
            // slot. Only the people page also calls setInitial(false).
            return when (SearchListPageTypes.getType(position)) {
                SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                    viewPagerHolderViewModel.viewPagers[0] = PeopleSearchPageContainerFragment()
                    viewPagerHolderViewModel.setInitial(false)
                    viewPagerHolderViewModel.viewPagers[0] as Fragment
                }
                SearchListPageTypes.SEARCH_LIST_SPACES -> {
                    viewPagerHolderViewModel.viewPagers[1] = SpacesSearchPageFragment()
                    viewPagerHolderViewModel.viewPagers[1] as Fragment
                }
                SearchListPageTypes.SEARCH_LIST_MESSAGES -> {
                    viewPagerHolderViewModel.viewPagers[2] = MessagesSearchPageFragment()
                    viewPagerHolderViewModel.viewPagers[2] as Fragment
                }
                SearchListPageTypes.SEARCH_LIST_FILES -> {
                    viewPagerHolderViewModel.viewPagers[3] = FilesSearchPageFragment()
                    viewPagerHolderViewModel.viewPagers[3] as Fragment
                }
                SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                    viewPagerHolderViewModel.viewPagers[4] = DevicesSearchPageFragment()
                    viewPagerHolderViewModel.viewPagers[4] as Fragment
                }
            }
        }
    }

    /**
     * A position of 0 gives the selected style, and any other value, including the default 1,
     * gives the normal style. An existing TextView custom view is reused, otherwise a new
     * MAMTextView is made, and the tab's text is copied into it.
     */
    private fun setTabAppearance(tab: TabLayout.Tab, position: Int = 1) {
        val view = tab.customView as? TextView ?: MAMTextView(requireContext())
        if (position == 0) {
            view.setTextAppearance(R.style.TabTextStyle_Selected)
        } else {
            view.setTextAppearance(R.style.TabTextStyle)
        }

        view.text = tab.text
        tab.customView = view
    }

    /**
     * Local address-book results are added to people search only when the setting is on and
     * READ_CONTACTS is granted. Otherwise only PeopleAndBots is searched.
     */
    private fun getPeopleSearchType(): ArrayList<QueryType> {
        return if (mobileSettingsViewModel.isLocalContactSearchEnabled &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
        ) {
            arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
        } else {
            arrayListOf(QueryType.PeopleAndBots)
        }
    }

    /**
     * True in every single-page mode, where the adapter reports exactly one page.
     */
    private fun needHideSearchTab(): Boolean =
        searchListPagerAdapter.itemCount == 1

    /**
     * Only the first unknown result is shown. The video, message and SMS buttons appear only when
     * the result offers that action. Message also needs a valid email and SMS needs a phone
     * number. Example: typing a phone number whose result lists SMS shows the SMS button but not
     * the message button.
     */
    private fun setCallFromSearchNumber() {
        // Search and join doesn't use the search number result
        if (searchViewModel.isSearchAndJoin) return
        searchViewModel.unknownSearchResult.observe(viewLifecycleOwner) { result ->
            binding.searchNumberResult.apply {
                if (result.isNotEmpty()) {
                    val searchResult = result.first()
                    val searchKey = searchResult.origUserInput
                    callNumber.text = searchKey
                    videoCallButton.isVisible = searchResult.queryResultActions.contains(QueryResultAction.Call)
                    messageButton.isVisible = searchViewModel.isValidEmail(searchKey) &&
                        searchResult.queryResultActions.contains(QueryResultAction.Message)
                    sendSmsButton.isVisible = Strings.isPhoneNumber(searchKey) &&
                        searchResult.queryResultActions.contains(QueryResultAction.SMS)
                    callButton.setOnClickListener {
                        // A meeting link is first offered to JoinMeetingHelper. Only when it
                        // declines is the input dialed as an audio call.
                        if (!joinMeetingHelper.handleJoinMeeting(searchKey, "join_from_meeting_global_search")) {
                            TeamsLogger.debug("Calling", "Process single click with audio call.")
                            handleSingleClickCall(searchResult, isAudio = true)
                        } else {
                            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_global_search")
                        }
                    }
                    videoCallButton.setOnClickListener {
                        // Follows the same order as the audio button, but falls back to a video
                        // call.
                        if (!joinMeetingHelper.handleJoinMeeting(searchKey, "join_from_meeting_global_search")) {
                            TeamsLogger.debug("Calling", "Process single click with video call.")
                            handleSingleClickCall(searchResult, isAudio = false)
                        } else {
                            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_global_search")
                        }
                    }
                    messageButton.setOnClickListener { startOneToOneMessageAsync(searchKey) }
                    sendSmsButton.setOnClickListener { startCreateSmsChat(searchKey) }
                    // An empty result list hides the card.
                    root.isVisible = true
                } else {
                    TeamsLogger.debug("Search", "search result is empty")
                    root.isVisible = false
                }
            }
        }
    }

    /**
     * The pager and the card stay hidden until a completion or failure observer in onCreateView
     * shows them again.
     */
    private fun startOneToOneMessageAsync(email: String) {
        searchViewPager.isVisible = false
        binding.searchNumberResult.root.isVisible = false
        createSpaceViewModel.createOneToOneWithEmailAsync(email)
    }

    /**
     * Stores the number before the request, so a later emergency redirect can open the SMS app
     * with it.
     */
    private fun startCreateSmsChat(phoneNumber: String) {
        smsPhoneNumber = phoneNumber
        searchViewPager.isVisible = false
        binding.searchNumberResult.root.isVisible = false
        createSpaceViewModel.createSmsChat(phoneNumber, "sms_global_search")
    }

    /**
     * Shows the error dialog and brings back the pager and the number card that were hidden while
     * the request was pending.
     */
    private fun showCreateSpaceFailureDialog(title: String?, description: String?) {
        val alertDialogBuilder = WebexAlertDialog.Builder(requireContext())
        alertDialogBuilder.run {
            setTitle(title)
            setMessage(description)
            setPositiveButton(R.string.ok) { _, _ ->
            }
            create().show()
        }
        searchViewPager.isVisible = true
        binding.searchNumberResult.root.isVisible = true
    }

    /**
     * Builds a conversation entity from the result and prepares CallActionsViewModel with the
     * participant id. It then either queues the call behind a permission request or places it.
     */
    private fun handleSingleClickCall(queryResult: QueryResult, isAudio: Boolean) {
        val entity = RenderedEntity()
        entity.id = queryResult.conversationId
        entity.type = RenderedEntityType.Conversation

        callActionsViewModel.initialize(
            requireContext(),
            queryResult.participantId.toString(),
            entity,
            "search_number"
        )

        val phoneNumber = PhoneNumber().apply {
            number = queryResult.origUserInput
        }

        // Both audio and video calls check the VIDEO_CALL permission set. When it is missing, the
        // call is saved as pending and the method returns. handlePermissionResult later passes the
        // answer to CallActionsViewModel.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("Search", "Request permissions for calling")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
            callActionsViewModel.setPendingCallAction(isAudio, phoneNumber)
            return
        }

        // When Webex cross launch is enabled and the typed input is a supported meeting URL, the
        // input is joined as a meeting with the ManualDialIn entry point instead of being dialed.
        if (coreFramework.isWebExCrossLaunchEnabled() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(queryResult.origUserInput)
        ) {
            TeamsLogger.debug("Search", "Webex cross launch is supported for search number")
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(
                queryResult.origUserInput,
                WebexMeetingEntryPoint.ManualDialIn
            )
        } else {
            // Process single click call using the dialed number
            callActionsViewModel.processSingleClickCall(requireActivity(), isAudio, phoneNumber)
        }
    }

    /**
     * Enabled from creation. It is registered only between onResume and onPause, so back pops this
     * fragment's destination only while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        // Bound to viewLifecycleOwner, so the callback is also dropped if the view is destroyed
        // without onPause running.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        super.onResume()

        // Called on every resume, so the soft input mode is reapplied whenever the screen returns,
        // for example after a rotation.
        openKeyboard()
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    internal fun clearSearchResult() {
        searchViewModel.clearSearchResult()
    }

    /**
     * Its only work is modifySoftKeyboardInputMode, run inside InputUtils.samsungClipboardGuard
     * with the search-specific message resource.
     */
    private fun openKeyboard() {
        InputUtils.samsungClipboardGuard(
            R.string.clipboard_exception_from_search
        ) {
            modifySoftKeyboardInputMode()
        }
    }

    /**
     * A granted contacts permission adds AddressBook to a people-only query and tells the people
     * page. Any denial is stored as permanent, which stops the onCreate prompt. Call permissions
     * are passed on so a pending call can proceed. Null and other codes are ignored.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest?) {
        when (requestCode) {
            PermissionRequest.READ_CONTACTS -> {
                // Remember when the READ_CONTACTS permission is denied by the user.
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    if (searchViewModel.currentQueryTypes.contains(QueryType.PeopleAndBots) &&
                        !searchViewModel.currentQueryTypes.contains(QueryType.AddressBook)
                    ) {
                        searchViewModel.currentQueryTypes =
                            arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
                    }
                    (viewPagerHolderViewModel.viewPagers[0] as? PeopleSearchPageContainerFragment)?.onContactPermissionGranted()
                } else {
                    settingsStore.hasPermanentlyDeniedContactsPermission = true
                }
            }

            PermissionRequest.VIDEO_CALL,
            PermissionRequest.AUDIO_CALL -> {
                TeamsLogger.info("Search", "search fragment: single click enabled")
                callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
            }
            else -> {} // Not required.
        }
    }

    /**
     * Only landscape screens that are not dual-pane pan the window. All other screens let the
     * window resize around the keyboard.
     */
    private fun modifySoftKeyboardInputMode() {
        if (UIUtils.isInLandscapeMode(requireContext()) &&
            !OSUtils.isDualPane(requireContext())
        ) {
            // Only change softInputModes for non-dual-pane devices in landscape mode, since they have limited display space.
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            requireActivity().window?.setSoftInputModeToAllowWindowResize()
        }
    }
}
