/*
 * Shows one filtered page of the call history as a Compose list and turns taps on its rows into
 * call-back, detail, contact-card and delete actions. Subclasses supply the observed records
 * through getCallHistoryList, and ContentViewWithLoading picks a loading, empty or list view from
 * them, drawing each row with CallItemView. A tap on a handset goes through callActionCallback,
 * which tries meeting join, cross launch and permissions before callBack reads the view model's
 * JoinCallInfo. From that result it shows a dialog, hands off to the native dialer, runs the
 * emergency steps in handleE911CallAction, or opens a call screen. Multi-select deletion shares
 * itemSelectedList and actionModeState between the rows, the bottom bar and
 * DeleteCallHistoryCallback; the mode must be stored before its title can show the selection
 * count.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.scf.commonhead.models.ImageSize
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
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
import android.content.Context
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.appshared.ui.observeAsState
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.spamIndicatorContentDescription
import com.daltadex.teams.util.spamIndicatorPainterResource
import com.daltadex.teams.util.spamIndicatorTitle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.daltadex.teams.appshared.utils.Strings
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Subclasses decide which records are shown by implementing getCallHistoryList. The filter type is
 * a var, and onPause and the empty view read its value at the time they run, so a change to it
 * affects later pauses and recompositions.
 */
abstract class CallHistoryFragment(var type: CallHistoryFilterType) : BaseFragment() {

    /**
     * Assigned in onCreateView. The checkbox colors and textAccentColor read it, so reading it
     * before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * Created and registered in onCreateView, and unregistered in onDestroyView. A listener passed
     * to the setter before onCreateView runs is replaced there. A null listener counts as
     * "emergency dialing not available" in handleE911CallAction.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    /**
     * Holds the long-press sheet so that onDestroyView can dismiss it and the sheet does not
     * outlive the view.
     */
    private var deleteContactDialog: BottomActionSheetDialog? = null
    /**
     * Holds the record while a permission request is open. callActionCallback sets it, and
     * handlePermissionResult reads it and then clears it whatever the result.
     */
    private var historyRecord: CallHistoryRecord? = null
    /**
     * Resolved through Koin with no parameters. onStart reads the emergency flags from this view
     * model.
     */
    protected val callHistoryViewModel: CallHistoryViewModel by viewModel(parameters = { parametersOf() })
    val avatarViewModel by inject<AvatarViewModel>()
    /**
     * Lazy because it takes the fragment itself. Its first use is the initialize call in
     * onCreateView.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val coreFramework by inject<CoreFramework>()
    private val scfWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()
    private val networkConnection by inject<NetworkConnection>()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val notificationManager by inject<NotificationManager>()
    // Selection and action mode state
    val itemSelectedList = mutableStateListOf<CallHistoryRecord>()
    /**
     * Holds the running ActionMode, or null when multi-select is off. It is Compose state, so
     * setting or clearing it in DeleteCallHistoryCallback redraws the rows with or without
     * checkboxes and shows or hides the bottom bar.
     */
    val actionModeState = mutableStateOf<ActionMode?>(null)

    /**
     * True only between onCreateActionMode and onDestroyActionMode. It is read at composition
     * time, so rows composed earlier pick up the change on their next recomposition.
     */
    internal val isActionMode: Boolean
        get() = actionModeState.value != null

