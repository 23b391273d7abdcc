/*
 * Shows a meeting's encryption details for one call: meeting platform, security code, server and
 * media connections, and the end-to-end encryption status of audio, video and share. onCreate
 * reads the call id from the arguments and passes it to the activity-scoped view model.
 * onCreateView then observes that view model's LiveData and rebinds every view on each emission.
 * Long-pressing the security code opens a copy popup, kept in popupWindow and dismissed in onStop.
 * The tips text asks the grandparent fragment to show a dialog, while the encryption learn-more
 * link closes the parent DialogFragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetinginfo

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.EncryptedConnectionType
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentMeetingEncryptionInfoBinding
import com.daltadex.teams.databinding.PopupWindowCopyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.PopupDialogType
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingEncryptionInfoFragment : Fragment() {

    companion object {
        private const val SECURITY_CODE_LABEL = "Security Code"
    }

    /**
     * Scoped to the host activity rather than to this fragment, so the same instance and its
     * LiveData outlive fragment recreation, and initialize runs again on every onCreate.
     */
    internal val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()

    private lateinit var binding: FragmentMeetingEncryptionInfoBinding
    /**
     * Null when the grandparent fragment does not implement the callback; the security tips tap
     * then does nothing.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null

    /**
     * Holds the most recent copy popup so that both the copy action and onStop can close it; each
     * long press replaces it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Assigned in onCreate, which runs before any view is created.
     */
    private lateinit var callId: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks two levels up, past the parent fragment that dismiss treats as a DialogFragment;
        // the safe cast leaves null instead of throwing.
        parentFragmentCallback = parentFragment?.parentFragment as? ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no arguments bundle was set; a bundle without the key yields
        // an empty id.
        callId = requireArguments().getString("callId", "")

        meetingEncryptionInfoViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingEncryptionInfoBinding.inflate(inflater, container, false)

        // Bound to viewLifecycleOwner so emissions stop once the view is destroyed and never reach
        // a binding from an older view.
        meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observe(viewLifecycleOwner) {
            updateEncryptionInfo(it)
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Keeps the copy popup from staying on screen after the fragment stops being visible.
        popupWindow?.dismiss()
    }

    private fun updateEncryptionInfo(meetingEncryptionInfo: MeetingEncryptionInfo) {
        // Built on every update, with its view models fetched from the Koin scope each time.
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        binding.meetingEncryptionDescription.setText(meetingEncryptionInfo.highlightText)
        binding.meetingEncryptionDescription.setTextColor(cobrandingColorsHelper.textAccentColor)
        binding.meetingEncryptionInfoIcon.imageTintList = cobrandingColorsHelper.textAccentColorStates

        // Each container's visibility comes from its own flag, but the texts are set even when the
        // container is hidden.
        binding.meetingPlatformContainer.isVisible = meetingEncryptionInfo.showMeetingPlatformInfo
        binding.meetingPlatformLabel.text = meetingEncryptionInfo.meetingPlatformLabel
        binding.meetingPlatform.text = meetingEncryptionInfo.meetingPlatform

        binding.securityCodeContainer.isVisible = meetingEncryptionInfo.showSecurityCodeInfo
        binding.securityCodeLabel.text = meetingEncryptionInfo.securityCodeInfo.label
        binding.securityCodeTips.text = meetingEncryptionInfo.securityCodeInfo.learnMoreText
        binding.securityCodeTips.setTextColor(cobrandingColorsHelper.textAccentColor)
        // Replaces any earlier listener, because each LiveData emission rebinds.
        binding.securityCodeTips.setOnClickListener {
            TeamsLogger.debug("Meetings", "show security info")
            parentFragmentCallback?.showPopupDialog(PopupDialogType.MEETING_SECURITY_CODE_TIPS_DIALOG)
        }

        binding.securityCode.text = meetingEncryptionInfo.securityCodeInfo.securityCode
        // Returning true consumes the long press so no ordinary click follows it.
        binding.securityCode.setOnLongClickListener {
            showCopyPopupWindow(it)
            true
        }

        binding.serverConnectionLabel.text = meetingEncryptionInfo.serverConnectionLabel
        binding.serverConnection.text = meetingEncryptionInfo.serverConnection

        binding.mediaConnectionLabel.text = meetingEncryptionInfo.mediaConnectionLabel
        binding.mediaConnection.text = meetingEncryptionInfo.mediaConnection

        binding.e2eeConnectionStatusContainer.apply {
            // The status, zero-trust and Webex containers and the tips text all follow the single
            // showEncryptedConnections flag.
            isVisible = meetingEncryptionInfo.showEncryptedConnections
        }
        binding.e2eeConnectionStatusLabel.text = meetingEncryptionInfo.encryptedConnections.label

        binding.ciscoZeroTrustEndToEndEncryptionContainer.apply {
            isVisible = meetingEncryptionInfo.showEncryptedConnections
        }
        binding.ciscoZeroTrustEndToEndEncryptionLabel.text =
            meetingEncryptionInfo.encryptedConnections.zeroTrustEncryptionLabel

        binding.webexEndToEndEncryptionContainer.apply {
            isVisible = meetingEncryptionInfo.showEncryptedConnections
        }
        binding.webexEndToEndEncryptionLabel.text = meetingEncryptionInfo.encryptedConnections.webexEncryptionLabel
        binding.webexEndToEndEncryption.text =
            meetingEncryptionInfo.encryptedConnections.webexEncryptedConnections

        val spannableString =
            SpannableString(meetingEncryptionInfo.encryptedConnections.linkText)
        // The span covers the whole link text, from 0 to its length, so a tap anywhere on it opens
        // the link.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val link = meetingEncryptionInfo.encryptedConnections.link
                TeamsLogger.debug(
                    "Meetings",
                    "show encrypted connection learn more link, isEmpty: ${link.isEmpty()}"
                )
                // An empty link is only logged; nothing opens and the dialog stays open.
                if (link.isNotEmpty()) {
                    meetingEncryptionInfoViewModel.sendUserActionTelemetry("e2eeLearnMoreButton")
                    this@MeetingEncryptionInfoFragment.openLinkWithBrowser(link)
                    // Closes the parent dialog once the browser has been asked to open the link.
                    dismiss()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Overrides the accent color set on the TextView, but only for the spanned link
                // text.
                ds.color = ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color_ldt)
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.e2eeConnectionTips.text = spannableString
        binding.e2eeConnectionTips.setTextColor(cobrandingColorsHelper.textAccentColor)
        // Without LinkMovementMethod, taps would never reach the ClickableSpan.
        binding.e2eeConnectionTips.movementMethod = LinkMovementMethod.getInstance()
        binding.e2eeConnectionTips.isVisible = meetingEncryptionInfo.showEncryptedConnections

        // Hidden first so that a type missing from the new list stays hidden. For example, a list
        // with only Audio shows audioStatus and leaves videoStatus and shareStatus hidden. If a
        // type appears twice, its last entry wins.
        binding.audioStatus.isVisible = false
        binding.videoStatus.isVisible = false
        binding.shareStatus.isVisible = false

        meetingEncryptionInfo.encryptedConnections.zeroTrustEncryptedConnectionsStatus.forEach {
            when (it.encryptedConnectionType) {
                EncryptedConnectionType.Audio -> {
                    binding.audioStatus.text = it.statusText
                    binding.audioStatus.isVisible = true
                }
                EncryptedConnectionType.Video -> {
                    binding.videoStatus.text = it.statusText
                    binding.videoStatus.isVisible = true
                }
                EncryptedConnectionType.Share -> {
                    binding.shareStatus.text = it.statusText
                    binding.shareStatus.isVisible = true
                }
                else -> {
                    // Other connection types are logged and get no view.
                    TeamsLogger.debug("Meetings", "incorrect encryption media type")
                }
            }
        }
    }

    /**
     * Does nothing when the parent is not a DialogFragment.
     */
    fun dismiss() {
        (parentFragment as? DialogFragment)?.let {
            it.dismiss()
        }
    }

    private fun showCopyPopupWindow(anchorView: View) {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, since the popup window supplies its own container.
        val popViewBinding = PopupWindowCopyBinding.inflate(inflater, null, false).apply {
            copyText.setOnClickListener {
                meetingEncryptionInfoViewModel.sendUserActionTelemetry(
                    "securityCodeCopyButton"
                )
                copySecurityCode()
                popupWindow?.dismiss()
            }
        }

        // create popup window
        popupWindow = MAMPopupWindow(popViewBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // The window coordinates of the anchor view. For example, an anchor at (100, 400) with
        // width 300 and height 60 gives dx = 100 + 100 = 200 and dy = 460. The popup then opens
        // one third of the way across, just below the code's bottom edge.
        val viewLoc = IntArray(2)
        anchorView.getLocationInWindow(viewLoc)
        val dx = viewLoc[0] + anchorView.width / 3
        val dy = viewLoc[1] + anchorView.height
        // With TOP or START gravity, dx and dy are offsets from the window's top-left corner,
        // matching getLocationInWindow.
        popupWindow?.showAtLocation(anchorView, Gravity.TOP or Gravity.START, dx, dy)
    }

    private fun copySecurityCode() {
        // Reads the LiveData's current value, not the one last bound. If there is no value yet, an
        // empty string is copied.
        val securityCode = meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.value
            ?.securityCodeInfo
            ?.securityCode
            ?: ""
        UIUtils.copyToClipboard(requireContext(), securityCode, SECURITY_CODE_LABEL)
        Toaster.showShort(context, R.string.content_copied)
    }
}
