/*
 * Runs the Meet tab screen that offers adding a calendar and shows the user's personal room bar.
 * onCreateView inflates the binding, wires PersonalRoomViewModel observers and click listeners,
 * and caches the latest personal room details that joinSelfPMR later reads. Starting the personal
 * room tries three routes in order: the meeting link through JoinMeetingHelper, a Webex cross
 * launch by contact id, then the meeting interstitial screen. The calendar button checks
 * READ_CALENDAR, requests it if missing, and records the outcome in CalendarPickerViewModel and
 * Settings. It then opens local calendar settings, by navigation on a single pane or as a dialog
 * on a dual pane.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingsAddCalendarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsAddCalendarFragment : GlobalHeaderFragment() {

    val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    /**
     * Built on first access, which is the initialize call in onCreateView, because the click
     * listeners that also use it fire only later.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    val calendarPickerViewModel: CalendarPickerViewModel by inject()
    private lateinit var binding: FragmentMeetingsAddCalendarBinding
    /**
     * Holds the data of the last Result.Success from personalMeetingDetailsLiveData and stays null
     * until one arrives, so a join before then has no link and skips the link route.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null
    val coreFramework: CoreFramework by inject()

    /**
     * Created enabled and reused across resumes, so onResume removes it before adding it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as TeamsActivity).handleTabBackPresses(navigationTabType = NavigationTabType.Meet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the root is wrapped by injectToolbar, and that wrapper
        // is what the fragment returns.
        binding = FragmentMeetingsAddCalendarBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        initialize()

        // Updates PMR bar accordingly.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        personalRoomViewModel.personalMeetingDetailsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Any other Result leaves both the cached details and the bar's current visibility
                // unchanged.
                if (it is Result.Success) {
                    personalRoomMeetingDetails = it.data
                    // Null details or a false or null isPersonalRoomSetup both hide the bar.
                    if (personalRoomMeetingDetails?.isPersonalRoomSetup == true) {
                        binding.myPmrBar.root.visibility = View.VISIBLE
                    } else {
                        binding.myPmrBar.root.visibility = View.GONE
                    }
                }
            }
        )

        // Shows info fragment if 'i' is clicked.
        personalRoomViewModel.showInfoFragmentForPin.observe(
            viewLifecycleOwner,
            Observer {
                // Only a non-null pin triggers navigation, and the pin becomes the argument of the
                // info destination.
                if (it != null) {
                    personalRoomViewModel.showInfoFragmentHandled()
                    findNavController().navigate(
                        MeetingsAddCalendarFragmentDirections
                            .actionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment()
                            .setPin(it)
                    )
                }
            }
        )

        // OnClickListener for share and start PMR
        onShareButtonClicked()
        onPMRTextViewClicked()
        onStartButtonClicked()
        joinMeetingHelper.initialize()

        val rootView = binding.root
        // The view returned is viewWithTeamsToolbar, read after injectToolbar, not rootView
        // itself.
        injectToolbar(inflater, rootView)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is attached here, after onCreateView has assigned binding, because the lateinit
        // binding would throw if read earlier.
        binding.localCalendarSettingsInMeetingTab.calendarPermissionRequestButton.setOnClickListener {
            requestCalendarAccessPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the same callback from being registered twice across repeated
        // resumes. Binding it to viewLifecycleOwner detaches it when the view is destroyed.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Left empty so the base class takes no action of its own.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        // Do nothing; back presses are handled by onBackPressedCallback at activity level
    }

    /**
     * Uses user's PMR to start a meeting with.
     */
    private fun onPMRTextViewClicked() {
        binding.myPmrBar.pmrTitle.setOnClickListener {
            joinSelfPMR()
        }
    }

    /**
     * A clickListener for "start my PMR" button, launches personal room meeting
     */
    private fun onStartButtonClicked() {
        binding.myPmrBar.pmrStartMeetingButton.setOnClickListener {
            joinSelfPMR()
        }
    }

    /**
     * A clickListener for "share PMR" button, shows the personal room info
     */
    private fun onShareButtonClicked() {
        binding.myPmrBar.pmrInfoOrShareButton.setOnClickListener {
            personalRoomViewModel.showInfoFragment()
        }
    }

    private fun joinSelfPMR() {
        val contactId = avatarViewModel.selfContactId
        // webExMeetingLink wins unless it is null or blank. For example, a webExMeetingLink of " "
        // with meetingUri set picks meetingUri, and null details give a null link.
        val meetingLink = if (personalRoomMeetingDetails?.webExMeetingLink.isNullOrBlank()) personalRoomMeetingDetails?.meetingUri
        else personalRoomMeetingDetails?.webExMeetingLink
        // Only the link's length is logged, not the link itself.
        TeamsLogger.info(tag = "Calling", msg = "joinSelfPMR, selfContactId = $contactId, link size: ${meetingLink?.length}")

        // Try joining through the meeting link first, if one is available
        val isHandledByRequestJoinMeetingViewModel =
            !meetingLink.isNullOrEmpty()
                    && joinMeetingHelper.handleJoinMeeting(meetingLink, "join_from_meeting_start")
        // handleJoinMeeting is called only for a non-empty link because of the short-circuit. If
        // it returns false, the cross launch and interstitial routes below are tried instead.
        if (isHandledByRequestJoinMeetingViewModel) {
            TeamsLogger.debug(
                "Calling",
                "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start"
            )
        } else if (coreFramework.isWebExCrossLaunchEnabled() && contactId.isValidUuid() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId.toString())
        ) {
            TeamsLogger.info(
                "Calling",
                "do the cross launch to join own Webex PMR with ContactId, contactId = $contactId."
            )
            // This route needs cross launch enabled, a contact id that passes isValidUuid, and
            // support reported for that id. It starts the meeting with the MyPMR entry point.
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                contactId.toString(),
                WebexMeetingEntryPoint.MyPMR
            )
        } else {
            // This is the last route. It opens the interstitial through a global action with an
            // empty first argument and the view model's start meeting, tagging the call origin
            // "PMR".
            findNavController().navigateOrCatch(
                context,
                MeetingsEmptyFragmentDirections
                    .actionGlobalMeetingInterstitialFragment(
                        "",
                        personalRoomViewModel.getStartMeeting()
                    ).setCallOrigin("PMR")
            )
        }
    }

    /**
     * Ask for READ_CALENDAR permissions
     */
    private fun requestCalendarAccessPermission() {
        // If the permission is already granted, settings open at once with -1 as the navigate-up
        // id. Otherwise navigation waits for handlePermissionResult, which passes
        // R.id.meetingsTabsFragment.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.READ_CALENDAR
            ) { requestCode, _ -> handlePermissionResult(requestCode) }
        } else {
            // Permissions are already enabled
            navigateToLocalCalendarSetting(-1)
        }
    }

    /**
     * Handle permission sequence result
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.READ_CALENDAR -> {
                // Settings is resolved from the Koin scope each time a result arrives.
                val settings: Settings = getKoinScope().get()
                // The permission is checked again after the request, and any outcome other than
                // granted is stored as DeniedPermanently with the Settings flag set to true.
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    TeamsLogger.info("Calendar", "Calendar read access granted.")
                    calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                        LocalCalendarAuthorization.Authorized
                    )
                    settings.hasPermanentlyDeniedCalendarPermissions = false
                } else {
                    TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
                    calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                        LocalCalendarAuthorization.DeniedPermanently
                    )
                    settings.hasPermanentlyDeniedCalendarPermissions = true
                }
                // Navigation happens on both the granted and the denied path.
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment)
            }
            else -> {}
        }
    }

    private fun navigateToLocalCalendarSetting(navigateUpToId: Int) {
        // On a single pane the navigation action carries the id as its argument. On a dual pane
        // the same id goes into the dialog's arguments.
        if (!OSUtils.isDualPane(requireContext())) {
            findNavController().navigateOrCatch(
                context,
                MeetingsAddCalendarFragmentDirections
                    .actionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(navigateUpToId)
            )
        } else {
            // If context is null, no dialog is shown and nothing else happens.
            val activity = context as FragmentActivity?
            if (activity != null) {
                val fm = activity.supportFragmentManager
                val dialogFragment = LocalCalendarSettingsFragment.newInstance(true)
                // The id is added to the bundle that newInstance created, or a new bundle is made
                // when arguments is null, always under the key "navigateUpTo".
                dialogFragment.arguments?.putInt("navigateUpTo", navigateUpToId)
                    ?: run { dialogFragment.arguments = bundleOf(("navigateUpTo" to navigateUpToId)) }
                // The dialog is shown on the activity's supportFragmentManager under a fixed tag.
                dialogFragment.show(fm, "MEETING_ADD_CALENDAR_SETTING_FRAGMENT")
            }
        }
    }
}
