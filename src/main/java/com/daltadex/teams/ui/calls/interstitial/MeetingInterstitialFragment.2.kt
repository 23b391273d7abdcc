package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMobileSettingsViewModel
import java.util.UUID
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class MeetingInterstitialFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingInterstitialBinding

    private var callMeNumberSet: Boolean = false

    private var callingInterstitialData: CallingInterstitialData? = null

    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null

    private var isCrossLaunch: Boolean = false

    private var isGoogleAssistant: Boolean = false

    private var pstnCallMeNumber: CallMePhoneNumber? = null

    private var conversationId: UUID? = null

    var callId: String? = null

    private var callOrigin: String? = null

    /**
     * Back finishes the whole activity instead of popping this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Rounds the self view corners with a 12 dp radius.
        ViewUtils.clipToRoundRect(binding.selfViewContainer, 12.dp)
        isCrossLaunch = getArgs().isCrossLaunch
        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId callOrigin: $callOrigin")
        getCallingInterstitialViewModel().callInterstitialData.observe(
            viewLifecycleOwner,
            Observer { callingInterstitialData ->
                subscribeNewUi(callingInterstitialData)
                // The flag lives on the view model and is cleared after the first emission, so the
                // join suggestion runs once even though observing again after the view is
                // recreated re-delivers the current data.
                if (getCallingInterstitialViewModel().isFirstTimeCreate) {
                    meetingJoinSuggestion(callingInterstitialData)
                    getCallingInterstitialViewModel().isFirstTimeCreate = false
                }
            }
        )

        getCallingInterstitialViewModel().videoBackgroundAvailable.observe(
            viewLifecycleOwner,
            Observer { videoBackgroundAvailable ->
                val interstitialCallControlButton =
                    callingInterstitialData?.interstitialCallControlButtons?.find {
                        it.buttonControlType == InterstitialCallControlOption.ToggleVideo
                    }
                // The virtual background option shows only while a ToggleVideo button exists and
                // is visible, enabled and not On; otherwise it is hidden whatever
                // videoBackgroundAvailable says.
                if (interstitialCallControlButton != null &&
                    !interstitialCallControlButton.isHidden &&
                    interstitialCallControlButton.isEnabled &&
                    interstitialCallControlButton.buttonState != ButtonState.On
                ) {
                    binding.virtualBackground.isVisible = videoBackgroundAvailable
                } else {
                    binding.virtualBackground.isVisible = false
                }
            }
        )

        getCallingInterstitialViewModel().interpretationToastData.observe(
            viewLifecycleOwner,
            Observer { message -> showToast(message) }
        )

        getCallingInterstitialViewModel().liveBanner.observe(
            viewLifecycleOwner,
            Observer { message ->
                binding.banner.isVisible = message.isNotEmptyOrBlank()
                // Text is set even for a blank message, but the banner stays hidden then.
                binding.banner.text = HtmlUtils.fromHtml(message)
            }
        )

        getCallingInterstitialViewModel().shouldShowSelfPreview.observe(
            viewLifecycleOwner,
            Observer { shouldShowSelfPreview ->
                TeamsLogger.debug("Meetings", "should show self preview:$shouldShowSelfPreview")
                showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview)
            }
        )

        getCallingInterstitialViewModel().interpretationJoinCallAlertData.observe(
            viewLifecycleOwner,
            Observer { alertBoxAlert ->
                if (alertBoxAlert.messageOKButtonType != MessageOKButtonType.CameraNotAuthorized) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        alertBoxAlert.title,
                        alertBoxAlert.message
                    )
                }
            }
        )


        initialiseViewModel()

        if (isGoogleAssistant) joinCall(false)
        handleWebexLoginHostCall()

        // Fragment result listeners pass the PSTN call-me number back to this page
        parentFragmentManager.setFragmentResultListener(
            "saved_number",
            viewLifecycleOwner
        ) { _, bundle ->
            if (getMobileSettingsViewModel().isMobileMeetingUseInternalPhoneNumberUIEnabled) {
                // From Android 13 the typed getParcelable is used; older versions read an untyped
                // Parcelable and use a safe cast, so a value of another type becomes null.
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
                // Only when the internal phone number UI is enabled is the chosen number also
                // passed to the view model.
                getCallingInterstitialViewModel().setCallMePhoneNumber(pstnCallMeNumber!!)
            } else {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
            }
            // This is set on both branches so updateNewUI treats a call-me number as chosen.
            callMeNumberSet = true
            updateNewUI()
        }
        // The same key is registered on both the parent and the child fragment manager, so a
        // number sent through either one is handled; both bodies do the same work.
        childFragmentManager.setFragmentResultListener("saved_number", viewLifecycleOwner) { _, bundle ->
            if (getMobileSettingsViewModel().isMobileMeetingUseInternalPhoneNumberUIEnabled) {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
                getCallingInterstitialViewModel().setCallMePhoneNumber(pstnCallMeNumber!!)
            } else {
                pstnCallMeNumber = if (hasAndroid13()) bundle.getParcelable(
                    "saved_number",
                    CallMePhoneNumber::class.java
                ) else bundle.getParcelable<Parcelable>(
                    "saved_number"
                ) as? CallMePhoneNumber
            }
            callMeNumberSet = true
            updateNewUI()
        }

        // Close the page when the view model requests it for this call
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // flowWithLifecycle pauses collection while the view is below STARTED. The filter
                // means only a close request for this callId finishes the activity, and a null
                // callId never matches a string id.
                getCallingInterstitialViewModel().interstitialPageCloseRequestId
                    .flowWithLifecycle(lifecycle)
                    .filter { requestId -> requestId == callId }
                    .collect { activity?.finish() }
            }
        }

    }

}
