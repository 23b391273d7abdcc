/*
 * Connects an injected ISearchViewModel search engine to Android LiveData for a search screen. The
 * `action` value picks which query types the engine is initialised with in
 * initSearchWithQueryType, and that call must come before any search. Searches are debounced and
 * run in viewModelScope. Results come back through the ISearchViewModelCallback methods, which
 * keep only batches whose searchId equals lastSearchedValue. Accepted batches are appended to the
 * per-type lists in searchResult, deduplicated, and published as per-type result and SearchState
 * LiveData. The maps currentlySearching, areMoreResults and waitingForMoreResults decide when
 * searchMore may ask the engine for another page. The merged getters combine the people or
 * people-and-bots streams with the spaces stream into one list and one state.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchConfig
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.ADD_TO_SECTION
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.BIND_TO_CONTACT
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.BIND_TO_CONTACT_AND_DEVICES
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.BIND_TO_SPACE
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.DEFAULT
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.FORWARD_TO_SPACE
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.MEETING_ROOM
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.ORGANIZATION_PEOPLE
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.SHARE_TO_SPACE
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions.TRANSFER_CONF
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as the engine's callback when constructed and unregisters in onCleared, so one
 * instance receives callbacks for its whole lifetime. Several members are open so they can be
 * overridden.
 */
