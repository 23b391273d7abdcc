/*
 * Lets the user pick an existing editable contact, either by browsing grouped contacts or by
 * searching, and hands the chosen contact id plus the phone number from the fragment arguments to
 * the edit-contact screen before closing the host activity. Two lists share one screen, and only
 * one is visible at a time: an expandable, sticky-header contact list fed by ContactListViewModel,
 * and a flat search result list fed by SearchViewModel. Typing in the search box drives the search
 * view model through SearchStringTextWatcher, and its live data flows back through observers that
 * rebuild the result list and toggle the loading, no-result and list views. subscribeUI must run
 * after the binding is inflated, because it attaches the watcher and the search adapter to binding
 * views.
 */
package com.daltadex.teams.ui.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentExistingContactsBinding
import com.daltadex.teams.databinding.ListItemContactsContactBinding
import com.daltadex.teams.databinding.ListItemSearchContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchState
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExistingContactFragment : BaseFragment() {

    private lateinit var binding: FragmentExistingContactsBinding

    private val contactsViewModel: ContactListViewModel by viewModel()

    /**
     * Created once per fragment instance and reused across view recreations, which is why
     * onDestroyView detaches it from the RecyclerView. It starts empty and is filled by
     * updateGroupList.
     */
    private val contactListAdapter: ContactListAdapter by lazy {
        ContactListAdapter(ArrayList())
    }

    /**
     * requireArguments throws if the fragment was created without arguments; a missing
     * "phone_number" key falls back to an empty string, which is still passed to the edit screen.
     */
    private val phoneNumber: String by lazy {
        requireArguments().getString("phone_number") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExistingContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactList: RecyclerView = view.findViewById(R.id.contactList)!!
        // The manager is typed to ContactListAdapter, whose StickyHeaders implementation decides
        // which rows pin to the top.
        contactList.layoutManager = StickyHeadersLinearLayoutManager<ContactListAdapter>(context)
        contactList.adapter = contactListAdapter

        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        contactsViewModel.resetLiveData()
    }

    private val searchPeopleViewModel: SearchViewModel by viewModel()
    private var searchStringWatcher = SearchStringTextWatcher()

    /**
     * Must run after onCreateView, since every step touches binding views or the view lifecycle
     * owner. peopleAdapter is lateinit and is first assigned here, so updateResultList cannot be
     * called earlier.
     */
    private fun subscribeUI() {
        binding.search.addTextChangedListener(searchStringWatcher)
        peopleAdapter = SearchResultAdapter()
        binding.searchResultList.adapter = peopleAdapter

        /**
         * Initiate the search view model
         */
        searchPeopleViewModel.initSearchWithQueryType(false)

        /**
         * Listens to search view model result live data
         */
        searchPeopleViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner, {
            // Results are stored even when empty, so the state observer below reads the current
            // count when it decides between loading, no-result and list views.
            createPeopleListFromSearchResults(it).let { peopleResults ->
                peopleSearchResults = peopleResults
            }
            // An empty result skips the refresh here and leaves it to the search state observer,
            // which redraws both the list and the messages.
            if (it.isNotEmpty()) {
                TeamsLogger.debug(
                    "Contact",
                    "PeopleAndBotsSearchResult Search Results Found: ${peopleSearchResults.size}"
                )
                updateResultList()
                // Passing the current state value lets the messages match the new result count
                // without waiting for the next state change.
                updateResultMessage(searchPeopleViewModel.peopleAndBotSearchState.value)
            }
        })

        /**
         * Listen to search state live data and update results on the View
         * */
        searchPeopleViewModel.peopleAndBotSearchState.observe(viewLifecycleOwner, {
            updateResultMessage(it)
            updateResultList()
        })

        contactsViewModel.contactsResult.observe(viewLifecycleOwner, {
            contactListAdapter.updateGroupList(it)
        })

        // A contact can belong to several groups, so each of its group ids is passed separately
        // and each matching group updates its own copy.
        contactsViewModel.contactChangeData.observe(viewLifecycleOwner, { list ->
            for (contact in list) {
                contact.groupIds.forEach {
                    contactListAdapter.changeContact(it, contact)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The expanded groups are saved before the view goes away so the view model keeps them.
        // Clearing the adapter drops the RecyclerView's hold on an adapter that outlives the view.
        contactsViewModel.savedExpandedInfo(contactListAdapter.expandedParentList)
        binding.contactList.adapter = null
    }

    /**
     * Keeps only results whose primary id is a valid UUID and that are both in the contact list
     * and editable, and uses that id as both the Person id and email. For example, three results
     * where one is not editable yield two Persons.
     */
    private fun createPeopleListFromSearchResults(
        searchResults: List<QueryResult>,
    ): MutableList<Person> {
        return mutableListOf<Person>().apply {
            searchResults.forEach { result ->
                result.primaryResultId.takeIf {
                    isValidUuid(it) && result.isInContactList && result.isEditable
                }?.let {
                    Person(
                        id = it.toString(),
                        email = it.toString(),
                        displayName = result.primaryDisplayInfo,
                        isInContactList = result.isInContactList,
                        isLocalContact = result.isLocalContact
                    ).run {
                        this@apply.add(this)
                    }
                }
            }
        }
    }

    private var peopleSearchResults = mutableListOf<Person>()
    private lateinit var peopleAdapter: SearchResultAdapter

    /**
     * A new list is built on every call because ListAdapter ignores a submitList call that passes
     * the instance it already holds, so reusing peopleSearchResults would skip the diff.
     */
    private fun updateResultList() {
        val searchResultList = ArrayList<Any>(peopleSearchResults.size + 1)
        searchResultList.addAll(peopleSearchResults)
        peopleAdapter.submitList(searchResultList)
    }

    private fun updateResultMessage(peopleSearchState: SearchState?) {
        updateResultMessage(peopleSearchResults.isEmpty(), peopleSearchState)
    }

    /**
     * The spinner shows only while nothing has been found and the state is IN_PROGRESS. The
     * no-result view also needs COMPLETED_NO_RESULT and a non-blank query. For example, typing
     * "ann" while IN_PROGRESS with no results shows the spinner and the search list, and hides the
     * contact list.
     */
    private fun updateResultMessage(
        noPeople: Boolean,
        peopleSearchState: SearchState?
    ) {
        binding.loading.visibility =
            if (noPeople && peopleSearchState == SearchState.IN_PROGRESS) View.VISIBLE else View.GONE
        binding.noResult.visibility =
            if (noPeople &&
                peopleSearchState == SearchState.COMPLETED_NO_RESULT &&
                !binding.search.text.isNullOrBlank()
            ) View.VISIBLE else View.GONE

        // The search text alone decides which list is shown: any non-blank text swaps the contact
        // list container for the search results, whatever the state.
        val showList = !binding.search.text.isNullOrBlank()
        binding.searchResultList.visibility = if (showList) View.VISIBLE else View.GONE
        binding.contactListContainer.visibility = if (showList) View.GONE else View.VISIBLE
    }

    /**
     * Header row for one contact group; its arrow points right when collapsed and down, turned 90
     * degrees, when expanded.
     */
    inner class ContactGroupViewHolder(itemView: View) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(itemView) {

        private val displayName: TextView = itemView.findViewById(R.id.displayName)!!
        private val arrow: ImageView = itemView.findViewById(R.id.arrow)!!

        fun onBind(group: GroupData) {
            displayName.text = group.group.displayName
        }

        /**
         * Sets the resting arrow angle without animation, used when the expansion state is applied
         * rather than toggled by the user.
         */
        override fun setExpanded(expanded: Boolean) {
            super.setExpanded(expanded)
            if (expanded) {
                arrow.rotation = ROTATED_POSITION
            } else {
                arrow.rotation = INITIAL_POSITION
            }
        }

        /**
         * Expanding plays a turn from 90 back to 0 degrees and collapsing from -90 to 0, both
         * about the view's centre over 200 ms. fillAfter keeps the last frame on screen once the
         * animation ends.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)
            val rotateAnimation = if (expanded) {
                RotateAnimation(
                    ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            } else {
                RotateAnimation(
                    -1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            }
            rotateAnimation.duration = 200
            rotateAnimation.fillAfter = true
            arrow.startAnimation(rotateAnimation)
        }
    }

    /**
     * Rows made from activeCalls come first and use the blank parent type; group rows follow, each
     * with its contacts as children. Positions therefore have to be offset by activeCalls.size
     * when deciding view types and sticky headers.
     */
    inner class ContactListAdapter(groups: List<Parent<BuddyContact>>) :
        ExpandableRecyclerAdapter<Parent<BuddyContact>, BuddyContact, ParentViewHolder<Parent<BuddyContact>, BuddyContact>, ContactViewHolder>(
            groups
        ),
        StickyHeaders {

        private val inflater: LayoutInflater =
            LayoutInflater.from(requireContext())

        private var activeCalls: List<BrickletData> = mutableListOf()

        /**
         * Every parent view type, the blank one included, gets the same group layout and a
         * ContactGroupViewHolder.
         */
        override fun onCreateParentViewHolder(
            parentViewGroup: ViewGroup,
            viewType: Int
        ): ParentViewHolder<Parent<BuddyContact>, BuddyContact> {
            val view = inflater.inflate(
                R.layout.list_item_existing_contacts_group,
                parentViewGroup,
                false
            )
            return ContactGroupViewHolder(view)
        }

        /**
         * Every parent that reaches this point must be a GroupData, otherwise the cast throws.
         */
        override fun onBindParentViewHolder(
            parentViewHolder: ParentViewHolder<Parent<BuddyContact>, BuddyContact>,
            parentPosition: Int,
            parent: Parent<BuddyContact>
        ) {
            (parentViewHolder as ContactGroupViewHolder).onBind(parent as GroupData)
        }

        override fun onBindChildViewHolder(
            childViewHolder: ContactViewHolder,
            parentPosition: Int,
            childPosition: Int,
            child: BuddyContact
        ) {
            // A parent that is not a GroupData, or a position out of range, gives a null group;
            // the child still binds and falls back to the common-group empty text.
            val groupData = parentList.getOrNull(parentPosition) as? GroupData
            childViewHolder.onBind(groupData, child)
        }

        override fun onCreateChildViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContactViewHolder {
            // Giving the child binding the fragment's view lifecycle owner lets its layout observe
            // live data such as the presence state set in onBind.
            val binding = ListItemContactsContactBinding.inflate(inflater, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return ContactViewHolder(binding)
        }

        /**
         * Empty groups are dropped. Each kept group has its uneditable contacts removed and starts
         * expanded. For example, three groups where one is empty give two parents after any
         * activeCalls rows, and with no rows at all the list is hidden.
         */
        fun updateGroupList(groups: List<GroupData>) {
            val items = mutableListOf<Any>()
            items.addAll(activeCalls)

            groups.forEach {
                if (!it.isEmpty()) {
                    it.removeUneditableContact()
                    it.initiallyExpanded = true
                    items.add(it)
                }
            }
            @Suppress("UNCHECKED_CAST")
            setParentList(items as List<Parent<BuddyContact>>, true)

            binding.contactList.visibility =
                if (items.size > 0) View.VISIBLE else View.GONE
        }

        /**
         * Linear scan for the first parent whose group id equals groupId; TextUtils.equals returns
         * false when the current id is null. An empty id, or no match, gives (-1, null).
         */
        private fun getGroupDataWithId(groupId: String):
                Pair<Int /*index*/, GroupData?> {
            if (groupId.isNotEmpty()) {
                parentList.forEachIndexed { index, parent ->
                    val curGroupId = (parent as? GroupData)?.group?.groupId
                    if (TextUtils.equals(groupId, curGroupId)) {
                        return Pair(index, (parent as? GroupData))
                    }
                }
            }
            return Pair(-1, null)
        }

        /**
         * Does nothing unless the group exists, holds a contact with the same contactId, and that
         * contact's display name changed. The row is first redrawn in place, then removed and
         * reinserted in sorted order, and the move is reported from the old index to the new one.
         */
        fun changeContact(grougId: String, contactData: BuddyContact) {
            val (index, group) = getGroupDataWithId(grougId)
            val contactList = group?.group?.buddyContacts ?: return
            val changedContactIndex =
                contactList.indexOfFirst { it.contactId == contactData.contactId }
            if (changedContactIndex >= 0) {
                val contact = contactList[changedContactIndex]
                if (contact.displayName != contactData.displayName) {
                    contact.displayName = contactData.displayName
                    notifyChildChanged(index, changedContactIndex)

                    // For example, with [Alice, Carol, Dave] and Carol renamed to Bob, removal
                    // leaves [Alice, Dave] and Bob is inserted at 1, reported as a move from 1 to
                    // 1. Renaming Alice to Eve moves her from 0 to 2.
                    contactList.removeAt(changedContactIndex)
                    // contactData itself, not the updated old object, is what ends up stored in
                    // the group's list.
                    val newIndex = addContactToListWithSort(contactData, contactList)
                    notifyChildMoved(index, changedContactIndex, newIndex)
                }
            }
        }

        /**
         * Expects the list to be sorted by display name ignoring case. It inserts before the first
         * name that is not smaller, so a tie goes ahead of the equal names, and when every name is
         * smaller it appends at list.size. Returns the insertion index.
         */
        private fun addContactToListWithSort(
            contactData: BuddyContact,
            list: MutableList<BuddyContact>
        ): Int {
            var index = list.indexOfFirst {
                it.displayName.compareTo(contactData.displayName, ignoreCase = true) >= 0
            }
            if (index == -1) {
                index = list.size
            }

            list.add(index, contactData)
            return index
        }

        /**
         * Blank rows for active calls never stick; any other parent row does.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return position >= activeCalls.size && isParentViewTypeByPosition(position)
        }

        /**
         * Positions below activeCalls.size are forced to TYPE_PARENT_BLANK; the rest keep the base
         * adapter's parent type.
         */
        override fun getParentViewType(position: Int): Int {
            return if (position < activeCalls.size) {
                TYPE_PARENT_BLANK
            } else {
                super.getParentViewType(position)
            }
        }

        /**
         * Without this override the base adapter would not treat TYPE_PARENT_BLANK rows as
         * parents.
         */
        override fun isParentViewType(viewType: Int): Boolean {
            return (viewType == TYPE_PARENT_BLANK || super.isParentViewType(viewType))
        }
    }

    /**
     * Child row for one contact; it keeps its group so placeholder rows can pick the right empty
     * text.
     */
    inner class ContactViewHolder(private val binding: ListItemContactsContactBinding) :
        ChildViewHolder<BuddyContact>(binding.root) {
        private var parentData: GroupData? = null

        init {
            // binding.contact is set in onBind before the row can be tapped. Placeholders and
            // contacts whose id is not a valid UUID ignore taps; otherwise the edit screen opens
            // and this activity finishes, so the user cannot come back to this picker.
            itemView.setOnClickListener {
                val contact = binding.contact!!
                if (!contact.isEmptyPlaceholder &&
                    isValidUuid(contact.contactId)
                ) {
                    EditCustomContactActivity.startEditContactWithPhoneNumber(
                        this@ExistingContactFragment,
                        contact.contactId,
                        phoneNumber
                    )
                    requireActivity().finish()
                }
            }
        }

        fun onBind(parent: GroupData?, contact: BuddyContact) {
            binding.contact = contact
            parentData = parent
            // Real contacts get their avatar and presence from the shared AvatarViewModel. A
            // placeholder shows the Frequents message only for a Frequents group, and the common
            // message for any other or unknown group.
            if (!contact.isEmptyPlaceholder) {
                with(avatarViewModel) {
                    binding.avatar =
                        getContactAvatar(contact.contactId, ImageSize.Small)
                    binding.presenceState = getPresenceState(contact.contactId)
                }
            } else {
                val groupType = parent?.group?.groupType
                binding.emptyContacts.setText(
                    if (groupType == GroupType.Frequents) {
                        R.string.no_contacts_in_top_group
                    } else {
                        R.string.no_contacts_in_common_group
                    }
                )
            }
        }
    }

    /**
     * Resolved through Koin on first use and shared by contact rows and search rows.
     */
    protected val avatarViewModel: AvatarViewModel by inject()

    /**
     * Marker item for the search list; every InProgress counts as the same item.
     */
    inner class InProgress

    /**
     * Marker item for an empty search, drawn with the local or the general illustration depending
     * on isLocal.
     */
    inner class Empty(var isLocal: Boolean)

    /**
     * DiffUtil ItemCallback implementation used to create list diff when results
     * changes
     */
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * People match by id and Empty markers by isLocal; any other pair matches only when both
         * are InProgress.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                oldItem.id == newItem.id
            } else if (oldItem is Empty && newItem is Empty) {
                oldItem.isLocal == newItem.isLocal
            } else {
                oldItem is InProgress && newItem is InProgress
            }
        }

        /**
         * For non-Person items only the class is compared, which holds because areItemsTheSame has
         * already matched them.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Person && newItem is Person) {
                oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
            } else {
                oldItem.javaClass == newItem.javaClass
            }
        }
    }

    /**
     * Holds a mix of Person, Empty and InProgress items, using the layout resource id as each
     * row's view type.
     */
    inner class SearchResultAdapter :
        ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {

        inner class SearchResultViewHolder(private val binding: ListItemSearchContactBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // Starts the edit screen for the tapped person and finishes the host activity, as
                // contact rows do.
                itemView.setOnClickListener {
                    val person = binding.person!!
                    EditCustomContactActivity.startEditContactWithPhoneNumber(
                        this@ExistingContactFragment,
                        person.id.toString(),
                        phoneNumber
                    )
                    requireActivity().finish()
                }
            }

            /**
             * The avatar is stored on the Person before the id check. A null or empty id returns
             * early, so presence and the binding's avatar are not set for that row.
             */
            fun bindView(contact: Person) {
                contact.avatar = avatarViewModel.getContactAvatar(
                    contact.id,
                    ImageSize.Small
                )
                binding.lifecycleOwner = viewLifecycleOwner
                binding.person = contact
                if (contact.id.isNullOrEmpty()) return
                binding.presenceState =
                    avatarViewModel.getPresenceState(contact.id)
                binding.avatar = contact.avatar
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val illustration: ImageView = itemView.findViewById(R.id.illustration)!!

            fun bind(emptyItem: Empty) {
                illustration.setImageResource(
                    if (emptyItem.isLocal) {
                        R.drawable.ic_contact_no_result_local
                    } else {
                        R.drawable.ic_contact_no_result
                    }
                )
            }
        }

        /**
         * Maps each layout id back to its holder; any other type, InProgress included, gets the
         * in-progress layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.list_item_search_contact -> {
                    val binding: ListItemSearchContactBinding =
                        ListItemSearchContactBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    SearchResultViewHolder(binding)
                }
                R.layout.list_item_search_empty -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_empty, parent, false)
                    EmptyViewHolder(view)
                }
                else -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_in_progress, parent, false)
                    InProgressViewHolder(view)
                }
            }
        }

        /**
         * InProgressViewHolder has nothing to bind, so it is skipped.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is SearchResultViewHolder) {
                holder.bindView(item as Person)
            } else if (holder is EmptyViewHolder) {
                holder.bind(item as Empty)
            }
        }

        /**
         * The view type is the layout resource id, so onCreateViewHolder can inflate straight from
         * it; items other than Person and Empty fall into the in-progress layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when (val item = getItem(position)) {
                is Person -> R.layout.list_item_search_contact
                is Empty -> R.layout.list_item_search_empty
                else -> R.layout.list_item_search_in_progress
            }
        }
    }

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        /**
         * Runs on every edit. Results and state are reset first, so a blank query leaves no stale
         * results, and the observers then hide the search list.
         */
        override fun afterTextChanged(s: Editable) {
            // We need to clear previous results before searching
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()
            s.toString().let {
                if (it.isNotBlank()) {
                    TeamsLogger.debug("Contact", "Searching for people matching: $it")
                    val queryTypes = arrayListOf(QueryType.PeopleAndBots)
                    // The query types are set before each search so that only people and bots are
                    // requested.
                    searchPeopleViewModel.currentQueryTypes = queryTypes
                    searchPeopleViewModel.search(it)
                } else {
                    TeamsLogger.debug("Contact", "Search String is empty or blank.")
                }
            }
        }
    }

    companion object {
        /**
         * View type for the blank parent rows made from active calls; it only needs to differ from
         * the base adapter's parent type.
         */
        private const val TYPE_PARENT_BLANK = 11
        private const val INITIAL_POSITION = 0.0f
        /**
         * Arrow angles in degrees: 0 for a collapsed group, 90 for an expanded one.
         */
        private const val ROTATED_POSITION = 90.0f
    }

}
