/*
 * Adds a join-meeting header to the people search page: recent personal-room entries while the
 * search is idle, and a card for the first unresolved search input once the view model reports
 * one. The base class calls adjustSearchListViews with each search state, which reattaches the
 * adapter, shows the header and picks which group is visible. Every join or call tap first goes to
 * JoinMeetingHelper.handleJoinMeeting. Only when that returns false does the tap fall back to a
 * single-click call, or to a Webex cross launch for a recent room. onViewCreated initializes the
 * helper before the result observer is registered, so taps find it ready.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemRecentPmrBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.util.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchAndJoinPageFragment : PeopleSearchPageFragment() {

    /**
     * Koin supplies this view model with the argument false through parametersOf.
     */
    private val callHistoryViewModel: CallHistoryViewModel by viewModel { parametersOf(false) }
    /**
     * Lazy so the helper, which takes this fragment, is first built by the initialize call in
     * onViewCreated.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * One adapter instance lives as long as the fragment; initViews reattaches it on every state
     * change.
     */
    private val recentPmrAdapter = RecentPmrAdapter()

    override val isNeedShowTitle get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        joinMeetingHelper.initialize()
        setCallFromSearchNumber()
    }

    /**
     * States other than INITIAL and COMPLETED only get the header setup from initViews and keep
     * the other visibilities as they were.
     */
    override fun adjustSearchListViews(searchState: SearchViewModel.SearchState) {
        initViews()
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> handleInitialSearchState()
            SearchViewModel.SearchState.COMPLETED -> handleSearchResult()
            else -> {}
        }
    }

    private fun initViews() {
        searchViewModel.action
        binding.joinSearchHeaderView.recentPmrList.adapter = recentPmrAdapter
        binding.joinSearchHeaderView.joinSearchHeaderView.visibility = View.VISIBLE
    }

    private fun handleInitialSearchState() {
        binding.emptySearchListViewBodyGroup.visibility = View.GONE
        binding.searchListBottomDivider.visibility = View.GONE
        binding.joinSearchHeaderView.recentPmrContentGroup.visibility = View.VISIBLE
        // Keeps only Pmr records and drops later records with the same callback number. For
        // example, A(Pmr, 123), B(Pmr, 123) and C(other) give [A]. A null list submits nothing, so
        // the adapter keeps its previous rows.
        callHistoryViewModel.callHistoryAllRecords.observe(viewLifecycleOwner) { recentRecords ->
            recentRecords?.filter { it.callbackPhoneNumberType == PhoneNumberType.Pmr }?.distinctBy { it.callbackNumber }
                ?.let {
                    recentPmrAdapter.submitList(it)
                }
        }
    }

    private fun handleSearchResult() {
        binding.joinSearchHeaderView.recentPmrContentGroup.visibility = View.GONE
        binding.searchList.visibility = View.VISIBLE
        // The divider follows the list's visibility, which was set to VISIBLE on the line above.
        binding.searchListBottomDivider.visibility =
            if (binding.searchList.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun setCallFromSearchNumber() {
        // Only the first result is shown; an empty list leaves the card as it already was.
        searchViewModel.unknownSearchResult.observe(viewLifecycleOwner) { searchResults ->
            if (searchResults.isEmpty()) {
                return@observe
            }
            showUnknownSearchResult(searchResults.first())
        }
    }

    private fun showUnknownSearchResult(queryResult: QueryResult) {
        binding.joinSearchHeaderView.searchNumberResult.run {
            callNumber.text = queryResult.origUserInput
            // The video button is shown only when the result offers the Call action; the main call
            // button stays visible.
            videoCallButton.visibility =
                if (queryResult.queryResultActions.contains(QueryResultAction.Call)) View.VISIBLE else View.GONE
            // The call button passes isAudio true and the video button passes false.
            callButton.setOnClickListener { makeCall(queryResult, true) }
            videoCallButton.setOnClickListener { makeCall(queryResult, false) }
            // A blank input hides the whole card, even though the listeners above are already set.
            root.visibility = if (queryResult.origUserInput.isNotBlank()) View.VISIBLE else View.GONE
        }
        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The origin tag goes both to the join helper and to the log. When handleJoinMeeting returns
     * false, the query falls through to handleSingleClickCall.
     */
    private fun makeCall(
        queryResult: QueryResult,
        isAudio: Boolean = false,
        origin: String = "join_from_meeting_input_box"
    ) {
        if (joinMeetingHelper.handleJoinMeeting(queryResult.origUserInput, origin)) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: $origin")
        } else {
            TeamsLogger.debug("Calling", "Process single click.")
            handleSingleClickCall(queryResult, isAudio, origin)
        }
    }

    /**
     * Inner so that its holders can reach the fragment's avatarViewModel, joinMeetingHelper and
     * navigation.
     */
    inner class RecentPmrAdapter :
        ListAdapter<CallHistoryRecord, RecentPmrViewHolder>(
            CallHistoryRecordDiffCallback()
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentPmrViewHolder {
            val binding =
                ListItemRecentPmrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecentPmrViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecentPmrViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class RecentPmrViewHolder(val binding: ListItemRecentPmrBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null contactId becomes an empty string before the UUID check. When the check fails,
         * this call sets no avatar and no click handlers; only the record itself is bound.
         */
        fun bind(recentPmr: CallHistoryRecord) {
            binding.callHistoryRecordItem = recentPmr
            (recentPmr.contactId ?: "")
                .takeIf { isValidUuid(it) }
                ?.let { id ->
                    binding.avatarItem = avatarViewModel.getContactAvatarByUuid(id.toUuid(), ImageSize.Small)
                    binding.openAvatar = View.OnClickListener { view ->
                        if (avatarViewModel.selfContactId.toString() != id) {
                            navigateTo(
                                SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(
                                    id
                                )
                            )
                        }
                    }
                    // The room's secondary display string is the text given to the join helper,
                    // with the same origin tag as the input box.
                    binding.joinPMR = View.OnClickListener { view ->
                        if (joinMeetingHelper.handleJoinMeeting(
                                recentPmr.secondaryDetailDisplayString,
                                "join_from_meeting_input_box"
                            )
                        ) {
                            TeamsLogger.debug(
                                "Calling",
                                "Handled by RequestJoinMeetingViewModel, " +
                                    "value: ${recentPmr.secondaryDetailDisplayString}, origin: join_from_meeting_input_box"
                            )
                        } else {
                            // The fragment is cast to SearchViewPagerFragment to ask whether a
                            // cross launch applies for the signed-in user's id. When it answers
                            // false, the tap has no further effect.
                            val isCrossLaunch =
                                (this@SearchAndJoinPageFragment as SearchViewPagerFragment).isCrossLaunch(
                                    avatarViewModel.selfContactId.toString()
                                )
                            if (isCrossLaunch) {
                                TeamsLogger.debug(
                                    "Calling",
                                    "do cross launch to join WebexMeeting"
                                )
                                // The contact's UUID string, not the display string, identifies
                                // the meeting to join.
                                scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                                    id,
                                    WebexMeetingEntryPoint.HomeTab
                                )
                            }
                        }
                    }
                }
            binding.executePendingBindings()
        }
    }

    /**
     * A title resource is supplied even though isNeedShowTitle returns false.
     */
    override val titleId: Int
        get() = R.string.LS_RecentPersonalRooms

    /**
     * Rows count as the same item when their sessionId matches. A row is redrawn only when the
     * records are not equal under ==.
     */
    class CallHistoryRecordDiffCallback : DiffUtil.ItemCallback<CallHistoryRecord>() {
        override fun areItemsTheSame(
            oldItem: CallHistoryRecord,
            newItem: CallHistoryRecord
        ): Boolean {
            return oldItem.sessionId == newItem.sessionId
        }

        override fun areContentsTheSame(
            oldItem: CallHistoryRecord,
            newItem: CallHistoryRecord
        ): Boolean {
            return oldItem == newItem
        }
    }
}