    /**
     * Created enabled, so while it is registered it takes every back press. With any parent other
     * than CallPagesFragment the press does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (val parentFragment = parentFragment) {
                is CallPagesFragment -> {
                    // An open FAB menu is closed first. Only when it is already closed does the
                    // press go to the activity's tab back handling.
                    if (parentFragment.isFabMenuOpen()) {
                        parentFragment.closeFabOnBackPress()
                    } else {
                        (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Calls)
                    }
                }
            }
        }
    }

    /**
     * The emergency listener and the cobranding helper are set up before the ComposeView is
     * returned, because the composables read cobrandingColorsHelper as soon as they draw. The
     * join-meeting helper is given the call history detail graph before any row can trigger
     * handleJoinMeeting.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().apply {
            registerEmergencyListener(requireContext())
        }
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel
        )

        joinMeetingHelper.initialize(graphId = R.navigation.nav_call_history_detail)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so a
            // recreated view starts a fresh composition and the old one is released with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme {
                    ContentViewWithLoading()
                }
            }
        }
    }

    /**
     * Dismisses a still-open long-press sheet and stops the emergency listener that onCreateView
     * registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteContactDialog?.dismiss()
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
    }

    /**
     * launchedE911 is set by navigateToNativeDialer and lives in the view model. On the next start
     * the user is offered the same call over VoIP. Dismissing the dialog by any button clears the
     * flag, so the offer shows once per emergency hand-off.
     */
    override fun onStart() {
        super.onStart()
        if (callHistoryViewModel.launchedE911) {
            TeamsLogger.debug("CallHistory", "Navigate back to history, show VoIP options dialog")
            WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.emergency_911_call_placed_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                    TeamsLogger.info("CallHistory", "making emergency call via VoIP")
                    // The VoIP retry bypasses both the phone dialer option and the emergency
                    // steps, so callBack goes straight to placing the call. If no record was
                    // saved, nothing is dialed.
                    if (networkConnection.isConnected()) {
                        callHistoryViewModel.launchedE911Record?.let {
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

    /**
     * Replaces the listener used by handleE911CallAction. The old listener is not unregistered
     * here.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    /**
     * The checks run in order and the first that applies wins. A meeting link goes to the join
     * helper, then cross launch is tried if it is supported. If the VIDEO_CALL permission set is
     * granted the call is placed with video, and if only the AUDIO_CALL set is granted it is
     * placed without video. Otherwise permissions are requested, and the call resumes in
     * handlePermissionResult.
     */
    private fun callActionCallback(callHistoryRecord: CallHistoryRecord) {
        // Returns true when the callback number was taken as a meeting to join. In that case
        // nothing more is done here.
        if (joinMeetingHelper.handleJoinMeeting(callHistoryRecord.callbackNumber, "recents")) {
            TeamsLogger.debug(
                "Calling", "Handled by RequestJoinMeetingViewModel, value: ${callHistoryRecord.callbackNumber}, origin: recents"
            )
        } else if (coreFramework.isWebExCrossLaunchEnabled() &&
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
            // Saved because the permission result arrives later through a callback. Without it
            // handlePermissionResult would have no record to call.
            historyRecord = callHistoryRecord
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Removing before adding keeps the callback registered once. Re-adding on each resume puts it
     * on top of the dispatcher, which asks the most recently added callback first.
     */
    override fun onResume() {
        super.onResume()
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.
        addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Only the Missed and All pages show missed calls. When one of them is left, the missed calls
     * are marked read and their notifications are cleared before super.onPause runs.
     */
    override fun onPause() {
        if (type == CallHistoryFilterType.Missed || type == CallHistoryFilterType.All) {
            callHistoryViewModel.markAllMissedCallAsRead()
            // clear missed call notifications once the missed calls have been seen
            notificationManager.removeMissedCallNotifications()
        }
        super.onPause()
    }


    /**
     * Calls back a history item.
     *
     * @param useMyComputerOrPhone whether use my computer or my phone when calling back.
     */
    private fun callBack(
        callHistoryRecord: CallHistoryRecord,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        isVideo: Boolean = false
    ) {
        // The view model's answer is examined in three passes: error type, then call type, then
        // the navigation target. Each dialog or hand-off returns early, so only a call that passes
        // all three checks reaches a navigation step.
        val joinCallInfo = callHistoryViewModel.callBack(
            callHistoryRecord, useMyComputerOrPhone, bypassPhoneDialerOption, bypassE911,isVideo
        )

        // PairedDeviceMakeCallError and ShowPhoneDialerOption stop here with a dialog. None,
        // NetworkUnavailable and PhoneServiceRegisteredError are only logged, and any other error
        // type goes on to the next pass without a log.
        when (joinCallInfo.joinCallErrorType) {
            JoinCallErrorType.None,
            JoinCallErrorType.NetworkUnavailable,
            JoinCallErrorType.PhoneServiceRegisteredError -> {
                TeamsLogger.info("CallHistory", "Call info JoinCallErrorType is ${joinCallInfo.joinCallErrorType}.")
            }
            JoinCallErrorType.PairedDeviceMakeCallError -> {
                showPairedDeviceCallError(callHistoryRecord)
                return
            }
            // The telemetry function is passed as a reference so the dialog can report the user's
            // choice.
            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug("CallHistory", "Show phone dialer option dialog.")
                DialogHelper.showPhoneDialerOption(
                    requireActivity(),
                    callHistoryRecord.callbackNumber,
                    callHistoryViewModel::sendNativeDialerTelemetry
                ) { selectWebexOption ->
                    if (selectWebexOption) {
                        TeamsLogger.debug("CallHistory", "User choose to use Webex.")
                        // Repeats the call back with bypassPhoneDialerOption set to true and the
                        // other arguments kept, so the dialer option is skipped on the next pass.
                        callBack(callHistoryRecord, useMyComputerOrPhone, true, bypassE911, isVideo)
                    } else {
                        TeamsLogger.debug("CallHistory", "User choose to use native phone dialer.")
                    }
                }
                return
            }
            else -> {
            }
        } // when

        when (joinCallInfo.type) {
            // With bypassE911 false the emergency steps take over. With it true, the E911 type
            // falls through to the navigation target like an ordinary call.
            JoinCallType.E911 -> {
                if (!bypassE911) {
                    handleE911CallAction(joinCallInfo, callHistoryRecord, useMyComputerOrPhone)
                    return
                }
            }
            // A true answer repeats the call back with bypassPhoneDialerOption set to true. A
            // false answer only records native-dialer telemetry here.
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    callHistoryRecord.callbackNumber
                ) { isNativeDialing ->
                    if (isNativeDialing) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        callBack(
                            callHistoryRecord,
                            useMyComputerOrPhone,
                            true,
                            bypassE911,
                            isVideo
                        )
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        callHistoryViewModel.sendNativeDialerTelemetry(true)
                    }
                }
                return
            }
            // The number is handed to the system dialer, and the return skips the in-app
            // navigation below.
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                callHistoryViewModel.sendNativeDialerTelemetry(true)
                val dialIntent = IntentUtils.getDialIntent(callHistoryRecord.callbackNumber)
                startActivitySafely(dialIntent)
                return
            }
            // These call types need nothing special, so control goes on to the navigation target.
            JoinCallType.Unknown,
            JoinCallType.ExternalApp,
            JoinCallType.ThirdPartyMeeting,
            JoinCallType.WebexTeams -> {
                TeamsLogger.debug("CallHistory", "Join call type: ${joinCallInfo.type}")
            }
        } // when

        // CallView opens the in-call activity by call id. CallInterstitial opens the interstitial
        // page with the record's conversation id. Alert reports that a call is already active.
        // None, Share and StopShare only log.
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.None, CallButtonExport.Share, CallButtonExport.StopShare -> {
                TeamsLogger.info("CallHistory", "Call button export none.")
            }
            CallButtonExport.CallView -> {
                navigateToInCallUI(joinCallInfo.callId)
            }
            CallButtonExport.CallInterstitial -> {
                navigateToCallingInterstitial(callHistoryRecord.conversationId, joinCallInfo.callId)
            }
            CallButtonExport.Alert -> {
                showExistingCallAlert()
            }
        } // when

    }

    /**
     * Callback for handling the results of permission request . redirects to microphone, camera or speaker settings
     * according to the missing permission
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Only the VIDEO_CALL request is handled. When every permission in it is granted, the
        // saved record is called back with the default arguments. Otherwise microphone, camera and
        // phone-state are checked in that order, and only the first one missing gets a settings
        // dialog. For example, with the microphone granted and the camera denied, the camera
        // message is shown. If none of the three checks fails, no dialog appears.
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                    historyRecord?.let { callBack(it) }
                } else {
                    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                        TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                        showGoToSettingsDialog(R.string.interstitial_page_permissions_description_micro_speaker_denied)
                    } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                        TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                        showGoToSettingsDialog(R.string.call_page_permissions_description_camera_denied)
                    } else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                        TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                        showGoToSettingsDialog(R.string.call_page_permissions_description_phone_denied)
                    }
                }
                // Cleared after both outcomes, so a later result cannot call back a stale record.
                historyRecord = null
            }
            else -> {
            }
        }
    }

    /**
     * Shows nothing when the host activity is not a BaseActivity.
     */
    private fun showGoToSettingsDialog(messageResId: Int) {
        (requireActivity() as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageResId))
    }

