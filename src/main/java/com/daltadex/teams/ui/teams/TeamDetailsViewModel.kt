/*
 * Connects an ITeamViewModel to Android UI observers for one team at a time: the constructor
 * registers this object as the callback, and onCleared unregisters it. setTeamId initializes the
 * model for a team and posts its details. The list getters fetch spaces or members off the main
 * thread and post them into LiveData. Callbacks merge incoming spaces or members into the cached
 * lists, then rebuild header-plus-item lists and repost them. Active and archived spaces share one
 * path, onSpaceListUpdated, which splits them into the two caches that later merges start from.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.TeamColor
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID

@Suppress("SpellCheckingInspection")
open class TeamDetailsViewModel(private val scfTeamDetailsViewModel: ITeamViewModel) : ViewModel(), ITeamViewModelCallback {
    /**
     * Space headers use 0 to 2 and member headers use 0 and 1, so the same number means different
     * headers depending on which list a TeamHeaderItem is in.
     */
    companion object {
        const val GENERAL_HEADER_TYPE = 0
        const val JOINED_HEADER_TYPE = 1
        const val UN_JOINED_HEADER_TYPE = 2

        const val MODERATOR_HEADER_TYPE = 0
        const val NON_MODERATOR_HEADER_TYPE = 1
    }

    /**
     * Overwritten by populateHeaderAndCount on every space rebuild, so these hold the sizes of the
     * last joined and unjoined sections.
     */
    open var joinedSpaceListCount = 0
    open var unJoinedSpaceListCount = 0

    /**
     * Holds the last id passed to setTeamId; it decides whether lists are cleared on a switch and
     * which onTeamRemove calls are reported.
     */
    private var currentTeamId: UUID? = null
    private var scfTeamDetails: TeamDetails? = null
    private var scfTeamSpaces = listOf<TeamSpace>()
    /**
     * Filled by getTeamMemberListItems and then kept current by the member callbacks, which
     * rebuild the member items from it.
     */
    private var scfTeamMembers = listOf<TeamMember>()
    private var scfTeamArchivedSpaces = listOf<TeamSpace>()

    private var liveTeamMemberList: MutableLiveData<List<TeamMember>> = MutableLiveData()
    private var liveTeamSpaceItemList: MutableLiveData<List<TeamListItem>> = MutableLiveData()
    private var liveTeamArchivedSpaceItemList: MutableLiveData<List<TeamSpace>> = MutableLiveData()
    /**
     * Holds moderator and non-moderator headers with member items; it is returned by
     * getTeamMemberListItems.
     */
    private var liveMemberSpaceList: MutableLiveData<List<TeamListItem>> = MutableLiveData()
    private var liveTeamDetails: MutableLiveData<TeamDetails> = MutableLiveData()

    val teamRemoved = SingleLiveEvent<Boolean>()
    open var moderatorMemberCount : MutableLiveData<Int> = MutableLiveData(0)
    open var nonModeratorMemberCount : MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Has no value until the first TeamDetails is posted, and then follows isArchived of each
     * posted TeamDetails.
     */
    val isArchived = MediatorLiveData<Boolean>().apply {
        addSource(liveTeamDetails) {
            value = it.isArchived
        }
    }

    /**
     * Callbacks can arrive as soon as the object is constructed, so the caches may be updated
     * before any getter runs.
     */
    init {
        scfTeamDetailsViewModel.register(this)
    }

    override fun onCleared() {
        scfTeamDetailsViewModel.unregister()
    }

    fun setTeamId(teamId: UUID) {
        // On the first call currentTeamId is null, so the lists are always cleared then; calling
        // again with the same id keeps the lists already posted.
        if (currentTeamId != teamId) {
            clearTeamMemberList()
        }
        currentTeamId = teamId
        // initialize runs before teamDetails is read, so the details belong to the new team; if
        // they are null, nothing is posted.
        scfTeamDetailsViewModel.initialize(teamId)
        scfTeamDetails = scfTeamDetailsViewModel.teamDetails
        scfTeamDetails?.let {
            liveTeamDetails.postValue(it)
        }
    }

    fun createSpace(name: String): UUID {
        return scfTeamDetailsViewModel.createSpace(name)
    }

    fun leaveTeam() {
        scfTeamDetailsViewModel.leaveTeam()
    }

    fun archiveTeam() {
        scfTeamDetailsViewModel.archiveTeam()
    }

    fun assignModerator(contactId: UUID) {
        scfTeamDetailsViewModel.assignModerator(contactId)
    }

    fun removeModerator(contactId: UUID) {
        scfTeamDetailsViewModel.removeModerator(contactId)
    }

    fun removeParticipant(contactId: UUID) {
        scfTeamDetailsViewModel.removeParticipant(contactId)
    }

    fun saveTeamTitleAndSummary(title: String?, summary: String?) {
        // When both are null there is no log and no call; when both are set, the combined setter
        // is used; otherwise only the non-null field is sent.
        if (title == null && summary == null) {
            return
        }
        TeamsLogger.debug("TeamDetails", "update team name and summary")
        if (title != null && summary != null) {
            scfTeamDetailsViewModel.setTeamTitleAndSummary(title, summary)
        } else if (title != null) {
            scfTeamDetailsViewModel.setTeamTitle(title)
        } else if (summary != null) {
            scfTeamDetailsViewModel.setTeamSummary(summary)
        }
    }

    fun getAssignableTeamColors(): List<TeamColor> = scfTeamDetailsViewModel.assignableTeamColors

    fun saveTeamColor(color: String) {
        scfTeamDetailsViewModel.setTeamColor(color)
    }

    /**
     * The defaults let callers pass only contact ids or only email addresses.
     */
    fun addParticipants(contactIdList: List<UUID> = ArrayList(), emailList: List<String> = ArrayList()) {
        scfTeamDetailsViewModel.addParticipants(contactIdList, emailList)
    }

    fun joinTeamSpace(conversationId: UUID) {
        scfTeamDetailsViewModel.joinTeamSpace(conversationId)
    }

    fun unarchiveSpace(spaceId: UUID) {
        scfTeamDetailsViewModel.unarchiveTeamRoom(spaceId)
    }

    open fun getTeamSpaceListItem(): LiveData<List<TeamListItem>> {
        // Every call starts a new fetch but returns the same LiveData at once; its value arrives
        // later, after onSpaceListUpdated has split the archived spaces out.
        viewModelScope.launch {
            scfTeamSpaces = withContext(Dispatchers.IO) { scfTeamDetailsViewModel.teamSpaceList }
            onSpaceListUpdated(scfTeamSpaces)
        }

        return liveTeamSpaceItemList
    }

    open fun getTeamMemberListItems(): LiveData<List<TeamListItem>> {
        // Members are read on the IO dispatcher and cached unfiltered; onTeamMemberListUpdated
        // then filters them and posts the items.
        viewModelScope.launch {
            scfTeamMembers = withContext(Dispatchers.IO) {
                scfTeamDetailsViewModel.teamMembers
            }
            onTeamMemberListUpdated(scfTeamMembers)
        }

        return liveMemberSpaceList
    }

    open fun getTeamMemberList(): LiveData<List<TeamMember>> {
        viewModelScope.launch {
            // The member list is read on the coroutine's own dispatcher, and only the filter runs
            // on IO; members whose name and external email are both empty are dropped.
            val teamMemberList: List<TeamMember> = scfTeamDetailsViewModel.teamMembers
            val filteredTeamMemberList = withContext(Dispatchers.IO) {
                teamMemberList.filter { it.name.isNotEmpty() || it.externalEmail.isNotEmpty() }
            }
            liveTeamMemberList.postValue(filteredTeamMemberList)
        }

        return liveTeamMemberList
    }

    /**
     * postValue lets this run from any thread; all four lists become empty, so views stop showing
     * the previous team.
     */
    private fun clearTeamMemberList() {
        liveTeamMemberList.postValue(emptyList())
        liveMemberSpaceList.postValue(emptyList())
        liveTeamSpaceItemList.postValue(emptyList())
        liveTeamArchivedSpaceItemList.postValue(emptyList())
    }

    open fun getTeamArchivedSpaceList(): MutableLiveData<List<TeamSpace>> {
        viewModelScope.launch {
            val archivedSpaces = withContext(Dispatchers.IO) {
                scfTeamDetailsViewModel.teamArchivedSpaceList
            }
            // Joining the active spaces to the fetched archived ones lets onSpaceListUpdated split
            // them again, so both the active item list and the archived list are reposted.
            onSpaceListUpdated(scfTeamSpaces + archivedSpaces)
        }

        return liveTeamArchivedSpaceItemList
    }

    open fun isCurrentUserAModerator(): Boolean {
        // Returns false until team details are known.
        return scfTeamDetails?.isSelfModerator ?: false
    }

    /**
     * Afterwards scfTeamSpaces holds only non-archived spaces and scfTeamArchivedSpaces the
     * archived ones. Later merges and removals start from both lists, and archived spaces are
     * posted separately.
     */
    fun onSpaceListUpdated(teamSpaces: List<TeamSpace>) {
        synchronized(scfTeamSpaces) {
            scfTeamArchivedSpaces = teamSpaces.filter { it.isArchived }
            scfTeamSpaces = teamSpaces.filter { !it.isArchived }
            prepareAndPostSpaceItems(scfTeamSpaces)
            liveTeamArchivedSpaceItemList.postValue(scfTeamArchivedSpaces)
        }
    }

    fun prepareAndPostSpaceItems(teamSpaces: List<TeamSpace>) {
        // The output order is the general header and spaces, then joined, then unjoined, always
        // with three headers even when a count is 0. For example, General, joined "beta", joined
        // "Alpha" and unjoined "x" give [H0(1), General, H1(2), Alpha, beta, H2(1), x].
        val teamSpaceListItem = ArrayList<TeamListItem>()
        populateHeaderAndCount(teamSpaceListItem, teamSpaces, GENERAL_HEADER_TYPE)
        populateHeaderAndCount(teamSpaceListItem, teamSpaces, JOINED_HEADER_TYPE)
        populateHeaderAndCount(teamSpaceListItem, teamSpaces, UN_JOINED_HEADER_TYPE)
        liveTeamSpaceItemList.postValue(teamSpaceListItem)
    }

    fun populateHeaderAndCount(
        teamSpaceListItems: ArrayList<TeamListItem>,
        teamSpaces: List<TeamSpace>,
        headerType: Int
    ) {
        // A headerType other than 0, 1 or 2 adds nothing.
        when (headerType) {
            GENERAL_HEADER_TYPE -> {
                // General spaces keep their incoming order and their count is not stored in a
                // field.
                val listTeamSpaces = teamSpaces.filter { it.isGeneralSpace }
                teamSpaceListItems.add(TeamHeaderItem(GENERAL_HEADER_TYPE, listTeamSpaces.size))
                val listTeamSpaceItems = listTeamSpaces.map { TeamSpaceItem(it) }
                teamSpaceListItems.addAll(listTeamSpaceItems)
            }

            JOINED_HEADER_TYPE -> {
                // Titles are compared after lowercasing with the default locale, so "Alpha" sorts
                // before "beta".
                val listTeamSpaces = teamSpaces.filter { !it.isGeneralSpace && it.isJoined }
                    .sortedBy { it.title.lowercase(Locale.getDefault()) }
                joinedSpaceListCount = listTeamSpaces.size
                teamSpaceListItems.add(TeamHeaderItem(JOINED_HEADER_TYPE, joinedSpaceListCount))
                val listTeamSpaceItems = listTeamSpaces.map { TeamSpaceItem(it) }
                teamSpaceListItems.addAll(listTeamSpaceItems)
            }

            UN_JOINED_HEADER_TYPE -> {
                val listTeamSpaces = teamSpaces.filter { !it.isGeneralSpace && !it.isJoined }
                    .sortedBy { it.title.lowercase(Locale.getDefault()) }
                unJoinedSpaceListCount = listTeamSpaces.size
                teamSpaceListItems.add(TeamHeaderItem(UN_JOINED_HEADER_TYPE, unJoinedSpaceListCount))
                val listTeamSpaceItems = listTeamSpaces.map { TeamSpaceItem(it) }
                teamSpaceListItems.addAll(listTeamSpaceItems)
            }
        }
    }

    private fun onTeamMemberListUpdated(teamMembers: List<TeamMember>) {
        viewModelScope.launch {
            // Members whose name and external email are both empty are removed before the items
            // are built.
            val teamMembersFiltered = withContext(Dispatchers.IO) {
                    teamMembers.filter { it.name.isNotEmpty() || it.externalEmail.isNotEmpty() }
            }
            prepareAndPostMemberSpaceItems(teamMembersFiltered)
        }
    }

    private fun prepareAndPostMemberSpaceItems(teamMembers: List<TeamMember>) {
        val teamMemberListItem = ArrayList<TeamListItem>()
        // Names are sorted in lowercase within each group, so the order set by the callbacks'
        // case-sensitive sort is replaced here.
        val listModeratorMembers = teamMembers.filter { it.isModerator }.sortedBy { it.name.lowercase(Locale.getDefault()) }
        val moderatorMemberCountLocal = listModeratorMembers.size
        moderatorMemberCount.postValue(moderatorMemberCountLocal)
        teamMemberListItem.add(TeamHeaderItem(MODERATOR_HEADER_TYPE, moderatorMemberCountLocal))
        val listModeratorItems = listModeratorMembers.map { TeamMemberItem(it) }
        teamMemberListItem.addAll(listModeratorItems)

        // Each member is either a moderator or not, so subtracting gives the non-moderator count;
        // for example, 5 members with 2 moderators give 3.
        val nonModeratorCount = teamMembers.size - moderatorMemberCountLocal
        nonModeratorMemberCount.postValue(nonModeratorCount)
        teamMemberListItem.add(TeamHeaderItem(NON_MODERATOR_HEADER_TYPE, nonModeratorCount))
        val listNonModeratorMembers =
            teamMembers.filter { !it.isModerator }.sortedBy { it.name.lowercase(Locale.getDefault()) }
        val listModeratorMemberItems = listNonModeratorMembers.map { TeamMemberItem(it) }
        teamMemberListItem.addAll(listModeratorMemberItems)

        liveMemberSpaceList.postValue(teamMemberListItem)
    }

    open fun getTeamDetails(): MutableLiveData<TeamDetails> {
        return liveTeamDetails
    }

    /**
     * Each read creates a new mapped LiveData, so an observer must keep the instance it subscribed
     * to.
     */
    val teamSummary: LiveData<String>
        get() = liveTeamDetails.map {
            it.summary
        }

    override fun onTeamSpacesAdded(teamSpaces: List<TeamSpace>) {
        // An empty list leaves the caches and the posted lists unchanged.
        if (teamSpaces.isNotEmpty()) {
            // Incoming spaces come first so they replace known spaces with the same id
            val listResult = teamSpaces + scfTeamSpaces + scfTeamArchivedSpaces

            // set.add returns false for an id already seen, so only the first occurrence of each
            // conversationId is kept; incoming [A'] with stored [A, B] and archived [C] gives [A',
            // B, C].
            val set = mutableSetOf<UUID>()
            val uniqueList = ArrayList<TeamSpace>()

            listResult.forEach {
                if (set.add(it.conversationId)) {
                    uniqueList.add(it)
                }
            }

            onSpaceListUpdated(uniqueList.toList())
        }
    }

    /**
     * Incoming spaces come first, so a changed space replaces the stored one with the same
     * conversationId. For example, incoming [A'] and stored [A, B] give [A', B]. Stored archived
     * spaces are kept too.
     */
    override fun onTeamSpacesChanged(teamSpaces: List<TeamSpace>) {
        if (teamSpaces.isNotEmpty()) {
            val listResult = teamSpaces + scfTeamSpaces + scfTeamArchivedSpaces

            val set = mutableSetOf<UUID>()
            val uniqueList = ArrayList<TeamSpace>()

            listResult.forEach {
                if (set.add(it.conversationId)) {
                    uniqueList.add(it)
                }
            }

            onSpaceListUpdated(uniqueList)
        }
    }

    /**
     * Active and archived spaces are searched. An empty id list leaves everything unchanged.
     */
    override fun onTeamSpaceRemoved(teamId: UUID, conversationIds: List<UUID>) {
        if (conversationIds.isNotEmpty()) {
            // Removing the ids from both caches and passing the result through onSpaceListUpdated
            // lets archived spaces stay in the archived list.
            val spaceList = (scfTeamSpaces + scfTeamArchivedSpaces).filter { !conversationIds.contains(it.conversationId) }
            onSpaceListUpdated(spaceList)
        }
    }

    override fun onTeamMemberAdded(teamMember: TeamMember) {
        synchronized(scfTeamMembers) {
            // The new member is appended after the cache, so a cached member with the same
            // contactId wins; cached [A] plus incoming A' stays [A].
            val listResult = scfTeamMembers + teamMember

            val set = mutableSetOf<UUID>()
            val uniqueList = ArrayList<TeamMember>()

            listResult.forEach {
                if (set.add(it.contactId)) {
                    uniqueList.add(it)
                }
            }

            // This sort is case-sensitive, unlike the lowercase sort used when items are built.
            val list = uniqueList.sortedBy { it.name }
            scfTeamMembers = list
        }

        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    override fun onTeamMembersChanged(teamMembers: List<TeamMember>) {
        synchronized(scfTeamMembers) {
            // Incoming members come first, so a changed member replaces the cached one with the
            // same contactId; cached members missing from the input are kept.
            val listResult = teamMembers + scfTeamMembers

            val set = mutableSetOf<UUID>()
            val uniqueList = ArrayList<TeamMember>()

            listResult.forEach {
                if (set.add(it.contactId)) {
                    uniqueList.add(it)
                }
            }

            val list = uniqueList.sortedBy { it.name }
            scfTeamMembers = list
        }

        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    override fun onTeamMemberRemoved(conversationId: UUID, participantId: UUID) {
        synchronized(scfTeamMembers) {
            // Matching is by contactId against participantId, and conversationId is not used; an
            // unknown id leaves the list as it was but still reposts the items.
            val listResult = scfTeamMembers.filter { it.contactId != participantId }
            scfTeamMembers = listResult
        }
        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    override fun onTeamRemove(teamId: UUID) {
        // Only removal of the current team is reported, and SingleLiveEvent delivers it as a
        // one-time event.
        if (currentTeamId == teamId) {
            teamRemoved.postValue(true)
        }
    }

    override fun onTeamChanged(teamDetails: TeamDetails) {
        TeamsLogger.debug("TeamDetails", "teamId:" + teamDetails.teamId)
        // The cached copy feeds isCurrentUserAModerator, and the posted copy updates isArchived
        // and teamSummary.
        scfTeamDetails = teamDetails
        scfTeamDetails?.let {
            liveTeamDetails.postValue(it)
        }
    }

    fun getUnjoinedSpaceDetails(conversationId: UUID): UnjoinedTeamSpaceDetails {
        // This is a direct pass-through to the model that returns synchronously on the caller's
        // thread.
        return scfTeamDetailsViewModel.getUnjoinedSpaceDetails(conversationId)
    }

    /**
     * This notification and onConversationStarted are accepted with no effect.
     */
    override fun onUnjoinedTeamSpaceDetailsChanged(details: UnjoinedTeamSpaceDetails) {
    }

    override fun onConversationStarted(conversationId: UUID) {
    }
}
