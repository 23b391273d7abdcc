package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallNotificationChangedCallback
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.UIUtils

class InCallFragment :
    Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    private lateinit var containerBinding: FragmentInCallContainerBinding

    lateinit var binding: FragmentInCallBinding

    /**
     * Must be assigned before onCreateView, which reads it straight away to initialize every view
     * model.
     */
    lateinit var callId: String

    private var conversationId: String? = null

    private var isPSTNCallInShown: Boolean = false

    private var pinCallControlBar: Boolean = false

    private var shouldRedisplayEmbeddedAppSharedDialog = false

    private val sharingHelper: SharingHelper = SharingHelper(this)

    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        UIUtils.hideSoftKeyboard(requireActivity())
        containerBinding = FragmentInCallContainerBinding.inflate(inflater, container, false)
        binding = containerBinding.fragmentInCall

        // The handlers and delegate are created only on devices with foldable support, and
        // otherwise stay null. Their view providers read binding lazily, so the view is looked up
        // only when a handler asks for it.
        if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            TeamsLogger.info("FoldableSupport", "init foldableUIDelegate")
            foldableUIDelegate = InCallFragmentFoldableUIDelegate(requireContext(), containerBinding)

            callRootFoldableUIStateHandler =
                FoldableUIStateHandler(
                    viewProvider = { binding.constraintLayoutContainer },
                    viewNameForLogging = "CallRoot",
                    onFoldableUIStateChanged = {
                        onCallRootFoldableUIStateChanged()
                    },
                )
            callVideoFoldableUIStateHandler =
                FoldableUIStateHandler(
                    viewProvider = { binding.callVideoLayout },
                    viewNameForLogging = "CallVideo",
                    onFoldableUIStateChanged = {
                        onCallVideoFoldableUIStateChanged()
                    },
                )
        }

        // On first creation there is no saved state, so these flags keep their false defaults.
        savedInstanceState?.run {
            isPSTNCallInShown = getBoolean("IS_PSTN_CALL_IN_SHOWN", false)
            pinCallControlBar = getBoolean("SHOW_PIN_CALL_CONTROL_BAR", false)
            shouldRedisplayEmbeddedAppSharedDialog = getBoolean("EMBEDDED_APP_SHARED_DIALOG", false)
        }

        getMobileDebugViewModel().initialize(callId)

        getCallControlViewModel().initialize(
            callId = callId,
            callControlType = CallControlType.None,
            emptyList(),
        )

        getClosedCaptionViewModel().initialize(callId)

        getCallingHealthCheckerViewModel().initialize(callId)

        // Supported layouts and orientation reflect the device state when the view is created.
        getVideoLayoutViewModel().updateSupportedLayouts(OSUtils.isDualPane(requireContext()))
        getVideoLayoutViewModel().updateOrientation(UIUtils.isInLandscapeMode(requireContext()))

        getSharedBreakoutNavigationViewModel().initialize(callId.toUuid())

        getSharedBreakoutSessionViewModel().initialize(callId)

        getAppExtensionHostViewModel().initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())
        getInMeetingAppInstanceViewModel().initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())

        getMeetingGlobalNotificationManager().initialize(callId.toUuid())

        getPstnCallMeViewModel().initialized(callId)

        getWhiteboardStarterViewModel().initialize(
            conversationId = conversationId,
            callOrGuid = callId,
            isInMeetingContext = true,
            isWhiteboardWebViewRenderEnabled = getMobileSettingsViewModel().isWhiteboardWebViewRenderEnabled(),
        )

        getMeetingInfoViewModel().initialize(callId)

        getInvitePeopleViewModel().initialize(callId.toUuid())

        getDirectChatViewModel().initialize(callId.toUuid())

        getSiViewModel().initialized(callId)
        // The cast throws if the call manager does not implement CallNotificationChangedCallback.
        getSiViewModel().setCallNotificationChangedCallback(getCallManager() as CallNotificationChangedCallback)
        getAppPickerVM().initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())

        if (getTransferCallViewModel().isTransferToOngoingCallEnabled()) {
            // The call count comes from the active call's view model, which may belong to a
            // different call than callId.
            val numberOfCalls = getCallManager().getCallViewModel(getCallManager().getActiveCallId()).getMaxSupportedCallCount()
            getTransferCallViewModel().setMaxSupportedCallCount(numberOfCalls)
            getTransferCallViewModel().setCallId(callId.toUuid())
        }

        TeamsLogger.debug("Calling", "onCreateView callVM: ${getCallingViewModel()} callId: $callId")
        checkCallPermissions()
        setupUI()
        parentFragmentManager.setFragmentResultListener("share_content", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                getCallingViewModel().startContentShare(bundle)
                sharingHelper.showPrepareSharingDialog()
                switchLayoutFragment()
                // Each result is cleared once handled, because a stored result would otherwise be
                // delivered again to the next listener registered under this key.
                parentFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("showEmbeddedAppRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                val initiatorName: String? = bundle.getString("initiatorName")
                val appInstanceId: String? = bundle.getString("appInstanceId")
                val resourceUrl: String? = bundle.getString("resourceUrl")
                // From Android 13 the typed getParcelable is used. Older releases use the untyped
                // call with a safe cast, so a value of another type becomes null.
                val parcelableData: AppExtension? =
                    if (hasAndroid13()) {
                        bundle.getParcelable("appExtension", AppExtension::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("appExtension") as? AppExtension
                    }

                // If any of the four fields is null or empty, no app is opened and only a log line
                // is written. The request is still cleared below.
                if (initiatorName.isNullOrEmpty() || appInstanceId.isNullOrEmpty() || resourceUrl.isNullOrEmpty() || parcelableData == null) {
                    TeamsLogger.info("EAF", "can't open shared app given that indication param is null")
                } else {
                    showEmbeddedAppFragment(EmbeddedAppSharedIndication(appInstanceId, resourceUrl, initiatorName, DialogType.NONE), parcelableData)
                }

                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("showEmbeddedAppFTERequestKey", viewLifecycleOwner) { requestKey, _ ->
            activity?.takeIf { !it.isFinishing }?.let {
                showEmbeddedAPPFTE()
                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("fetchEmbeddedAppRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                val appId: String? = bundle.getString("appId")

                // A result without "appId" starts no fetch but is still cleared.
                if (appId != null) {
                    getAppExtensionHostViewModel().fetchAppExtension(appId)
                }

                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        val activityIntent = requireActivity().intent
        // A share request that arrived with the launching intent is replayed through the
        // "share_content" listener above, so both paths run the same start-share sequence. The
        // listener is registered first, so it is in place when this result is set.
        if (activityIntent.hasExtra("share_content")) {
            parentFragmentManager.setFragmentResult(
                "share_content",
                activityIntent.extras!!,
            )
            // The extra is removed after forwarding so that recreating the fragment from the same
            // intent does not start the share again.
            activityIntent.removeExtra("share_content")
        }

        return containerBinding.root
    }

}
