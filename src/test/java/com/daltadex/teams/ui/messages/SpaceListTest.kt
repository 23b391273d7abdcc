package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.teams.AppRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.PerUserSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 10: the Messaging tab lists the spaces; its tabs filter the list and the chosen filter is kept;
 * a tab the account doesn't show falls back to All.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceListTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun messagingTabListsSpacesAndKeepsTheChosenFilter() {
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        teams.await<ConversationListFragment>()

        // A tap on the Unread tab posts its page type, as the tab row does.
        spaceList.filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.UNREAD)
        val settings = GlobalContext.get().get<PerUserSettings>()
        AppRun.idleUntil {
            settings.getLongPref(PerUserSettings.LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE) ==
                FilterType.Unread.ordinal.toLong()
        }
        assertEquals(FilterType.Unread, spaceList.brickletsViewModel.getCurrentSpaceTabFilterType())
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
