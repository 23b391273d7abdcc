/*
 * Shows a bottom sheet that explains the meeting security code for one call. show adds the sheet
 * with the call id in its arguments and removes any fragment tagged as the meeting info sheet.
 * onCreateView reads the id and initializes the shared MeetingEncryptionInfoViewModel, and
 * onViewCreated observes its LiveData so that each emission rebuilds the title and tips text
 * through updateView. On start, the sheet asks its parent to show the pinned control bar, and it
 * closes itself when picture-in-picture begins.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingSecurityCodeInfoBottomDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.openLinkWithBrowser

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * BottomSheetDialogFragment to show security code info.
 */
class MeetingSecurityCodeInfoBottomDialog : BottomSheetDialogFragment() {

    /**
     * Obtained from the host activity's scope, so other screens in the same activity share this
     * instance and its state.
     */
    private val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()
    private lateinit var binding: FragmentMeetingSecurityCodeInfoBottomDialogBinding

    /**
     * Null when the parent fragment does not implement ParentFragmentCallback, and every use is
     * null-safe.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to a default when the fragment was created without arguments instead of
        // through show.
        val callId = arguments?.getString(CALL_ID) ?: ""
        binding = FragmentMeetingSecurityCodeInfoBottomDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // Ties layout binding expressions to the view lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
        meetingEncryptionInfoViewModel.initialize(callId)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.securityCodeLayout.setPadding(0, 0, 0, 0)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updateView never writes to an old binding.
        meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observe(viewLifecycleOwner) {
            updateView(it)
        }

        // The cast relies on BottomSheetDialogFragment having created a BottomSheetDialog.
        adjustBottomSheetDialogSize(dialog as BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the sheet becomes visible again, so the request is repeated on
        // every return.
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // dismissAllowingStateLoss is used because state may already be saved during the mode
            // change, and a plain dismiss would throw in that case.
            dismissAllowingStateLoss()
        }
    }

    private fun updateView(meetingEncryptionInfo: MeetingEncryptionInfo) {
        binding.title.text = meetingEncryptionInfo.securityCodeInfo.label
        val tips = SpannableStringBuilder(meetingEncryptionInfo.securityCodeInfo.tipsText)
        val link = SpannableString(meetingEncryptionInfo.securityCodeInfo.linkText)
        // The span covers the whole link text. It is built even when that text is empty, but it is
        // attached only by the append below.
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link comes from the emission that built this span, so a later emission that
                // replaces the text also replaces the target.
                val learnMoreLink = meetingEncryptionInfo.securityCodeInfo.link
                TeamsLogger.debug(
                    "Meetings",
                    "open security code learn more link, is link empty: ${learnMoreLink.isEmpty()}"
                )
                when {
                    // When the link is empty, a tap only logs and the sheet stays open.
                    learnMoreLink.isNotEmpty() -> {
                        meetingEncryptionInfoViewModel.sendUserActionTelemetry("securityCodeLearnMoreButton")
                        openLinkWithBrowser(learnMoreLink)
                        dismiss()
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color_ldt)
                ds.isUnderlineText = true
            }
        }, 0, link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // For example, tips "Compare codes." and link "Learn more" give "Compare codes. Learn
        // more", and only the last two words are clickable.
        if (link.isNotEmpty()) {
            tips.append(" ")
            tips.append(link)
            // ClickableSpan receives taps only under LinkMovementMethod, so that method is set
            // only when a link is shown.
            binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.tipsText.text = tips
    }

    companion object {
        private const val CALL_ID = "callId"
        private const val TAG = "MeetingSecurityCodeInfoBottomDialog"

        fun show(fragmentManager: FragmentManager, callId: String) {
            val transaction = fragmentManager.beginTransaction()
            // This tag differs from TAG, so a previous security-code sheet is not matched here.
            // Only the meeting info sheet is replaced in the same transaction.
            val prev =
                fragmentManager.findFragmentByTag("MEETING_INFO_BOTTOM_SHEET_FRAGMENT")
            if (prev != null) {
                transaction.remove(prev)
            }
            // Back navigation pops this transaction, which dismisses this sheet and re-adds the
            // removed one.
            transaction.addToBackStack(null)
            val dialog = MeetingSecurityCodeInfoBottomDialog().apply {
                arguments = bundleOf(
                    "callId" to callId
                )
            }
            dialog.show(transaction, TAG)
        }
    }
}
