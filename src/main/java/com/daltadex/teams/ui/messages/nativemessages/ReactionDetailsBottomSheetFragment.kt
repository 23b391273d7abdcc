/*
 * Shows a bottom sheet of who reacted to a message: an "All" page, then one page per reaction, in
 * a ViewPager2 linked to a TabLayout. The companion's show stores the reactions and event handler
 * in static fields before creating the fragment, and onCreateView reads them to build the header
 * total, the tabs, the pages and the tab descriptions, so show must run first. Each page holds a
 * RecyclerView whose ReactionDetailAdapter binds one row per reactor. An avatar click goes to
 * onAvatarClicked, which opens the contact and then dismisses the sheet.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BottomsheetReactionDetailsBinding
import com.daltadex.teams.databinding.ListItemReactionDetailsBinding
import com.daltadex.teams.databinding.ReactionDetailsBottomsheetFragmentBinding
import com.daltadex.teams.databinding.ReactionTabBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheet
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import org.koin.android.ext.android.inject

internal class ReactionDetailsBottomSheetFragment : TeamsBottomSheet(), AvatarEventHandler {
    private lateinit var binding: ReactionDetailsBottomsheetFragmentBinding
    override val dialogTag = "REACTION_DETAILS_BOTTOM_SHEET_FRAGMENT"
    private val avatarViewModel: AvatarViewModel by inject()

    companion object {
        // Static and shared by every instance; lateinit, so reading these before show has assigned
        // them throws.
        lateinit var reactions: List<MessageReaction>
        lateinit var reactionEH: MessageInteractionEventHandler
        const val PARTICIPANT_ID = "participantId"

        fun show(
            fragmentManager: FragmentManager,
            messageReactions: List<MessageReaction>,
            messageInteractionEventHandler: MessageInteractionEventHandler
        ) {
            // Assigned before the fragment exists because onCreateView reads both fields.
            reactions = messageReactions
            reactionEH = messageInteractionEventHandler
            ReactionDetailsBottomSheetFragment().show(fragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReactionDetailsBottomsheetFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.reactionsViewpager.adapter = ReactionsViewPagerRecyclerAdapter()
        // With 3 reactions there are 4 pages, and a limit of 3 keeps every page alive whichever
        // one is current.
        binding.reactionsViewpager.offscreenPageLimit = reactions.size
        // The total counts reactors across all reactions, for example 2 on one reaction and 3 on
        // another gives 5.
        binding.header.text = resources.getString(
            R.string.reactions_overview,
            reactions.sumBy { it.reactors.size }
        )

        // Tab position p shows reactions[p - 1], matching the page order in
        // ReactionsViewPagerRecyclerAdapter, with position 0 as the "All" tab.
        TabLayoutMediator(
            binding.reactionsTab,
            binding.reactionsViewpager,
            { tab, position ->
                if (position == 0) {
                    tab.text = getString(R.string.all_word)
                } else {
                    tab.customView = buildTabLayout(reactions[position - 1])
                }
            }
        ).attach()

        // Colours change only on tabs whose custom view is a TextView; the "All" tab has no custom
        // view, so it keeps its default text style.
        binding.reactionsTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabTextColor(tab, R.attr.theme_global_tint_normal)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTextColor(tab, R.attr.theme_text_primary_normal)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Do nothing
                }
            }
        )

        // The handler opens the reactions menu, and then the sheet closes.
        binding.addMoreReaction.setOnClickListener {
            reactionEH.openReactionsMenu()
            dismiss()
        }

        // Must follow attach(), since the tabs only exist once the mediator has created them.
        addReactionTabAccessibilitySupport()
        // ViewPager2 keeps its own RecyclerView as a child view; nested scrolling is turned off on
        // it so that only the page lists take part in nested scrolling.
        binding.reactionsViewpager.children.find { it is RecyclerView }?.isNestedScrollingEnabled = false
        return binding.root
    }

    private fun setTabTextColor(tab: TabLayout.Tab, color: Int) {
        (tab.customView as? TextView)?.setTextColor(getColorFromAttr(color))
    }

    /**
     * The inclusive range covers the "All" tab plus one tab per reaction, and getTabAt returning
     * null skips any missing tab.
     */
    private fun addReactionTabAccessibilitySupport() {
        // Tab 0 is the "All" tab, followed by one tab per reaction
        for (i in 0..reactions.size) {
            binding.reactionsTab.getTabAt(i)?.contentDescription = if (i == 0) {
                getTabContentDescription(resources.getString(R.string.all_word))
            } else {
                getTabContentDescription(reactionTabTitle(reactions[i - 1]))
            }
        }
    }

    private fun buildTabLayout(messageReaction: MessageReaction): View {
        val binding = ReactionTabBinding.inflate(LayoutInflater.from(context))
        binding.messageReaction = MessageReactionItem(requireContext(), messageReaction, false)
        return binding.root
    }

    /**
     * For example, "All" becomes "All" followed by the tab word.
     */
    private fun getTabContentDescription(contentDescription: String) =
        "$contentDescription ${resources.getString(R.string.tab_word)}"

    /**
     * Builds the emoji, two spaces, then the reaction's count label.
     */
    private fun reactionTabTitle(reaction: MessageReaction) =
        "${MessageReactionUtils.reactionEmoji(reaction.type)}  ${reaction.countLabel}"

    override fun onAvatarClicked(contactId: String) {
        // In dual pane the contact card opens as a dialog on the activity; otherwise navigation
        // passes the id under PARTICIPANT_ID; both paths then dismiss.
        if (OSUtils.isDualPane(context)) {
            ContactCardFragment.newInstance(contactId, true).show(
                requireActivity().supportFragmentManager,
                "CONTACT_CARD_DIALOG_FRAGMENT"
            )
        } else {
            findNavController().navigate(R.id.nav_contacts, bundleOf(PARTICIPANT_ID to contactId))
        }
        dismiss()
    }

    /**
     * One instance per page, holding that page's reactors.
     */
    private inner class ReactionDetailAdapter(private val reactorInfoItem: List<MessageReactorInfo>) :
        RecyclerView.Adapter<ReactionDetailAdapter.ReactionDetailViewHolder>() {

        override fun getItemCount() = reactorInfoItem.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReactionDetailViewHolder {
            val binding = ListItemReactionDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReactionDetailViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ReactionDetailViewHolder, position: Int) {
            // Each bind wraps the raw reactor info with the shared avatar view model in a new
            // item.
            holder.bind(MessageReactorInfoItem(reactorInfoItem[position], avatarViewModel))
        }

        inner class ReactionDetailViewHolder(val binding: ListItemReactionDetailsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(messageReactionItem: MessageReactorInfoItem) {
                binding.apply {
                    // Ties the row's bindings to the fragment's view lifecycle.
                    lifecycleOwner = viewLifecycleOwner
                    this.messageReactorInfoItem = messageReactionItem
                    messageReactorAvatarClickListener = View.OnClickListener {
                        // The labelled this points at the outer fragment, because inside apply a
                        // bare this is the binding.
                        this@ReactionDetailsBottomSheetFragment.onAvatarClicked(messageReactionItem.contactId().toString())
                    }
                    // Applies the new item right away, so a recycled row does not keep showing its
                    // previous reactor.
                    executePendingBindings()
                }
            }
        }
    }

    private inner class ReactionsViewPagerRecyclerAdapter :
        RecyclerView.Adapter<ReactionsViewPagerRecyclerAdapter.ReactionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder {
            val binding = BottomsheetReactionDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReactionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
            // Page 0 lists the reactors of every reaction
            if (position == 0)
                // Flattening gives one row per reaction entry; with 2 and 3 reactors that is 5
                // rows, which matches the header total.
                holder.bind(reactions.flatMap { it.reactors })
            else
                holder.bind(reactions[position - 1].reactors)
        }

        override fun getItemCount(): Int {
            // One page per reaction plus the leading "All" page.
            return reactions.size + 1
        }

        inner class ReactionViewHolder(val reactionDetails: BottomsheetReactionDetailsBinding) :
            RecyclerView.ViewHolder(reactionDetails.root) {
            fun bind(info: List<MessageReactorInfo>) {
                // Each bind sets a new adapter for the page's list.
                reactionDetails.messageReactionList.adapter = ReactionDetailAdapter(info)
            }
        }
    }
}
