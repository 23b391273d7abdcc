/*
 * Lets the user search people in their organization and pick one to block from seeing their
 * presence. Every text change in the search input goes to startSearch. startSearch either shows an
 * external-person message, clears the list for blank input, or asks SearchViewModel to search.
 * Results come back through organizationPeopleResult and become Person rows in the adapter.
 * Meanwhile organizationPeopleSearchState decides which of the list, the progress bar and the
 * empty-state group are visible. PresenceBlockingViewModel supplies the dialog texts used for the
 * input hint and the initial caption. Tapping a row blocks that person, shows a snackbar and
 * navigates up.
 */
package com.daltadex.teams.ui.settings.presence

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.daltadex.scf.commonhead.models.PresenceBlockContactSelectDialog
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.FragmentBlockPresenceSearchBinding
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockPresenceSearchFragment : BaseFragment() {

    private lateinit var binding: FragmentBlockPresenceSearchBinding
    private val searchViewModel: SearchViewModel by viewModel()
    private val presenceBlockingViewModel: PresenceBlockingViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    private lateinit var adapter: BlockPresenceContactAdapter

    /**
     * Default instance used until blockContactsDialog first emits, so an INITIAL state rendered
     * before then reads this default's caption.
     */
    private var presenceBlockContactSelectDialog: PresenceBlockContactSelectDialog = PresenceBlockContactSelectDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Delays the enter transition by at most 100 milliseconds.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)

        // Search only people of the organization, starting from a clean state
        searchViewModel.action = SearchViewModel.SearchActions.ORGANIZATION_PEOPLE
        searchViewModel.initSearchWithQueryType(false)
        searchViewModel.resetSearchState()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentBlockPresenceSearchBinding.inflate(inflater, container, false)
        // The adapter must exist before subscribeUI runs, because its observers call submitList on
        // it.
        adapter = createAdapter()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchList.adapter = adapter

        subscribeUI()

        // The returned view is whatever injectToolbar builds around binding.root, not the bare
        // root.
        return injectToolbar(inflater, binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so blocked contacts are fetched again
        // each time the screen returns.
        presenceBlockingViewModel.fetchBlockedContacts()
    }

    override fun buildToolbar(): TeamsToolbar {
        // The background colour is resolved from the current theme's attribute instead of a fixed
        // colour.
        val background = resolveAttribute(requireContext(), R.attr.teams_background)
        return getToolbarBuilder(true)
            .withBackgroundColor(background)
            .withElevation(10f)
            .build()
    }

    private fun createAdapter(): BlockPresenceContactAdapter {
        return BlockPresenceContactAdapter(avatarViewModel, viewLifecycleOwner) { person ->
            onClick(person)
        }
    }

    private fun onClick(person: Person) {
        // block the contact
        presenceBlockingViewModel.blockPresence(person)
        // Fills the confirmation string's format placeholder with the tapped person's display
        // name.
        val message = String.format(getString(R.string.block_presence_added_confirmation), person.displayName)
        // The snackbar is shown before navigating up, and it is anchored to binding.main.
        Snackbar.make(binding.main, message, Snackbar.LENGTH_SHORT).show()
        // go back
        handleNavigateUp()
    }

    private fun subscribeUI() {
        // Each emission replaces the whole adapter list, and results without a valid participant
        // UUID are dropped.
        searchResultObservable.observe(viewLifecycleOwner) {
            val peopleList = createPeopleListFromSearchResults(it)
            adapter.submitList(peopleList)
        }

        searchStateObservable.observe(viewLifecycleOwner) {
            updateSearchResultsUI(
                it
            )
        }

        // Every dialog emission resets the screen to the INITIAL layout, even if search results
        // were already on screen.
        presenceBlockingViewModel.blockContactsDialog.observe(viewLifecycleOwner) { dialog ->
            presenceBlockContactSelectDialog = dialog
            // should be called after presenceBlockContactSelectDialog update
            updateSearchResultsUI(SearchViewModel.SearchState.INITIAL)
            // The hint follows the latest dialog, so it changes whenever a new dialog arrives.
            binding.searchInput.hint = presenceBlockContactSelectDialog.searchPlaceholder
        }

        presenceBlockingViewModel.onError.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        // Fires on every edit, including deleting back to empty, and there is no debounce here, so
        // each keystroke starts a new search.
        binding.searchInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                startSearch(s.toString())
            }
        })
    }

    private fun startSearch(searchString: String) {
        // clear search state and start a new search
        searchViewModel.clearSearchMap()
        // The outside-organization check comes before the blank check. When it returns true, the
        // list is emptied and the external message is shown, and no search request is made.
        val isExternalOrganizationInput = presenceBlockingViewModel.isOutsideOrganization(searchString)
        if (isExternalOrganizationInput) {
            adapter.submitList(listOf())
            updateSearchResultsWithExternalOrg()
        } else if (searchString.isNotEmptyOrBlank()) {
            // Nothing is rendered here; results and state arrive later through the observers set
            // up in subscribeUI.
            searchViewModel.search(searchString)
        } else {
            adapter.submitList(listOf())
            updateSearchResultsUI(SearchViewModel.SearchState.INITIAL)
        }
    }

    /**
     * Custom getters read the view model's LiveData on every access instead of caching a
     * reference.
     */
    private val searchResultObservable: MutableLiveData<List<QueryResult>>
        get() = searchViewModel.organizationPeopleResult

    private val searchStateObservable: MutableLiveData<SearchViewModel.SearchState>
        get() = searchViewModel.organizationPeopleSearchState

    /**
     * Maps a search state onto the visibility of the list, progress bar and empty-state views.
     * States not listed leave the views untouched.
     */
    private fun updateSearchResultsUI(searchState: SearchViewModel.SearchState) {
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> {
                // Show only the dialog caption, without header and illustration
                updateSearchResultsVisibility(
                    isShowSearchList = false, isShowSearchListProgressBar = false,
                    isEmptySearchListViewBodyGroup = true
                )
                updateEmptySearchResultHeaderText("")
                updateEmptySearchResultsBodyText(presenceBlockContactSelectDialog.caption)
                // -1 hides the illustration
                updateEmptySearchResultsIllustration(-1)
            }
            SearchViewModel.SearchState.STARTED -> {
                // Show illustration and progress bar with the in-progress header and an empty body
                updateSearchResultsVisibility(
                    isShowSearchList = false, isShowSearchListProgressBar = true,
                    isEmptySearchListViewBodyGroup = true
                )
                updateEmptySearchResultHeaderText(getString(R.string.search_list_empty_container_body_in_progress))
                updateEmptySearchResultsBodyText("")
                updateEmptySearchResultsIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            // Shows the list and the progress bar together, so earlier rows stay visible while new
            // ones load. The empty-state texts are hidden with their group but not cleared.
            SearchViewModel.SearchState.IN_PROGRESS -> updateSearchResultsVisibility(
                isShowSearchList = true, isShowSearchListProgressBar = true,
                isEmptySearchListViewBodyGroup = false
            )
            SearchViewModel.SearchState.COMPLETED -> updateSearchResultsVisibility(
                isShowSearchList = true, isShowSearchListProgressBar = false,
                isEmptySearchListViewBodyGroup = false
            )
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                // Show illustration with the empty results text and no header
                updateSearchResultsVisibility(
                    isShowSearchList = false, isShowSearchListProgressBar = false,
                    isEmptySearchListViewBodyGroup = true
                )
                updateEmptySearchResultHeaderText("")
                updateEmptySearchResultsBodyText(getString(R.string.block_presence_search_empty_results))
                updateEmptySearchResultsIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            else -> {}
        }
    }

    /**
     * Each flag maps true to VISIBLE and false to GONE, so hidden views also give up their layout
     * space.
     */
    private fun updateSearchResultsVisibility(
        isShowSearchList: Boolean,
        isShowSearchListProgressBar: Boolean,
        isEmptySearchListViewBodyGroup: Boolean
    ) {
        binding.searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
        binding.searchListProgressBar.visibility =
            if (isShowSearchListProgressBar) View.VISIBLE else View.GONE
        binding.emptySearchListViewBodyGroup.visibility =
            if (isEmptySearchListViewBodyGroup) View.VISIBLE else View.GONE
    }

    /**
     * An empty string hides the view instead of showing a blank line, and the previous text is
     * left set but invisible.
     */
    private fun updateEmptySearchResultsBodyText(bodyText: String) {

        if (bodyText.isEmpty()) {
            binding.emptySearchListBody.visibility = View.GONE
        } else {
            binding.emptySearchListBody.text = bodyText
            binding.emptySearchListBody.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as the body text: empty hides the header, and any other value shows it.
     */
    private fun updateEmptySearchResultHeaderText(headerText: String) {

        if (headerText.isEmpty()) {
            binding.emptySearchListHeader.visibility = View.GONE
        } else {
            binding.emptySearchListHeader.text = headerText
            binding.emptySearchListHeader.visibility = View.VISIBLE
        }
    }

    private fun updateEmptySearchResultsIllustration(illustrationRes: Int) {

        // -1 acts as the "no illustration" value; any other value is treated as a drawable
        // resource id.
        if (illustrationRes == -1) {
            binding.emptySearchListIcon.visibility = View.GONE
        } else {
            binding.emptySearchListIcon.setImageResource(illustrationRes)
            binding.emptySearchListIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Same layout as COMPLETED_NO_RESULT but with the external-person message. It sets the views
     * directly rather than going through a SearchState.
     */
    private fun updateSearchResultsWithExternalOrg() {
        updateSearchResultsVisibility(
            isShowSearchList = false, isShowSearchListProgressBar = false,
            isEmptySearchListViewBodyGroup = true
        )
        updateEmptySearchResultHeaderText("")
        updateEmptySearchResultsBodyText(getString(R.string.block_presence_search_external_person))
        updateEmptySearchResultsIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
    }

    /**
     * Converts query results into Person rows in their original order. For example, two results
     * where only one has a valid participantId produce a one-element list. That Person's id is the
     * participantId's string form, and its displayName is primaryDisplayInfo.
     */
    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val peopleList: MutableList<Person> = ArrayList()
        for (searchResult in searchResults) {
            // Keep only results with a valid participant UUID
            val data = searchResult.participantId
            if (isValidUuid(data)) {
                val personId = data.toString()
                val person = Person(
                    id = personId,
                    displayName = searchResult.primaryDisplayInfo
                )
                peopleList.add(person)
            }
        }

        return peopleList
    }
}
