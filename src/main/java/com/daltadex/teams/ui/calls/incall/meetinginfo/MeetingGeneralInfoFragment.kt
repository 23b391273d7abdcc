/*
 * Shows the general details of an in-call meeting (host, meeting link, meeting number, video
 * address, dial-in numbers, access code, attendee ID and host key) taken from a view model scoped
 * to the host activity. onCreate reads the call id and initializes the view model; it runs before
 * onCreateView, which inflates the binding and starts observing the meeting info. Each emission
 * reruns updateView, which rewrites every label, value and section visibility. The copy button
 * puts the meeting link on the clipboard, and the global call-in label becomes a tappable link
 * that opens a browser and closes a parent dialog.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.AudioCallInNumber
import com.daltadex.scf.commonhead.models.MeetingGeneralInfo
import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentMeetingGeneralInfoBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingGeneralInfoFragment : Fragment() {
    private lateinit var binding: FragmentMeetingGeneralInfoBinding
    private lateinit var callId: String
    /**
     * Scoped to the host activity rather than this fragment, so the same instance outlives this
     * fragment's recreation.
     */
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle; a bundle lacking
        // "callId" yields an empty string, which is still passed to initialize.
        callId = requireArguments().getString("callId", "")
        meetingInfoViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingGeneralInfoBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner drops the observer when the view is destroyed, so
        // updateView never touches a stale binding; a recreated view registers again and receives
        // the latest value.
        meetingInfoViewModel.meetingInfoLiveData.observe(
            viewLifecycleOwner,
            object : Observer<MeetingInformation> {
                override fun onChanged(meetingInfo: MeetingInformation) {
                    updateView(meetingInfo)
                }
            }
        )
        return binding.root
    }

    /**
     * Every section is fully overwritten on each emission, so no state from an earlier
     * MeetingInformation survives except the global call-in text when that row is hidden.
     */
    private fun updateView(meetingInfo: MeetingInformation) {
        val hostName = meetingInfo.meetingInfoHeader.hostName
        binding.hostNameLabel.text = resources.getString(R.string.host)
        binding.hostName.text = hostName
        binding.hostNameContainer.visibility = if (meetingInfo.meetingInfoHeader.showHost) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.meetingLinkLabel.text = meetingInfo.meetingGeneralInfo.meetingLinkLabel
        binding.meetingLink.text = meetingInfo.meetingGeneralInfo.meetingLink
        // The copy button is always made visible; it is hidden only when its whole container is
        // GONE.
        binding.meetingLinkCopy.visibility = View.VISIBLE
        // The listener is replaced on each update, so it always copies the link from the most
        // recent emission.
        binding.meetingLinkCopy.setOnClickListener {
            meetingInfoViewModel.sendUserActionTelemetry("copyLinkButton")
            val copyFromMVTView = meetingInfo.meetingGeneralInfo.meetingLink
            copyToClipBoard(copyFromMVTView)
            Toaster.showShort(context, R.string.content_copied)
        }
        binding.meetingLinkContainer.visibility = if (meetingInfo.meetingGeneralInfo.showMeetingLink) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.meetingNumberLabel.text = meetingInfo.meetingGeneralInfo.meetingNumberLabel
        binding.meetingNumber.text = meetingInfo.meetingGeneralInfo.meetingNumber
        binding.meetingNumberContainer.visibility = if (meetingInfo.meetingGeneralInfo.showMeetingNumber) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.videoAddressLabel.text = meetingInfo.meetingGeneralInfo.videoAddressLabel
        binding.videoAddress.text = meetingInfo.meetingGeneralInfo.videoAddress
        binding.videoAddressContainer.visibility = if (meetingInfo.meetingGeneralInfo.showVideoAddress) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.audioConnectionLabel.text = meetingInfo.meetingGeneralInfo.audioConnectionLabel
        binding.audioConnectionContainer.visibility =
            if (meetingInfo.meetingGeneralInfo.showAudioConnection) View.VISIBLE else View.GONE
        // Dial-in numbers are joined into one multi-line string rather than separate views.
        binding.audioConnection.text =
            getAudioConnectionInfo(meetingInfo.meetingGeneralInfo.audioCallInNumbers)
        val showGlobalCallInNumberUrl = meetingInfo.meetingGeneralInfo.showGlobalCallInNumberUrl
        binding.globalCallIn.visibility = if (showGlobalCallInNumberUrl) View.VISIBLE else View.GONE
        // The span and movement method are set only when the row is shown; without
        // LinkMovementMethod the ClickableSpan would not receive taps.
        if (showGlobalCallInNumberUrl) {
            val span = getGlobalCallInSpanAction(meetingInfo.meetingGeneralInfo)
            binding.globalCallIn.movementMethod = LinkMovementMethod.getInstance()
            binding.globalCallIn.text = span
        }

        binding.accessCodeLabel.text = meetingInfo.meetingGeneralInfo.accessCodeLabel
        binding.accessCode.text = meetingInfo.meetingGeneralInfo.accessCode
        binding.accessCodeContainer.visibility = if (meetingInfo.meetingGeneralInfo.showAccessCode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.attendeeIdLabel.text = meetingInfo.meetingGeneralInfo.attendeeIDLabel
        binding.attendeeId.text = meetingInfo.meetingGeneralInfo.attendeeID
        binding.attendeeIdContainer.visibility = if (meetingInfo.meetingGeneralInfo.showAttendeeID) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.hostKeyLabel.text = meetingInfo.meetingGeneralInfo.hostKeyLabel
        binding.hostKey.text = meetingInfo.meetingGeneralInfo.hostKey
        binding.hostKeyContainer.visibility = if (meetingInfo.meetingGeneralInfo.showHostKey) View.VISIBLE else View.GONE
        // The password row is hidden unconditionally, whatever the meeting data holds.
        binding.passwordContainer.visibility = View.GONE
    }

    private fun copyToClipBoard(copyText: CharSequence) {
        // Gets the clipboard from the host activity; the clip is then set through MAMClipboard
        // rather than directly on ClipboardManager.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)
        MAMClipboard.setPrimaryClip(clipboard, clip)
    }

    /**
     * Takes each entry's showText in list order and joins them with newlines. For example, entries
     * with showText "A" and "B" give "A\nB", and an empty list gives an empty string.
     */
    private fun getAudioConnectionInfo(callInNumbers: List<AudioCallInNumber>): String {
        val items = ArrayList<String>()
        for (callInNumber in callInNumbers) {
            items.add(callInNumber.showText)
        }
        return items.joinToString("\n")
    }

    private fun getGlobalCallInSpanAction(meetingGeneralInfo: MeetingGeneralInfo): SpannableString {
        // The span covers the whole label, from 0 to its length, so the entire text acts as one
        // link.
        val spannableString = SpannableString(meetingGeneralInfo.globalCallInNumberLabel)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val globalCallInNumberUrl = meetingGeneralInfo.globalCallInNumberUrl
                    TeamsLogger.debug(
                        "Meetings",
                        "show global call-in numbers, is link empty: ${globalCallInNumberUrl.isEmpty()}"
                    )
                    // With an empty URL, a tap only writes the debug log; no telemetry is sent, no
                    // browser opens, and nothing is dismissed.
                    if (globalCallInNumberUrl.isNotEmpty()) {
                        meetingInfoViewModel.sendUserActionTelemetry("globalCallinNumberLink")
                        this@MeetingGeneralInfoFragment.openLinkWithBrowser(globalCallInNumberUrl)
                        // Closes the enclosing dialog once the browser has been asked to open the
                        // link.
                        dismiss()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Recolors and underlines the span each time it is drawn, so it looks like a
                    // hyperlink.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color_ldt)
                    ds.isUnderlineText = true
                }
            },
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Does nothing when the parent fragment is absent or is not a DialogFragment.
     */
    private fun dismiss() {
        (parentFragment as? DialogFragment)?.dismiss()
    }
}
