/*
 * Draws the team member list into a lazy column, one slot per entry of teamMemberTitleList,
 * choosing what to draw by the entry's kind. Member entries fetch a small avatar and observe
 * presence through the fragment's avatar view model, then hand the drawing to the fragment. Header
 * entries draw either the moderator header or the member header with help info. The two counts and
 * the team details given at construction go unchanged to the fragment's builder methods.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.uitoolkit.components.WebexDivider
import kotlin.math.abs

internal class TeamMemberListInATeamContent(
    private val teamMemberTitleList: List<TeamListItem>,
    private val fragment: TeamPagerFragment,
    private val moderatorMemberCount: Int,
    private val nonModeratorMemberCount: Int,
    private val teamDetails: TeamDetails
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumnScope: LazyListScope) {
        val lazyItemScope = lazyColumnScope
        // With a null key the lazy list keys slots by position only, so the inner key block is
        // what ties each row's composition state to the fragment's key for that item.
        lazyItemScope.items(
            count = teamMemberTitleList.size,
            key = null
        ) { index ->
            val item = teamMemberTitleList[index]
            key(fragment.createKeyForLazyColumn(item)) {
                when (item) {
                    is TeamMemberItem -> {
                        val teamMember = item.teamMember
                        val avatarData = fragment.avatarViewModel.getContactAvatarByUuid(
                            teamMember.contactId, ImageSize.Small
                        )
                        // The Presence() initial value gives a presence string before the LiveData
                        // first emits, and the row recomposes on each later presence change.
                        val presenceString = fragment.avatarViewModel.getPresenceStateByUuid(
                            teamMember.contactId
                        ).observeAsState(Presence()).value.combinedPresenceString
                        fragment.createEachTeamMember(
                            index,
                            moderatorMemberCount,
                            teamMember,
                            avatarData,
                            presenceString
                        )
                    }
                    is TeamHeaderItem -> {
                        // Taking the absolute value makes a negative header type match like its
                        // positive one, so -1 still draws the member header, while any value other
                        // than 0 or 1 draws nothing.
                        when (abs(item.headerType)) {
                            // Moderator section header
                            0 -> {
                                fragment.createTeamModeratorHeader(index, moderatorMemberCount)
                            }
                            // Member section header with help info
                            1 -> {
                                // The divider is drawn above the member header to separate it from
                                // the moderator rows.
                                WebexDivider.primaryDivider()
                                fragment.createTeamMemberHeaderAndHelpInfo(
                                    index,
                                    nonModeratorMemberCount,
                                    teamDetails
                                )
                            }
                        }
                    }
                    // Space rows belong to the spaces tab and never appear in the member list.
                    is TeamSpaceItem -> {}
                }
            }
        }
    }
}
