package com.daltadex.teams.ui.people

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch

class AddPeopleFragment : BaseFragment() {
    private lateinit var binding: FragmentAddPeopleBinding
    private var isOneOnOne: Boolean = false
    private var searchToTransfer: Boolean = false
    private var searchToAddPerson: Boolean = false
    private var isSendSms: Boolean = false
    private var isSearchInCall: Boolean = false
    private var isNewTransferLogic: Boolean = false

    private var inputType = EditorInfo.TYPE_CLASS_TEXT
    var phoneNumberInput: String? = null

    private lateinit var launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent>

    companion object {
        private const val TAG = "People"
    }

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
        isSearchInCall = searchToTransfer || searchToAddPerson

        // The contacts permission has been granted since it was marked as permanently denied
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
            && settingsStore.hasPermanentlyDeniedContactsPermission) {
            settingsStore.hasPermanentlyDeniedContactsPermission = false
        }
        if (isSearchInCall && mobileSettingsViewModel.isLocalContactSearchEnabled()) {
            // The prompt is skipped once the user has permanently denied the permission, so they
            // are not asked again.
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
                && !settingsStore.hasPermanentlyDeniedContactsPermission) {
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.READ_CONTACTS
                ) { permissionRequest, _ -> handlePermissionResult(permissionRequest) }
            }
        }

        // The new transfer logic applies only when transferring and the view model does not ask
        // for the old logic.
        isNewTransferLogic = searchToTransfer && !addPeopleViewModel.useOldTransferLogic()

        val view = binding.root
        injectToolbar(inflater, view)

        // Transfer takes precedence over add-person and one-on-one. The title is set on both the
        // activity and the toolbar.
        if (searchToTransfer) {
            requireActivity().title = getString(R.string.transfer_to)
            toolbarBinding.toolbar.title = getString(R.string.transfer_to)
        } else if (searchToAddPerson || isOneOnOne) {
            requireActivity().title = getString(R.string.add_a_person)
            toolbarBinding.toolbar.title = getString(R.string.add_a_person)
        }

        // This runs after the title is set, so the announced title is the current one. If no
        // branch matched, the existing toolbar title is announced.
        AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.toolbar, toolbarBinding.toolbar.title)
        if (savedInstanceState != null) {
            // Restores the keyboard input type saved under this key, falling back to plain text
            // input.
            inputType = savedInstanceState.getInt("input_type_for_keyboard", EditorInfo.TYPE_CLASS_TEXT)
        }

        subscribeUI()

        if (isNewTransferLogic || searchToAddPerson) {
            searchPeopleViewModel.setAction(SearchViewModel.SearchActions.TRANSFER_CONF)
        }
        if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
            transferCallViewModel.fetchTransferCallViewInfo()
        }

        updateLocalSearch()
        updateHeaderView()
        if (searchToTransfer) {
            // The call is put on auto-hold while choosing a transfer target. The navigation
            // listener below resumes it on the way out.
            transferCallViewModel.doAutoHold()
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            // popBackStack returns false when nothing is left to pop, so back handling falls
            // through to the activity.
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }

        args.forwardRecordingContainerItem?.let {
            updateAddMeetingParticipantsButton(it)
        }

        createSpaceViewModel.smsChatCreationCompleteLiveData.observe(viewLifecycleOwner) { smsTeamId ->
            TeamsLogger.info(TAG, "Created SMS chat with with ID $smsTeamId")
            // The activity may already be gone when the event arrives, and requireActivity would
            // throw then.
            if (activity != null) {
                UIUtils.hideSoftKeyboard(requireActivity())
            }
            val action =
                AddPeopleFragmentDirections.actionAddPeopleFragmentToSmsMessageFragment(smsTeamId)
            findNavController().navigateOrCatch(context, action)
        }

        createSpaceViewModel.smsRequestFailureLiveData.observe(viewLifecycleOwner) { failureInfo ->
            TeamsLogger.info(TAG, "Created SMS chat failed: ${failureInfo.description}")
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext(), failureInfo.title, failureInfo.description
            )
        }

        createSpaceViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) { value ->
            if (value) {
                TeamsLogger.info(TAG, "Launch native SMS app on emergency: $phoneNumberInput")
                with(binding.crossLaunchNativeSmsBanner) {
                    visibility = android.view.View.VISIBLE
                    setContent {
                        nativeSmsBannerContent(this@AddPeopleFragment)
                    }
                }
                ViewUtils.requestActivityForResult(
                    this,
                    launchNativeSmsAppIntentResult,
                    IntentUtils.getSendNativeSmsIntent(phoneNumberInput),
                ) {nativeSmsLaunchFallback(this@AddPeopleFragment)}
            }
        }

        // Returns the toolbar-wrapped view rather than binding.root.
        return viewWithTeamsToolbar
    }

}
