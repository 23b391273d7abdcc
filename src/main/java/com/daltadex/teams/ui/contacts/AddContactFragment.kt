/*
 * Runs a search screen for picking a person to add as a contact. Typed text goes through a text
 * watcher into the search view model, whose people-and-bots and address book result and state
 * streams are observed, filtered into Person lists and turned into a mixed list of title, person,
 * empty and in-progress rows for one adapter. An integer display mode decides which sources are
 * queried, how the list is shaped and which loading, no-result and create-contact views show. The
 * mode is set at view creation and changed by show more and show less taps. Tapping a person or
 * the create button starts an activity through one shared result launcher, and an OK result
 * finishes the hosting activity.
 */
package com.daltadex.teams.ui.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentAddContactBinding
import com.daltadex.teams.databinding.ListItemAddContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ViewUtils
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps the latest parsed results of both sources in fields, so any observer or mode switch can
 * rebuild the whole list from them without running a new search.
 */
class AddContactFragment : BaseFragment() {
    private lateinit var binding: FragmentAddContactBinding

    private val searchPeopleViewModel: SearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val contactActionViewModel: ContactActionViewModel by viewModel()

    private lateinit var peopleAdapter: SpaceMemberAdapter

    /**
     * Holds one of the four MODE_ constants. MODE_PEOPLE_ONLY shows a flat people list, MODE_ALL
     * shows two capped sections, and MODE_PEOPLE and MODE_LOCAL_CONTACT show one section expanded,
     * reached from MODE_ALL through a show more tap.
     */
    private var displayMode: Int = MODE_PEOPLE_ONLY

