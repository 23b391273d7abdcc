package com.daltadex.teams.ui.teams

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSpaceGroupsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.groups.AddSpacesToGroupFragment
import com.daltadex.teams.ui.groups.SelectGroupFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragmentDirections
import com.daltadex.teams.ui.messages.ConversationInfoFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.SpaceListFragment
import com.daltadex.teams.ui.messages.TeamListFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 19: the Teams page of the Messaging tab lists the teams and its button opens team creation; a
 * space's "Add to group" adds it to the group the user picks; the spaces chosen on a group's
 * add-spaces page are added to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowConversationInfoViewModel::class, ShadowSpaceGroupsViewModel::class,
    ShadowSearchViewModel::class])
class TeamsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun teamsPageOpensTeamCreation() {
        val (teams, spaceList) = MessagingRun.openMessagingTab()

        spaceList.filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.TEAMS)
        teams.await<TeamListFragment>()
        spaceList.requireView().findViewById<View>(R.id.teamFabButton)!!.performClick()

        teams.await<CreateTeamFragment>()
    }

    @Test
    fun aSpaceIsAddedToThePickedGroup() {
        ShadowConversationInfoViewModel.menuItems += ConversationInfoMenuItem(true).apply {
            itemType = ConversationInfoMenuType.MoveSpaceToGroup
            text = "Add to group"
        }
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)
        conversation.findNavController().navigate(
            MessageFragmentDirections.actionMessageFragmentToConversationInfoFragment(space.toString())
        )
        val info = teams.await<ConversationInfoFragment>()
        val rows = info.requireView().findViewById<RecyclerView>(R.id.conversation_info_list)!!
        val addToGroup = { rows.findViewById<View>(R.id.addSpaceToGroupItem) }
        AppRun.idleUntil { addToGroup() != null }
        addToGroup()!!.performClick()
        val select = teams.await<SelectGroupFragment>()

        // The core reports the user's groups.
        val design = UUID.randomUUID()
        val groups = listOf(
            AddToSpaceGroupSelectionItem(true).apply { groupId = UUID.randomUUID(); title = "Release" },
            AddToSpaceGroupSelectionItem(true).apply { groupId = design; title = "Design" }
        )
        ShadowSpaceGroupsViewModel.callbacks.toList().forEach { it.onSpaceGroupsChanged(groups) }
        AppRun.idleUntil { select.spaceGroupsViewModel.spaceGroupsLiveData.value?.size == 2 }
        // Done can't be tapped until a group is picked.
        assertTrue(ComposeRun.withText("Done", select.requireView())!!.config.contains(SemanticsProperties.Disabled))
        ComposeRun.click("Design", select.requireView())
        ComposeRun.click("Done", select.requireView())

        assertEquals(listOf<Any>(design, listOf(space)), NativeCalls.named("spaceGroups.addSpacesToGroup").single().args)
    }

    @Test
    fun spacesChosenInTheSearchAreAddedToTheGroup() {
        val (teams, _) = MessagingRun.openMessagingTab()
        val nav = NavUtils.getTeamsDefaultNavController(teams)
        nav.navigate(R.id.spaceGroupsManagementFragment)
        teams.await<SpaceGroupsManagementFragment>()
        // The management screen leaves "Add spaces" out of a group's menu; its own action opens the page.
        val group = AddToSpaceGroupSelectionItem(true).apply { groupId = UUID.randomUUID(); title = "Design" }
        nav.navigate(SpaceGroupsManagementFragmentDirections.actionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(group))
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
}
