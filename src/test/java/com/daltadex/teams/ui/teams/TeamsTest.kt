package com.daltadex.teams.ui.teams

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.stubs.ShadowSpaceGroupsViewModel
import com.daltadex.stubs.ShadowTeamViewModel
import com.daltadex.stubs.ShadowTeamsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.ui.bottomsheet.SpaceContextOption
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.filters.FilterFragment
import com.daltadex.teams.ui.groups.AddSpacesToGroupFragment
import com.daltadex.teams.ui.groups.SelectGroupFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragmentDirections
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.ConversationListFragment
import com.daltadex.teams.ui.messages.SpaceListFragment
import com.daltadex.teams.ui.messages.TeamListFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.spaces.UnjoinedTeamSpaceDetailsFragment
import com.google.android.material.button.MaterialButton
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The Teams page of the Messaging tab lists the teams and its button opens team creation, whose team joins the list; a team opens in
 * the team pager with its spaces; the
 * "Add to group" of a space's menu (a long press on its row) adds it to the group the user picks, one they made with "Create
 * a section"; a section made on the management page is renamed and removed through its menu; the spaces chosen on a group's
 * add-spaces page are added to it; a team space not yet joined opens its page, whose Join opens the space joined, and the
 * space list then lists it.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TeamsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowBrickletsViewModel.reset()
        ShadowFiltersViewModel.reset()
        ShadowSpaceGroupsViewModel.reset()
        ShadowTeamsViewModel.reset()
        ShadowTeamViewModel.reset()
        ShadowSearchViewModel.reset()
        ShadowConversationInfoViewModel.reset()
        ShadowSettingsViewModel.reset()
    }

    @Test
    fun teamsPageOpensTeamCreation() {
        val (teams, spaceList) = MessagingRun.openMessagingTab()

        spaceList.filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.TEAMS)
        teams.await<TeamListFragment>()
        spaceList.requireView().findViewById<View>(R.id.teamFabButton)!!.performClick()

        val create = teams.await<CreateTeamFragment>().requireView()
        // The team the user names and creates joins the list.
        ComposeRun.type("Design", create)
        ComposeRun.click(teams.getString(R.string.create_team), create)
        assertEquals(listOf("Design"), MessagingRun.shownTexts(teams.await<TeamListFragment>().requireView().findViewById(R.id.teamList)!!, "Design"))
    }

    @Test
    fun teamsAreListedAndATeamOpensWithItsSpaceOfNoColour() {
        val design = UUID.randomUUID()
        ShadowTeamsViewModel.teams += listOf(
            TeamBricklet(true).apply { teamId = design; teamName = "Design"; teamColor = "#E8D460"; isVisible = true },
            TeamBricklet(true).apply { teamId = UUID.randomUUID(); teamName = "Release"; isVisible = true }
        )
        // The team's general space has no colour of its own.
        ShadowTeamViewModel.spaces += TeamSpace(true).apply {
            teamId = design; conversationId = UUID.randomUUID(); title = "Design general"; isGeneralSpace = true; isJoined = true
        }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!

        assertEquals(listOf("Design", "Release"), MessagingRun.shownTexts(list, "Release"))
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Design general", pager.requireView()) != null })
        // The pager's other lists (members, details) come in too before the app is left.
        ComposeRun.frames(500) { false }
    }

    @Test
    fun withAScreenReaderTheTeamsListedAtTheStartAreNotAnnouncedAsCreated() {
        val reader = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java))
        reader.setEnabled(true)
        reader.setTouchExplorationEnabled(true)
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = UUID.randomUUID(); teamName = "Design"; isVisible = true }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!

        assertEquals(listOf("Design"), MessagingRun.shownTexts(list, "Design"))
        assertTrue(reader.sentAccessibilityEvents.none { event -> event.text.any { "Design" in it } })
    }

    @Test
    fun aTeamWithASummaryKeepsItsTabsWithinAFingersReach() {
        val design = UUID.randomUUID()
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = design; teamName = "Design"; isVisible = true }
        // The team's title and summary, which the toolbar shows under the title, and its members.
        ShadowTeamViewModel.details[design] = TeamDetails(true).apply { teamId = design; title = "Design"; summary = "Product design" }
        ShadowTeamViewModel.members += TeamMember(true).apply { teamId = design; contactId = UUID.randomUUID(); name = "Ada Lovelace" }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!
        MessagingRun.shownTexts(list, "Design")
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>().requireView()
        ComposeRun.frames { ComposeRun.withText("Product design", pager) != null }

        val members = teams.getString(R.string.team_members)
        val tab = ComposeRun.withText(members, pager)!!.boundsInWindow.center
        MessagingRun.tap(pager.rootView, tab.x, tab.y)

        assertTrue(ComposeRun.frames { ComposeRun.withText(members, pager)?.config?.getOrNull(SemanticsProperties.Selected) == true })
        assertTrue(ComposeRun.frames { ComposeRun.withText("Ada Lovelace", pager) != null })
    }

    @Test
    fun aSpaceIsAddedToThePickedGroup() {
        // Space groups are on: the space list shows the groups.
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_SPACE_GROUPS_GA
        ShadowBrickletsViewModel.contextMenu += ContextMenuItem(true).apply {
            type = ContextMenuItemType.AddSpaceToGroup
            title = "Add to group"
        }
        val space = UUID.randomUUID()
        ShadowBrickletsViewModel.bricklets += MessagingRun.space(space, "Design review")
        // The user's groups.
        val design = UUID.randomUUID()
        ShadowSpaceGroupsViewModel.groups += listOf(
            AddToSpaceGroupSelectionItem(true).apply { groupId = UUID.randomUUID(); title = "Release" },
            AddToSpaceGroupSelectionItem(true).apply { groupId = design; title = "Design" }
        )
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        // The user makes a section of their own: 'Create a section', its name, Save.
        FingerTap.pick(spaceList.requireView().findViewById<FloatingActionMenu>(R.id.fab_menu)!!, R.id.create_group_menu_item)
        nameTheSection("Tug pilots")
        val tugPilots = ShadowSpaceGroupsViewModel.groups.single { it.title == "Tug pilots" }.groupId
        // A long press on the space's row opens its menu.
        MessagingRun.spaceRow(teams, "Design review").performLongClick()
        val sheet = teams.await<SpaceContextOption>().requireView().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
        val addToGroup = { (0 until sheet.childCount).map(sheet::getChildAt).firstOrNull { "Add to group" in AppRun.texts(it) } }
        AppRun.idleUntil { addToGroup() != null }
        addToGroup()!!.findViewById<View>(R.id.bottom_sheet_item_label)!!.performClick()
        val select = teams.await<SelectGroupFragment>()
        // The new section is listed with the user's others.
        AppRun.idleUntil { select.spaceGroupsViewModel.spaceGroupsLiveData.value?.size == 3 }
        assertTrue(ComposeRun.frames { ComposeRun.withText("Tug pilots", select.requireView()) != null })
        // Done can't be tapped until a group is picked.
        assertTrue(ComposeRun.withText("Done", select.requireView())!!.config.contains(SemanticsProperties.Disabled))
        // A finger on the section's row picks it.
        fingerOn("Tug pilots", select.requireView())
        assertTrue(ComposeRun.frames { ComposeRun.withText("Done", select.requireView())?.config?.contains(SemanticsProperties.Disabled) == false })
        fingerOn("Done", select.requireView())

        assertEquals(listOf<Any>(tugPilots, listOf(space)), NativeCalls.named("spaceGroups.addSpacesToGroup").single().args)
        // The space list shows the user's sections, the space under the one it was put in.
        val list = teams.await<ConversationListFragment>().requireView().requireViewById<RecyclerView>(R.id.space_list)
        val sections = listOf("Release", "Design", "Tug pilots", "Design review")
        val shown = { AppRun.texts(list).filter { it in sections } }
        AppRun.idleUntil { shown() == sections }
        assertEquals(sections, shown())
    }

    @Test
    fun spacesChosenInTheSearchAreAddedToTheGroup() {
        // The core offers the groups' editing among the filter options.
        ShadowFiltersViewModel.options += FilterListOptionItem(true).apply { type = FilterOptionType.EditSpaceGroups; title = "Edit groups"; isOn = true }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        spaceList.openSearchAndFilter()
        val filter = teams.await<FilterFragment>()
        val edit = filter.requireView().requireViewById<View>(R.id.editSections)
        AppRun.idleUntil { edit.visibility == View.VISIBLE }
        edit.performClick()
        val management = teams.await<SpaceGroupsManagementFragment>()
        // A section made on the page is listed; its menu (More options, by finger) renames it, then removes it.
        fingerOn("Add section", management.requireView())
        nameTheSection("Tug pilots")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Tug pilots", management.requireView()) != null })
        // The menu is a popup that follows its anchor frame by frame: frames then come only as the clock moves,
        // instead of each frame moving the clock and running the next at once.
        ShadowChoreographer.setPaused(true)
        fingerOn("More options for Tug pilots", management.requireView())
        fingerOn("Rename section")
        nameTheSection("Harbour tugs")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Harbour tugs", management.requireView()) != null })
        assertTrue(ComposeRun.withText("Tug pilots", management.requireView()) == null)
        fingerOn("More options for Harbour tugs", management.requireView())
        fingerOn("Remove section")
        assertTrue(ComposeRun.frames { ComposeRun.withText("Harbour tugs", management.requireView()) == null })
        // The menu is closed: frames run as they come again. A frame left waiting at the test's end goes with the
        // looper's queue, and the next test's Compose pages would wait for it (a tap there would change nothing).
        ShadowChoreographer.setPaused(false)
        // The management screen leaves "Add spaces" out of a group's menu (as its code says), and nothing
        // else opens the page: its own action opens it.
        val group = AddToSpaceGroupSelectionItem(true).apply { groupId = UUID.randomUUID(); title = "Design" }
        management.findNavController().navigate(SpaceGroupsManagementFragmentDirections.actionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(group))
        val add = teams.await<AddSpacesToGroupFragment>()

        // The core finds two spaces.
        val review = UUID.randomUUID()
        val system = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.Spaces] = listOf(
            QueryResult(true).apply { conversationId = review; primaryDisplayInfo = "Design review"; queryResultType = QueryResultType.RoomName },
            QueryResult(true).apply { conversationId = system; primaryDisplayInfo = "Design system"; queryResultType = QueryResultType.RoomName }
        )
        ComposeRun.type("des", add.requireView())
        ComposeRun.frames { ComposeRun.withText("Design review", add.requireView()) != null }
        ComposeRun.click("Design review", add.requireView())
        ComposeRun.click("Design system", add.requireView())
        ComposeRun.click("Done", add.requireView())

        val (groupId, spaces) = NativeCalls.named("spaceGroups.addSpacesToGroup").single().args
        assertEquals(group.groupId, groupId)
        assertEquals(setOf(review, system), (spaces as List<*>).toSet())
    }

    @Test
    fun aSpaceNotJoinedOpensItsPageWhereTheUserJoinsIt() {
        val design = UUID.randomUUID()
        val review = UUID.randomUUID()
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = design; teamName = "Design"; isVisible = true }
        ShadowTeamViewModel.spaces += TeamSpace(true).apply { teamId = design; conversationId = review; title = "Design review" }
        // the core's words on the space's page
        ShadowTeamViewModel.unjoinedSpaces[review] = UnjoinedTeamSpaceDetails(true).apply { conversationId = review; joinButton = Button(true).apply { text = "Join space" } }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!
        MessagingRun.shownTexts(list, "Design")
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>()
        ComposeRun.frames { ComposeRun.withText("Design review", pager.requireView()) != null }
        ComposeRun.click("Design review", pager.requireView())

        // the space's page, with its join button, which a finger taps
        val page = teams.await<UnjoinedTeamSpaceDetailsFragment>()
        val join = { AppRun.views(page.requireView()).filterIsInstance<MaterialButton>().firstOrNull { it.text == "Join space" } }
        AppRun.idleUntil { join() != null }
        MessagingRun.tap(join()!!)

        // The user is in the space: it opens, under its title.
        val conversation = teams.await<MessageFragment>()
        val title = { conversation.requireView().findViewById<TextView>(R.id.spaceTitle)?.text?.toString() }
        assertTrue(AppRun.idleUntil { title() == "Design review" })
        assertEquals(review, NativeCalls.named("initializeRootList").last().args[0])
        val pane = teams.requireViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)
        MessagingRun.settle(pane.rootView)
        assertTrue(pane.isOpen)
        // On a phone, Back from the space shows the team again: the right pane slides away, the space's page gone
        // with it. Back again, the space list shows, and its All page lists the joined space.
        val back = { teams.onBackPressedDispatcher.onBackPressed(); ComposeRun.frames(300) { false }; MessagingRun.settle(pane.rootView) }
        back()
        assertFalse(pane.isOpen)
        assertNull(teams.shown<UnjoinedTeamSpaceDetailsFragment>())
        assertSame(pager, teams.await<TeamPagerFragment>())
        back()
        assertFalse(pane.isOpen)
        ComposeRun.click(teams.getString(R.string.all_word), teams.await<SpaceListFragment>().requireView())
        MessagingRun.spaceRow(teams, "Design review")
        ComposeRun.frames(500) { false }
    }

    @Test
    fun aMemberPickedInTheParticipantDialogAfterARecreationIsMadeModerator() {
        val design = UUID.randomUUID()
        val ada = UUID.randomUUID()
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = design; teamName = "Design"; isVisible = true }
        // The user moderates the team, and Ada is a member.
        ShadowTeamViewModel.details[design] = TeamDetails(true).apply { teamId = design; title = "Design"; isSelfModerator = true }
        ShadowTeamViewModel.members += TeamMember(true).apply { teamId = design; contactId = ada; name = "Ada Lovelace" }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!
        MessagingRun.shownTexts(list, "Design")
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>().requireView()
        ComposeRun.click(teams.getString(R.string.team_members), pager)
        ComposeRun.click("Ada Lovelace", pager)
        val options = { AppRun.windows().reversed().firstNotNullOfOrNull { it.findViewById<ListView>(R.id.optionsList) } }
        assertTrue(AppRun.idleUntil { options()?.childCount == 2 })

        // The activity is recreated (a rotation) with the dialog open, and the user then picks "Assign moderator".
        val before = options()
        teams.recreate()
        assertTrue(AppRun.idleUntil { options().let { it != null && it !== before && it.childCount == 2 } })
        MessagingRun.tap(options()!!.getChildAt(0))
        // The list answers a tap once its pressed state has shown.
        ComposeRun.frames(300) { false }

        assertEquals(listOf<Any>(ada), NativeCalls.named("team.assignModerator").single().args)
    }

    @Test
    fun archivedSpacesStayListedWhenTheTeamGainsASpace() {
        val design = UUID.randomUUID()
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = design; teamName = "Design"; isVisible = true }
        ShadowTeamViewModel.spaces += TeamSpace(true).apply { teamId = design; conversationId = UUID.randomUUID(); title = "Design general"; isGeneralSpace = true; isJoined = true }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!
        MessagingRun.shownTexts(list, "Design")
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Design general", pager.requireView()) != null })
        // The team's archived space, as the archived spaces page asks for it.
        ShadowTeamViewModel.spaces += TeamSpace(true).apply { teamId = design; conversationId = UUID.randomUUID(); title = "Old plans"; isArchived = true }
        val team = pager.teamDetailsViewModel
        val archived = team.getTeamArchivedSpaceList()
        assertTrue(AppRun.idleUntil { archived.value?.map { it.title } == listOf("Old plans") })

        // The core reports a new space of the team.
        team.onTeamSpacesAddedNative(listOf(TeamSpace(true).apply { teamId = design; conversationId = UUID.randomUUID(); title = "Roadmap" }))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Old plans"), archived.value?.map { it.title })
    }

    @Test
    fun theTeamsSpacesStayListedWhenItsArchivedSpacesAreAskedFor() {
        val design = UUID.randomUUID()
        ShadowTeamsViewModel.teams += TeamBricklet(true).apply { teamId = design; teamName = "Design"; isVisible = true }
        ShadowTeamViewModel.spaces += TeamSpace(true).apply { teamId = design; conversationId = UUID.randomUUID(); title = "Design general"; isGeneralSpace = true; isJoined = true }
        val (teams, spaceList) = MessagingRun.openMessagingTab()
        ComposeRun.click(teams.getString(R.string.teams), spaceList.requireView())
        val list = teams.await<TeamListFragment>().requireView().findViewById<RecyclerView>(R.id.teamList)!!
        MessagingRun.shownTexts(list, "Design")
        list.getChildAt(0).performClick()
        val pager = teams.await<TeamPagerFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Design general", pager.requireView()) != null })

        // The team's archived spaces are asked for on the view model the pager shows.
        pager.teamDetailsViewModel.getTeamArchivedSpaceList()
        ComposeRun.frames(500) { false }

        assertTrue(ComposeRun.withText("Design general", pager.requireView()) != null)
    }

    /** Types the section's name into the name dialog shown and taps its Save. */
    private fun nameTheSection(name: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.group_name)!!.setText(name)
        MessagingRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        ComposeRun.frames(300) { false }
    }

    /**
     * A finger's tap on what shows this text (or is described so) within the view (the page's own, not a pane that it
     * covers), or in the newest window that shows it: the finger goes to the window that holds it.
     */
    private fun fingerOn(text: String, within: View? = null) {
        val node = { shown: View ->
            ComposeRun.nodes(shown).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            }
        }
        val place = { (within?.let { listOf(it) } ?: AppRun.windows().reversed()).firstOrNull { node(it) != null } }
        check(ComposeRun.frames { place() != null }) { "nothing shows '$text'" }
        // The page's pane slides in only while drawn: once at rest, the finger lands on what it shows.
        MessagingRun.settle(place()!!.rootView)
        val at = node(place()!!)!!.boundsInWindow.center
        MessagingRun.tap(place()!!.rootView, at.x, at.y)
        // frames pass after it (a menu's popup animates on)
        ComposeRun.frames(300) { false }
    }
}
