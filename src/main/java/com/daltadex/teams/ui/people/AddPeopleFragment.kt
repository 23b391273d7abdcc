package com.daltadex.teams.ui.people

import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.navigation.navArgs
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPeopleFragment : BaseFragment() {
    private lateinit var binding: FragmentAddPeopleBinding

    private lateinit var chipClearIcon: View

    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    
    private val searchPeopleViewModel: SearchViewModel by viewModel()

    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    private val transferCallViewModel: TransferCallViewModel by inject()
    
    private val avatarViewModel: AvatarViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfSettingsViewModel: ISettingsViewModel by inject()

    private var searchStringWatcher: SearchStringTextWatcher = SearchStringTextWatcher()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val args: AddPeopleFragmentArgs by navArgs()
    private var settingText = false
    private var isNewTransferLogic = false
    private var isSendSms = false
    private var isSearchInCall = false
    private var isOneOnOne = false
    private var searchToAddPerson = false
    private var searchToTransfer = false
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var shouldIncludeLocalSearch = false
    internal var phoneNumberInput = ""

    private val settingsStore: Settings by inject()

    private var chipAdapter: PeopleChipAdapter? = null

    /**
     * Leaving during a transfer search resumes the call from auto hold first, so the call is not
     * left held after going back.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            callActivityOnBackPressed()
        }
    }

    private var peopleSearchResults: List<Person> = mutableListOf()

    private var localSearchSearchResults: List<Person> = mutableListOf()

    private var deviceSearchResults: List<AuxiliaryDevice> = mutableListOf()

    private var ongoingCallResults: List<OngoingCall> = mutableListOf()

    /**
     * registerForActivityResult must run while the fragment is being created, so this launcher is
     * built at construction. The banner is hidden whatever result the SMS app returns.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.isGone = true
        }

    /**
     * Only READ_CONTACTS is handled. Any result without every permission granted is stored as a
     * permanent denial.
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

    private fun updateLocalSearch() {
        // Local contacts join the search only during a call, with the setting on and the contacts
        // permission granted. All three must hold.
        shouldIncludeLocalSearch =
            isSearchInCall && mobileSettingsViewModel.isLocalContactSearchEnabled() && permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
        if (args.searchOrganizationPeople) {
            searchPeopleViewModel.action = SearchViewModel.SearchActions.ORGANIZATION_PEOPLE
        }
        searchPeopleViewModel.initSearchWithQueryType(shouldIncludeLocalSearch)

        if (shouldIncludeLocalSearch) {
            // Tied to the view lifecycle, so updates stop when the view is destroyed.
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) {
                localSearchSearchResults = createPeopleListFromSearchResults(it)
                TeamsLogger.debug(
                    "Contact",
                    "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}"
                )
                // Every address book update re-merges all four lists. Sources that have not
                // answered yet still hold their empty initial lists, so partial results show
                // early.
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

        // In a call, an empty-query search is started at once, with auxiliary devices included.
        if(isSearchInCall) {
            searchPeopleViewModel.search("", isOneOnOneSearchScreen = false, includeAuxiliaryDevices = true)
        }
    }

    companion object {
        private const val DIAL_PAD_TYPE_FOR_KEYBOARD = "dial pad"
        private const val INPUT_TYPE_FOR_KEYBOARD = "input_type_for_keyboard"
        private const val PHONE_PAD_TYPE_FOR_KEYBOARD = "phone pad"
    }
}
