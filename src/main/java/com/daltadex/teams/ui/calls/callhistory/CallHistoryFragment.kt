package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.widget.WebexTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Base for one call history list; the subclass fixes which filter type it shows.
 */
abstract class CallHistoryFragment(var type: CallHistoryFilterType) : BaseFragment() {

    private var cobrandingColorsHelper: CobrandingColorsHelper? = null
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    private var deleteContactDialog: BottomActionSheetDialog? = null
    private var historyRecord: CallHistoryRecord? = null
    protected val callHistoryViewModel: CallHistoryViewModel by viewModel(parameters = { parametersOf() })
    val avatarViewModel by inject<AvatarViewModel>()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val coreFramework by inject<CoreFramework>()
    private val scfWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()
    private val networkConnection by inject<NetworkConnection>()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val notificationManager by inject<NotificationManager>()
    // Selection and action mode state
    val itemSelectedList = mutableStateListOf<CallHistoryRecord>()
    /**
     * Non-null while multi-select action mode is active; isActionMode reads this.
     */
    val actionModeState = mutableStateOf<ActionMode?>(null)

    internal val isActionMode: Boolean
        get() = actionModeState.value != null

    /**
     * Enabled from creation; with any parent other than CallPagesFragment the press is consumed
     * and nothing happens.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (val parentFragment = parentFragment) {
                is CallPagesFragment -> {
                    // An open FAB menu takes the first back press; only after that does the Calls
                    // tab's own back handling run.
                    if (parentFragment.isFabMenuOpen) {
                        parentFragment.closeFabOnBackPress()
                    } else {
                        (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Calls)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered per view and unregistered in onDestroyView; onDestroyView unregisters
        // whichever listener the field holds at that point.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().apply {
            registerEmergencyListener(requireContext())
        }
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel
        )

        joinMeetingHelper.initialize(navGraphId = R.navigation.nav_call_history_detail)
        return ComposeView(requireContext()).apply {
            // The composition follows the view lifecycle, not the fragment's, since the fragment
            // can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme {
                    CallHistoryFragmentOnCreateViewContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the sheet does not outlive the view that opened it.
        deleteContactDialog?.dismiss()
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
    }

    override fun onStart() {
        super.onStart()
        // launchedE911 stays set until the dialog is dismissed, so each return to this screen
        // after an emergency dial offers the VoIP retry again until the user dismisses it.
        if (callHistoryViewModel.launchedE911) {
            TeamsLogger.debug("CallHistory", "Navigate back to history, show VoIP options dialog")
            WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info("CallHistory", "making emergency call via VoIP")
                    if (networkConnection.isConnected) {
                        callHistoryViewModel.launchedE911Record?.let {
                            // The bypass flags skip the dialer choice and the E911 check, so the
                            // VoIP retry does not route back into the same emergency flow.
                            callBack(it, useMyComputerOrPhone = true, bypassPhoneDialerOption = true, bypassE911 = true, isVideo = true)
                        }
                    } else {
                        presentE911NetworkUnavailableError()
                    }
                }
                .setOnDismissListener { callHistoryViewModel.launchedE911 = false }
                .create()
                .show()
        }
    }

    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    private fun callActionCallback(callHistoryRecord: CallHistoryRecord) {
        // Order matters: meeting links and cross-launch are tried before any call, and a video
        // call is preferred over audio when both permissions are held.
        if (joinMeetingHelper.handleJoinMeeting(callHistoryRecord.callbackNumber, "recents")) {
            TeamsLogger.debug(
                "Calling", "Handled by RequestJoinMeetingViewModel, value: ${callHistoryRecord.callbackNumber}, origin: recents"
            )
        } else if (coreFramework.isWebExCrossLaunchEnabled &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callHistoryRecord)
        ) {
            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting from call history.")
            scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(callHistoryRecord, WebexMeetingEntryPoint.CallHistory)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callBack(callHistoryRecord = callHistoryRecord, useMyComputerOrPhone = false, bypassPhoneDialerOption = false, bypassE911 = false, isVideo = true)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
            callBack(callHistoryRecord = callHistoryRecord, useMyComputerOrPhone = false, bypassPhoneDialerOption = false, bypassE911 = false, isVideo = false)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            // Kept so handlePermissionResult can place the call for this record once the
            // permission result arrives.
            historyRecord = callHistoryRecord
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.
        addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        // Only the Missed and All tabs show missed calls, so only leaving those tabs marks them
        // read; other filter types leave them unread.
        if (type == CallHistoryFilterType.Missed || type == CallHistoryFilterType.All) {
            callHistoryViewModel.markAllMissedCallAsRead()
            // clear missed call notifications once the missed calls have been seen
            notificationManager.removeMissedCallNotifications()
        }
        super.onPause()
    }

}
