package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.navigateOrCatch

class InCallFragment :
    Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    companion object

    lateinit var callId: String
    private var conversationId: String? = null
    lateinit var binding: FragmentInCallBinding
    private var isMusicModeIndicatorVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Is optimize my voice enabled.
     */
    private fun isOptimizeMyVoiceMode(): Boolean {
        // False when enhancement is off or no selected option is MyVoiceOnly. For example, a
        // selected option of another type gives false.
        return if (settingsViewModel.isSpeechEnhanceMentEnabledByUser()) {
            val selectSpeechEnhanceMent =
                mobileSettingsViewModel.getSpeechEnhancementOptions().find {
                    it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly
                }
            selectSpeechEnhanceMent != null
        } else {
            false
        }
    }

    private fun setMusicModeIconState() {
        // A paired device hides the icon whatever the config says. The compose state is kept in
        // step with the view visibility in both branches.
        if (callingViewModel.isPairedDevice()) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            isMusicModeIndicatorVisible.value = false
        } else {
            binding.callControlBar.musicModeIcon.visibility = if (mobileSettingsViewModel.isMusicModeConfigEnabled()) View.VISIBLE else View.GONE
            isMusicModeIndicatorVisible.value = mobileSettingsViewModel.isMusicModeConfigEnabled()
        }
    }

    override fun startCallTransfer() {
        val isSupportTransferConsult = mobileSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile()
        val isBroadWorkCall: Boolean = callingViewModel.callInfo.value?.isBroadWorksCall ?: false
        addPeopleViewModel.transferData = callingViewModel.transferData
        // Two buttons appear only for BroadWorks calls under the old transfer logic, and only when
        // consult transfer is supported and SIP video is enabled. Every other case shows one
        // button.
        if (addPeopleViewModel.useOldTransferLogic() && isBroadWorkCall) {
            addPeopleViewModel.showTwoButtons = isSupportTransferConsult && callingViewModel.isSipCallingVideoEnabled()
        } else {
            addPeopleViewModel.showTwoButtons = false
        }
        // The BroadWorks and consult flags are captured now, when the transfer starts. The video
        // flag passed on is true only when consult transfer is also supported.
        addPeopleViewModel.onNumberSelectedCallBack = { number, isVideo, isConsult ->
            callingViewModel.transferCall(number, isBroadWorkCall, isSupportTransferConsult && isVideo, isConsult)
        }
        startNavigation(NavigationTo.SearchToTransfer)
    }

    /**
     * Starts the call, or hands the number to the native dialer depending on the join call type.
     */
    fun makeCall(startCall: () -> Unit, dialNumber: String) {
        val joinCallInfo = callingViewModel.getJoinCallInfo()

        when (joinCallInfo.type) {
            // The choice is left to the user. The callback runs after the dialog closes, not
            // within this call.
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    dialNumber
                ) { useNativeDialer ->
                    if (useNativeDialer) {
                        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                        // Both native-dialer paths record the number as pending. The in-app path
                        // through startCall does not.
                        callingViewModel.setPendingCallAssociation(dialNumber)
                    } else {
                        startCall.invoke()
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                callingViewModel.setPendingCallAssociation(dialNumber)
            }
            else -> {
                startCall.invoke()
            }
        }
    }

    private fun showAnnotationFragment() {
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToAnnotationFragment(
                callId,
                0
            )
        )
    }

    override fun startWhiteboard(isCreate: Boolean, isAnnotation: Boolean, image: Image?) {
        val checkResult = whiteboardStarterViewModel.checkCreateWhiteboardCapability()
        TeamsLogger.debug("WhiteBoard", "startWhiteboard   capability: ${checkResult.capability}   showMessage: ${checkResult.showMessage}      caption: ${checkResult.caption}    content: ${checkResult.content}")
        // With no create capability, return without starting anything. The dialog appears only
        // when the check asks for a message.
        if (!checkResult.capability) {
            if (checkResult.showMessage) {
                AlertDialogFragment.newInstance(checkResult.caption, checkResult.content)
                    .show(childFragmentManager, "alertdialog")
            }
            return
        }
        // Stop if the fragment is no longer attached, because navigation and requireActivity()
        // below need a host activity.
        if (!isAdded) return
        TeamsLogger.info("InCallAnnotation", "startWhiteboard(), isAnnotation: $isAnnotation, isCreate: $isCreate, isWebViewRend: ${mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()}")

        // Order matters: a create request always wins, then an existing session under the native
        // renderer gives 3, and only then annotation gives 2. With no flags set, mode 1 is used.
        val launchMode: Int = when {
            isCreate -> 1
            whiteboardStarterViewModel.getCurrentSession() != null && !mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled() -> 3
            isAnnotation -> 2
            else -> 1
        }

        // Kept as a deferred action so it can run right away or only after the user confirms the
        // alert below.
        val startWhiteboColoraction = {
            if (!mobileSettingsViewModel.isShareExisitingWhiteboardEnabled()) {
                val isWebViewRend = mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()
                if (isWebViewRend) {
                    createWhiteboard(launchMode, image)
                    findNavController().navigateOrCatch(
                        context,
                        CallingListFragmentDirections
                            .actionCallingListFragmentToWhiteboardWebFragment(
                                conversationId,
                                callId
                            )
                            .setLuanchFromMeeting(true)

                    )
                } else {
                    // The native renderer runs in a separate activity, so the call, the
                    // conversation and the launch mode go with it in the bundle.
                    val bundle = Bundle().apply {
                        putString("conversationId", conversationId)
                        putString("callId", callId)
                        putInt("launchMode", launchMode)
                    }
                    TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.whiteboardFragment,
                        bundle,
                        requireActivity().javaClass.name
                    )
                }
            } else {
                whiteboardStarterViewModel.createWhiteboardWithoutSession()
            }
        }

        with(whiteboardStarterViewModel.getWhiteboardConfirmInfo(launchMode)) {
            if (isShow) {
                val message = CallControlMoreMenuHandler.createMessageAlert(
                    title, content, okBtnTitle, cancelBtnTitle
                )

                this@InCallFragment.showAlertMessageDialog(
                    message,
                    { startWhiteboColoraction.invoke() }
                )
            } else {
                startWhiteboColoraction.invoke()
            }
        }
    }

    private fun createWhiteboard(launchMode: Int, image: Image?) {
        TeamsLogger.info(
            "WhiteBoard",
            "launchMode : ${launchMode}"
        )
        // Only modes 1 and 2 start anything here. Mode 3 is chosen only when web-view rendering is
        // off, and this method runs only on the web-view path.
        when (launchMode) {
            1 -> {
                whiteboardStarterViewModel.createWhiteboard()
            }
            2 -> {
                whiteboardStarterViewModel.startAnnotation(image)
            }
        }
    }

    private fun maximizeWhiteboard() {
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections
                .actionCallingListFragmentToWhiteboardWebFragment(
                    conversationId,
                    callId
                )
                .setLuanchFromMeeting(true)
        )
    }

    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "endCall in InCallFragment -> callVM: $callingViewModel callId: $callId, shouldNotifyUser: ${endCallInfo.shouldNotifyUser}, error message: ${endCallInfo.callEndDescription}")
        // The call is removed before any toast. The application context lets the toast show even
        // while the fragment is leaving; a null activity gives a null context.
        callManager.removeCall(callId)
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity?.applicationContext, endCallInfo.callEndDescription)
        }
    }

    private fun setupAvatarMask() {
        // Tapping either the avatar or its background toggles the call controls.
        with(binding) {
            backgroundOfAvatar.setOnClickListener {
                toggleCallControls()
            }
            selfAvatarView.setOnClickListener {
                toggleCallControls()
            }
        }
    }
}
