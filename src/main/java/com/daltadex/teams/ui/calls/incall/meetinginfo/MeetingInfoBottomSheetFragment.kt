/*
 * Shows a call's meeting information in a bottom sheet with a title, a share button and a pager of
 * General and Security tabs. show() stores the call id in the arguments; onCreateView reads it,
 * initializes the activity-scoped view model and observes its meeting info, and each emitted
 * header drives updateView. onViewCreated builds the pager, tab views, dismiss handling and tab
 * telemetry. Lifecycle hooks tell the parent fragment, which must implement
 * ParentFragmentCallback, to pin the call control bar while the sheet is open and start hiding it
 * when the sheet goes away.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingInfoHeader
import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingInfoPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingInfoBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the same instance outlives this sheet; initialize is called
     * on it again each time a view is created.
     */
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()
    private lateinit var binding: FragmentMeetingInfoPagerBinding
    private lateinit var callId: String

    companion object {
        const val CALL_ID = "callId"
        const val TAG = "MEETING_INFO_BOTTOM_SHEET_FRAGMENT"
        /**
         * Each call creates a new sheet; the call id reaches onCreateView only through the
         * arguments bundle.
         */
        fun show(fragmentManager: FragmentManager, callId: String) {
            MeetingInfoBottomSheetFragment().apply {
                arguments = bundleOf(CALL_ID to callId)
            }.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement
        // ParentFragmentCallback, so the sheet must be shown with a fragment's child fragment
        // manager.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument becomes an empty string, which is passed to initialize unchanged.
        callId = arguments?.getString(CALL_ID) ?: "";
        binding = FragmentMeetingInfoPagerBinding.inflate(inflater, container, false)
        // binding is assigned first because the observer writes to it; LiveData delivers only once
        // the view lifecycle is started, which is after onViewCreated has set the adapter.
        meetingInfoViewModel.initialize(callId)
        meetingInfoViewModel.meetingInfoLiveData.observe(
            viewLifecycleOwner
        ) { meetingInfo: MeetingInformation ->
            updateView(meetingInfo.meetingInfoHeader)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With two pages, a limit of 1 keeps both tabs created while either is shown.
        binding.meetingInfoViewPager.offscreenPageLimit = 1
        binding.meetingInfoLayout.setPadding(0, 0, 0, 0)

        // If no value has arrived yet, the adapter starts without the security tab; updateView
        // later passes the real flag to updateInfoTabs.
        var showSecurityTab = meetingInfoViewModel.meetingInfoLiveData.value?.meetingInfoHeader?.showSecurityTab ?: false
        val adapter = MeetingInfoPagerAdapter(this.childFragmentManager, this, showSecurityTab, callId)
        binding.meetingInfoViewPager.adapter = adapter
        // First tab is "General" without icon or badge, the other one is "Security"
        TabLayoutMediator(binding.meetingInfoTabs, binding.meetingInfoViewPager) { tab, position ->
            tab.setCustomView(R.layout.meeting_info_tab)
            val titleView: TextView?
            if (position == 0) {
                // The General tab hides its icon and badge; the other tab keeps them, and
                // updateMeetingInfoTab fills them in.
                tab.customView?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
                tab.customView?.findViewById<TextView>(R.id.platformLabel)?.visibility = View.GONE
                titleView =  tab.customView?.findViewById<TextView>(R.id.title)
                titleView?.text =  resources.getString(R.string.general)
            } else {
                titleView =  tab.customView?.findViewById<TextView>(R.id.title)
                titleView?.text = resources.getString(R.string.security)
            }
        }.attach()

        // Runs however the dialog closes; the removal uses commitAllowingStateLoss so it does not
        // throw if state has already been saved.
        dialog?.setOnDismissListener{
            TeamsLogger.debug("Meetings", "dialog dismissed, start hide control bar visibility")
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        binding.meetingInfoTabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is logged as the General tab and every other position as the Security
                // tab.
                val tabName = if (tab.position == 0) { "generalTabButton"} else { "securityTabButton" }
                meetingInfoViewModel.sendUserActionTelemetry(tabName)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds.
        adjustBottomSheetDialogSize(dialog as BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Entering picture-in-picture closes the sheet, allowing state loss because this can
        // happen after state is saved.
        if (isInPictureInPictureMode) {
            dismissAllowingStateLoss()
        }
    }

    lateinit var parentFragmentCallback: ParentFragmentCallback

    /**
     * Runs on every emission; each time it replaces the share click listener rather than adding
     * another one.
     */
    private fun updateView(meetingHeaderInfo: MeetingInfoHeader) {
        binding.meetingInfoTitle.text = meetingHeaderInfo.meetingTitle
        binding.meetingInfoShare.visibility = View.VISIBLE
        binding.meetingInfoShare.setOnClickListener{
            // The click marks the activity, opens the share intent, logs telemetry and then
            // dismisses the sheet, in that order.
            InCallActivity.markAsLeave(this)
            shareMeetingInfo()
            meetingInfoViewModel.sendUserActionTelemetry("shareMeetingInfoButton")
            dismiss()
        }
        (binding.meetingInfoViewPager.adapter as? MeetingInfoPagerAdapter)?.run {
            updateInfoTabs(meetingHeaderInfo.showSecurityTab)
        }
        updateMeetingInfoTab(meetingHeaderInfo)
    }

    override fun dismiss() {
        super.dismiss()
        TeamsLogger.debug("Meetings", "fragment dismissed")
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    private fun updateMeetingInfoTab(meetingHeaderInfo: MeetingInfoHeader) {
        val shouldShowSecurityTab = meetingHeaderInfo.showSecurityTab
        // The tab strip is shown only when the security tab is, so a single General page appears
        // without tabs.
        binding.meetingInfoTabs.isVisible = shouldShowSecurityTab
        TeamsLogger.debug("Meetings", "should show security tab: " + shouldShowSecurityTab)

        if (shouldShowSecurityTab) {
            // getTabAt returns null if the second tab has not been created yet, in which case the
            // badge and icon are not updated.
            binding.meetingInfoTabs.getTabAt(1)?.let {
                val platformLabelView = it.customView?.findViewById<TextView>(R.id.platformLabel)
                platformLabelView?.run {
                    // An empty badge label hides the view; the text is still assigned, so it stays
                    // in step with the header.
                    isVisible = meetingHeaderInfo.meetingPlatformBadgeLabel.isNotEmpty()
                    text = meetingHeaderInfo.meetingPlatformBadgeLabel
                }

                val imageView = it.customView?.findViewById<ImageView>(R.id.image)
                if (meetingHeaderInfo.isE2EEMeeting) {
                    imageView?.setBackgroundResource(R.drawable.ic_end_to_end_encryption_filled)
                } else {
                    imageView?.setBackgroundResource(R.drawable.ic_encryption_filled)
                }
            }
        }
    }

    private fun shareMeetingInfo() {
        TeamsLogger.debug("Meetings", "share meeting info")
        // The share text is read from the view model at click time, not cached when the sheet
        // opened.
        val meetingShareContent = meetingInfoViewModel.meetingShareContent
        val shareIntent = IntentUtils.getTextShareIntent(meetingShareContent)
        startActivitySafely(shareIntent)
    }
}