    /**
     * The dialog cannot be cancelled by tapping outside. "Disconnect and call" retries with
     * useMyComputerOrPhone set to true, and every other flag left at its default.
     */
    private fun showPairedDeviceCallError(callHistoryRecord: CallHistoryRecord) {
        val context: Context = requireActivity()
        WebexAlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call) { _: DialogInterface, _: Int ->
                callBack(callHistoryRecord, true)
            }
            .setNegativeButton(R.string.cancel, null).create().show()
    }

    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info("CallHistory", "navigate to in call from call history.")
        InCallActivity.start(requireContext(), callId)
    }

    /**
     * Goes through navigateOrCatch, so a failed navigation is handled there instead of being
     * thrown here.
     */
    private fun navigateToCallingInterstitial(conversationId: String, callId: String) {
        TeamsLogger.info("CallHistory", "navigate meeting interstitial page from call history.")
        val navDirection = MainNavDirections.actionGlobalMeetingInterstitialFragment(conversationId, callId)
        findNavController().navigateOrCatch(context, navDirection)
    }

    /**
     * Shown when the view model reports that a call is already active. It has only an OK button
     * and starts no call.
     */
    private fun showExistingCallAlert() {
        val context: Context = requireContext()
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null).create().show()
    }


    /**
     * The sequence chooses between the native dialer and VoIP. Unknown, CS_ONLY and BLOCK use only
     * the native dialer and report an error when it cannot be used. CS_FIRST and CS_VOIP fall back
     * to VoIP when connected. VOIP_ONLY uses only VoIP. Every VoIP fallback calls back with
     * bypassE911 set to true, so this method is not entered again for the same attempt.
     */
    private fun handleE911CallAction(joinCallInfo: JoinCallInfo, callHistoryRecord: CallHistoryRecord, useMyComputerOrPhone: Boolean = false) {
        TeamsLogger.info("CallHistory", "emergencyConfig = ${joinCallInfo.emergencyDialingSequence.name}")
        when (joinCallInfo.emergencyDialingSequence) {
            EmergencyDialingSequence.Unknown,
            EmergencyDialingSequence.CS_ONLY,
            EmergencyDialingSequence.BLOCK -> {
                // "== true" treats a null listener the same as an unavailable service.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else {
                    // The error depends on whether the device can place calls at all: with that
                    // ability the "cannot call" error is shown, and without it the "no cellular"
                    // error is shown.
                    if (OSUtils.hasCallCapability()) {
                        presentE911CannotCallError()
                    } else {
                        presentE911NoCellularError()
                    }
                }
            }
            EmergencyDialingSequence.CS_FIRST -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    // This path sets launchedE911, so onStart offers the VoIP call when the user
                    // comes back.
                    navigateToNativeDialer(callHistoryRecord)
                } else {
                    if (networkConnection.isConnected()) {
                        // isVideo stays false and bypassPhoneDialerOption keeps its default, so
                        // the dialer option can still be returned on this VoIP attempt.
                        callBack(callHistoryRecord, useMyComputerOrPhone, bypassE911 = true)
                    } else {
                        presentE911CannotCallError()
                    }
                }

            }
            EmergencyDialingSequence.CS_VOIP -> {
                // Unlike the branches above, this checks whether the package manager can dial
                // rather than asking the emergency listener.
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord)
                } else {
                    if (networkConnection.isConnected()) {
                        callBack(callHistoryRecord, useMyComputerOrPhone, bypassE911 = true)
                    } else {
                        presentE911CannotCallError()
                    }
                }
            }
            EmergencyDialingSequence.VOIP_ONLY -> {
                if(networkConnection.isConnected()) {
                    // Both the phone dialer option and the emergency steps are bypassed, so the
                    // call goes straight to VoIP.
                    callBack(callHistoryRecord, useMyComputerOrPhone, true, true)
                } else{
                    presentE911VoIPOnlyError()
                }
            }
        }
    }

    /**
     * A tap on the user's own avatar does nothing. On a dual-pane screen the card opens as a
     * dialog; otherwise the contacts destination opens in the master-detail layout with the id as
     * participantId.
     */
    private fun showContactCardListener(contactId: String) {
        if (contactId == avatarViewModel.selfContactId.toString()) {
            return
        }
        if (OSUtils.isDualPane(requireContext())) {
            ContactCardFragment.newInstance(contactId, true)
                .show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
        } else {
            val bundle = bundleOf("participantId" to contactId)
            displayMasterDetailLayout(R.id.nav_contacts, bundle, R.navigation.nav_call_history_detail)
        }
    }

    /**
     * Records without a valid UUID contact id open nothing, so a row for such a caller ignores
     * taps outside multi-select.
     */
    internal fun callHistoryDetailsListener(callHistoryRecord: CallHistoryRecord) {
        if (isValidUuid(callHistoryRecord.contactId)) {
            displayMasterDetailLayout(
                R.id.callHistoryDetailsFragment,
                bundleOf("callHistoryRecord" to callHistoryRecord),
                R.navigation.nav_call_history_detail
            )
        }
    }

    /**
     * Delegates to the view model. The long-press sheet uses it for a single record, while the
     * bottom bar calls the view model directly with the selection.
     */
    fun removeCallHistoryRecords(records: List<CallHistoryRecord>) {
        callHistoryViewModel.removeCallHistoryRecords(records)
    }

    /**
     * The flag and record are stored after the dialer starts, so that onStart can offer the VoIP
     * retry for this record when the fragment is shown again.
     */
    private fun navigateToNativeDialer(callHistoryRecord: CallHistoryRecord) {
        val intent = IntentUtils.createNativeDialerIntent(callHistoryRecord.callbackNumber)
        startActivitySafely(intent)
        callHistoryViewModel.launchedE911 = true
        callHistoryViewModel.launchedE911Record = callHistoryRecord
    }

    /**
     * Clears any earlier flag and record, so no VoIP offer follows this hand-off.
     */
    private fun navigateToNativeDialerWithoutVoIPSuggestion(callHistoryRecord: CallHistoryRecord) {
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), callHistoryRecord.callbackNumber)
        callHistoryViewModel.launchedE911 = false
        callHistoryViewModel.launchedE911Record = null
    }

    /**
     * Every E911 error dialog must be closed with OK, because setCancelable(false) blocks
     * dismissal by back press or outside tap.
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
     * Shares its title with the VoIP-only error and differs only in the message. It is used when
     * the VoIP retry offered in onStart finds no network.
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

    private fun presentE911CannotCallError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun presentE911NoCellularError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

  /**
   * Called from onCreateActionMode. The parent must be a CallPagesFragment here, because the cast
   * is not a safe cast. The bottom navigation is hidden while rows are being selected.
   */
  fun onSupportActionModeStarted() {
    (parentFragment as CallPagesFragment).startActionMode()
    (activity as? TeamsActivity)?.hideBottomNav()
  }

  /**
   * Called from onDestroyActionMode. Both the parent and the activity are reached through safe
   * casts, so a detached fragment skips them.
   */
  fun onSupportActionModeFinished() {
    (parentFragment as? CallPagesFragment)?.finishActionMode()
    (activity as? TeamsActivity)?.showBottomNav()
  }

  /**
   * These getters pass the view model's paging state through so the list can decide whether to
   * append the "show more" row and what text it shows.
   */
  fun isShowMore(): Boolean {
    return callHistoryViewModel.isShowMore
  }

  internal fun getShowMoreText(): String {
    return callHistoryViewModel.getShowMoreText
  }

  internal fun isShowMaxCountTip(): Boolean {
    return callHistoryViewModel.isShowMaxCountTip
  }

  internal fun getShowMaxCountTip(): String {
    return callHistoryViewModel.getMaxCountTipText
  }

  /**
   * Asks the view model for more records. The list redraws when getCallHistoryList emits the
   * larger list.
   */
  internal fun showMoreCallHistory() {
    callHistoryViewModel.showMoreCallHistory()
  }

  /**
   * Turns the parent pager's swipe on or off. showLongClickAction turns it off while the sheet is
   * open.
   */
  private fun enableSwipe(isEnableSwipe: Boolean) {
    (parentFragment as CallPagesFragment).enableSwipe(isEnableSwipe)
  }

  /**
   * Re-wrapped from the helper's color on every read, so it follows the helper's current value.
   */
  private val textAccentColor: Color
    get() = Color(
      cobrandingColorsHelper.textAccentColor
    )

  // A null list means the history has not been loaded yet.
  @Composable
  fun ContentViewWithLoading() {
    // The current value is passed as the initial value, so already loaded records show on the
    // first frame instead of the loading view. neverEqualPolicy counts every emission as a change,
    // so posting the same list again still recomposes.
    val historyRecord =
      getCallHistoryList().observeAsState(
        initialValue = getCallHistoryList().value,
        policy = neverEqualPolicy()
      ).value
    // null means the records are still loading, an empty list means the empty view, and anything
    // else means the list. For example, [] shows the empty state built for the current type.
    when {
      historyRecord == null -> LoadingView()
      historyRecord.isEmpty() -> {
        val context = LocalContext.current
        val callHistoryEmpty = CallHistoryEmpty(context, type, callHistoryViewModel)
        EmptyView(callHistoryEmpty)
      }
      else -> ContentView(historyRecord)
    }
  }

  @Composable
  fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize()) {
      WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.align(Alignment.Center))
    }
  }

  /**
   * The empty state's content is drawn inside a full-size BoxWithConstraints.
   */
  @Composable
  fun EmptyView(che: CallHistoryEmpty) {
    BoxWithConstraints(
      modifier = Modifier.fillMaxSize()
    ) {
      with(EmptyViewContent(che)) { Content() }
    }
  }

  /**
   * The list takes the height left over through weight(1F), which keeps the bottom bar visible
   * below it during multi-select.
   */
  @Composable
  fun ContentView(historyRecordList: List<CallHistoryRecord>) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      LazyColumn(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1F)
          .testTag("recent_calls_list")
      ) {
        ContentViewItems(
          historyRecordList,
          this@CallHistoryFragment
        )
        // The text is read on every composition, but the row is added only when isShowMore is
        // true.
        getShowMoreText().takeIf { isShowMore() }?.let {
          item {
            ShowMore(showMoreText = it)
          }
        }
      }

      // The bar is drawn only during multi-select and compares the shown count with the selected
      // count.
      if (isActionMode) {
        val size = historyRecordList.size
        BottomActionModeBar(size, itemSelectedList.size)
      }
    }
  }


    /**
     * The first button's label and icon follow the counts. For example, with 5 rows and 3 selected
     * it shows "select all"; with 5 of 5 selected it shows "unselect all". Only the counts are
     * compared, not which records are selected. Delete is disabled while nothing is selected.
     */
    @Composable
    fun BottomActionModeBar(
        historySize: Int,
        selectSize: Int
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val selectStringId: Int
            val selectIconId: Int
            if (historySize != selectSize) {
                selectStringId = R.string.select_all
                selectIconId = R.drawable.ic_select_all_regular
            } else {
                selectStringId = R.string.unselect_all
                selectIconId = R.drawable.ic_select_all_filled
            }
            BottomActionModeBarItem(
                enabled = true,
                iconId = selectIconId,
                textId = selectStringId,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            ) {
                selectAll()
            }
            BottomActionModeBarItem(
                enabled = selectSize > 0,
                iconId = R.drawable.ic_delete_regular,
                textId = R.string.delete_call_history,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            ) {
                // The removal reads itemSelectedList before finishing the mode, because
                // onDestroyActionMode clears the selection.
                callHistoryViewModel.removeCallHistoryRecords(itemSelectedList)
                actionModeState.value?.finish()
            }
        }
    }

    /**
     * A disabled item ignores taps and draws both its icon and its label in the secondary color.
     * The icon has no content description, so the label text is the only part read out.
     */
    @Composable
    fun BottomActionModeBarItem(
        enabled: Boolean,
        iconId: Int,
        textId: Int,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (enabled) {
                    labelColors.labelPrimaryText
                } else {
                    labelColors.labelSecondaryText
                }
            )
            if (enabled) {
                WebexText.PrimaryText(stringResource(textId))
            } else {
                WebexText.SecondaryText(stringResource(textId))
            }
        }
    }

    /**
     * Shown while search is on but nothing has been typed yet.
     */
    @Composable
    private fun CallHistorySearchingContentText() {
        WebexText.PrimaryText(
            text = getString(R.string.space_search_searching),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            fontSize = FontSize.MEDIUM,
            maxLines = 2
        )
    }

    /**
     * Chooses which records to observe by filter type, splits them into header groups, and draws a
     * header before each new section followed by the group's rows.
     */
    @Composable
    private fun showCallHistoryTabList(type: CallHistoryFilterType) {
        val callHistoryViewModel = callHistoryViewModel
        // The Missed filter reads its own dedicated list; every other filter type reads the list
        // of all calls.
        val liveData = if (type == CallHistoryFilterType.Missed) {
            callHistoryViewModel!!.callHistoryMissedRecords
        } else {
            callHistoryViewModel!!.callHistoryAllRecords
        }
        // The observed records are split into groups, so each inner list is one group of
        // consecutive history rows of the same header section.
        val groupedCallHistoryList =
            liveData.observeAsState().value?.let { groupByHeaderSection(it) }
        if (groupedCallHistoryList != null) {
            // With no groups, search mode still goes through the item branch, so an empty search
            // result is not shown as the empty history state.
            var view: LiveDataStateView.ViewState = if (groupedCallHistoryList.isEmpty()) {
                if (isSearchModeActive()) {
                    LiveDataStateView.ViewState.Item(Unit)
                } else {
                    LiveDataStateView.ViewState.Empty
                }
            } else {
                LiveDataStateView.ViewState.Item(groupedCallHistoryList)
            }

            LiveDataStateView(
                viewState = view,
                content = { callHistoryList ->
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Starts at -1 so the first group always gets a header. Later groups get
                        // one only when their section differs from the previous group's. For
                        // example, groups with sections 0, 0 and 1 get headers before the first
                        // and third groups only.
                        var previousHeaderSection = -1

                        for (index in 0 until callHistoryList.size) {
                            // Only the first record of each group sets its section and header
                            // text.
                            val recentCallSection = callHistoryList.get(index) as ArrayList<CallHistoryRecord>
                            recentCallSection[0].getHeaderSection().let {
                                if (previousHeaderSection != it) {
                                    previousHeaderSection = it

                                    item {
                                        ListHeaderMedium(
                                            stringResource(
                                                getHeaderSection(
                                                    recentCallSection[0]
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // Every record in the group becomes its own lazy item and is drawn by
                            // CallItemView with the fragment's selection state.
                            recentCallSection.forEach { callHistoryItem ->
                                item {
                                    CallItemView(
                                        isActionMode = isActionMode,
                                        liveAvatar = getLiveAvatar(callHistoryItem),
                                        record = callHistoryItem,
                                        selectedList = itemSelectedList
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Search mode: null while it is off, else the query typed so far.
     */
    private val searchQuery = mutableStateOf<String?>(null)

    /**
     * Search mode is on when the query is not null, even if the query is empty.
     */
    fun isSearchModeActive(): Boolean = searchQuery.value != null

    fun getSearchQuery(): String? = searchQuery.value

    /**
     * A record with a contact shows the contact's avatar, any other the avatar of its conversation.
     */
    internal fun getLiveAvatar(record: CallHistoryRecord): LiveData<Avatar> =
        if (isValidUuid(record.contactId)) {
            // Contact avatars are requested at the small image size.
            avatarViewModel.getContactAvatar(record.contactId, ImageSize.Small)
        } else {
            avatarViewModel.getConversationAvatar(record.conversationId)
        }

    /**
     * The searching text replaces the list only while search is on with an empty query.
     * TextUtils.isEmpty is true for "" here, since the null case is already ruled out by
     * isSearchModeActive.
     */
    @Composable
    protected fun CallHistoryContent(type: CallHistoryFilterType) {
        if (isSearchModeActive() && TextUtils.isEmpty(getSearchQuery())) {
            CallHistorySearchingContentText()
        } else {
            showCallHistoryTabList(type)
        }
    }

    /**
     * Lays out an optional checkbox, the avatar, the name and detail lines, and the handset
     * button. The tap and long-press actions are chosen from isActionMode at composition time, so
     * the row is recomposed when the mode changes.
     */
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
    @Composable
    fun CallItemView(
        isActionMode: Boolean,
        liveAvatar: LiveData<Avatar>,
        record: CallHistoryRecord,
        selectedList: List<CallHistoryRecord>
    ) {
        // The spoken click label differs between selecting a row and opening it.
        val callItemLabel = getString(
            if (isActionMode) {
                R.string.call_recents_item_select_accessibility
            } else {
                R.string.call_recents_item_accessibility
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .combinedClickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    onClick = callItemClick(
                        isActionMode = isActionMode,
                        fragment = this,
                        record = record
                    ),
                    onLongClick = callItemLongClick(
                        isActionMode = isActionMode,
                        fragment = this,
                        record = record
                    )
                )
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .testTag("call_record_item")
                .semantics(properties = remember(callItemLabel) { callItemLabelDescription(callItemLabel) }),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isActionMode) {
                // Uses the record's equality, so a record equal to a selected one shows as
                // checked.
                val checked = selectedList.contains(record)
                // The checkbox's new value is ignored and the record is toggled by its membership
                // in the list, so the box always matches itemSelectedList.
                val checkboxChanged: (Boolean) -> Unit = { clickCheckbox(record) }
                WebexCheckbox.PrimaryCheckbox(
                    checked = checked,
                    onCheckedChange = checkboxChanged,
                    colors = cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
                )
                Spacer(modifier = Modifier.size(8.dp))
            }

            // Only records with a valid UUID contact id make the avatar open a contact card.
            // Otherwise no tap action is passed to the avatar.
            val callItemClick: (() -> Unit)? = if (isValidUuid(record.contactId)) {
                { showContactCardListener(record.contactId) }
            } else {
                null
            }

            AvatarImage(
                avatar = liveAvatar,
                modifier = Modifier.size(dimensionResource(R.dimen.list_avatar_size)),
                onClick = callItemClick
            )

            Spacer(modifier = Modifier.size(8.dp))

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Missed and declined calls are drawn in the error style. For any other
                    // disposition the same name and count are drawn in the primary style.
                    if (record.disposition == CallHistoryDisposition.Missed || record.disposition == CallHistoryDisposition.Declined) {
                        WebexText.ErrorText(
                            text = record.primaryDisplayString,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .testTag("item_title_" + record.callHistoryRecordId)
                                .semantics(properties = {
                                    contentDescription = getFirstLineContentDescription(record)
                                }),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The suffix appears only for more than one consecutive call. For example,
                        // 3 calls give " (3)", and a single call gives no suffix.
                        if (record.numberOfConsecutiveCalls > 1) {
                            WebexText.ErrorText(
                                text = " (" + record.numberOfConsecutiveCalls + ")",
                                modifier = Modifier
                                    .testTag("item_count_" + record.callHistoryRecordId)
                                    .semantics(properties = errorCountDescription),
                                maxLines = 1,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        WebexText.PrimaryText(
                            text = record.primaryDisplayString,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_" + record.callHistoryRecordId)
                                .semantics {
                                    contentDescription =
                                        getFirstLineContentDescription(record)
                                },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (record.numberOfConsecutiveCalls > 1) {
                            WebexText.PrimaryText(
                                text = " (" + record.numberOfConsecutiveCalls + ")",
                                modifier = Modifier
                                    .testTag("item_count_" + record.callHistoryRecordId)
                                    .semantics(properties = primaryCountDescription),
                                maxLines = 1
                            )
                        }
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tracks whether an icon was drawn, so the 4dp gap is added only after an
                    // icon.
                    var hasIcon = false
                    val spamIndicatorTypeStatus =
                        callHistoryViewModel.getSpamIndicatorStatusForRecord(
                            record = record
                        )
                    var secondaryDisplayName = record.secondaryListDisplayString

                    // A spam indication takes the place of the outgoing-call arrow. For the
                    // blocked state the detail text becomes the blocked-caller string, and an
                    // empty detail falls back to the indicator's title.
                    if (spamIndicatorTypeStatus.shouldShowSpamIndication) {
                        if (spamIndicatorTypeStatus.type == SpamIndicatorType.BlockedState) {
                            secondaryDisplayName = context?.getString(R.string.blockedCallerInfo).toString()
                        }
                        if (secondaryDisplayName.isEmpty()) {
                            secondaryDisplayName =
                                spamIndicatorTypeStatus.spamIndicatorTitle(context) ?: ""
                                    .toString()
                        }
                        val spamIndicatorPainterResourceType =
                            spamIndicatorTypeStatus.spamIndicatorPainterResource()
                        val iconContentDescription = spamIndicatorTypeStatus
                            .spamIndicatorContentDescription(context = context)

                        // The pair gives the drawable first and the tint color resource second. No
                        // icon is drawn when there is none for this status.
                        spamIndicatorPainterResourceType?.let {
                            Icon(
                                painter = painterResource(spamIndicatorPainterResourceType.first),
                                contentDescription = if (iconContentDescription == secondaryDisplayName) {
                                    ""
                                } else {
                                    iconContentDescription
                                },
                                modifier = Modifier
                                    .size(14.dp)
                                    .testTag(
                                        "item_spamIndication_${record.callHistoryRecordId}_${spamIndicatorTypeStatus.type.ordinal}"
                                    ),
                                tint = Color(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        spamIndicatorPainterResourceType.second
                                    )
                                )
                            )
                            hasIcon = true
                        }
                    } else if (record.direction == CallHistoryDirection.Outgoing) {
                        Icon(
                            painter = painterResource(R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = getString(R.string.call_recents_outgoing_call_accessibility),
                            modifier = Modifier
                                .size(14.dp)
                                .testTag("item_direction_" + record.callHistoryRecordId),
                            tint = labelColors.labelSecondaryText
                        )
                        hasIcon = true
                    }

                    if (hasIcon) {
                        Spacer(modifier = Modifier.size(4.dp))
                    }

                    // The detail is reduced to its number label when it contains one. The
                    // shortened text is also used for the separator check and the spoken second
                    // line below.
                    if (secondaryDisplayName.isNotEmpty()) {
                        secondaryDisplayName = getNumberLabel(
                            context = LocalContext.current,
                            secondaryListString = secondaryDisplayName
                        )

                        WebexText.SecondaryText(
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_subtitle_" + record.callHistoryRecordId)
                                .semantics(properties = subtitleDescription),
                            text = secondaryDisplayName,
                            fontSize = FontSize.MEDIUM,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // Calls from today show only the time. Older calls combine a numeric date with
                    // that time through the date-time format string.
                    var secondaryTitleText =
                        DateUtils.formatDateTime(
                            context,
                            record.startTime,
                            DateUtils.FORMAT_SHOW_TIME
                        )
                    secondaryTitleText = if (DateUtils.isToday(record.startTime)) {
                        secondaryTitleText
                    } else {
                        getString(
                            R.string.call_recents_secondary_title_date_time,
                            com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                                LocalContext.current,
                                record.startTime
                            ),
                            secondaryTitleText
                        )
                    }

                    // The separator format is applied only when there is detail text before the
                    // time; otherwise the time stands alone.
                    val secondaryLineText = if (secondaryDisplayName?.length!! > 0) getString(
                        R.string.call_recents_secondary_title_separator,
                        secondaryTitleText
                    ) else secondaryTitleText

                    // Built from the shortened detail and the date-time label, not from the
                    // displayed line with its separator.
                    val secondLineContentDescription = getCallItemSecondLineContentDescription(
                        record = record,
                        secondaryDisplayName = secondaryDisplayName,
                        dateTimeLabel = secondaryTitleText
                    )

                    WebexText.SecondaryText(
                        text = secondaryLineText,
                        modifier = Modifier
                            .testTag("item_time_" + record.callHistoryRecordId)
                            .semantics(properties = remember(secondLineContentDescription) {
                                callItemTimeDescription(secondLineContentDescription)
                            }),
                        fontSize = FontSize.MEDIUM,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // support audio call via handset icon
            Spacer(modifier = Modifier.size(8.dp))

            // The 48dp box gives the handset a larger touch target than the 20dp icon, which is
            // centered in it.
            val handsetIconButtonSize = 48
            val handsetIconSize = 20
            Box(
                modifier = Modifier
                    .size(handsetIconButtonSize.dp)
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = rememberRipple(),
                        role = Role.Button,
                        onClick = { callActionCallback(record) }
                    )
                    .testTag("item_call_button"),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_handset_regular),
                    contentDescription = getString(
                        R.string.call_recents_item_audio_call_accessibility,
                        record.primaryDisplayString,
                        record.secondaryListDisplayString
                    ),
                    modifier = Modifier
                        .size(handsetIconSize.dp)
                        .align(Alignment.Center),
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal
                )
            }
        }
    }

    /**
     * Started from showLongClickAction through the activity. onCreateActionMode stores the mode
     * before setting its title. onPrepareActionMode returns false because nothing changes. Any
     * action item just finishes the mode, and onDestroyActionMode clears the state and the
     * selection and restores the navigation.
     */
    private inner class DeleteCallHistoryCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Must come before updateActionModeTitle, which writes the title only when a mode is
            // stored.
            actionModeState.value = mode
            onSupportActionModeStarted()
            updateActionModeTitle()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Clearing the state turns off the checkboxes and the bottom bar. Clearing the list
            // drops the selection so the next mode starts empty.
            actionModeState.value = null
            itemSelectedList.clear()
            onSupportActionModeFinished()
        }
    }

    /**
     * The box is clickable only when onClick is given; the default footer is display text.
     */
    @Composable
    fun FooterView(
        text: String = stringResource(R.string.show_more),
        color: Color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
        onClick: (() -> Unit)? = null
    ) {
        val clickModifier = if (onClick != null) Modifier.clickable(
            enabled = true,
            onClick = onClick
        ) else Modifier
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .then(clickModifier)
                .testTag("show_more_item"),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text,
                modifier = Modifier.align(Alignment.Center),
                color = color,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Incoming calls that were neither missed nor declined get an "incoming" status. Missed and
     * declined ones are already named in the first line. A phone number is spelled out character
     * by character, so "123" becomes "1 2 3 ".
     */
    private fun getCallItemSecondLineContentDescription(
        record: CallHistoryRecord,
        secondaryDisplayName: String,
        dateTimeLabel: String
    ): String {
        var statusDescription = ""
        if (record.direction == CallHistoryDirection.Incoming) {
            when (record.disposition) {
                CallHistoryDisposition.Missed, CallHistoryDisposition.Declined -> {}
                else -> statusDescription =
                    getString(R.string.call_recents_incoming_call_accessibility)
            }
        }
        var newSecondaryDisplayName = secondaryDisplayName
        // Space out the characters so screen readers read a phone number digit by digit
        if (Strings.isPhoneNumber(newSecondaryDisplayName)) {
            val accessibilitySpeechString = StringBuilder()
            for (number in newSecondaryDisplayName) {
                accessibilitySpeechString.append(number).append(" ")
            }
            newSecondaryDisplayName = accessibilitySpeechString.toString()
        }
        return getString(
            R.string.call_recents_second_line_accessibility,
            statusDescription,
            newSecondaryDisplayName,
            dateTimeLabel
        )
    }

    /**
     * Only missed and declined calls add a status, and a count is added only for more than one
     * call. For example, 2 missed calls give the name, the count string for 2, and the missed
     * status.
     */
    private fun getFirstLineContentDescription(record: CallHistoryRecord): String {
        var callStatus = ""
        var numberOfCallsCount = ""
        when (record.disposition) {
            CallHistoryDisposition.Answered,
            CallHistoryDisposition.AnsweredElsewhere,
            CallHistoryDisposition.Canceled,
            CallHistoryDisposition.AdminHandledBossCall,
            CallHistoryDisposition.Initiated,
            CallHistoryDisposition.Unknown -> {
            }
            CallHistoryDisposition.Missed -> {
                callStatus = getString(R.string.call_recents_missed_call_accessibility)
            }
            CallHistoryDisposition.Declined -> {
                callStatus = getString(R.string.call_recents_declined_call_accessibility)
            }
        }
        if (record.numberOfConsecutiveCalls > 1) {
            numberOfCallsCount = getString(
                R.string.call_recents_number_of_calls_accessibility,
                record.numberOfConsecutiveCalls
            )
        }
        // Space out the characters so screen readers read a phone number digit by digit
        val number = if (Strings.isPhoneNumber(record.primaryDisplayString)) {
            val sb = StringBuilder()
            for (number in record.primaryDisplayString) {
                sb.append(number).append(" ")
            }
            sb.toString()
        } else {
            record.primaryDisplayString
        }
        return getString(
            R.string.call_recents_first_line_accessibility,
            number,
            numberOfCallsCount,
            callStatus
        )
    }

    /**
     * Returns without a sheet when the fragment has no context. "Delete" removes only this record.
     * "Select more" starts multi-select with this record already selected.
     */
    fun showLongClickAction(callHistoryRecord: CallHistoryRecord) {
        val context = context ?: return
        val actionSheet = BottomActionSheetDialog.Builder(context)
        actionSheet.addItem(R.string.delete, null, R.color.red_70)
        actionSheet.addItem(R.string.select_more)
        actionSheet.setOnItemClickListener { _, titleResId ->
            when (titleResId) {
                R.string.delete -> {
                    removeCallHistoryRecords(mutableListOf(callHistoryRecord))
                }
                R.string.select_more -> {
                    itemSelectedList.add(callHistoryRecord)
                    // The record is added before the mode starts, so onCreateActionMode's title
                    // already counts it.
                    requireActivity().startActionMode(DeleteCallHistoryCallback())
                }
            }
        }
        // Kept so onDestroyView can dismiss the sheet.
        deleteContactDialog = actionSheet.show()
        // Swiping is turned off while the sheet is open. On dismiss it is turned back on only when
        // no action mode is running and the fragment still has a parent.
        enableSwipe(false)
        deleteContactDialog?.setOnDismissListener {
            if (!isActionMode) {
                if (parentFragment != null) {
                    enableSwipe(true)
                }
            }
        }
    }

    /**
     * Adds the record if it is missing and removes it if it is present, then refreshes the mode
     * title with the new count.
     */
    fun clickCheckbox(callHistoryRecord: CallHistoryRecord) {
        if (itemSelectedList.contains(callHistoryRecord)) {
            itemSelectedList.remove(callHistoryRecord)
        } else {
            itemSelectedList.add(callHistoryRecord)
        }
        updateActionModeTitle()
    }

    /**
     * Compares counts only. When they match, the selection is cleared; otherwise it is replaced by
     * the whole list. For example, 4 records with 2 selected become 4 selected, and 4 of 4 become
     * none. A null list counts as empty, so with nothing selected the selection is cleared.
     */
    private fun selectAll() {
        val list = getCallHistoryList().value ?: emptyList()
        if (list.size == itemSelectedList.size) {
            itemSelectedList.clear()
        } else {
            itemSelectedList.clear()
            itemSelectedList.addAll(list)
        }
        updateActionModeTitle()
    }

    /**
     * Does nothing when no mode is stored. For example, 3 selected rows give "3 " followed by the
     * selected string.
     */
    fun updateActionModeTitle() {
        actionModeState.value?.title =
            itemSelectedList.size.toString() + " " + context?.getString(R.string.selected)
    }


    /**
     * Builds two sample records and draws selected, unselected and normal rows, the footer, the
     * empty state, and the bar with 2 and 0 of 3 selected, which shows delete enabled and
     * disabled. The local list stands in for the fragment's selection.
     */
    @Composable
    fun CallItemViewPreview(themeType: ThemeType) {
        val avatar = Avatar()
        avatar.presence = PresenceState.Active
        val liveAvatar: LiveData<Avatar> = MutableLiveData(avatar)
        val record = CallHistoryRecord()
        record.primaryDisplayString = "Age of Ultron"
        record.secondaryListDisplayString = "on Webex call"
        record.direction = CallHistoryDirection.Outgoing
        record.disposition = CallHistoryDisposition.Answered
        record.numberOfConsecutiveCalls = 3
        val record2 = CallHistoryRecord()
        record2.primaryDisplayString = "Age of Ultron, but longer to show"
        record2.secondaryListDisplayString = "on Webex call"
        record2.direction = CallHistoryDirection.Incoming
        record2.disposition = CallHistoryDisposition.Missed
        record2.numberOfConsecutiveCalls = 2
        val itemSelectedList = mutableListOf(record)
        WebexTheme(themeType) {
            Column(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.weight(1f)) {
                    CallItemView(true, liveAvatar, record, itemSelectedList)
                    CallItemView(true, liveAvatar, record2, itemSelectedList)
                    CallItemView(false, liveAvatar, record, itemSelectedList)
                    FooterView()
                    val context = LocalContext.current
                    // The empty state still takes the fragment's view model, so the preview needs
                    // a fragment with its dependencies in place.
                    EmptyView(CallHistoryEmpty(context, type, callHistoryViewModel))
                }
                BottomActionModeBar(3, 2)
                BottomActionModeBar(3, 0)
            }
        }
    }

    // Returns the localized number label (work, mobile, home, other) contained in the
    // secondary string, or the string itself when none of them is found.
    private fun getNumberLabel(context: Context, secondaryListString: String): String {
        // The checks run in the order work, mobile, home, other, and the first match wins. A
        // string containing both the work and the mobile label returns the work label.
        return if (secondaryListString.contains(context.getString(R.string.LS_Work))) {
            context.getString(R.string.LS_Work)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Mobile))) {
            context.getString(R.string.LS_Mobile)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Home))) {
            context.getString(R.string.LS_Home)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Other))) {
            context.getString(R.string.LS_Other)
        } else {
            secondaryListString
        }
    }

    /**
     * A null value means the records have not loaded yet. An empty list shows the empty state, and
     * each emission redraws the list.
     */
    abstract fun getCallHistoryList(): LiveData<List<CallHistoryRecord>>

}

/**
 * The rows of the history list, one per record, in the list's order. A record with a contact
 * shows the contact's avatar, any other the avatar of its conversation.
 */
private fun LazyListScope.ContentViewItems(records: List<CallHistoryRecord>, fragment: CallHistoryFragment) {
    // The items have no key, so any state remembered inside a row follows its position rather than
    // its record. Each row reads the fragment's current mode and selection when it is composed.
    items(records) { record ->
        val liveAvatar = fragment.getLiveAvatar(record)
        fragment.CallItemView(fragment.isActionMode, liveAvatar, record, fragment.itemSelectedList)
    }
}

/**
 * The "show more" link below the list; a tap loads the next records.
 */
@Composable
private fun CallHistoryFragment.ShowMore(showMoreText: String) {
    // Drawn centered across the full width as a clickable hyperlink.
    WebexText.PrimaryText(
        text = showMoreText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        textAlign = TextAlign.Center,
        isClickable = true,
        showAsHyperLink = true,
        onClick = { showMoreCallHistory() }
    )
}

/**
 * A tap toggles the row in multi-select mode, and otherwise opens the call's details.
 */
private fun callItemClick(isActionMode: Boolean, fragment: CallHistoryFragment, record: CallHistoryRecord): () -> Unit = {
    if (isActionMode) fragment.clickCheckbox(record) else fragment.callHistoryDetailsListener(record)
}

/**
 * A long press toggles the row in multi-select mode, and otherwise offers delete and select.
 */
private fun callItemLongClick(isActionMode: Boolean, fragment: CallHistoryFragment, record: CallHistoryRecord): () -> Unit = {
    if (isActionMode) fragment.clickCheckbox(record) else fragment.showLongClickAction(record)
}

/**
 * Names the row's click action for screen readers.
 */
private fun callItemLabelDescription(label: String): SemanticsPropertyReceiver.() -> Unit = {
    onClick(label = label, action = null)
}

// The count and the subtitle are read out as part of the first and second line descriptions, so
// screen readers skip the texts themselves.
@OptIn(ExperimentalComposeUiApi::class)
private val errorCountDescription: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

@OptIn(ExperimentalComposeUiApi::class)
private val primaryCountDescription: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

@OptIn(ExperimentalComposeUiApi::class)
private val subtitleDescription: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

/**
 * The second line is read out as the given description.
 */
private fun callItemTimeDescription(description: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = description
}
