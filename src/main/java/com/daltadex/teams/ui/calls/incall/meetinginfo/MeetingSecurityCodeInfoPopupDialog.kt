/*
 * Shows a popup explaining a meeting's security code, using encryption info from a view model
 * shared across the activity. The static show method swaps out the fragment tagged as the meeting
 * info popup and shows this dialog in one back-stack transaction, passing the call id as an
 * argument. onCreateView initializes the view model with that id. onViewCreated observes its
 * LiveData to rebuild the title and tips. onStart positions the dialog against the parent's
 * toolbar, while a tap on the appended link or entering picture-in-picture dismisses it.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingSecurityCodeInfoBottomDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.restrictMeetingInfoPopupDialogPosition
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingSecurityCodeInfoPopupDialog : DialogFragment() {

    companion object {
        private const val TAG = "MeetingSecurityCodeInfoPopupDialog"

        private const val CALL_ID = "callId"
        fun show(fragmentManager: FragmentManager, callId: String) {
            val ft = fragmentManager.beginTransaction()
            // The existing popup is removed in the same transaction that shows this dialog, so the
            // two never appear together.
            fragmentManager.findFragmentByTag("MEETING_INFO_POPUP_WINDOW_FRAGMENT")?.let {
                ft.remove(it)
            }
            // Because the transaction is on the back stack, pressing back pops this dialog and
            // brings the removed popup back.
            ft.addToBackStack(null)

            val dialog = MeetingSecurityCodeInfoPopupDialog().apply {
                arguments = bundleOf(CALL_ID to callId)
            }
            dialog.show(ft, TAG)
        }
    }

    private lateinit var binding: FragmentMeetingSecurityCodeInfoBottomDialogBinding

    private val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()

    private var parentFragmentCallback: ParentFragmentCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument becomes an empty call id, which is still passed to initialize below.
        val callId = arguments?.getString(CALL_ID) ?: ""
        binding = FragmentMeetingSecurityCodeInfoBottomDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is null when there is no parent fragment or it does not implement the callback, and
        // the calls in onStart are then skipped.
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
        meetingEncryptionInfoViewModel.initialize(callId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.securityCodeTipsContainer.setBackgroundResource(R.drawable.meeting_info_popup_background)
        meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observe(viewLifecycleOwner) { info ->
            updateView(info)
        }
    }

    override fun onStart() {
        super.onStart()

        // Asks the parent to keep the control bar pinned while this dialog is visible.
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)

        val toolbarView = parentFragmentCallback?.toolbarView

        // Positioning is done only when the fragment is shown as a dialog and there is a toolbar
        // to anchor to.
        if (showsDialog && dialog != null && toolbarView != null) {
            if (toolbarView.width <= 0 || toolbarView.height <= 0) {
                // Toolbar not laid out yet; position the dialog once it is measured
                toolbarView.doOnPreDraw {
                    restrictMeetingInfoPopupDialogPosition(it)
                }
            } else {
                restrictMeetingInfoPopupDialogPosition(toolbarView)
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // The state-loss variant is used because the mode change can arrive after instance
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs on every LiveData emission and builds the spans again from the given info, replacing
     * any earlier text.
     */
    fun updateView(meetingEncryptionInfo: MeetingEncryptionInfo) {
        binding.let {
            it.arrowIcon.visibility = View.VISIBLE
            it.title.text = meetingEncryptionInfo.securityCodeInfo.label
            val tipsText = SpannableStringBuilder(meetingEncryptionInfo.securityCodeInfo.tipsText)
            val linkText = SpannableString(meetingEncryptionInfo.securityCodeInfo.linkText)
            // The span covers the whole link text, so with an empty link text it covers nothing.
            linkText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val link = meetingEncryptionInfo.securityCodeInfo.link
                    TeamsLogger.debug("Meetings", "open security code learn more link, is link empty: ${link.isEmpty()}")
                    // With an empty URL, the tap only logs and the dialog stays open.
                    if (link.isNotEmpty()) {
                        meetingEncryptionInfoViewModel.sendUserActionTelemetry("securityCodeLearnMoreButton")
                        this@MeetingSecurityCodeInfoPopupDialog.openLinkWithBrowser(link)
                        dismiss()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color_ldt)
                    ds.isUnderlineText = true
                }
            }, 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For example, tips "Compare codes." and link "Learn more" become "Compare codes.
            // Learn more", with only the last two words clickable.
            if (linkText.isNotEmpty()) {
                tipsText.append(" ")
                tipsText.append(linkText)
                // ClickableSpan only receives taps when LinkMovementMethod is set, so it is set
                // only when a link was appended.
                binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
            }
            binding.tipsText.text = tipsText
        }
    }
}
