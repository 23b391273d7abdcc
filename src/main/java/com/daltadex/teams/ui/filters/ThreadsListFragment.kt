/*
 * Shows a filtered list of thread messages, and an empty-state view when there are none.
 * onCreateView inflates the layout, attaches the adapter and observes the view model's thread
 * messages. Each emission is diffed into the adapter and then decides between the list and the
 * empty view. Each row combines a ThreadListItem with a small contact avatar, and tapping it opens
 * the message screen. Clearing the filter header returns to the space list, and the NavDirections
 * overrides supply destinations for the create and send actions.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentThreadsListBinding
import com.daltadex.teams.databinding.ListItemThreadBinding
import com.daltadex.teams.model.ThreadMessage
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThreadsListFragment : BaseFilterFragment() {

    /**
     * Assigned in onCreateView, and read by handleEmptyList and the observer, so neither may run
     * before the view has been created.
     */
    private lateinit var binding: FragmentThreadsListBinding
    private lateinit var threadsListAdapter: ThreadsListAdapter
    private val threadListViewModel: ThreadListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentThreadsListBinding.inflate(inflater, container, false).also {
            injectToolbar(inflater, it.root)
        }

        // When the navigation rail is visible, the header avatar is hidden; the ?. call does
        // nothing if there is no header.
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        showFabButton()
        // A new adapter is built on each view creation, tied to the current view lifecycle.
        threadsListAdapter = ThreadsListAdapter(viewLifecycleOwner, requireContext())
        binding.threadsList.apply {
            adapter = threadsListAdapter
        }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime. A null list is
        // treated as empty. Focus moves to the first row only inside the submitList callback,
        // after the diff is committed, so the rows exist. handleEmptyList runs right away, not in
        // that callback.
        threadListViewModel.getThreadMessages().observe(viewLifecycleOwner) { newThreadsList ->
            threadsListAdapter.submitList(newThreadsList) {
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()) &&
                    !newThreadsList.isNullOrEmpty()
                ) {
                    focusOnFirstResult(binding.threadsList)
                }
            }
            handleEmptyList(newThreadsList.isNullOrEmpty())
        }

        with(binding) {
            // The header is bound to a SpaceFilter built from the current filter item, and its
            // clear button leaves this screen.
            filterTypeHeaderView.sf = SpaceFilter(root.context, brickletsViewModel.filterItem)
            filterTypeHeaderView.btnFilterClear.setOnClickListener {
                goBack()
            }
            emptyThreadsListContainer.sle = SpaceListEmpty(brickletsViewModel, filtersViewModel)
        }
        return viewWithTeamsToolbar
    }

    /**
     * The filter, including its list type, is cleared before navigating, so the space list does
     * not reopen filtered.
     */
    private fun goBack() {
        notifyClearFilter(clearListType = true)
        findNavController().navigateOrCatch(context, ThreadsListFragmentDirections.actionThreadsFragmentToSpaceListFragment())
    }

    override fun handleEmptyList(isListEmpty: Boolean) {
        // Whether the list is empty or not, the progress bar is hidden once any result arrives.
        binding.threadsList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.emptyThreadsListContainer.spaceListEmptyContent.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        binding.emptyThreadsListProgressBar.visibility = View.GONE

        if (isListEmpty) {
            // The illustration is looked up only when sle is set; otherwise null is passed as the
            // drawable.
            EmptyViewUtils.updateEmptyView(binding.emptyThreadsListContainer.spaceListEmptyContent, binding.emptyThreadsListContainer.emptySpaceListImg, binding.emptyThreadsListContainer.sle?.run {
                ImageUtils.getDrawable(binding.root.context, this.getIllustration())
            })
        }
    }

    override fun onResume() {
        // The search icon is updated before the base class's onResume runs.
        updateSearchIcon()
        super.onResume()
    }

    inner class ThreadsListAdapter(val lifecycleOwner: LifecycleOwner, val context: Context) :
        ListAdapter<ThreadListItem, ThreadsListAdapter.ViewHolder>(ThreadDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = ListItemThreadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val threadItem = getItem(position)
            // On every bind, the small-size avatar is requested by contactId and wrapped with the
            // item into a ThreadMessage. A new click listener is also created for each bind.
            val avatarImageList = avatarViewModel.getContactAvatar(threadItem.contactId, ImageSize.Small)
            val threadMessage = ThreadMessage(context, avatarImageList, threadItem)
            holder.bind(createOnClickListener(threadMessage), threadMessage)
        }

        private fun createOnClickListener(thread: ThreadMessage): View.OnClickListener {
            return View.OnClickListener {
                val directory = thread.containerId
                // For example, a containerId that parses as a UUID marks the chat as a
                // meeting-container chat. The four bundle keys are passed to the message fragment.
                val isMeetingContainerChat = thread.containerId.isValidUuid()
                displayMasterDetailLayout(
                    R.id.messageFragment,
                    bundleOf(
                        "conversationId" to thread.spaceId,
                        "activityId" to thread.messageId,
                        "containerId" to directory,
                        "isMeetingContainerChat" to isMeetingContainerChat
                    )
                )
            }
        }

        inner class ViewHolder(private val binding: ListItemThreadBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                listener: View.OnClickListener,
                threadItem: ThreadMessage
            ) {
                binding.apply {
                    // The row uses the fragment's viewLifecycleOwner, not the adapter's
                    // lifecycleOwner parameter. executePendingBindings applies the data at once,
                    // so a recycled row never shows stale values.
                    lifecycleOwner = viewLifecycleOwner
                    cl = listener
                    vm = threadItem
                    executePendingBindings()
                }
            }
        }
    }

    inner class ThreadDiffCallback : DiffUtil.ItemCallback<ThreadListItem>() {
        override fun areItemsTheSame(
            oldItem: ThreadListItem,
            newItem: ThreadListItem
        ): Boolean {
            // Row identity is the pair of conversationId and messageId. The same messageId in
            // another conversation counts as a different row.
            return oldItem.conversationId == newItem.conversationId && oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(
            oldItem: ThreadListItem,
            newItem: ThreadListItem
        ): Boolean {
            // Besides identity, every displayed field is compared, so a change in any of them
            // rebinds the row. A change only in a field not listed here leaves the old row on
            // screen.
            return oldItem.conversationId == newItem.conversationId && oldItem.messageId == newItem.messageId &&
                oldItem.rootMessageId == newItem.rootMessageId && oldItem.messageText == newItem.messageText &&
                oldItem.senderDisplayName == newItem.senderDisplayName && oldItem.contactId == newItem.contactId &&
                oldItem.publishedTime == newItem.publishedTime && oldItem.sharedFileType == newItem.sharedFileType &&
                oldItem.sharedFileText == newItem.sharedFileText && oldItem.numSharedFiles == newItem.numSharedFiles &&
                oldItem.isMessageFromSelf == newItem.isMessageFromSelf && oldItem.primaryDisplayTitle == newItem.primaryDisplayTitle
        }
    }

    override fun createSpaceAction(): NavDirections {
        return ThreadsListFragmentDirections.actionThreadsFragmentToCreateSpaceFragment()
    }

    override fun sendMessageAction(): NavDirections {
        return ThreadsListFragmentDirections.actionThreadsFragmentToContactPersonFragment()
    }

    override fun explorePublicSpacesAction(): NavDirections {
        return ThreadsListFragmentDirections.actionThreadsFragmentToExplorePublicSpacesFragment()
    }

    override fun sendSmsAction(): NavDirections {
        // Reuses the add-people destination, with the send-SMS flag set to true.
        return ThreadsListFragmentDirections.actionThreadsFragmentToAddPeopleFragment().setIsSendSms(true)
    }

    override fun createTeam(): NavDirections {
        return ThreadsListFragmentDirections.actionThreadsFragmentToCreateTeamFragment()
    }
}
