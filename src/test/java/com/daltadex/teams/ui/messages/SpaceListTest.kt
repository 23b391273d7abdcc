package com.daltadex.teams.ui.messages

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletFilterType
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.stubs.ShadowNavigationTabsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.SpaceContextOption
import com.daltadex.teams.ui.bottomsheet.SpaceNotificationOption
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Messaging tab lists the spaces the core has, with the right pane ready beside it; its filter
 * menu filters the list and the chosen filter is kept; the tab shows a badge while a space is unread; "Mark as read" in
 * a space's menu (a long press on its row) reads it (it leaves Unread, the badge counts one less), and "Mark all
 * as read" on the Unread filter reads the rest (the list empties, the badge goes); a tab the account doesn't show falls back to All. With
 * space groups on, the list is paged from the core and shows its groups' headers with the spaces.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceListTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowBrickletsViewModel.reset()
        ShadowFiltersViewModel.reset()
        ShadowSettingsViewModel.reset()
        ShadowNavigationTabsViewModel.reset()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun messagingTabListsTheCoresSpacesAndKeepsTheChosenFilter() {
        ShadowBrickletsViewModel.bricklets += listOf(
            MessagingRun.space(UUID.randomUUID(), "Design review"),
            MessagingRun.space(UUID.randomUUID(), "Lunch club").apply { filterMembership = listOf(BrickletFilterType.All, BrickletFilterType.Unread) },
            MessagingRun.space(UUID.randomUUID(), "Book club").apply { filterMembership = listOf(BrickletFilterType.All, BrickletFilterType.Unread) }
        )
        // A space's menu offers to mark it read.
        ShadowBrickletsViewModel.contextMenu += ContextMenuItem(true).apply { type = ContextMenuItemType.MarkSpaceRead; title = "Mark as read" }
        // The filters the core lists for the account.
        ShadowFiltersViewModel.filters += listOf(FilterType.All, FilterType.Unread).map { type -> FilteredItem(true).apply { filterType = type; filterString = type.name } }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)

        val shown = MessagingRun.shownTexts(list, "Lunch club")
        assertTrue(shown.toString(), "Design review" in shown && "Lunch club" in shown)
        // The right pane holds the messaging graph's page, waiting for a space.
        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertEquals(R.id.nav_message_graph, pane.graph.id)
        assertEquals(R.id.teamsLogoScreenFragment, pane.currentDestination?.id)

        // The user picks Unread in the filter menu, among the filters the core lists for the account.
        val filter = MessagingRun.openFilters(teams, spaceList)
        val filterList = filter.requireView().requireViewById<RecyclerView>(R.id.filterList)
        val unread = { (0 until filterList.childCount).map(filterList::getChildAt).firstOrNull { "Unread" in AppRun.texts(it) } }
        AppRun.idleUntil { unread() != null }
        unread()!!.findViewById<View>(R.id.filterItem)!!.performClick()
        teams.await<SpaceListFragment>()
        val settings = GlobalContext.get().get<PerUserSettings>()
        AppRun.idleUntil {
            settings.getLongPref(PerUserSettings.LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE) ==
                FilterType.Unread.ordinal.toLong()
        }
        assertEquals(FilterType.Unread, spaceList.brickletsViewModel.getCurrentSpaceTabFilterType())
        // The list holds the unread spaces only.
        val filtered = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)
        val named = setOf("Design review", "Lunch club", "Book club")
        AppRun.idleUntil { "Book club" in AppRun.texts(filtered) && "Design review" !in AppRun.texts(filtered) }
        assertEquals(listOf("Lunch club", "Book club"), AppRun.texts(filtered).filter { it in named })
        // The Messaging tab shows a badge for the unread spaces.
        assertTrue(ComposeRun.frames { badged(teams) })
        val two = tab(teams)

        // A long press on a space's row opens its menu, and a finger on "Mark as read" reads it: it leaves Unread, and
        // the badge, still shown for the other, counts one less.
        MessagingRun.spaceRow(teams, "Book club").performLongClick()
        val sheet = teams.await<SpaceContextOption>().requireView().requireViewById<RecyclerView>(R.id.bottom_sheet_list)
        val markRead = { (0 until sheet.childCount).map(sheet::getChildAt).firstOrNull { "Mark as read" in AppRun.texts(it) } }
        AppRun.idleUntil { markRead() != null }
        MessagingRun.tap(markRead()!!)
        assertTrue(AppRun.idleUntil { "Book club" !in AppRun.texts(filtered) })
        assertEquals(listOf("Lunch club"), AppRun.texts(filtered).filter { it in named })
        assertTrue(ComposeRun.frames { badged(teams) && !tab(teams).contentEquals(two) })

        // A finger on "Mark all as read" reads them: the Unread list empties, and the badge goes.
        val markAllRead = teams.await<ConversationListFragment>().requireView().requireViewById<View>(R.id.buttonMarkAllRead)
        AppRun.idleUntil { markAllRead.isShown }
        MessagingRun.tap(markAllRead)
        // (an empty list leaves the page, and the button with it)
        assertTrue(AppRun.idleUntil { !filtered.isShown })
        assertTrue(!markAllRead.isShown)
        assertTrue(ComposeRun.frames { !badged(teams) })
    }

    /**
     * Whether the Messaging tab draws a badge: a coloured pixel within the tab, whose icon, label and bar are greys.
     * (The tab's semantics leave its icon and badge out, as the label is shown.)
     */
    private fun badged(teams: TeamsActivity): Boolean {
        val hsv = FloatArray(3)
        return tab(teams).any { Color.colorToHSV(it, hsv); hsv[1] > 0.5f && hsv[2] > 0.4f }
    }

    /** The pixels the Messaging tab draws. */
    private fun tab(teams: TeamsActivity): IntArray {
        val messaging = teams.getString(R.string.messaging)
        val tab = ComposeRun.nodes(teams.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == messaging } == true
        }.boundsInWindow
        val root = teams.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val (x, y) = tab.left.toInt() to tab.top.toInt()
        return IntArray((tab.right.toInt() - x) * (tab.bottom.toInt() - y)).also { shot.getPixels(it, 0, tab.right.toInt() - x, x, y, tab.right.toInt() - x, tab.bottom.toInt() - y) }
    }

    @Test
    fun withSpaceGroupsTheListShowsAGroupAndItsSpaces() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_SPACE_GROUPS_GA
        val projects = UUID.randomUUID()
        ShadowBrickletsViewModel.bricklets += listOf(
            Bricklet(true).apply { brickletId = projects; isGroupHeader = true; headerText = "Projects"; isCollapsible = true; isExpanded = true },
            MessagingRun.space(UUID.randomUUID(), "Design review").apply { isGrouped = true; groupId = projects },
            MessagingRun.space(UUID.randomUUID(), "Lunch club")
        )
        val (teams, _) = MessagingRun.openMessagingTab()
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)
        val named = setOf("Projects", "Design review", "Lunch club")

        val shown = MessagingRun.shownTexts(list, "Lunch club")
        assertEquals(listOf("Projects", "Design review", "Lunch club"), shown.filter { it in named })
        // A tap on the group's header collapses the group: its space leaves the list.
        MessagingRun.tap((0 until list.childCount).map(list::getChildAt).first { "Projects" in AppRun.texts(it) }, list)
        AppRun.idleUntil { "Design review" !in AppRun.texts(list) }
        assertEquals(listOf("Projects", "Lunch club"), AppRun.texts(list).filter { it in named })
    }

    @Test
    fun aGroupHeaderWithAnUnreadMentionShowsTheMentionIcon() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_SPACE_GROUPS_GA
        ShadowBrickletsViewModel.bricklets += listOf(
            Bricklet(true).apply { brickletId = UUID.randomUUID(); isGroupHeader = true; headerText = "Projects"; isCollapsible = true; uiNotificationState = UiNotificationState.UnreadMention },
            MessagingRun.space(UUID.randomUUID(), "Lunch club")
        )
        val (teams, _) = MessagingRun.openMessagingTab()
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)
        MessagingRun.shownTexts(list, "Lunch club")

        val header = (0 until list.childCount).map(list::getChildAt).first { "Projects" in AppRun.texts(it) }
        val icon = header.requireViewById<ImageView>(R.id.notificationIcon)
        assertEquals(R.drawable.ic_mention_bold, icon.drawable?.let { shadowOf(it).createdFromResId })
    }

    /** The core's notification menu for a space, given without its entries. */
    @Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel", isInAndroidSdk = false)
    class ShadowNotificationMenuWithoutItems : ShadowBrickletsViewModel() {
        @Implementation
        protected fun getNotificationPreferencesContextMenuNative(conversationId: UUID): ContextMenu = ContextMenu(false)
    }

    @Test
    @Config(shadows = [ShadowNotificationMenuWithoutItems::class])
    fun aNotificationMenuWithoutEntriesOpensAnEmptySheet() {
        ShadowBrickletsViewModel.bricklets += MessagingRun.space(UUID.randomUUID(), "Design review")
        ShadowBrickletsViewModel.contextMenu += ContextMenuItem(true).apply { type = ContextMenuItemType.ShowNotifications; title = "Notifications" }
        val (teams, _) = MessagingRun.openMessagingTab()
        MessagingRun.shownTexts(teams.await<ConversationListFragment>().requireView().requireViewById(R.id.space_list), "Design review")

        // A long press on the space's row opens its menu, and a finger on "Notifications" opens the notifications sheet.
        MessagingRun.spaceRow(teams, "Design review").performLongClick()
        val sheet = teams.await<SpaceContextOption>().requireView().requireViewById<RecyclerView>(R.id.bottom_sheet_list)
        val notifications = { (0 until sheet.childCount).map(sheet::getChildAt).firstOrNull { "Notifications" in AppRun.texts(it) } }
        AppRun.idleUntil { notifications() != null }
        MessagingRun.tap(notifications()!!)
        val options = teams.await<SpaceNotificationOption>().requireView().requireViewById<RecyclerView>(R.id.bottom_sheet_list)
        assertEquals(0, options.adapter?.itemCount)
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
