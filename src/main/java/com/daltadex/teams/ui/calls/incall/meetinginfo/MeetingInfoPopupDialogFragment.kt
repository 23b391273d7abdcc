/*
 * Shows in-call meeting info as a dialog holding a tabbed pager: a general tab and, when the
 * meeting header allows it, a security tab. The call id goes from show() into the arguments, then
 * into the activity-scoped view model in onCreateView. onViewCreated builds the pager and tabs
 * from the header value available at that moment, then observes the view model so each header
 * update refreshes the title, the share button and the tabs. The parent fragment must implement
 * ParentFragmentCallback: onStart tells it to pin the control bar and anchors the dialog to its
 * toolbar view, and dismissal tells it to start hiding the bar.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingInfoHeader
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingInfoPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.restrictMeetingInfoPopupDialogPosition
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingInfoPopupDialogFragment : DialogFragment() {
    /**
     * Scoped to the host activity, so this dialog shares the instance with anything else in that
     * activity that uses it.
     */
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()
    private lateinit var callId: String
    private lateinit var binding: FragmentMeetingInfoPagerBinding
    /**
     * Assigned in onAttach. Any other host than a parent fragment implementing
     * ParentFragmentCallback makes that cast throw.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback

    companion object {
        const val TAG = "MEETING_INFO_POPUP_WINDOW_FRAGMENT"
        const val CALL_ID = "callId"
        /**
         * Uses TAG as the fragment tag and stores the call id under CALL_ID for onCreateView to
         * read back.
         */
        fun show(fragmentManager: FragmentManager, callId: String) {
            MeetingInfoPopupDialogFragment().apply {
                arguments = bundleOf(CALL_ID to callId)

            }.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = (parentFragment as ParentFragmentCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no argument the id falls back to an empty string, which is still passed to
        // initialize.
        callId = arguments?.getString(CALL_ID) ?: ""
        binding = FragmentMeetingInfoPagerBinding.inflate(inflater, container, false)
        meetingInfoViewModel.initialize(callId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from whatever value the live data holds now, and false when there is none.
        // Later changes reach the adapter only through updateInfoTabs in updateView.
        val showSecurityTab = meetingInfoViewModel.meetingInfoLiveData.value?.meetingInfoHeader?.showSecurityTab
            ?: false

        binding.meetingInfoViewPager.adapter = MeetingInfoPagerAdapter(
            childFragmentManager, this, showSecurityTab, callId
        )
        // Position 0 is the general tab, with its icon and platform label hidden. Every other
        // position is titled as security, and updateMeetingInfoTab later fills that tab's label
        // and icon.
        TabLayoutMediator(binding.meetingInfoTabs, binding.meetingInfoViewPager) { tab, position ->
            tab.setCustomView(R.layout.meeting_info_tab)
            if (position == 0) {
                tab.customView?.findViewById<ImageView>(R.id.image)?.visibility = GONE
                tab.customView?.findViewById<TextView>(R.id.platformLabel)?.visibility = GONE
                tab.customView?.findViewById<TextView>(R.id.title)
                    ?.text = resources.getString(R.string.general)
            } else {
                tab.customView?.findViewById<TextView>(R.id.title)
                    ?.text = resources.getString(R.string.security)
            }
        }.attach()
        binding.meetingInfoContainer.setBackgroundResource(R.drawable.meeting_info_popup_background)
        meetingInfoViewModel.meetingInfoLiveData.observe(viewLifecycleOwner) {
            updateView(it.meetingInfoHeader)
        }
        // hide the window once user dismiss the dialog
        dialog?.setOnDismissListener {
            TeamsLogger.debug("Meetings", "start hide control bar visibility")
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
            // The fragment is removed explicitly. commitAllowingStateLoss keeps the commit from
            // throwing if the host's state has already been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        // Positioning only applies when the fragment is actually showing as a dialog.
        if (showsDialog && dialog != null) {
            // The double-bang operator makes a null toolbar view from the parent throw here.
            val anchorView = parentFragmentCallback.toolbarView!!
            // A zero width or height means the anchor has not been laid out yet. Positioning is
            // then deferred until just before its next draw, so it uses real bounds.
            if (anchorView.width > 0 && anchorView.height > 0) {
                restrictMeetingInfoPopupDialogPosition(anchorView)
            } else {
                anchorView.doOnPreDraw {
                    restrictMeetingInfoPopupDialogPosition(it)
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The popup is closed when entering picture-in-picture; the state-loss variant avoids a
        // throw if state is already saved.
        if (isInPictureInPictureMode)
            dismissAllowingStateLoss()
    }

    private fun updateView(meetingHeaderInfo: MeetingInfoHeader) {
        binding.arrowIcon.visibility = VISIBLE
        binding.meetingInfoTitle.text = meetingHeaderInfo.meetingTitle
        binding.meetingInfoShare.visibility = VISIBLE
        // Each header update replaces the listener. A click marks the fragment as leaving, shares,
        // records telemetry, then dismisses.
        binding.meetingInfoShare.setOnClickListener {
            InCallActivity.markAsLeave(this@MeetingInfoPopupDialogFragment)
            shareMeetingInfo()
            meetingInfoViewModel.sendUserActionTelemetry("shareMeetingInfoButton")
            dismiss()
        }
        val adapter = binding.meetingInfoViewPager.adapter as? MeetingInfoPagerAdapter
        adapter?.updateInfoTabs(meetingHeaderInfo.showSecurityTab)
        updateMeetingInfoTab(meetingHeaderInfo)
    }

    override fun dismiss() {
        super.dismiss()
        TeamsLogger.debug("Meetings", "start hide control bar visibility")
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    private fun updateMeetingInfoTab(meetingHeaderInfo: MeetingInfoHeader) {
        val isShowTab = meetingHeaderInfo.showSecurityTab
        // When the security tab is not allowed, the whole tab strip is hidden and only the pager
        // content remains.
        binding.meetingInfoTabs.visibility = if (isShowTab) VISIBLE else GONE
        // if show only one tab, no need show the platform label for the security tab
        if (isShowTab) {
            val tabLayout = binding.meetingInfoTabs
            // The security tab sits at index 1. If the strip has fewer than two tabs, the label
            // and icon are left untouched.
            val securityTab = tabLayout.getTabAt(1) ?: return
            val platformLabelText =
                securityTab.customView?.findViewById<TextView>(R.id.platformLabel)
            platformLabelText?.apply {
                // An empty badge label hides the view. For example, "" gives GONE, while any
                // non-empty text is shown as is.
                visibility = if (meetingHeaderInfo.meetingPlatformBadgeLabel.isNotEmpty()) {
                    VISIBLE
                } else {
                    GONE
                }
                text = meetingHeaderInfo.meetingPlatformBadgeLabel
            }
            val image = securityTab.customView?.findViewById<ImageView>(R.id.image)
            // The icon depends only on isE2EEMeeting: the end-to-end icon when true, otherwise the
            // general encryption icon.
            if (meetingHeaderInfo.isE2EEMeeting) image?.setBackgroundResource(R.drawable.ic_end_to_end_encryption_filled)
            else image?.setBackgroundResource(R.drawable.ic_encryption_filled)
        }
    }

    private fun shareMeetingInfo() {
        TeamsLogger.debug("Meetings", "share meeting info")
        // The share text comes from the view model and is wrapped in a plain-text share intent.
        val shareMsg = meetingInfoViewModel.meetingShareContent
        val intent = IntentUtils.getTextShareIntent(shareMsg)
        startActivitySafely(intent)
    }

}
