package com.daltadex.teams.ui.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: the Messaging tab lists the spaces the core has, with the right pane ready beside it; its filter
 * menu filters the list and the chosen filter is kept; a tab the account doesn't show falls back to All. With
 * space groups on, the list is paged from the core and shows its groups' headers with the spaces.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceListTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowBrickletsViewModel.reset()
        ShadowSettingsViewModel.reset()
    }

    @Test
    fun messagingTabListsTheCoresSpacesAndKeepsTheChosenFilter() {
        ShadowBrickletsViewModel.bricklets += listOf(
            MessagingRun.space(UUID.randomUUID(), "Design review"),
            MessagingRun.space(UUID.randomUUID(), "Lunch club")
        )
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)

        val shown = MessagingRun.shownTexts(list, "Lunch club")
        assertTrue(shown.toString(), "Design review" in shown && "Lunch club" in shown)
        // The right pane holds the messaging graph's page, waiting for a space.
        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertEquals(R.id.nav_message, pane.graph.id)
        assertEquals(R.id.teamsLogoScreenFragment, pane.currentDestination?.id)

        // The user picks Unread in the filter menu, among the filters the core lists for the account.
        val filter = MessagingRun.openFilters(teams, spaceList)
        spaceList.filtersViewModel.onFilteredItemsChanged(listOf(FilteredItem(true).apply { filterType = FilterType.Unread }))
        val filterList = filter.requireView().requireViewById<RecyclerView>(R.id.filterList)
        AppRun.idleUntil { filterList.findViewById<View>(R.id.filterItem) != null }
        filterList.requireViewById<View>(R.id.filterItem).performClick()
        teams.await<SpaceListFragment>()
        val settings = GlobalContext.get().get<PerUserSettings>()
        AppRun.idleUntil {
            settings.getLongPref(PerUserSettings.LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE) ==
                FilterType.Unread.ordinal.toLong()
        }
        assertEquals(FilterType.Unread, spaceList.brickletsViewModel.getCurrentSpaceTabFilterType())
    }

    @Test
    fun withSpaceGroupsTheListShowsAGroupAndItsSpaces() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_SPACE_GROUPS_GA
        ShadowBrickletsViewModel.bricklets += listOf(
            Bricklet(true).apply { brickletId = UUID.randomUUID(); isGroupHeader = true; headerText = "Projects" },
            MessagingRun.space(UUID.randomUUID(), "Design review"),
            MessagingRun.space(UUID.randomUUID(), "Lunch club")
        )
        val (teams, _) = MessagingRun.openMessagingTab()
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)

        val shown = MessagingRun.shownTexts(list, "Lunch club")
        assertEquals(listOf("Projects", "Design review", "Lunch club"), shown.filter { it in setOf("Projects", "Design review", "Lunch club") })
    }

    @Test
    fun aTabTheAccountDoesNotShowFallsBackToAll() {
        val (_, spaceList) = MessagingRun.openMessagingTab()
        val pageType = spaceList.filtersViewModel.spaceListPageType

        val seen = mutableListOf<SpaceListFragment.SpaceListPageType>()
        pageType.observeForever { seen += it }

        // Public spaces have no tab unless the core enables it; the tab row then shows All.
        pageType.postValue(SpaceListFragment.SpaceListPageType.PUBLIC)
        AppRun.idleUntil { seen.takeLast(2) == listOf(SpaceListFragment.SpaceListPageType.PUBLIC, SpaceListFragment.SpaceListPageType.ALL) }

        assertEquals(
            listOf(SpaceListFragment.SpaceListPageType.PUBLIC, SpaceListFragment.SpaceListPageType.ALL),
            seen.takeLast(2)
        )
    }
}
