/*
 * Lets the user pick a space to share content into, and passes that content on when the space is
 * opened. Setup sets the search action to SHARE_TO_SPACE and copies any content shared through the
 * activity intent into sharedViewModel. Search results and search state come from the view model's
 * spaces-search LiveData. A click on a space checks that its id is a valid UUID and that the
 * message may be forwarded there. It then either opens the message fragment with the stored
 * content, clearing the view model afterwards, or hands off to the base class's navigateToSpace.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.UIUtils
import java.util.UUID

class ShareToSpaceFragment : BaseShareFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so anything the base class does during its own
        // onCreate already sees the share-to-space action.
        searchViewModel.action = SearchViewModel.SearchActions.SHARE_TO_SPACE
        super.onCreate(savedInstanceState)
        checkIfContentAvailableInIntent()
    }

    private fun checkIfContentAvailableInIntent() {
        // When the intent carries no shared content, sharedFiles is left as it was.
        if (IntentUtils.isIntentSharingcontent(activity?.intent)) {
            // Content taken from an external share intent is always flagged to need an upload
            // check before it is sent.
            sharedViewModel.sharedFiles = IntentUtils.getSharedContentFromIntent(requireActivity().intent).apply {
                isUploadCheckRequired = true
            }
            UIUtils.clearExternalShareExtras(requireActivity(), false)
        }
    }

    override fun navigateToSpaceWithContent(conversationId: UUID) {
        (activity as? TeamsActivity)?.openMessageFragment(conversationId, sharedContent = sharedViewModel.sharedFiles)
    }

    override val searchResultViewHolderType: SearchResultViewHolderType get() {
        return SearchResultViewHolderType.SHARE
    }

    override val searchResultObservable: MutableLiveData<List<QueryResult>> get() {
        return searchViewModel.spacesSearchResult
    }

    override val searchStateObservable: MutableLiveData<SearchViewModel.SearchState> get() {
        return searchViewModel.spacesSearchState
    }

    override fun isSpaceCreationSupported(): Boolean {
        return false
    }

    override fun onClick(search: SearchForShareAndForward) {
        val spaceId = search.spaceId

        // A null id, or an id that is not a valid UUID string, is ignored without any feedback.
        if (spaceId?.isValidUuid == true) {
            // Only CanForward and ExistingQuoteDraft go ahead; every other ForwardAbility ends in
            // the else branch and does nothing.
            when (messageActionViewModel.canForwardMessageToConversation(spaceId)) {
                ForwardAbility.CanForward,
                ForwardAbility.ExistingQuoteDraft -> {
                    val shareFragment = NavUtils.getTeamsDefaultNavController(requireActivity()).currentDestination

                    // The content is handed over directly only while this fragment is the nav
                    // controller's current destination; from anywhere else the base class's
                    // navigateToSpace decides what happens.
                    if (shareFragment?.id == R.id.shareToSpaceFragment) {
                        // The intent is read again here so that content still in it is picked up
                        // before the message fragment is opened.
                        checkIfContentAvailableInIntent()
                        (activity as? TeamsActivity)?.openMessageFragment(spaceId, sharedContent = sharedViewModel.sharedFiles)
                        sharedViewModel.clear() // Clearing the sharedFiles
                    } else {
                        navigateToSpace(spaceId)
                    }
                }
                else -> return // Do nothing
            }
        }
    }
}
