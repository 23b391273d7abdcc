/*
 * Shows a conversation's content in a swipeable pager with files, whiteboards and, when enabled,
 * links tabs under the shared toolbar. supportedContentTabs is the single ordered list that the
 * pager adapter, the tab-title strategy and the telemetry listener all index by position, so it
 * must stay in step with the TabLayout. onCreateView reads the conversation and call ids, builds
 * the adapter and binds tabs through TabLayoutMediator. onViewCreated may then drop the
 * whiteboards tab, and onResume sets screen-reader traversal order. onDestroyView releases the
 * binding and adapter, and back presses pop the navigation back stack.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.ContentTelemetryActivity
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentContentBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.links.LinkActivityFragment
import com.daltadex.teams.ui.links.LinkActivityFragmentArgs
import com.daltadex.teams.ui.whiteboard.WhiteboardListFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardListFragmentArgs
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import java.util.UUID

class ContentFragment : BaseSpaceballFragment() {
    /**
     * Created in onCreateView and cleared in onDestroyView, so callers reach it through safe
     * calls.
     */
    private var adapter: ContentPagerAdapter? = null
    private var binding: FragmentContentBinding? = null

    /**
     * Enabled from construction, so while the view is alive every back press pops the back stack
     * instead of reaching the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * List of currently enabled content tabs.
     * Order of the items in this list determines the order of tabs for ViewPager.
     * This list must be updated whenever any of backing feature flags change.
     */
    private var supportedContentTabs: List<ContentTabType> =
        listOf(ContentTabType.FILES, ContentTabType.WHITEBOARDS).plus(
            when (mobileSettingsViewModel.isLinkActivityEnabled()) {
                // With links enabled the list is [FILES, WHITEBOARDS, LINKS] at positions 0 to 2;
                // otherwise it is only [FILES, WHITEBOARDS].
                true -> listOf(ContentTabType.LINKS)
                false -> emptyList()
            }
        )

    /**
     * Telemetry listener for tab interactions. This listener sends Content telemetry for a tab
     * only when a user selects a tab.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // A position outside the list is logged and then thrown, so no telemetry is sent
                // for an unknown tab.
                val supportedTab = supportedContentTabs.getOrNull(it.position)
                    ?: throw IllegalArgumentException(
                        "Telemetry for tab=${it.position}, but Content pager has only ${supportedContentTabs.size} pages"
                    ).also { e ->
                        CrashlyticsLogUtils.logException(e, "Exception while sending Content telemetry")
                    }
                // The when is exhaustive over ContentTabType, so a new tab type needs a branch
                // here, in tabConfigStrategy and in createFragment.
                val activity = when (supportedTab) {
                    ContentTabType.FILES -> ContentTelemetryActivity.FILES
                    ContentTabType.WHITEBOARDS -> ContentTelemetryActivity.WHITEBOARDS
                    ContentTabType.LINKS -> ContentTelemetryActivity.LINKS
                }
                TelemetryManager.sendContentEvent(activity)
            }
        }
        // Reselecting or leaving a tab sends no telemetry.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * TabLayoutMediator calls this for each page when tabs are populated, using the same
     * out-of-range handling as the telemetry listener.
     */
    private val tabConfigStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        val supportedTab = supportedContentTabs.getOrNull(position)
            ?: throw IllegalArgumentException(
                "Title for tab=$position, but Content pager has only ${supportedContentTabs.size} pages"
            ).also { e ->
                CrashlyticsLogUtils.logException(e, "Exception while setting content tab titles")
            }
        when (supportedTab) {
            ContentTabType.FILES -> tab.text = getString(R.string.content_tab_files)
            ContentTabType.WHITEBOARDS -> tab.text = getString(R.string.content_tab_whiteboards)
            ContentTabType.LINKS -> tab.text = getString(R.string.content_tab_links)
        }
    }

    /**
     * indexOf returns -1 when whiteboards is already gone, so repeated calls do nothing. For
     * example, [FILES, WHITEBOARDS, LINKS] loses index 1 and becomes [FILES, LINKS], with LINKS
     * moving from position 2 to 1 for titles and telemetry.
     */
    private fun setWhiteboardTabEnabledState(binding: FragmentContentBinding) {
        val whiteboardTabIndex = supportedContentTabs.indexOf(ContentTabType.WHITEBOARDS)

        if (!activitiesViewModel.isWhiteboardActiveEnabled() && whiteboardTabIndex >= 0) {
            binding.contentTabLayout.removeTabAt(whiteboardTabIndex)
            supportedContentTabs = supportedContentTabs.minus(ContentTabType.WHITEBOARDS)
            // The adapter must receive the shortened list before notifyDataSetChanged, so
            // getItemCount reports the new count when the pager and attached mediator refresh.
            adapter?.setContentTabs(supportedContentTabs)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // binding is assigned in onCreateView, which runs before this, so the whiteboard check
        // runs on every view creation.
        binding?.let {
            setWhiteboardTabEnabledState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These are set before the adapter is built because the adapter keeps the conversationId
        // and callId it is given.
        spaceTabActivityType = SpaceTabActivityType.Content
        conversationId = ContentFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        callId = ContentFragmentArgs.fromBundle(requireArguments()).callId
        // Built here rather than in a field initializer because its superclass constructor reads
        // viewLifecycleOwner, which exists only once view creation has begun.
        adapter = ContentPagerAdapter(conversationId, callId, supportedContentTabs)
        FragmentContentBinding.inflate(inflater, container, false).apply {
            injectToolbar(inflater, this.root)
            lifecycleOwner = this@ContentFragment.viewLifecycleOwner
            contentViewpager.adapter = adapter
            // Attaching needs the pager's adapter to be set first, which the previous line does.
            TabLayoutMediator(contentTabLayout, contentViewpager, tabConfigStrategy).attach()
            contentTabLayout.addOnTabSelectedListener(tabListener)
            binding = this
            // Returns the base class's toolbar-wrapped view rather than the binding root.
            return viewWithTeamsToolbar
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // supportedContentTabs is not reset here, so a removed whiteboards tab stays removed when
        // the view is recreated.
        binding = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so traversal order is set again after the fragment returns to
        // the foreground.
        setAccessibilityFocus()
    }

    override fun setupToolbar() {
        updateSpaceActivityView(getSpaceActivityView())
        updateBackNavigationIcon()
        // In dual-pane layouts only, the toolbar takes the grouped secondary background colour.
        if (OSUtils.isDualPane(context)) {
            toolbarBinding.toolbar.setBackgroundColor(
                getColorFromAttr(this, R.attr.theme_grouped_background_secondary_normal)
            )
        }
        // Set toolbar title.
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)!!.text =
            resources.getString(R.string.content_word)
        // The `!!` throws if the toolbar layout lacks this view.
        toolbarBinding.root.findViewById<View>(R.id.spaceTeamTitle)!!.visibility = View.GONE
        AccessibilityUtil.announceForAccessibilityCompat(
            toolbarBinding.root,
            R.string.content_word
        )
    }

    /**
     * Makes screen readers visit the title group, then spaceActivity, then the tab layout.
     */
    private fun setAccessibilityFocus() {
        ViewCompat.setAccessibilityDelegate(
            toolbarBinding.root.findViewById<View>(R.id.spaceActivity)!!,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // The traversal target is looked up each time node info is built, not captured
                    // once.
                    info.setTraversalAfter(toolbarBinding.root.findViewById(R.id.spaceTitleGroup))
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            })
        // The tab layout delegate is skipped when no view binding exists.
        binding?.let {
            ViewCompat.setAccessibilityDelegate(
                it.contentTabLayout,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        info.setTraversalAfter(toolbarBinding.root.findViewById(R.id.spaceActivity))
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                })
        }
    }

    /**
     * Adapter for the ViewPager. The order of fragments should correspond to the order
     * of items in [contentTabs] list.
     */
    inner class ContentPagerAdapter(
        val conversationId: UUID,
        val callId: String,
        private var contentTabs: List<ContentTabType>
    ) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Follows contentTabs, which setContentTabs replaces when a tab is removed.
         */
        override fun getItemCount(): Int {
            return contentTabs.size
        }

        fun setContentTabs(tabs: List<ContentTabType>) {
            contentTabs = tabs
        }

        /**
         * Each child is built with handleToolbar set to false, and position maps to a type through
         * the same list order as the tabs.
         */
        override fun createFragment(position: Int): Fragment {
            return when (contentTabs.getOrNull(position)) {
                ContentTabType.FILES -> {
                    ConversationFilesFragment().apply {
                        // Files and whiteboards receive the conversation id as a string, while
                        // links receives the UUID itself.
                        ConversationFilesFragmentArgs.Builder(conversationId.toString())
                            .setHandleToolbar(false).build().toBundle().also(::setArguments)
                    }
                }
                ContentTabType.WHITEBOARDS -> {
                    WhiteboardListFragment().apply {
                        WhiteboardListFragmentArgs.Builder(conversationId.toString(), callId)
                            .setHandleToolbar(false).build().toBundle().also(::setArguments)
                    }
                }
                ContentTabType.LINKS -> {
                    LinkActivityFragment().apply {
                        LinkActivityFragmentArgs.Builder(conversationId)
                            .setHandleToolbar(false).build().toBundle().also(::setArguments)
                    }
                }
                // getOrNull yields null for a position past the list, which is logged and thrown
                // instead of creating a fragment.
                null -> {
                    throw IllegalArgumentException(
                        "Create fragment for position=$position, but Content pager has only ${contentTabs.size} pages"
                    ).also { e ->
                        CrashlyticsLogUtils.logException(e, "Exception while creating content ViewPager fragments")
                    }
                }
            }
        }
    }

    /**
     * Tab order comes from supportedContentTabs, not from the declaration order here.
     */
    enum class ContentTabType {
        FILES, WHITEBOARDS, LINKS
    }
}
