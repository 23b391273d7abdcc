/*
 * Shows the user's flagged messages in a list under a filter header, and switches to an
 * empty-state illustration when there are none. onCreateView attaches an adapter and observes the
 * view model's flagged-message list. Each emission is submitted to the adapter and then passed to
 * handleEmptyList. The adapter wraps each FlaggedMessage in a Flag with a small contact avatar. A
 * tap opens the message in the master-detail layout, and a long press opens an unflag bottom sheet
 * that shares the same view model. The NavDirections overrides supply this screen's destinations
 * for the base class's create and send actions.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentFlagsListBinding
import com.daltadex.teams.databinding.ListItemFlagBinding
import com.daltadex.teams.model.Flag
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlagsListFragment : BaseFilterFragment() {
    private val flagsViewModel by viewModel<FlagsViewModel>()

    private lateinit var binding: FragmentFlagsListBinding

    private lateinit var flagsListAdapter: FlagsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFlagsListBinding.inflate(inflater, container, false)
        // The toolbar is injected around binding.root, and the method returns viewWithTeamsToolbar
        // rather than the bare binding root.
        injectToolbar(inflater, binding.root)
        // With the navigation rail shown, the header avatar is hidden; the safe call skips this
        // when globalHeader is null.
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }
        showFabButton()

        // The adapter must exist and be attached before observing, because the observer calls
        // submitList on it and lateinit would throw if it were unset.
        flagsListAdapter = FlagsListAdapter(viewLifecycleOwner, requireContext())
        binding.flagsList.adapter = flagsListAdapter
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // callbacks never touch a binding from an old view.
        flagsViewModel.getFlaggedMessages().observe(
            viewLifecycleOwner,
            Observer<List<FlaggedMessage>> { flaggedMessageList ->
                flagsListAdapter.submitList(flaggedMessageList) {
                    // When the displayed list changes (or when diff util enumerates the changes to apply),
                    // make sure accessibility focus is placed on a view that is part of the updated list.
                    if(AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        // This runs in the submitList commit callback, after the diff is applied,
                        // so the first result row exists when focus moves there.
                        if (!flaggedMessageList.isNullOrEmpty()) {
                            focusOnFirstResult(binding.flagsList)
                        }
                    }
                }
                // This runs outside the commit callback, so the empty state toggles without
                // waiting for the diff. For example, an empty list hides flagsList and shows the
                // empty container.
                handleEmptyList(flaggedMessageList.isNullOrEmpty())
            }
        )

        // The header takes its filter from brickletsViewModel.filterItem, and its clear button
        // leaves this screen through goBack.
        binding.filterTypeHeaderView.sf =
            SpaceFilter(binding.root.context, brickletsViewModel.filterItem)
        binding.filterTypeHeaderView.btnFilterClear.setOnClickListener { goBack() }
        binding.emptyFlagsListContainer.sle =
            SpaceListEmpty(brickletsViewModel, filtersViewModel)

        return viewWithTeamsToolbar
    }

    private fun goBack() {
        // The filter-clear notification is sent before navigating, so it is issued before this
        // screen is left for the space list.
        notifyClearFilter(true)
        findNavController().navigateOrCatch(
            context,
            FlagsListFragmentDirections.actionFlagsFragmentToSpaceListFragment()
        )
    }

    override fun handleEmptyList(isListEmpty: Boolean) {
        // The list and the empty content always get opposite visibility.
        binding.flagsList.isVisible = !isListEmpty
        with(binding.emptyFlagsListContainer.spaceListEmptyContent) {
            isVisible = isListEmpty
        }
        // The progress bar is hidden on every call, so the first emission, empty or not, ends the
        // loading state.
        binding.emptyFlagsListProgressBar.isVisible = false

        if (isListEmpty) {
            // The illustration is only looked up when the list is empty. If sle is null, a null
            // drawable is passed.
            EmptyViewUtils.updateEmptyView(
                binding.emptyFlagsListContainer.spaceListEmptyContent,
                binding.emptyFlagsListContainer.emptySpaceListImg,
                binding.emptyFlagsListContainer.sle?.let {
                    ImageUtils.getDrawable(
                        binding.root.context,
                        it.getIllustration()
                    )
                }
            )
        }
    }

    override fun onResume() {
        // The search icon is updated before the base onResume runs.
        updateSearchIcon()
        super.onResume()
    }

    override fun createSpaceAction(): NavDirections =
        FlagsListFragmentDirections.actionFlagsFragmentToCreateSpaceFragment()

    override fun sendMessageAction(): NavDirections =
        FlagsListFragmentDirections.actionFlagsFragmentToContactPersonFragment()

    override fun explorePublicSpacesAction(): NavDirections =
        FlagsListFragmentDirections.actionFlagsFragmentToExplorePublicSpacesFragment()

    override fun createTeam(): NavDirections =
        FlagsListFragmentDirections.actionFlagsFragmentToCreateTeamFragment()

    override fun sendSmsAction(): NavDirections =
        FlagsListFragmentDirections.actionFlagsFragmentToAddPeopleFragment().setIsSendSms(true)

    /**
     * An inner class, so it can reach the fragment's avatarViewModel, flagsViewModel and
     * viewLifecycleOwner.
     */
    inner class FlagsListAdapter(
        val lifecycleOwner: LifecycleOwner,
        val context: Context
    ) : ListAdapter<FlaggedMessage, FlagsListAdapter.ViewHolder>(FlaggedMessageDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemFlagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentFlag = getItem(position)
            // A small avatar is requested and a new Flag is built each time a row is bound,
            // including when a holder is recycled.
            val avatarViewModel = avatarViewModel.getContactAvatar(currentFlag.contactId, ImageSize.Small)
            val flaggedMessage = Flag(
                context,
                avatarViewModel,
                currentFlag
            )
            holder.bind(
                createOnClickListener(flaggedMessage),
                createOnLongClickListener(currentFlag),
                flaggedMessage
            )
        }

        private fun createOnClickListener(
            flaggedMessage: Flag
        ): View.OnClickListener {
            return View.OnClickListener {
                val containerId = flaggedMessage.containerId
                // A container id that parses as a UUID is treated as a meeting chat; the result
                // travels as isMeetingContainerChat with the other message keys.
                val isContainerMeeting = containerId.isValidUuid()
                displayMasterDetailLayout(
                    R.id.messageFragment,
                    bundleOf(
                        "conversationId" to flaggedMessage.spaceId,
                        "activityId" to flaggedMessage.messageId,
                        "containerId" to containerId,
                        "isMeetingContainerChat" to isContainerMeeting
                    )
                )
            }
        }

        private fun createOnLongClickListener(flaggedMessage: FlaggedMessage): View.OnLongClickListener {
            return View.OnLongClickListener { showUnflagBottomSheet(flaggedMessage) }
        }

        private fun showUnflagBottomSheet(flaggedMessage: FlaggedMessage): Boolean {
            UnflagBottomSheetDialog(
                context,
                flaggedMessage,
                flagsViewModel
            ).show()
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true
        }

        inner class ViewHolder(
            private val binding: ListItemFlagBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                listener: View.OnClickListener,
                longClickListener: View.OnLongClickListener,
                flag: Flag
            ) {
                // executePendingBindings applies the new values immediately, so a recycled holder
                // never shows the previous row's data for a frame.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.cl = listener
                binding.lcl = longClickListener
                binding.vm = flag
                binding.executePendingBindings()
            }
        }
    }

    inner class FlaggedMessageDiffCallback : DiffUtil.ItemCallback<FlaggedMessage>() {

        override fun areItemsTheSame(oldItem: FlaggedMessage, newItem: FlaggedMessage): Boolean {
            // Rows count as the same item only when equal by FlaggedMessage's own equals.
            // areContentsTheSame is therefore consulted only for pairs that already matched, and a
            // difference that equals detects appears as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FlaggedMessage, newItem: FlaggedMessage): Boolean {
            // The row is redrawn when any of these ten fields differs between the old and new
            // item.
            return oldItem.conversationId == newItem.conversationId &&
                oldItem.messageId == newItem.messageId &&
                oldItem.messageText == newItem.messageText &&
                oldItem.senderDisplayName == newItem.senderDisplayName &&
                oldItem.contactId == newItem.contactId &&
                oldItem.flagTime == newItem.flagTime &&
                oldItem.sharedFileType == newItem.sharedFileType &&
                oldItem.sharedFileText == newItem.sharedFileText &&
                oldItem.numSharedFiles == newItem.numSharedFiles &&
                oldItem.isMessageFromSelf == newItem.isMessageFromSelf
        }
    }
}