open class SearchViewModel(
    private val scfSearchViewModel: ISearchViewModel
) : ViewModel(), ISearchViewModelCallback {

    /**
     * Each result LiveData receives a fresh ArrayList copy from postValue(), so observers never
     * hold the list that later callbacks keep appending to.
     */
    open val organizationPeopleResult = MutableLiveData<List<QueryResult>>()
    open val oneToOneAndRoomResult = MutableLiveData<List<QueryResult>>()
    open val peopleAndBotsSearchResult = MutableLiveData<List<QueryResult>>()
    open val peopleSearchResult = MutableLiveData<List<QueryResult>>()
    open val addressBookSearchResult = MutableLiveData<List<QueryResult>>()
    open val spacesSearchResult = MutableLiveData<List<QueryResult>>()
    open val messagesSearchResult = MutableLiveData<List<QueryResult>>()
    open val filesSearchResult = MutableLiveData<List<QueryResult>>()
    open val devicesSearchResult = MutableLiveData<List<QueryResult>>()
    open val meetingRoomsSearchResult = MutableLiveData<List<QueryResult>>()
    open val unknownSearchResult = MutableLiveData<List<QueryResult>>()

    /**
     * Spaces and In both report through spacesSearchState. Unknown has no state LiveData, so those
     * results only ever change unknownSearchResult.
     */
    open val organizationPeopleSearchState = MutableLiveData<SearchState>()
    open val oneToOneAndRoomState = MutableLiveData<SearchState>()
    open val peopleAndBotSearchState = MutableLiveData<SearchState>()
    open val peopleSearchState = MutableLiveData<SearchState>()
    open val addressBookSearchState = MutableLiveData<SearchState>()
    open val spacesSearchState = MutableLiveData<SearchState>()
    open val messagesSearchState = MutableLiveData<SearchState>()
    open val filesSearchState = MutableLiveData<SearchState>()
    open val devicesSearchState = MutableLiveData<SearchState>()
    open val meetingRoomsSearchState = MutableLiveData<SearchState>()

    /**
     * Holds only the latest search coroutine, which search() cancels before starting another.
     * Quick successive keystrokes therefore end in a single engine call.
     */
    private var searchJob: Job? = null
    /**
     * True while a searchMore page is outstanding and reset by onSearchMoreResultsInfo. searchMore
     * returns early when a type has no key here. Only the seven types in resetHashMaps get keys,
     * unless changeCurrentlySearching adds one.
     */
    private var currentlySearching = HashMap<QueryType, Boolean>()
    /**
     * Copied from the engine's isMoreResults on each accepted batch. search() sets it to false for
     * the current types when the query text changes.
     */
    private var areMoreResults = HashMap<QueryType, Boolean>()
    /**
     * True while the engine reports that the current search is unfinished (isFinishedSearch
     * false). searchMore will not request a page until it is false.
     */
    private var waitingForMoreResults = HashMap<QueryType, Boolean>()
    /**
     * Accumulated, deduplicated results per query type. Callbacks append to these lists and
     * postValue() replaces them. Only clearSearchMap empties the map, so results persist across
     * queries until it is called.
     */
    private var searchResult = HashMap<QueryType, ArrayList<QueryResult>>()
    /**
     * The current query text, which also serves as the search id: callbacks whose searchId differs
     * are dropped. Example: after typing "ab" then "abc", late batches tagged "ab" are ignored. It
     * is written with setValue, so search() and clearSearchMap must run on the main thread.
     */
    val lastSearchedValue = MutableLiveData("")
    var isQueryLocalContacts = false
    /**
     * The types that search() sends to the engine and marks IN_PROGRESS. initSearchWithQueryType
     * replaces it per action, and setCurrentQueryType narrows it to one type.
     */
    var currentQueryTypes = arrayListOf(
        QueryType.PeopleAndBots,
        QueryType.People,
        QueryType.AddressBook
    )

    val currentQueryType = QueryType.PeopleAndBots
    /**
     * Must be set before initSearchWithQueryType, which reads it to configure the engine. The
     * is…Search predicates below also read it, for example to filter joined spaces in
     * BIND_TO_SPACE mode.
     */
    var action = SearchActions.DEFAULT
    var isSearchAndJoin = false
    var isTesting = false

    /**
     * The maps are filled before registering so that searchMore finds keys as soon as callbacks
     * can arrive.
     */
    init {
        resetHashMaps()
        scfSearchViewModel.register(this)
    }

    /**
     * Only narrows which types are searched and marked in progress. The engine keeps the query
     * types it was initialised with, so the value should be one of them.
     */
    fun setCurrentQueryType(value: QueryType) {
        currentQueryTypes = arrayListOf(value)
    }

    /**
     * Gives the seven listed types a key in each flag map, with areMoreResults starting true.
     * Devices, MeetingRooms, OrganizationPeople, OneToOneAndRoom and Unknown get no entries.
     */
    private fun resetHashMaps() {
        val allQueryTypes = arrayOf(
            QueryType.PeopleAndBots, QueryType.People, QueryType.AddressBook, QueryType.Messages,
            QueryType.Spaces, QueryType.Files, QueryType.In
        )

        for (queryType in allQueryTypes) {
            currentlySearching[queryType] = false
            areMoreResults[queryType] = true
            waitingForMoreResults[queryType] = false
        }
    }

    /**
     * Resets paging flags and the query text, and drops all accumulated results. It posts nothing,
     * so observers still show old lists until clearSearchResult or new results post.
     */
    open fun clearSearchMap() {
        resetHashMaps()
        lastSearchedValue.value = ""
        searchResult = HashMap()
    }

    /**
     * Empties the accumulated data and posts an empty list to every result LiveData. The state
     * LiveData are left alone; resetSearchState sets those.
     */
    open fun clearSearchResult() {
        clearSearchMap()
        organizationPeopleResult.postValue(ArrayList())
        oneToOneAndRoomResult.postValue(ArrayList())
        peopleAndBotsSearchResult.postValue(ArrayList())
        peopleSearchResult.postValue(ArrayList())
        addressBookSearchResult.postValue(ArrayList())
        spacesSearchResult.postValue(ArrayList())
        messagesSearchResult.postValue(ArrayList())
        filesSearchResult.postValue(ArrayList())
        devicesSearchResult.postValue(ArrayList())
        meetingRoomsSearchResult.postValue(ArrayList())
        unknownSearchResult.postValue(ArrayList())
    }

    open fun resetSearchState() {
        organizationPeopleSearchState.postValue(SearchState.INITIAL)
        oneToOneAndRoomState.postValue(SearchState.INITIAL)
        peopleAndBotSearchState.postValue(SearchState.INITIAL)
        peopleSearchState.postValue(SearchState.INITIAL)
        addressBookSearchState.postValue(SearchState.INITIAL)
        spacesSearchState.postValue(SearchState.INITIAL)
        messagesSearchState.postValue(SearchState.INITIAL)
        filesSearchState.postValue(SearchState.INITIAL)
        devicesSearchState.postValue(SearchState.INITIAL)
        meetingRoomsSearchState.postValue(SearchState.INITIAL)
    }

    /**
     * Entry point for the multi-type search over currentQueryTypes. isPeopleAndBots is false here,
     * so startSearch uses the engine's general search call.
     */
    open fun search(query: String, isTabSwitch: Boolean = false, enableRecents: Boolean = false) {
        search(query, false, isTabSwitch, enableRecents)
    }

    /**
     * Shared by search() and searchPeopleAndBots(). It may return early for a blank query or a
     * repeated tab switch. Otherwise it records the query, marks the current types IN_PROGRESS and
     * starts the debounced engine call.
     */
    private fun search(
        charSequence: String,
        isPeopleAndBots: Boolean,
        isTabSwitch: Boolean,
        enableRecents: Boolean = false
    ) {
        TeamsLogger.debug("Search", " Called search at start")
        val isNewSearch = lastSearchedValue.value != charSequence

        // A changed query switches paging off for the current types until the first accepted batch
        // sets areMoreResults from the engine. This stops searchMore from paging a stale query.
        if (isNewSearch) {
            currentQueryTypes.forEach {
                areMoreResults[it] = false
            }
        }
        // Skips a blank query when the previous query was also blank, recents are disabled and the
        // action is not BIND_TO_SPACE. Example: "" after "" does nothing, while "" after "ab"
        // still starts a search.
        if (!enableRecents && charSequence.isBlank() && (lastSearchedValue.value.isNullOrBlank() && !isSpaceSearchForDeviceBinding())) {
            return
        }
        // When a tab switch repeats the same text and any current type already has results, the
        // stored lists are reused. Only peopleAndBotSearchState is posted as COMPLETED, whichever
        // types are current.
        if (charSequence == lastSearchedValue.value && !isSpaceSearchForDeviceBinding() && isTabSwitch) {
            if (currentQueryTypes.any { searchResult[it].isNullOrEmpty().not() }) {
                peopleAndBotSearchState.postValue(SearchState.COMPLETED)
                return
            }
        }
        // Set before launching so that engine callbacks tagged with this text pass the searchId
        // check.
        lastSearchedValue.value = charSequence
        currentQueryTypes.forEach { updateStateProgress(it, SearchState.IN_PROGRESS) }
        // Cancelling during the debounce delay means the cancelled query never reaches the engine.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { startSearch(isPeopleAndBots, charSequence) }
        viewModelScope.launch(Dispatchers.IO) { searchJob?.join() }
    }

    /**
     * Waits SEARCH_DELAY unless the text is exactly two characters, then calls the engine. Results
     * arrive later through the callback methods, not as a return value.
     */
    private suspend fun startSearch(isPeopleAndBots: Boolean, charSequence: String) {
        // Two-character queries are searched right away, others after a short debounce
        if (charSequence.length != 2) {
            delay(SEARCH_DELAY)
        }
        // The people-and-bots path always asks for QueryType.PeopleAndBots, whatever
        // currentQueryTypes holds.
        if (isPeopleAndBots) {
            TeamsLogger.debug("Search", "Searching people and bots...")
            scfSearchViewModel.searchPeopleAndBots(charSequence, QueryType.PeopleAndBots)
        } else {
            // The engine gets the same list object as currentQueryTypes, so a later
            // setCurrentQueryType replaces the field but leaves this info unchanged.
            val queryTypeInfo = QueryTypeInfo()
            queryTypeInfo.types = this.currentQueryTypes
            TeamsLogger.debug("Search", " Searching [$currentQueryTypes] ...")
            // ORGANIZATION_PEOPLE uses the two-argument engine search. Every other action uses the
            // four-argument overload with an empty list and true.
            if (isSearchContactsBySameOrgaization()) {
                scfSearchViewModel.search(charSequence, queryTypeInfo)
            } else {
                scfSearchViewModel.search(charSequence, arrayListOf(), queryTypeInfo, true)
            }
        }
    }

    /**
     * Posts a state to the LiveData for one query type. Types without a branch, such as Unknown,
     * are ignored.
     */
    private fun updateStateProgress(queryType: QueryType, state: SearchState) {
        when (queryType) {
            QueryType.OrganizationPeople -> organizationPeopleSearchState.postValue(state)
            QueryType.OneToOneAndRoom -> oneToOneAndRoomState.postValue(state)
            QueryType.PeopleAndBots -> peopleAndBotSearchState.postValue(state)
            QueryType.People -> peopleSearchState.postValue(state)
            QueryType.AddressBook -> addressBookSearchState.postValue(state)
            QueryType.Spaces, QueryType.In -> spacesSearchState.postValue(state)
            QueryType.Messages -> messagesSearchState.postValue(state)
            QueryType.Files -> filesSearchState.postValue(state)
            QueryType.Devices -> devicesSearchState.postValue(state)
            QueryType.MeetingRooms -> meetingRoomsSearchState.postValue(state)
            else -> {}
        }
    }

     /**
      * Always passes isTabSwitch = false, so the repeated-tab shortcut in search() never applies
      * here.
      */
     open fun searchPeopleAndBots(query: String, enableRecents: Boolean = false) {
        search(query, true, false, enableRecents)
    }

     /**
      * Requests one more page only when every condition holds: the type is current, a query exists
      * (or the action is BIND_TO_SPACE), the type has a currentlySearching key that is false,
      * areMoreResults is true and waitingForMoreResults is false. It then sets the in-flight flag,
      * which onSearchMoreResultsInfo clears.
      */
     open fun searchMore(queryType: QueryType) {
        TeamsLogger.debug("Search", " searchMore Invoked with queryType $queryType")
        if (currentQueryTypes.contains(queryType)) {
            if (lastSearchedValue.value.isNullOrBlank() && isSpaceSearchForDeviceBinding().not()) {
                return
            }
            // This local value shadows the field. A type with no key returns here without paging.
            val currentlySearching = currentlySearching[queryType] ?: return
            if (!currentlySearching) {
                areMoreResults[queryType]?.let {
                    if (it && waitingForMoreResults[queryType] == false) {
                        TeamsLogger.debug("OnSearchMoreInvoked", queryType.toString())
                        changeCurrentlySearching(queryType, true)
                        scfSearchViewModel.searchMore(queryType)
                    }
                }
            }
        }
    }

    /**
     * Applies the flag to every current type.
     */
    open fun changeCurrentlySearching(value: Boolean) {
        currentQueryTypes.forEach { changeCurrentlySearching(it, value) }
    }

    /**
     * Locks on this, the same monitor the result callbacks use while appending. In BIND_TO_SPACE
     * mode the flag is always written under QueryType.In, because that is the only type searched
     * in that mode.
     */
    open fun changeCurrentlySearching(queryType: QueryType, value: Boolean) {
        synchronized(this) {
            if (isSpaceSearchForDeviceBinding()) {
                currentlySearching.put(QueryType.In, value)
            } else {
                currentlySearching.put(queryType, value)
            }
        }
    }

    /**
     * These predicates only compare `action`. They are read here by search(), searchMore and the
     * result callbacks.
     */
    fun isSpaceSearchForDeviceBinding() = action == BIND_TO_SPACE

    fun isSpaceSearchForSharing() = action == SHARE_TO_SPACE

    fun isContactOnlySearch() = action == BIND_TO_CONTACT

    fun isContactsAndDevicesOnlySearch() = action == BIND_TO_CONTACT_AND_DEVICES

    fun isSpaceSearchForForwardMessage() = action == FORWARD_TO_SPACE

    fun isMobileGlobalHeaderDeviceSearchEnabled() =
            scfSearchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()

    fun isValidEmail(query: String) = scfSearchViewModel.isValidEmail(query)

    fun isSearchContactsBySameOrgaization() = action == ORGANIZATION_PEOPLE

    /**
     * Builds a SearchConfig (first page of 20 results, 650 ms server delay), initialises the
     * engine with the action's query types and sets currentQueryTypes. The engine set can be wider
     * than the searched set. Example: with DEFAULT and containsLocalSearch = false, the engine
     * knows eight types but only PeopleAndBots and People are searched until setCurrentQueryType
     * selects another.
     */
    fun initSearchWithQueryType(containsLocalSearch: Boolean) {
        TeamsLogger.debug("Search", " init search, contains local contact: $containsLocalSearch")
        val searchConfig = SearchConfig()
        searchConfig.initialSearchLimit = 20
        searchConfig.searchServerDelay = 650L
        when (action) {
            ADD_TO_SECTION -> {
                searchConfig.queryTypes = arrayListOf(QueryType.PeopleAndBots, QueryType.Spaces)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.Spaces
                )
            }
            FORWARD_TO_SPACE -> {
                searchConfig.queryTypes = arrayListOf(QueryType.People, QueryType.Spaces)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(
                    QueryType.People,
                    QueryType.Spaces
                )
            }
            // Both actions search only QueryType.In, whose results and state go to the spaces
            // LiveData.
            BIND_TO_SPACE, SHARE_TO_SPACE -> {
                searchConfig.queryTypes = arrayListOf(QueryType.In)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(
                        QueryType.In
                )
            }
            ORGANIZATION_PEOPLE -> {
                searchConfig.queryTypes = arrayListOf(QueryType.OrganizationPeople)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(
                    QueryType.OrganizationPeople
                )
            }
            // containsLocalSearch adds AddressBook to the searched types. It is already in the
            // engine's set.
            BIND_TO_CONTACT, DEFAULT -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices,
                    QueryType.MeetingRooms
                )
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.AddressBook
                    )
                } else {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People
                    )
                }
            }
            BIND_TO_CONTACT_AND_DEVICES -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Devices
                )
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.AddressBook
                    )
                } else {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People
                    )
                }
            }
            TRANSFER_CONF -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices
                )
                // Set by TRANSFER_CONF only. Devices are searched here, and AddressBook is added
                // when containsLocalSearch is true.
                searchConfig.hideResolvedContactsWithoutNumber = true
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.AddressBook,
                        QueryType.Devices
                    )
                } else {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.Devices
                    )
                }
            }
            MEETING_ROOM -> {
                searchConfig.queryTypes = arrayListOf(QueryType.MeetingRooms)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(
                    QueryType.MeetingRooms
                )
            }
        }
        TeamsLogger.debug("Search", "Action: $action queryTypes: ${searchConfig.queryTypes}")
    }

    /**
     * Handles the engine's initial batches. It drops those for another query, copies the engine's
     * finished and more flags, appends the batch to the stored list for its type and republishes
     * it. Unlike the searchMore callback, it neither clears currentlySearching nor filters spaces
     * by join status.
     */
    override fun onSearchResultsInfo(searchResultsInfo: SearchResultsInfo) {
        val queryType = searchResultsInfo.queryType
        val results = searchResultsInfo.queryResults
        val isFinishedSearch = searchResultsInfo.isFinishedSearch
        val isMoreResults = searchResultsInfo.isMoreResults
        val searchId = searchResultsInfo.searchId
        TeamsLogger.info(
            "Search",
            "QueryType = $queryType, Results size = ${results.size}, isFinishedSearch = $isFinishedSearch, isMoreResults = $isMoreResults" +
                ". Search Results Last Searched: $queryType. Are More Results $queryType, $isMoreResults")
        if (lastSearchedValue.value != searchId) {
            return
        }
        // An unfinished search blocks searchMore until a batch with isFinishedSearch arrives.
        waitingForMoreResults[queryType] = !isFinishedSearch
        areMoreResults[queryType] = isMoreResults
        // When a list exists this is the stored list itself, appended in place and then replaced
        // by its deduplicated copy. Example: stored [A, B] plus batch [B, C] gives [A, B, B, C],
        // which postValue reduces to [A, B, C].
        val contacts = searchResult[queryType] ?: ArrayList()
        val spaceList = ArrayList<QueryResult>()
        synchronized(this) {

            when {
                isSpaceSearchForDeviceBinding() -> {
                    for (space in results) {
                        spaceList.add(space)
                    }
                    contacts.addAll(spaceList)
                }
                else -> {
                    contacts.addAll(results)
                }
            }
        }
        postValue(queryType, contacts, isFinishedSearch)
    }

    /**
     * Handles pages requested by searchMore. It uses the same searchId check, but clears
     * currentlySearching, and in BIND_TO_SPACE mode keeps only results whose isSpaceJoined is
     * true.
     */
    override fun onSearchMoreResultsInfo(searchResultsInfo: SearchResultsInfo) {
        val queryType = searchResultsInfo.queryType
        val results = searchResultsInfo.queryResults
        val isFinishedSearch = searchResultsInfo.isFinishedSearch
        val isMoreResults = searchResultsInfo.isMoreResults
        val searchId = searchResultsInfo.searchId
        TeamsLogger.debug(
            "Search",
            "onSearchMoreResultsInfo QueryType: $queryType size: ${results.size} isFinishedSearch: $isFinishedSearch isMoreResults:$isMoreResults")
        if (lastSearchedValue.value != searchId) {
            return
        }
        // An empty, unfinished page changes nothing. currentlySearching stays true, so searchMore
        // stays blocked until a non-empty or final page arrives.
        if (results.isEmpty() && !isFinishedSearch) {
            return
        }
        waitingForMoreResults[queryType] = !isFinishedSearch
        areMoreResults[queryType] = isMoreResults
        currentlySearching[queryType] = false

        val contacts = searchResult[queryType] ?: ArrayList()
        var spaceList = ArrayList<QueryResult>()
        synchronized(this) {
            when {
                isSpaceSearchForDeviceBinding() -> {
                    for (space in results) if (space.isSpaceJoined) spaceList.add(space)
                    contacts.addAll(spaceList)
                }
                else -> contacts.addAll(results)
            }
        }
        postValue(queryType, contacts, isFinishedSearch)
    }

    /**
     * Deduplicates by a key that depends on the type: participantId for people types,
     * conversationId for spaces and one-to-one, messageId for messages and files,
     * auxiliaryDeviceId for devices, meetingRoomId for rooms. distinctBy keeps the first
     * occurrence, so earlier results win. Only a finished batch moves the state off IN_PROGRESS,
     * to COMPLETED or COMPLETED_NO_RESULT.
     */
    private fun postValue(
        queryType: QueryType,
        results: ArrayList<QueryResult>,
        isFinishedSearch: Boolean
    ) {
        when (queryType) {
            QueryType.OrganizationPeople -> {
                val distinctResults = ArrayList(results.distinctBy { it.participantId })
                searchResult[queryType] = distinctResults
                organizationPeopleResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        organizationPeopleSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        organizationPeopleSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.OneToOneAndRoom -> {
                val distinctResults = ArrayList(results.distinctBy { it.conversationId })
                searchResult[queryType] = distinctResults
                oneToOneAndRoomResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        oneToOneAndRoomState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        oneToOneAndRoomState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            // The three people branches post state before the list. The other branches post the
            // list first.
            QueryType.PeopleAndBots -> {
                val distinctResults = ArrayList(results.distinctBy { it.participantId })
                searchResult[queryType] = distinctResults
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        peopleAndBotSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        peopleAndBotSearchState.postValue(SearchState.COMPLETED)
                    }
                }
                peopleAndBotsSearchResult.postValue(ArrayList(distinctResults))
            }
            QueryType.People -> {
                val distinctResults = ArrayList(results.distinctBy { it.participantId })
                searchResult[queryType] = distinctResults
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        peopleSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        peopleSearchState.postValue(SearchState.COMPLETED)
                    }
                }
                peopleSearchResult.postValue(ArrayList(distinctResults))
            }
            QueryType.AddressBook -> {
                val distinctResults = ArrayList(results.distinctBy { it.participantId })
                searchResult[queryType] = distinctResults
                if (isFinishedSearch) {
                    if (results.isEmpty()) {
                        addressBookSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        addressBookSearchState.postValue(SearchState.COMPLETED)
                    }
                }
                addressBookSearchResult.postValue(ArrayList(distinctResults))
            }
            // Spaces and In keep separate entries in searchResult but share one result and state
            // LiveData, so whichever posts last is what observers see.
            QueryType.Spaces, QueryType.In -> {
                val distinctResults = ArrayList(results.distinctBy { it.conversationId })
                searchResult[queryType] = distinctResults
                spacesSearchResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        spacesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        spacesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.Messages -> {
                val distinctResults = ArrayList(results.distinctBy { it.messageId })
                searchResult[queryType] = distinctResults
                messagesSearchResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        messagesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        messagesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.Files -> {
                val distinctResults = ArrayList(results.distinctBy { it.messageId })
                searchResult[queryType] = distinctResults
                filesSearchResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        filesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        filesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.Devices -> {
                val distinctResults = ArrayList(results.distinctBy { it.auxiliaryDeviceId })
                searchResult[queryType] = distinctResults
                devicesSearchResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        devicesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        devicesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.MeetingRooms -> {
                val distinctResults = ArrayList(results.distinctBy { it.meetingRoomId })
                searchResult[queryType] = distinctResults
                meetingRoomsSearchResult.postValue(ArrayList(distinctResults))
                if (isFinishedSearch) {
                    if (distinctResults.isEmpty()) {
                        meetingRoomsSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        meetingRoomsSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            // Each group comes from groupBy and so is non-empty; minByOrNull keeps the first
            // result when action counts tie. No state is posted for this type.
            QueryType.Unknown -> {
                // Filter on displayName to remove duplicate display names,
                // keeping the result with the fewest actions for each name
                val filteredList = results.groupBy { it.primaryDisplayInfo }.values
                    .mapNotNull { queryResults ->
                        queryResults.minByOrNull { queryResult ->
                            queryResult.queryResultActions.size
                        }
                    }
                searchResult[queryType] = ArrayList(filteredList)
                unknownSearchResult.postValue(ArrayList(filteredList))
            }
            else -> {}
        }
    }

    /**
     * Only contact display-name or email results reach the engine. Any other result type returns
     * NULL_UUID, which callers must check before using the id.
     */
    fun getOrCreateOneOnOneSpaceId(queryResult: QueryResult): UUID {
        return when (queryResult.queryResultType) {
            QueryResultType.ContactDisplayName, QueryResultType.ContactEmail -> {
                scfSearchViewModel.conversation(queryResult)
            }
            else -> NULL_UUID
        }
    }

    /**
     * Same type rule as getOrCreateOneOnOneSpaceId: non-contact results return NULL_UUID and make
     * no engine call.
     */
    fun getCallId(queryResult: QueryResult): UUID {
        return when (queryResult.queryResultType) {
            QueryResultType.ContactDisplayName, QueryResultType.ContactEmail -> {
                scfSearchViewModel.call(queryResult)
            }
            else -> NULL_UUID
        }
    }

    fun getCallInfo(queryResult: QueryResult): JoinCallInfo {
        return scfSearchViewModel.getCallInfo(queryResult)
    }

    fun getPhoneNumberList(contactId: UUID): List<PhoneNumber> {
        return scfSearchViewModel.getPhoneList(contactId)
    }

    /**
     * Pairs with the register call in init so the engine stops calling back into a cleared view
     * model.
     */
    override fun onCleared() {
        scfSearchViewModel.unregister()
    }

    /**
     * Counts the accumulated, deduplicated results, and 0 for a type with no stored list.
     */
    open fun getCountForQueryType(queryType: QueryType) = searchResult[queryType]?.size ?: 0

    fun sendKeyboardTypeTelemetry(keyboardType: String) {
        scfSearchViewModel.sendKeyboardTypeTelemetry(keyboardType)
    }

    /**
     * Merges people and spaces states into one pair, filling the side that has not emitted with
     * INITIAL. Example: people posting COMPLETED first yields (COMPLETED, INITIAL). Each call
     * creates a new mediator.
     */
    private fun getPeopleAndSpacesState(): LiveData<Pair<SearchState, SearchState>> {
        val lastState: MediatorLiveData<Pair<SearchState, SearchState>> = MediatorLiveData()
        lastState.addSource(peopleSearchState) {
            val state = lastState.value
            lastState.value =
                        if (state != null) { Pair(it, state.second) }
                        else { Pair(it, SearchState.INITIAL) }
            }

        lastState.addSource(spacesSearchState) {
            val state = lastState.value
            lastState.value =
                        if (state != null) { Pair(state.first, it) }
                        else { Pair(SearchState.INITIAL, it) } }

        return lastState
    }

    /**
     * Same pairing as getPeopleAndSpacesState, with the people-and-bots state as the first
     * element.
     */
    private fun getPeopleAndBotsAndSpacesState(): LiveData<Pair<SearchState, SearchState>> {
        val lastState: MediatorLiveData<Pair<SearchState, SearchState>> = MediatorLiveData()
        lastState.addSource(peopleAndBotSearchState) {
            val state = lastState.value
            lastState.value =
                if (state != null) { Pair(it, state.second) }
                else { Pair(it, SearchState.INITIAL) }
        }

        lastState.addSource(spacesSearchState) {
            val state = lastState.value
            lastState.value =
                if (state != null) { Pair(state.first, it) }
                else { Pair(SearchState.INITIAL, it) } }

        return lastState
    }

    /**
     * Recomputes people followed by spaces whenever either source changes, reading both current
     * values. It skips an empty result only when the previous value was null or empty. Example:
     * both empty emits nothing; people [A] emits [A]; clearing both then emits [].
     */
    fun getPeopleAndSpacesSearchResult() : LiveData<List<QueryResult>> {
        val ld: MediatorLiveData<List<QueryResult>> = MediatorLiveData()
        ld.addSource(peopleSearchResult) {
            val result = buildPeopleAndSpacesSearchResultList()
            val oldResult = ld.value
            if (!oldResult.isNullOrEmpty() || result.isNotEmpty()) {
                ld.value = result
            }
        }
        ld.addSource(spacesSearchResult) {
            val result = buildPeopleAndSpacesSearchResultList()
            val oldResult = ld.value
            if (!oldResult.isNullOrEmpty() || result.isNotEmpty()) {
                ld.value = result
            }
        }

        return ld
    }

    /**
     * Same merging rule as getPeopleAndSpacesSearchResult, with people-and-bots results placed
     * before spaces.
     */
    fun getPeopleAndBotsAndSpacesSearchResult() : LiveData<List<QueryResult>> {
        val ld: MediatorLiveData<List<QueryResult>> = MediatorLiveData()
        ld.addSource(peopleAndBotsSearchResult) {
            val result = buildPeopleAndBotsAndSpacesSearchResultList()
            val oldResult = ld.value
            if (!oldResult.isNullOrEmpty() || result.isNotEmpty()) {
                ld.value = result
            }
        }
        ld.addSource(spacesSearchResult) {
            val result = buildPeopleAndBotsAndSpacesSearchResultList()
            val oldResult = ld.value
            if (!oldResult.isNullOrEmpty() || result.isNotEmpty()) {
                ld.value = result
            }
        }

        return ld
    }

    /**
     * A new list each call, so the mediator never exposes a source's own list.
     */
    private fun buildPeopleAndSpacesSearchResultList() : List<QueryResult> {
        return peopleSearchResult.value.orEmpty()
                .plus(spacesSearchResult.value.orEmpty())
    }

    private fun buildPeopleAndBotsAndSpacesSearchResultList() : List<QueryResult> {
        return peopleAndBotsSearchResult.value.orEmpty()
            .plus(spacesSearchResult.value.orEmpty())
    }

    /**
     * Reduces the pair by priority: both COMPLETED_NO_RESULT, then either COMPLETED, then either
     * IN_PROGRESS, then both STARTED, otherwise INITIAL. Example: (COMPLETED_NO_RESULT,
     * IN_PROGRESS) gives IN_PROGRESS, but (COMPLETED_NO_RESULT, INITIAL) gives INITIAL. The same
     * `result` instance is returned every time and only posted on a change, so observers see each
     * distinct state once, asynchronously.
     */
    fun getPeopleAndSpacesSearchState(): LiveData<SearchState> {
        val result = MutableLiveData(SearchState.INITIAL)
        return getPeopleAndSpacesState().switchMap {
            val searchState: SearchState = when {
                it.first == SearchState.COMPLETED_NO_RESULT && it.second == SearchState.COMPLETED_NO_RESULT -> {
                    SearchState.COMPLETED_NO_RESULT
                }
                it.first == SearchState.COMPLETED || it.second == SearchState.COMPLETED -> {
                    SearchState.COMPLETED
                }

                it.first == SearchState.IN_PROGRESS || it.second == SearchState.IN_PROGRESS -> {
                    SearchState.IN_PROGRESS
                }

                it.first == SearchState.STARTED && it.second == SearchState.STARTED -> {
                    SearchState.STARTED
                }
                else -> SearchState.INITIAL
            }
            if (result.value != searchState) {
                result.postValue(searchState)
            }
            result
        }
    }

    /**
     * Same priority reduction as getPeopleAndSpacesSearchState, applied to the people-and-bots and
     * spaces pair.
     */
    fun getPeopleAndBotsAndSpacesSearchState(): LiveData<SearchState> {
        val result = MutableLiveData(SearchState.INITIAL)
        return getPeopleAndBotsAndSpacesState().switchMap {
            val searchState: SearchState = when {
                it.first == SearchState.COMPLETED_NO_RESULT && it.second == SearchState.COMPLETED_NO_RESULT -> {
                    SearchState.COMPLETED_NO_RESULT
                }
                it.first == SearchState.COMPLETED || it.second == SearchState.COMPLETED -> {
                    SearchState.COMPLETED
                }

                it.first == SearchState.IN_PROGRESS || it.second == SearchState.IN_PROGRESS -> {
                    SearchState.IN_PROGRESS
                }

                it.first == SearchState.STARTED && it.second == SearchState.STARTED -> {
                    SearchState.STARTED
                }
                else -> SearchState.INITIAL
            }
            if (result.value != searchState) {
                result.postValue(searchState)
            }
            result
        }
    }

    enum class ResultType(val resultSize: Int) {
        UNKNOWN(-1),
        EMPTY(0),
        FULL(1)
    }

    /**
     * isSearchFinished is true only for the two COMPLETED values, isMoreResults is false for all
     * five, and resultType separates empty from non-empty outcomes.
     */
    enum class SearchState(val isSearchFinished: Boolean, val isMoreResults: Boolean, val resultType: ResultType) {
        INITIAL(false, false, ResultType.UNKNOWN),
        STARTED(false, false, ResultType.EMPTY),
        IN_PROGRESS(false, false, ResultType.FULL),
        COMPLETED(true, false, ResultType.FULL),
        COMPLETED_NO_RESULT(true, false, ResultType.EMPTY)
    }

    /**
     * Selected through `action`. Each value chooses a branch in initSearchWithQueryType, and
     * several also switch the behaviour of search, paging and result filtering.
     */
    enum class SearchActions {
        DEFAULT,
        BIND_TO_SPACE,
        SHARE_TO_SPACE,
        BIND_TO_CONTACT,
        FORWARD_TO_SPACE,
        ORGANIZATION_PEOPLE,
        TRANSFER_CONF,
        MEETING_ROOM,
        BIND_TO_CONTACT_AND_DEVICES,
        ADD_TO_SECTION
    }

    companion object {
        const val SEARCH_ACTION = "SEARCH_ACTION"
        const val SEARCH_AND_JOIN_ACTION = "SEARCH_AND_JOIN_ACTION"
        /**
         * Debounce in milliseconds applied by startSearch to every query whose length is not two.
         */
        private const val SEARCH_DELAY = 250L
    }
}
