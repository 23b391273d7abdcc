/*
 * Shows the pinned messages of one conversation and lets the user unpin them. The conversation id
 * comes from the navigation arguments, and pins are loaded only when that id is a valid UUID. The
 * view model's pinned-list LiveData feeds the adapter, and its unpin-processing flag tells the
 * adapter when an unpin request is under way. When accessibility is on, each successful unpin is
 * announced aloud. Back presses pop the navigation back stack.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.pins

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMessagePinsListBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MessagePinsListFragment : BaseSpaceballFragment() {
    private val args: MessagePinsListFragmentArgs by navArgs()

    private lateinit var binding: FragmentMessagePinsListBinding

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    private val pinnedListViewModel: PinnedListViewModel by viewModel<PinnedListViewModel>()
    private lateinit var adapter: MessagePinsAdapter

    // back button pressed callback
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event
            findNavController().popBackStack()

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagePinsListBinding.inflate(inflater, container, false)

        // These inherited fields must be set before the UUID check and the initialize call below
        // read conversationId.
        conversationId = args.conversationId
        useDefaultAccessibilityFocus = false
        spaceTabActivityType = SpaceTabActivityType.Pins

        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>())

        // pins are only loaded when the conversation id is a valid UUID
        if (conversationId.isValidUuid()) {
            // The callback gets the messages that were just unpinned and announces them only when
            // accessibility is enabled, so the view model reports success either way.
            pinnedListViewModel.initialize(conversationId) { unpinnedMessages ->
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()))
                    announceMessagesUnpinnedSuccessfully(unpinnedMessages)
            }
        }

        // Built after cobrandingColorsHelper, because the adapter reads textAccentColor from it,
        // and before the binding and subscribeUI use the lateinit adapter.
        adapter = createAdapter()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = pinnedListViewModel

            pinsList.adapter = adapter
            // Adds a vertical divider between rows; the next line turns off change animations so
            // updated rows are redrawn in place instead of cross-faded.
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            pinsList.addItemDecoration(decoration)
            (pinsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        subscribeUI()
        binding.unpinButton.backgroundTintList = cobrandingColorsHelper.buttonPrimaryColorStates

        injectToolbar(inflater, binding.root)
        // Returns the toolbar-wrapped view set up by injectToolbar, not binding.root.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Removing it and adding it again moves the callback to the top of the dispatcher.
        // Callbacks added later run first, so this one takes precedence after returning to this
        // screen, without being registered twice.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback);
    }

    private fun subscribeUI() {
        pinnedListViewModel.pinnedMessagesList.observe(viewLifecycleOwner, Observer {
            // The permission is set before the list is submitted, so rows bound for the new list
            // already see it.
            adapter.canUnPinMessages = it.canUnpinMessages
            adapter.submitList(it.pinnedItems)
        })
        pinnedListViewModel.unpinRequestProcessing.observe(viewLifecycleOwner){
            // Only true is acted on; a false value does nothing here.
            if (it) {
                adapter.unpinningRequestSubmitted()
            }
        }
    }

    private fun announceMessagesUnpinnedSuccessfully(unpinnedMessages: List<PinnedListItem>) {
        // One announcement per unpinned item, built from its message text; an empty list announces
        // nothing.
        unpinnedMessages.forEach {
            val announcement = getString(R.string.unpin_message_success_announcement, it.messageText)
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, announcement)
        }
    }

    private fun createAdapter(): MessagePinsAdapter {
        return MessagePinsAdapter(
                context = requireContext(),
                viewLifecycleOwner = viewLifecycleOwner,
                pinnedListViewModel = pinnedListViewModel,
                avatarViewModel = avatarViewModel,
                mentionSpanColor = cobrandingColorsHelper.textAccentColor
        )
    }
}
