/*
 * Builds the in-meeting content panel, a ViewPager2 of tabs taken from the content view model. It
 * is shown either inside a bottom sheet with its own title, or full screen with a gradient card
 * and a toolbar. The call id from the arguments selects the call's view model from CallManager and
 * is also passed to each tab fragment. A floating action menu for file actions is shown only while
 * the call is active and chat is not restricted; when tabs are visible, it also requires the Files
 * tab to be selected. One back-press callback closes an open menu before it falls back to normal
 * navigation, and the same callback is handed to the Files tab.
 */
package com.daltadex.teams.ui.calls.content

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingContentTab
import com.daltadex.scf.commonhead.models.MeetingContentTabType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInMeetingContentBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.InMeetingFilesFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.HighlightsFragment
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.getColorFromAttr
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class InMeetingContentFragment : BaseFragment() {

    private val inMeetingContentViewModel: InMeetingContentViewModel by viewModel()
    private val inMeetingFilesFABViewModel: InMeetingFilesFABViewModel by activityViewModel()
    /**
     * Used only to look up the view model for this call, keyed by the call id as a string.
     */
    private val callManger by inject<CallManager>()

    lateinit var binding: FragmentInMeetingContentBinding
    private lateinit var callingViewModel: CallingViewModel
    /**
     * Set from the arguments in onCreateView before the adapter and buildToolbar read it, so those
     * two must not run earlier.
     */
    private var isInBottomSheet = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInMeetingContentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments.
        val args = InMeetingContentFragmentArgs.fromBundle(requireArguments())
        isInBottomSheet = args.isInBottomSheet
        callingViewModel = callManger.getCallViewModel(args.callId.toString())

        // Evaluated once when the view is created, so the FAB rule does not follow later changes
        // to the call state or chat restriction.
        val canShowFAB =
            callingViewModel.getIsCallActive() &&
                    !callingViewModel.chatButton.isRestricted
        val panelInfo = inMeetingContentViewModel.getInMeetingContentPanelInfo()

        binding.contentViewpager.adapter = ContentViewPagerAdapter(
            childFragmentManager,
            isInBottomSheet,
            args.callId,
            panelInfo.meetingContentTabs
        )

        // May be overridden to GONE further down when tabs are hidden, so the tab check has the
        // last word.
        binding.divider.visibility = if (isInBottomSheet) View.VISIBLE else View.GONE
        if (panelInfo.shouldShowMeetingContentTabs) {
            // Labels each tab with the header at the same index in the list that backs the
            // adapter, so both must use the same tab list.
            TabLayoutMediator(binding.contentTab, binding.contentViewpager) { tab, position ->
                tab.text = panelInfo.meetingContentTabs[position].header
            }.attach()

            // The file actions FAB is only offered on the Files tab.
            binding.contentViewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // For example, with tabs [Captions, Files] and canShowFAB true, selecting position
                // 1 shows the FAB and selecting position 0 hides it.
                override fun onPageSelected(position: Int) {
                    val isFilesTabSelected =
                        canShowFAB && panelInfo.meetingContentTabs[position].tabType == MeetingContentTabType.Files
                    binding.fabButton.visibility = if (isFilesTabSelected) View.VISIBLE else View.GONE
                }
            })
        } else {
            // Without a tab strip, the FAB depends only on canShowFAB, whatever the single page's
            // type.
            binding.fabButton.visibility = if (canShowFAB) View.VISIBLE else View.GONE
            binding.contentTab.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        setupFilesFAB()
        // ViewPager2's first child is its internal RecyclerView. The safe cast makes this a no-op
        // if the child is anything else.
        if (isInBottomSheet) {
            (binding.contentViewpager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false
        }

        // The bottom-sheet variant returns the plain root with the title text. The full-screen
        // variant hides that title and shows the header in an injected toolbar instead.
        return if (isInBottomSheet) {
            binding.title.text = panelInfo.headerText
            binding.root
        } else {
            binding.title.visibility = View.GONE
            val gradientColors = intArrayOf(
                getColorFromAttr(R.attr.theme_background_gradient_secondary_0),
                getColorFromAttr(R.attr.theme_background_gradient_secondary_1)
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors).apply {
                // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two top corners are rounded.
                cornerRadii = floatArrayOf(
                    resources.getDimension(R.dimen.size_12), resources.getDimension(R.dimen.size_12),
                    0f, 0f, 0f, 0f,
                    0f, 0f
                )
            }
            binding.bottomSheetCardView.background = gradientDrawable
            injectToolbar(inflater, binding.root)
            toolbarBinding.toolbar.title = panelInfo.headerText
            viewWithTeamsToolbar
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // The navigation icon and navigate-up action appear only outside the bottom sheet.
        val showCloseIcon = !isInBottomSheet
        return getToolbarBuilder(true).setNavigationContentDescription(getString(R.string.back_button_accessibility))
            .withNavigateUp(showCloseIcon)
            .withShowNavigationIcon(showCloseIcon)
            .build()
    }

    /**
     * Public so the Files tab can be given the same instance. Because it is enabled from the
     * start, it takes every back press while it is registered.
     */
    val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.fabButton.isOpened) {
                    binding.fabButton.close(true)
                } else {
                    handleBackNavigation()
                }
            }
        }

    private fun setupFilesFAB() {
        binding.uploadAFileMenuItem.setOnClickListener {
            inMeetingFilesFABViewModel.uploadAFileAction()
            closeFab()
        }
        binding.choosePhotoVideoMenuItem.setOnClickListener {
            inMeetingFilesFABViewModel.choosePhotoVideo()
            closeFab()
        }
        binding.takePhotoVideoMenuItem.setOnClickListener {
            inMeetingFilesFABViewModel.takePhotoVideo()
            closeFab()
        }
        binding.fabViewBg.setOnClickListener {
            binding.fabButton.close(true)
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Keeps the dimming overlay in step with the menu: it fades in on open and fades out on
        // close.
        binding.fabButton.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                if (opened) {
                    FabUtils.animateShowOverlay(binding.fabViewBg)
                } else {
                    FabUtils.animateHideOverlay(binding.fabViewBg)
                }
            }
        })
    }

    private fun closeFab() {
        binding.fabButton.close(true)
    }

    /**
     * Inner class so that it can reach viewLifecycleOwner and the outer callback. Because pages
     * follow the view lifecycle, the adapter must be created only after the view exists.
     */
    private inner class ContentViewPagerAdapter(
        fm: FragmentManager,
        val isInBottomSheet: Boolean,
        val callId: UUID,
        val contentTabs: List<MeetingContentTab>
    ) : FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return contentTabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // The when covers every tab type. The Files tab receives the call id as a UUID
            // together with the bottom-sheet flag, while Captions and Highlights receive it as a
            // string.
            return when (contentTabs[position].tabType) {
                MeetingContentTabType.Files -> InMeetingFilesFragment().apply {
                    arguments = bundleOf(
                        "callId" to this@ContentViewPagerAdapter.callId,
                        "isInBottomSheet" to this@ContentViewPagerAdapter.isInBottomSheet
                    )
                    setOnBackPressedCallback(this@InMeetingContentFragment.onBackPressedCallback)
                }
                MeetingContentTabType.Captions -> CaptionsFragment().apply {
                    arguments = bundleOf(
                        "callId" to this@ContentViewPagerAdapter.callId.toString()
                    )
                }
                MeetingContentTabType.Highlights -> HighlightsFragment().apply {
                    arguments = bundleOf(
                        "callId" to this@ContentViewPagerAdapter.callId.toString()
                    )
                }
            }
        }
    }
}
