package com.daltadex.teams.ui.calls.incall

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsPopupWindow
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguagePopup
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguagePopup
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.meetingcontent.InMeetingChatCoachmark
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.hide

// This part of the InCallFragment class covers runtime permission results,
// the start, stop, resume, pause, view-destroy and destroy lifecycle steps, and the cleanup of
// popups, handlers and listeners. Members used here but declared elsewhere:
//   fun getCallingViewModel(): CallingViewModel
//   private fun getPermissionsHelperV2(): PermissionsHelperV2
//   fun getCallManager(): CallManager
//   private fun getTelephonyManager(): TelephonyManager
//   private fun getLocationForDriveModelViewModel(): LocationForDriveModelViewModel
//   private fun getTelephonyListener(): PhoneStateListener
//   private fun getTelephonyCallback(): TelephonyCallback
//   private fun handleWidgetAction(externalCallAction: Int, callId: String)
//   private fun removeSecureFlag()
//   private fun dismissPSTNCallFailedDialog()
//   fun stopHideCallControlsCountdown()
//   private fun showCallControls()
//   fun hideControlToast(s: String? = null)
//   private fun monitorGPS()
//   private fun unMonitorGPS()
//   private fun updateInterpreterActionView()
//   class CustomFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks
class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener,
    MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    companion object {
        private const val TAG = "Calling"
        private const val TAG_PERMISSIONS = "PermissionsTAG"

        private const val TAG_BREAKOUT_ENABLE_FRAGMENT = "breakout_enablement_fragment"
    }

    internal lateinit var binding: FragmentInCallBinding
    private var breakoutSessionJoinLaterPop: PopupWindow? = null
    internal lateinit var callId: String
    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var closedCaptionsPopupWindow: ClosedCaptionsPopupWindow? = null
    private lateinit var containerBinding: FragmentInCallContainerBinding
    private var customFragmentLifecycleCallbacks: CustomFragmentLifecycleCallbacks? = null
    private var inMeetingChatCoachmark: InMeetingChatCoachmark? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    internal var interpreterMoreOptionPopupWindow: InterpreterMoreOptionPopupWindow? = null
    private var noiseRemovalCoachmark: PopupWindow? = null
    private var pstnPopupMenu: WebexPopupMenu? = null
    private var sendReactionsPopupWindow: SendReactionsPopupWindow? = null
    private var spokenLanguagePopup: SpokenLanguagePopup? = null
    private var switchLayoutPopupWindow: CallSwitchMenu? = null
    private var translationLanguagePopupWindow: TranslationLanguagePopup? = null
    private val hideEmbeddedAppFTEPopupHandler = Handler(Looper.getMainLooper())
    private val hideMoveShareTooltipHandler = Handler(Looper.getMainLooper())
    private val hideControlToastHandler = Handler(Looper.getMainLooper())
    private val hideLobbyNotificationHandler = Handler(Looper.getMainLooper())

    /**
     * Returns whether every permission for the request is granted. A denied microphone, camera or
     * phone permission leads to the settings dialog, VIDEO_CALL only logs when granted, and other
     * requests get no UI.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest): Boolean {
        var hasAllPermissions = getPermissionsHelperV2().hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.VIDEO_CALL ->
                if (hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "all call permissions granted")
                }
            PermissionRequest.RECORD_AUDIO -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Microphone permission denied")
                    // activity can be null here. The dialog then does not appear, because
                    // showGoToSettingsDialog acts only on a BaseActivity.
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }
            PermissionRequest.CAMERA -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Camera permission denied")
                    showGoToSettingsDialog(
                        activity,
                        R.string.call_page_permissions_description_camera_denied
                    )
                }
            }
            PermissionRequest.READ_PHONE_STATE -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Phone permission denied")
                    showGoToSettingsDialog(
                        activity,
                        R.string.call_page_permissions_description_phone_denied
                    )
                }
            }
            else -> {}
        }
        return hasAllPermissions
    }

    /**
     * This function is used to show a dialog to jump to the app settings page
     * when the user do not grant the permissions we need
     * @param activity the activity that shows the dialog, if it is a BaseActivity.
     * @param settingsStringResId message string resource id
     * @param dismissCallback notify the callback that the dialog has been dismissed,
     * and notify the user whether to continue to jump to the settings page
     */
    private fun showGoToSettingsDialog(
        activity: Activity?,
        @StringRes settingsStringResId: Int,
        dismissCallback: ((jumpToSetting: Boolean) -> Unit)? = null
    ) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(settingsStringResId),
            dismissCallback
        )
    }

    override fun onStart() {
        TeamsLogger.debug(TAG, "onStart")
        super.onStart()
        // onStart posts false and onStop posts true, so the floating share window shows only while
        // this fragment is stopped. postValue delivers asynchronously on the main thread.
        getCallManager().shareFloatingWindowVisibleLiveData.postValue(false)
        // Listening to call state can throw, for example a SecurityException without phone-state
        // permission. The failure is only logged, and the call continues without call-state
        // updates.
        try {
            // From Android 12 the TelephonyCallback API is used, with callbacks delivered on the
            // main executor. Older versions use the PhoneStateListener API.
            if (hasAndroid12()) {
                getTelephonyManager()
                    .registerTelephonyCallback(requireContext().mainExecutor, getTelephonyCallback())
            } else {
                getTelephonyManager().listen(
                    getTelephonyListener(),
                    PhoneStateListener.LISTEN_CALL_STATE
                )
            }
        } catch (e: Exception) {
            TeamsLogger.info(TAG_PERMISSIONS, "listen permission need: ${e.message}")
        }
    }

    override fun onStop() {
        TeamsLogger.debug(TAG, "onStop")
        super.onStop()
        clearTasksOfFoldableStateUIHandler()
        // These calls have no ?. on nullable fields, so the imported hide extension takes a
        // nullable receiver and tolerates popups that were never created.
        sendReactionsPopupWindow.hide()
        interpreterMoreOptionPopupWindow.hide()
        closedCaptionsPopupWindow.hide()
        translationLanguagePopupWindow.hide()
        spokenLanguagePopup.hide()
        interpretationPop.hide()
        inMeetingChatCoachmark.hide()
        noiseRemovalCoachmark.hide()
        switchLayoutPopupWindow?.dismiss()
        // The listener is cleared first so a dismissal driven by onStop does not run the popup's
        // own dismiss handling.
        breakoutSessionJoinLaterPop?.setOnDismissListener(null)
        breakoutSessionJoinLaterPop?.dismiss()
        pstnPopupMenu?.close()
        binding.closedCaptionsLayout.clean()
        binding.webexAssistantVoiceCommandLayout.clean()
        getCallManager().shareFloatingWindowVisibleLiveData.postValue(true)
        removeSecureFlag()
        // Unregistration takes the same API branch as onStart, so it matches whichever
        // registration was made, with the same logged-only failure handling.
        try {
            if (hasAndroid12()) {
                getTelephonyManager().unregisterTelephonyCallback(getTelephonyCallback())
            } else {
                getTelephonyManager().listen(getTelephonyListener(), PhoneStateListener.LISTEN_NONE)
            }
        } catch (e: Exception) {
            TeamsLogger.info(TAG_PERMISSIONS, "listen permission need on Stop: ${e.message}")
        }
    }

    private fun clearTasksOfFoldableStateUIHandler() {
        callRootFoldableUIStateHandler?.clearTasks()
        callVideoFoldableUIStateHandler?.clearTasks()
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.debug(TAG, "onResume")
        showCallControls()
        // GPS monitoring starts here and stops in onPause, so it runs only while the fragment is
        // resumed.
        monitorGPS()
        val intent: Intent = requireActivity().intent
        // -1 means no external action was passed in the launching intent.
        val externalCallAction = intent.getIntExtra("external_call_action_extra", -1)
        if (externalCallAction != -1) {
            // An action extra is expected to come with a call id; if the id extra is missing, the
            // !! throws and onResume crashes.
            val internalCallId = intent.getStringExtra("internal_call_id_extra")!!
            handleWidgetAction(externalCallAction, internalCallId)
            // Make sure this external call is performed only once by removing it as soon as done.
            intent.removeExtra("external_call_action_extra")
        } else { // check the call info when its not external MNO action
            val callInfo = getCallingViewModel().callInfo.value
            // A null externalCallMode also passes this check, so the refresh is skipped only when
            // the mode is exactly 0.
            if (callInfo?.isBroadworksXsiCall == true &&
                (getCallManager().externalCallMode.value == null ||
                    getCallManager().externalCallMode.value != 0)
            ){
                TeamsLogger.debug(TAG, "Get call info for xsi call with MNO widget enabled")
                getCallingViewModel().forceGetCallInfo()
            }
        }
        updateInterpreterActionView()
    }

    override fun onPause() {
        super.onPause()
        stopHideCallControlsCountdown()
        hideControlToast()
        unMonitorGPS()
        updateInterpreterActionView()
    }

    private fun dismissBreakoutEnableDialog() {
        (childFragmentManager.findFragmentByTag(TAG_BREAKOUT_ENABLE_FRAGMENT)
                as? BreakoutEnablementFragment)?.dismiss()
    }

    override fun onDestroyView() {
        // callId is lateinit, so it must be assigned before the view is destroyed. Otherwise this
        // log line throws.
        TeamsLogger.debug(TAG, "onDestroyView callVM: ${getCallingViewModel()} callId: $callId")
        // Bars are restored only when the audio-only layout is still visible at teardown.
        if (containerBinding.audioOnlyModeLayout.visibility == View.VISIBLE) {
            UIUtils.restoreStatusAndNavigationBar(requireActivity() as Activity)
        }
        // Passing 0 resets the timer display. The toolbar is detached only when its parent is a
        // ViewGroup, and it is left with a 0x0 size.
        binding.toolbar.apply {
            updateCallViewTimer(0)
            (parent as? ViewGroup)?.removeView(this)
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
        containerBinding.audioOnlyModeLayout.updateCallViewTimer(0)
        stopHideCallControlsCountdown()
        // These handlers run on the main looper and can outlive the view, so queued hide tasks are
        // dropped here and cannot touch bindings after teardown.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideMoveShareTooltipHandler.removeCallbacksAndMessages(null)
        hideLobbyNotificationHandler.removeCallbacksAndMessages(null)
        hideEmbeddedAppFTEPopupHandler.removeCallbacksAndMessages(null)
        containerBinding.globalNotification.unregisterListener()
        getLocationForDriveModelViewModel().setListener(null)
        // Callbacks are unregistered only if they were created, which keeps a null field from
        // reaching the fragment manager.
        customFragmentLifecycleCallbacks?.let {
            childFragmentManager.unregisterFragmentLifecycleCallbacks(it)
        }
        dismissPSTNCallFailedDialog()
        // super is called last so the bindings and childFragmentManager used above are still
        // valid.
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This decrements the reference count taken for this call, and it runs once per fragment
        // destruction.
        getCallManager().decreaseCallViewModelRefCount(callId)
        // Mode 0 clears every cached call view model after this call's reference is released, not
        // only the view model for this call.
        if (getCallManager().externalCallMode.value == 0) {
            getCallManager().clearCallViewModels()
        }

        FeedbackHelper.setFileUploadInProgress(false)
    }
}
