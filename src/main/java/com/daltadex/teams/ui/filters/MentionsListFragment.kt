package com.daltadex.teams.ui.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMentionsListBinding
import com.daltadex.teams.databinding.ListItemMentionBinding
import com.daltadex.teams.model.Mention
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mentions filter (destination mentionsFragment): the messages that mention the user, or that
 * mention everyone, as MentionsListFragmentArgs' mentionType says.
 */
class MentionsListFragment : BaseFilterFragment() {

    private lateinit var binding: FragmentMentionsListBinding
    private lateinit var mentionsListAdapter: MentionsListAdapter
    private val mentionListViewModel: MentionListViewModel by viewModel()
    private val args: MentionsListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMentionsListBinding.inflate(inflater, container, false).also {
            injectToolbar(inflater, it.root)
        }

        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        showFabButton()
        mentionsListAdapter = MentionsListAdapter(requireContext())
        binding.mentionsList.adapter = mentionsListAdapter

        mentionListViewModel.getMentionListItems().observe(viewLifecycleOwner) { mentions ->
            mentionsListAdapter.submitList(mentions) {
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()) && !mentions.isNullOrEmpty()) {
                    focusOnFirstResult(binding.mentionsList)
                }
            }
            handleEmptyList(mentions.isNullOrEmpty())
        }
        mentionListViewModel.initWith(args.mentionType)

        with(binding) {
            filterTypeHeaderView.sf = SpaceFilter(root.context, brickletsViewModel.filterItem)
            filterTypeHeaderView.btnFilterClear.setOnClickListener { goBack() }
            emptyMentionsListContainer.sle = SpaceListEmpty(brickletsViewModel, filtersViewModel)
        }
        return viewWithTeamsToolbar
    }

    private fun goBack() {
        notifyClearFilter(clearListType = true)
        findNavController().navigateOrCatch(context, MentionsListFragmentDirections.actionMentionsFragmentToSpaceListFragment())
    }

    override fun handleEmptyList(isListEmpty: Boolean) {
        binding.mentionsList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.emptyMentionsListContainer.spaceListEmptyContent.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        binding.emptyMentionsListProgressBar.visibility = View.GONE

        if (isListEmpty) {
            EmptyViewUtils.updateEmptyView(binding.emptyMentionsListContainer.spaceListEmptyContent, binding.emptyMentionsListContainer.emptySpaceListImg, binding.emptyMentionsListContainer.sle?.run {
                ImageUtils.getDrawable(binding.root.context, this.getIllustration())
            })
        }
    }

    override fun onResume() {
        updateSearchIcon()
        super.onResume()
    }

    inner class MentionsListAdapter(val context: Context) :
        ListAdapter<MentionListItem, MentionsListAdapter.ViewHolder>(MentionDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListItemMentionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val mention = Mention(context, avatarViewModel, item, ResourceUtils.getAttrColor(context, R.attr.hyperlink_text_color))
            holder.bind(createOnClickListener(item), mention)
        }

        private fun createOnClickListener(item: MentionListItem): View.OnClickListener {
            return View.OnClickListener {
                displayMasterDetailLayout(
                    R.id.messageFragment,
                    bundleOf(
                        "conversationId" to item.conversationId,
                        "activityId" to item.messageId,
                        "containerId" to item.containerId,
                        "isMeetingContainerChat" to item.containerId.isValidUuid()
                    )
                )
            }
        }

        inner class ViewHolder(private val binding: ListItemMentionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(listener: View.OnClickListener, mention: Mention) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    cl = listener
                    vm = mention
                    executePendingBindings()
                }
            }
        }
    }

    inner class MentionDiffCallback : DiffUtil.ItemCallback<MentionListItem>() {
        override fun areItemsTheSame(oldItem: MentionListItem, newItem: MentionListItem): Boolean =
            oldItem.conversationId == newItem.conversationId && oldItem.messageId == newItem.messageId

        override fun areContentsTheSame(oldItem: MentionListItem, newItem: MentionListItem): Boolean = oldItem == newItem
    }

    override fun createSpaceAction(): NavDirections =
        MentionsListFragmentDirections.actionMentionsFragmentToCreateSpaceFragment()

    override fun sendMessageAction(): NavDirections =
        MentionsListFragmentDirections.actionMentionsFragmentToContactPersonFragment()

    override fun explorePublicSpacesAction(): NavDirections =
        MentionsListFragmentDirections.actionMentionsFragmentToExplorePublicSpacesFragment()

    override fun sendSmsAction(): NavDirections =
        MentionsListFragmentDirections.actionMentionsFragmentToAddPeopleFragment().setIsSendSms(true)

    override fun createTeam(): NavDirections =
        MentionsListFragmentDirections.actionMentionsFragmentToCreateTeamFragment()
}
