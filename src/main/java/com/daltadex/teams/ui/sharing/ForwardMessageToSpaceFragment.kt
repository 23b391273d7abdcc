/*
 * Screen for choosing a space to forward a message to, built on BaseShareFragment and using
 * people-and-spaces search. onCreate sets the search action, and onCreateView sets the title and
 * header and copies the forwarded message from the navigation args into the shared view model. A
 * tap on a result first checks whether forwarding is allowed, may ask to replace an existing quote
 * draft, and then navigates in a way that depends on the host activity.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import java.util.concurrent.TimeUnit

private const val FORWARD_TOOLBAR_SHOW_ANIM_DURATION = 100L

class ForwardMessageToSpaceFragment : com.daltadex.teams.ui.sharing.BaseShareFragment() {
    private val args by navArgs<ForwardMessageToSpaceFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition starts after at most 100 ms, even if nothing calls
        // startPostponedEnterTransition.
        postponeEnterTransition(FORWARD_TOOLBAR_SHOW_ANIM_DURATION, TimeUnit.MILLISECONDS)
        searchViewModel.action = SearchViewModel.SearchActions.FORWARD_TO_SPACE
        // The action is set before super.onCreate, so it is already in place while the base class
        // is created.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().title =
            requireContext().applicationContext.getString(R.string.forward_message_to_space_toolbar_title)

        binding.run {
            headerItemLabel.text =
                getString(R.string.forward_message_select_space_header_title)
            headerItemLabel.visibility = View.VISIBLE
        }
        // navigateToSpaceWithContent later reads the item from the shared view model, not from the
        // args.
        sharedViewModel.forwardMessageItem = args.forwardMessageItem

        return view
    }

    override fun navigateToSpaceWithContent(conversationId: UUID) {
        // Only TeamsActivity and InCallActivity are handled; any other host gets no navigation.
        if (activity is TeamsActivity) {
            (activity as? TeamsActivity)?.openMessageFragment(
                conversationId,
                forwardMessageItem = sharedViewModel.forwardMessageItem,
            )
        } else if (activity is InCallActivity) {
            // The in-call path goes through the nav graph and also passes isForwardMessageFromIMC,
            // which the TeamsActivity path does not.
            val action =
                ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToMessageFragment(conversationId.toString())
            action.setForwardMessageItem(sharedViewModel.forwardMessageItem)
            action.setIsForwardMessageFromIMC(args.isForwardMessageFromIMC)
            findNavController().navigateOrCatch(requireContext(), action)
        }
    }

    override val searchResultViewHolderType get() = SearchResultViewHolderType.FORWARD

    override val searchResultObservable: LiveData<List<QueryResult>> get() = searchViewModel.getPeopleAndSpacesSearchResult()

    override val searchStateObservable: LiveData<SearchViewModel.SearchState> get() = searchViewModel.getPeopleAndSpacesSearchState()

    override fun onClick(search: SearchForShareAndForward) {
        val selectedSpaceId = search.spaceId

        // A space ID that fails isValidUuid is ignored silently.
        if (selectedSpaceId.isValidUuid) {
            val forwardAbility =
                messageActionViewModel.canForwardMessageToConversation(selectedSpaceId)
            // Any ability other than these two leaves the tap with no effect, and
            // ExistingQuoteDraft navigates only from the dialog callback.
            when (forwardAbility) {
                ForwardAbility.CanForward -> navigateToSpace(selectedSpaceId)
                ForwardAbility.ExistingQuoteDraft ->
                    showReplaceExistingMessageDialog { _, _ ->
                        navigateToSpace(selectedSpaceId)
                    }
                else -> {}
            }
        }
    }
}