    private var searchStringWatcher: SearchStringTextWatcher = SearchStringTextWatcher()
    /**
     * Each list is replaced whole by its result observer, including with an empty list, so a stale
     * section never survives a new result.
     */
    private var peopleSearchResults: List<Person> = arrayListOf()
    private var localSearchSearchResults: List<Person> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddContactBinding.inflate(inflater, container, false)
        // MODE_ALL needs both settings flags and the READ_CONTACTS permission, and any one missing
        // gives MODE_PEOPLE_ONLY. The mode must be set before subscribeUI runs, because
        // initSearchWithQueryType reads it there.
        displayMode = if (mobileSettingsViewModel.isPizzaGuyEnabled() &&
            mobileSettingsViewModel.isLocalContactSearchEnabled() &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
        ) {
            MODE_ALL
        } else {
            MODE_PEOPLE_ONLY
        }
        subscribeUI()
        return binding.root
    }

    private fun subscribeUI() {
        binding.recipients.addTextChangedListener(searchStringWatcher)
        peopleAdapter = SpaceMemberAdapter()
        binding.list.adapter = peopleAdapter

        // The create button is shown only when isPizzaGuyEnabled returns true, and the result
        // message methods later toggle it again as the query text changes.
        binding.createCustomContact.visibility = if (mobileSettingsViewModel.isPizzaGuyEnabled()) View.VISIBLE else View.GONE
        binding.createCustomContact.setOnClickListener {
            val intent = EditCustomContactActivity.getStartCreateContactForResultIntent(this@AddContactFragment)
            ViewUtils.requestActivityForResult(this@AddContactFragment, requestActivityForResultLauncher, intent)
        }

        // Passes whether address book search takes part, which is true only in MODE_ALL at this
        // point.
        searchPeopleViewModel.initSearchWithQueryType(displayMode == MODE_ALL)

        // The stored list is updated on every emission, but the list is redrawn here only for
        // non-empty results. Empty results are drawn by the state observers. In
        // MODE_LOCAL_CONTACT, people results are stored without being shown until show less
        // returns to MODE_ALL.
        searchPeopleViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner) { result ->
            peopleSearchResults = createPeopleListFromSearchResults(result)
            if (result.isNotEmpty() && displayMode != MODE_LOCAL_CONTACT) {
                TeamsLogger.debug(TAG, "PeopleAndBotsSearchResult Search Results Found: ${peopleSearchResults.size}")
                updateResultList()
                updateResultMessage(searchPeopleViewModel.peopleAndBotSearchState.value, searchPeopleViewModel.addressBookSearchState.value)
            }
        }

        searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) { result ->
            localSearchSearchResults = createPeopleListFromSearchResults(result)
            // Address book results are redrawn only in modes that show a local section. In
            // MODE_PEOPLE they are still stored for a later show less.
            if (result.isNotEmpty() && (displayMode == MODE_ALL || displayMode == MODE_LOCAL_CONTACT)) {
                TeamsLogger.debug(TAG, "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}")
                updateResultList()
                updateResultMessage(searchPeopleViewModel.peopleAndBotSearchState.value, searchPeopleViewModel.addressBookSearchState.value)
            }
        }

        searchPeopleViewModel.peopleAndBotSearchState.observe(viewLifecycleOwner) { state ->
            if (displayMode != MODE_LOCAL_CONTACT) {
                updateResultMessage(state, searchPeopleViewModel.addressBookSearchState.value)
                updateResultList()
            }
        }

        searchPeopleViewModel.addressBookSearchState.observe(viewLifecycleOwner) { state ->
            if (displayMode == MODE_LOCAL_CONTACT || (displayMode == MODE_ALL && state != SearchViewModel.SearchState.INITIAL)) {
                updateResultMessage(searchPeopleViewModel.peopleAndBotSearchState.value, state)
                updateResultList()
            }
        }

        // Runs once each time the view is created, independent of any search.
        contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
    }

    /**
     * Chooses the list shape from displayMode, and each branch rebuilds a new list from the stored
     * fields. The announcement adds both stored lists whatever the mode: with 2 people and 5 local
     * contacts it announces 7.
     */
    private fun updateResultList() {
        when (displayMode) {
            MODE_PEOPLE_ONLY -> peopleAdapter.submitList(peopleSearchResults)
            MODE_PEOPLE -> peopleAdapter.submitList(addTitle2ResultList(peopleSearchResults, false))
            MODE_ALL -> peopleAdapter.submitList(mergeSearchResult(peopleSearchResults, localSearchSearchResults))
            MODE_LOCAL_CONTACT -> peopleAdapter.submitList(addTitle2ResultList(localSearchSearchResults, true))
        }

        announceResultsForAccessibility(peopleSearchResults.size + localSearchSearchResults.size)
    }

    /**
     * Builds two sections, each a Title followed by at most SHOW_MORE_THRESHOLD people or by one
     * placeholder row. For example, 5 people and no local results while the address book search is
     * IN_PROGRESS give a people Title with showMore, 3 people, a local Title without showMore, and
     * one InProgress row, six items in all.
     */
    private fun mergeSearchResult(peopleSearchResults: List<Person>, localSearchSearchResults: List<Person>): List<Any> {
        // 1 is title, 1 is person or no result or in progress view
        val result = ArrayList<Any>(peopleSearchResults.size.coerceIn(1, 3) + 2 + localSearchSearchResults.size.coerceIn(1, 3))

        // Add people title
        result.add(0, Title(false, peopleSearchResults.size > 3, false))

        // Add people search result or in progress or no results view
        if (peopleSearchResults.isNotEmpty()) {
            // Only the first SHOW_MORE_THRESHOLD people are added, and the rest are reached
            // through the title's show more action.
            for (element in 0 until min(SHOW_MORE_THRESHOLD, peopleSearchResults.size)) {
                result.add(peopleSearchResults[element])
            }
        } else if (searchPeopleViewModel.peopleAndBotSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
            // The placeholder is chosen from the view model's current state value, not from a
            // parameter, so a null state falls through to Empty.
            result.add(InProgress())
        } else {
            result.add(Empty(false))
        }

        // Add local contact title
        result.add(Title(true, localSearchSearchResults.size > 3, false))

        // Add local contact search result or in progress or no results view
        if (localSearchSearchResults.isNotEmpty()) {
            for (element in 0 until min(SHOW_MORE_THRESHOLD, localSearchSearchResults.size)) {
                result.add(localSearchSearchResults[element])
            }
        } else if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
            result.add(InProgress())
        } else {
            result.add(Empty(true))
        }
        return result
    }

    /**
     * Does nothing unless accessibility is enabled. A count of zero uses the no-suggestions
     * string, and any other count is formatted into the results string.
     */
    private fun announceResultsForAccessibility(numberOfSearchResults: Int) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            val result = if (numberOfSearchResults == 0) {
                getString(R.string.search_no_suggestions_announcement)
            } else {
                getString(R.string.search_results_announcement, numberOfSearchResults)
            }
            AccessibilityUtil.announceForAccessibilityCompat(binding.list, result)
        }
    }

    /**
     * Used for the expanded single-source modes. The list is not capped, and its Title sets
     * showLess so the header offers a way back to MODE_ALL.
     */
    private fun addTitle2ResultList(searchResults: List<Person>, isLocal: Boolean): List<Any> {
        // 1 is title
        val result = ArrayList<Any>(searchResults.size + 1)
        result.add(0, Title(isLocal, false, true))
        result.addAll(searchResults)
        return result
    }

    /**
     * Dispatches on displayMode. The single-source modes judge emptiness and state from their own
     * source only, and MODE_ALL ignores both states.
     */
    private fun updateResultMessage(peopleSearchState: SearchViewModel.SearchState?, localContactSearchState: SearchViewModel.SearchState?) {
        val peopleEmpty = peopleSearchResults.isEmpty()
        val localEmpty = localSearchSearchResults.isEmpty()
        when (displayMode) {
            MODE_PEOPLE_ONLY,
            MODE_PEOPLE -> updateResultMessage(peopleEmpty, peopleSearchState)
            MODE_ALL -> {
                // MODE_ALL hides the page-level loading and no-result views because its sections
                // carry their own InProgress and Empty rows.
                binding.loading.visibility = View.GONE
                binding.noResult.visibility = View.GONE
                // With a null or blank query, isBlank() != false is true, so the create button
                // shows and the list hides. Any non-blank text does the reverse.
                binding.createCustomContact.visibility = if (binding.recipients.text?.isBlank() != false) View.VISIBLE else View.GONE
                binding.list.visibility = if (binding.recipients.text?.isBlank() == false) View.VISIBLE else View.GONE
            }
            MODE_LOCAL_CONTACT -> updateResultMessage(localEmpty, localContactSearchState)
        }
    }

    /**
     * Example: query "ab", no results and state COMPLETED_NO_RESULT show the no-result view and
     * the list and hide loading. With the same empty results and state IN_PROGRESS, loading shows
     * instead and the no-result view hides.
     */
    private fun updateResultMessage(searchResultEmpty: Boolean, searchState: SearchViewModel.SearchState?) {
        binding.loading.visibility = if (searchResultEmpty && searchState == SearchViewModel.SearchState.IN_PROGRESS) View.VISIBLE else View.GONE
        binding.noResult.visibility = if (searchResultEmpty && searchState == SearchViewModel.SearchState.COMPLETED_NO_RESULT && binding.recipients.text?.isBlank() == false) View.VISIBLE else View.GONE
        binding.createCustomContact.visibility = if (mobileSettingsViewModel.isPizzaGuyEnabled() && binding.recipients.text?.isBlank() != false) View.VISIBLE else View.GONE
        binding.list.visibility = if (binding.recipients.text?.isBlank() == false) View.VISIBLE else View.GONE
    }

    /**
     * Keeps only results whose primaryResultId passes isValidUuid and keeps their order. Other
     * results are dropped, so the logged counts and the list can be smaller than the raw result
     * list.
     */
    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val cache = ArrayList<Person>()
        searchResults.forEach { result ->
            val personId: String? = if (result.primaryResultId.isValidUuid()) {
                result.primaryResultId.toString()
            } else {
                null
            }
            if (personId != null) {
                cache.add(
                    Person(
                        id = personId,
                        displayName = result.primaryDisplayInfo,
                        isInContactList = result.isInContactList,
                        isLocalContact = result.isLocalContact
                    )
                )
            }
        }
        return cache
    }

    /**
     * Switches to an expanded mode and redraws from the stored lists. The text watcher still
     * queries both sources in these modes, because only MODE_PEOPLE_ONLY narrows the query types.
     */
    private fun clickShowMore(isLocal: Boolean) {
        displayMode = if (isLocal) {
            MODE_LOCAL_CONTACT
        } else {
            MODE_PEOPLE
        }
        updateResultList()
    }

    /**
     * Returns to the two-section view and redraws from the stored lists without searching again.
     */
    private fun clickShowLess() {
        displayMode = MODE_ALL
        updateResultList()
    }

    /**
     * Each row's view type is its layout resource id, so onCreateViewHolder can switch on that id
     * directly. Any item that is not a Person, Title or Empty is treated as an in-progress row.
     */
    inner class SpaceMemberAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.list_item_add_contact -> {
                    val binding = ListItemAddContactBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    SpaceMemberViewHolder(binding)
                }
                R.layout.list_item_search_title -> {
                    TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_title, parent, false))
                }
                R.layout.list_item_search_empty -> {
                    EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_empty, parent, false))
                }
                else -> {
                    InProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_in_progress, parent, false))
                }
            }
        }

        /**
         * InProgressViewHolder has no bind step, so in-progress rows fall through without any
         * call.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is SpaceMemberViewHolder) {
                holder.bindView(item as Person)
            } else if (holder is TitleViewHolder) {
                holder.bind(item as Title)
            } else if (holder is EmptyViewHolder) {
                holder.bind(item as Empty)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is Person -> {
                    R.layout.list_item_add_contact
                }
                is Title -> {
                    R.layout.list_item_search_title
                }
                is Empty -> {
                    R.layout.list_item_search_empty
                }
                else -> {
                    R.layout.list_item_search_in_progress
                }
            }
        }

        /**
         * The bound Title is stored in the action view's tag, so the click listener set once in
         * init reads the current row's model even after the holder is recycled.
         */
        inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)!!
            val action: TextView = itemView.findViewById(R.id.action)!!

            init {
                action.setOnClickListener {
                    val clickInfo = action.tag as Title
                    // showMore is checked before showLess. A Title with neither flag set has its
                    // action hidden by bind, so it gets no click.
                    if (clickInfo.showMore) {
                        clickShowMore(clickInfo.isLocal)
                    } else if (clickInfo.showLess) {
                        clickShowLess()
                    }
                }
            }

            fun bind(model: Title) {
                title.setText(if (model.isLocal) R.string.phone_contacts else R.string.people)
                action.setText(if (model.showMore) R.string.show_more else R.string.show_less)
                action.visibility = if (model.showMore || model.showLess) View.VISIBLE else View.GONE
                action.tag = model
            }
        }

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val illustration: ImageView = itemView.findViewById(R.id.illustration)!!

            fun bind(model: Empty) {
                illustration.setImageResource(
                    if (model.isLocal) {
                        R.drawable.ic_contact_no_result_local
                    } else {
                        R.drawable.ic_contact_no_result
                    }
                )
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * A click reads the person bound to the item. Local contacts open contact creation seeded
         * with that contact's id, and every other person opens group assignment, with both going
         * through the shared result launcher.
         */
        inner class SpaceMemberViewHolder(private val binding: ListItemAddContactBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    val person = binding.person ?: return@setOnClickListener
                    val personId: String = person.id

                    if (person.isLocalContact) {
                        val intent = EditCustomContactActivity.getStartCreateContactWithLocalContactForResultIntent(this@AddContactFragment, personId)
                        ViewUtils.requestActivityForResult(this@AddContactFragment, requestActivityForResultLauncher, intent)
                    } else {
                        val intent = AssignGroupActivity.getStartForResultIntent(this@AddContactFragment, personId, person.displayName)
                        ViewUtils.requestActivityForResult(this@AddContactFragment, requestActivityForResultLauncher, intent)
                    }
                }
            }

            fun bindView(people: Person) {
                // Fetches the avatar on each bind and stores it on the Person. Presence and avatar
                // are set on the binding only for a non-empty id.
                people.avatar = avatarViewModel.getContactAvatar(people.id, ImageSize.Small)
                binding.lifecycleOwner = viewLifecycleOwner
                binding.person = people
                if (!people.id.isNullOrEmpty()) {
                    binding.presenceState = avatarViewModel.getPresenceState(people.id)
                    binding.avatar = people.avatar
                }
            }
        }
    }

    /**
     * These classes are plain classes with no equals method, so the diff callback compares their
     * fields itself.
     */
    class Title(var isLocal: Boolean, var showMore: Boolean, var showLess: Boolean)

    class Empty(var isLocal: Boolean)

    class InProgress

    /**
     * Items count as the same when they are of the same type and share an identity: Person by id,
     * Title and Empty by isLocal, and any two InProgress rows. Items of mixed types never match.
     */
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                (oldItem.id == newItem.id)
            } else if (oldItem is Title && newItem is Title) {
                (oldItem.isLocal == newItem.isLocal)
            } else if (oldItem is Empty && newItem is Empty) {
                (oldItem.isLocal == newItem.isLocal)
            } else if (oldItem is InProgress && newItem is InProgress) {
                true
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Only the name, email and contact-list flag are compared, so a change limited to
                // other Person fields does not rebind the row through this check.
                oldItem is Person && newItem is Person -> {
                    (oldItem.displayName == newItem.displayName) &&
                        (oldItem.email == newItem.email) &&
                        (oldItem.isInContactList == newItem.isInContactList)
                }
                // For pairs that are not both Title, equal classes are enough. This covers Empty
                // and InProgress, whose identity check already compared their only field.
                oldItem !is Title || newItem !is Title -> {
                    oldItem::class.java == newItem::class.java
                }
                else -> {
                    oldItem.showMore == newItem.showMore && oldItem.showLess == newItem.showLess
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it starts. Any result other than RESULT_OK, such as a cancel, leaves
     * this screen open.
     */
    var requestActivityForResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        TeamsLogger.info(TAG, "receive start activity for result callback: result = ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        /**
         * Every edit first clears results and resets state. Emptying the field therefore leaves
         * empty results and no new search running.
         */
        override fun afterTextChanged(s: Editable) {
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()

            val query = s.toString()
            if (query.isNotEmpty() && !query.isBlank()) {
                TeamsLogger.debug(TAG, "Searching for people matching: $query")
                // Only MODE_PEOPLE_ONLY limits the query to PeopleAndBots, and every other mode
                // also queries the address book.
                searchPeopleViewModel.currentQueryTypes = if (displayMode == MODE_PEOPLE_ONLY) {
                    arrayListOf(QueryType.PeopleAndBots)
                } else {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
                }
                searchPeopleViewModel.search(query)
            } else {
                TeamsLogger.debug(TAG, "Search String is empty or blank.")
            }
        }
    }

    companion object {
        /**
         * Holds the log tag, the per-section row cap and the values for displayMode.
         */
        private const val TAG = "Contact"

        // number of results shown per section before "show more"
        private const val SHOW_MORE_THRESHOLD = 3

        // search mode
        private const val MODE_PEOPLE_ONLY = 0
        private const val MODE_ALL = 1
        private const val MODE_PEOPLE = 2
        private const val MODE_LOCAL_CONTACT = 3
    }
}
