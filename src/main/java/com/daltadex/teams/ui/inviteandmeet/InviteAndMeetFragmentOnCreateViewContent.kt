/*
 * Builds the invite-and-meet screen as one Compose tree whose state comes from the fragment's view
 * models and fields. It has three stacked areas: a search row, a results panel driven by the
 * people search state, and a lower column with the in-call people and the invitees. Tapping a
 * search result turns that person into an invitee and adds them through the invite view model. The
 * start-meeting button is placed by orientation: beside the search field in landscape, below the
 * invitee list in portrait.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.meetings.scheduling.CommonScheduleComposable
import com.daltadex.teams.ui.people.SearchGuestResults
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected. It keeps only the fragment and reads every view model and field through it at
 * composition time.
 */
internal class InviteAndMeetFragmentOnCreateViewContent(
    private val fragment: InviteAndMeetFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Compose measures unweighted children first and then splits the remaining height by
        // weight. Here the list column has no weight, so the search row (weight 1) and results box
        // (weight 8) share what is left in a 1:9 to 8:9 ratio. The row's fixed 42dp height also
        // caps it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Search
            Row(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth()
                    .weight(1f, false),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // In landscape this field takes weight 2 against the button box's weight 1, so it
                // gets two thirds of the row. The clear callback resets the query to an empty
                // TextFieldValue, which also empties the text passed as the query to
                // SearchGuestResults below.
                fragment.SelectGuestContent(
                    fragment.searchPeopleViewModel,
                    Modifier.weight(2f, false),
                    {
                        fragment.queryString.value = TextFieldValue()
                    },
                    OSUtils.isDualPane(fragment.requireContext())
                )
                // This branch pairs with the portrait check at the bottom of the list column, so
                // the start-meeting button can sit here in the search row.
                if (UIUtils.isInLandscape()) {
                    Box(
                        Modifier
                            .weight(1f, false)
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        fragment.StartMeetingButton()
                    }
                }
            }
            // search result
            Box(
                modifier = Modifier.weight(8f, true),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .zIndex(1f)
                        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The observed list starts empty until the LiveData emits. Each later emission
                    // recomposes this column.
                    val combinedSearchResult by fragment.searchPeopleViewModel.peopleAndBotsSearchResult
                        .observeAsState(emptyList())
                    // A state first observed before any emission reads as INITIAL, so nothing is
                    // drawn. STARTED is also treated as having nothing to show yet.
                    when (fragment.searchPeopleViewModel.peopleAndBotSearchState
                        .observeAsState(SearchViewModel.SearchState.INITIAL).value) {
                        SearchViewModel.SearchState.STARTED, SearchViewModel.SearchState.INITIAL -> {
                            // Nothing to show until the search runs
                        }
                        SearchViewModel.SearchState.IN_PROGRESS -> {
                            CommonScheduleComposable.SearchInProgress()
                        }
                        // Both completed states lead to the same choice, so what is drawn depends
                        // only on whether the observed list is empty.
                        SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                            if (combinedSearchResult.isNotEmpty())
                                SearchGuestResults(
                                    fragment.avatarViewModel,
                                    combinedSearchResult,
                                    fragment.queryString.value.text,
                                    {
                                        // The tapped person is wrapped in a one-element list for
                                        // the conversion, and the code takes the first invitee. It
                                        // therefore relies on the conversion giving back one
                                        // invitee per person passed in.
                                        fragment.inviteAndMeetViewModel.addInvitee(
                                            fragment.inviteAndMeetViewModel.convertPeopleToInvitees(arrayListOf(it))[0]
                                        )
                                    })
                            else
                                CommonScheduleComposable.EmptySearchResults()
                        }

                        else -> { }
                    }
                }
            }

            // list
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                // This one dimension gives the horizontal padding for both section headers.
                val itemHorizontalPadding =
                    dimensionResource(id = R.dimen.conv_list_item_horizontal_spacing)

                WebexText.PrimaryTitleWithTrailingIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .padding(
                            start = itemHorizontalPadding,
                            end = itemHorizontalPadding
                        ),
                    text = fragment.mutableInCallListHeader.value
                )
                WebexDivider.primaryDivider()
                // InCallInvitees list
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.2f, true),
                    contentAlignment = Alignment.TopStart
                ) {
                    // In-call invitees are turned into people and then into QueryResult rows
                    // holding a UUID id, an email and a display name. This lets the same result
                    // composable used for search render them. The list is rebuilt on every
                    // recomposition of this box; for example, three in-call invitees give three
                    // rows.
                    val inCallInvitees = fragment.inviteAndMeetViewModel.getInCallInvitees()
                    val onInCallPeopleLogic = fragment.inviteAndMeetViewModel.convertInviteesToPeople(inCallInvitees)
                    val peopleQueryResult = ArrayList<QueryResult>()
                    onInCallPeopleLogic.forEach {
                        val result = QueryResult().apply {
                            primaryResultId = it.id.toUuid()
                            email = it.email
                            primaryDisplayInfo = it.displayName
                        }
                        peopleQueryResult.add(result)
                    }
                    // Passing an empty query and a no-op click handler makes these rows
                    // display-only.
                    SearchGuestResults(
                        fragment.avatarViewModel,
                        peopleQueryResult,
                        "",
                        { }
                    )
                }
                // Reads a localized string resource for the invitees header.
                val headerPeopleList = fragment.getString(R.string.LS_Invitees)
                WebexText.PrimaryTitleWithTrailingIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .padding(
                            start = itemHorizontalPadding,
                            end = itemHorizontalPadding
                        ),
                    text = headerPeopleList
                )
                WebexDivider.primaryDivider()
                //invitees list
                fragment.InviteeList(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, true)
                )
                // Within this column the in-call box and the invitee list fill their weights (0.2
                // and 1). In portrait this box adds weight 0.2 without filling, so the split is
                // 0.2/1.4 ≈ 14% and 1/1.4 ≈ 71%, and the button box takes at most the remaining
                // 14%. In landscape the two lists split 1/6 and 5/6.
                if (UIUtils.isInPortrait()) {
                    Box(
                        Modifier
                            .weight(0.2f, false)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        fragment.StartMeetingButton()
                    }
                }
            }
        }
    }
}
