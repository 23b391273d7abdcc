package com.daltadex.teams.ui.messages

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantGroup
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.ParticipantsChange
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RoomInfo
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.models.SpacePolicyInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.stubs.ShadowRosterViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.spacepolicy.SpacePolicyFragment
import com.daltadex.teams.ui.people.AddPeopleFragment
import com.daltadex.teams.ui.roster.PeopleRosterFragment
import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateFragment
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The space menu's information entry shows the space the core describes, and its avatar opens the
 * space's editing page for a space whose name may be edited, and its notifications row the space's notification
 * level, which is kept as chosen; its people entry lists the people of the space, and people found by name are
 * added to it.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceInfoTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowBrickletsViewModel.reset()
        ShadowConversationInfoViewModel.reset()
        ShadowRosterViewModel.reset()
        ShadowSearchViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
    }

    @Test
    fun spaceInfoOpensFromTheMenuAndEditsTheSpace() {
        val space = UUID.randomUUID()
        ShadowConversationInfoViewModel.spaces[space] = ConversationInfo(true).apply {
            conversationId = space
            roomInfo = RoomInfo(true).apply {
                title = "Design review"
                canEditRoomName = true
            }
        }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Info
            text = "Space information"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        NativeCalls.clear()

        SpaceMenuRun.choose(conversation, "Space information")
        val info = teams.await<ConversationInfoFragment>()
        val name = info.requireView().requireViewById<TextView>(R.id.infoName)
        AppRun.idleUntil { name.text.toString() == "Design review" }

        assertEquals(listOf(space, RenderedEntityType.Conversation), NativeCalls.named("conversationInfo.initialize").last().args)
        assertEquals("Design review", name.text.toString())
        val rows = info.requireView().requireViewById<RecyclerView>(R.id.conversation_info_list)
        rows.measure(1000, 2000)
        rows.layout(0, 0, 1000, 2000)
        assertTrue(rows.childCount >= 2)

        // A finger's tap on the avatar in the header.
        MessagingRun.tap(info.requireView().requireViewById(R.id.avatarView))
        val edit = teams.await<EditSpaceFragment>()
        val title = edit.requireView().requireViewById<EditText>(R.id.editSpaceTitle)
        AppRun.idleUntil { title.text.toString() == "Design review" }
        assertEquals("Design review", title.text.toString())

        // The space renamed there shows its new name in its information.
        title.setText("Design crit")
        teams.onBackPressedDispatcher.onBackPressed()
        val renamed = teams.await<ConversationInfoFragment>().requireView().requireViewById<TextView>(R.id.infoName)
        AppRun.idleUntil { renamed.text.toString() == "Design crit" }
        assertEquals(listOf<Any>(space, "Design crit"), NativeCalls.named("conversationInfo.setRoomTitle").single().args)
        assertEquals("Design crit", renamed.text.toString())
    }

    @Test
    fun spaceInfoOfASpaceOutsideAnyTeamShowsItsName() {
        val space = UUID.randomUUID()
        ShadowConversationInfoViewModel.spaces[space] = ConversationInfo(true).apply {
            conversationId = space
            // a group space that belongs to no team: the core gives it no team information
            roomInfo = RoomInfo(true).apply { title = "Book club"; teamRoomInfo = null }
        }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Info
            text = "Space information"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)

        SpaceMenuRun.choose(conversation, "Space information")
        val name = teams.await<ConversationInfoFragment>().requireView().requireViewById<TextView>(R.id.infoName)
        AppRun.idleUntil { name.text.toString() == "Book club" }

        assertEquals("Book club", name.text.toString())
    }

    @Test
    fun thePeopleOfTheSpaceShowFromTheMenu() {
        val space = UUID.randomUUID()
        ShadowRosterViewModel.spaces[space.toString()] = listOf(
            ParticipantGroup(true).apply {
                groupType = ParticipantGroupType.ConversationRegularParticipants
                groupName = "People"
                showGroupHeader = true
                participants = listOf("Ada", "Grace").map { name ->
                    Participant(true).apply {
                        contactId = UUID.randomUUID()
                        displayName = name
                        sortValue = name
                    }
                }
            }
        )
        ShadowRosterViewModel.rosterInfo[space.toString()] = RosterInfo(true).apply {
            canAddPeople = true
            enableAddPeople = true
        }
        val katherine = UUID.randomUUID()
        val kate = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = listOf(katherine to "Katherine Johnson", kate to "Kate Bell")
            .map { (id, name) -> QueryResult(true).apply { primaryResultId = id; participantId = id; primaryDisplayInfo = name } }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.People
            text = "People"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)

        SpaceMenuRun.choose(conversation, "People")
        val roster = teams.await<PeopleRosterFragment>()
        val list = roster.requireView().requireViewById<RecyclerView>(R.id.rosterList)
        val names = {
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.displayName)?.text?.toString() }
        }
        AppRun.idleUntil { names().size == 2 }

        assertEquals(space.toString(), NativeCalls.named("roster.initialize").last().args[0])
        assertEquals(listOf("Ada", "Grace"), names())
        // each person's row takes a finger and has the toolkit's row padding
        (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.displayName) != null }.forEach { row ->
            assertTrue(row.height >= 48 * list.resources.displayMetrics.density && row.paddingStart > 0)
        }

        // Add people: the user picks two people the core finds by the names typed, and confirms.
        MessagingRun.tap(roster.requireView().requireViewById(R.id.rosterListInviteItem))
        val add = teams.await<AddPeopleFragment>().requireView()
        val found = add.requireViewById<RecyclerView>(R.id.list)
        for (name in listOf("Katherine Johnson", "Kate Bell")) {
            add.requireViewById<EditText>(R.id.recipients).setText(name.take(4))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits for the typing to stop
            MessagingRun.shownTexts(found, name)
            (0 until found.childCount).map(found::getChildAt).first { name in AppRun.texts(it) }.performClick()
        }
        add.requireViewById<View>(R.id.ok).performClick()
        teams.await<PeopleRosterFragment>()

        assertEquals(listOf(space.toString(), listOf(katherine, kate), emptyList<String>()), NativeCalls.named("roster.addPeople").single().args)
    }

    /** Rows the list reuses while the user scrolls keep naming the user and marking an external person. */
    @Test
    fun theUserAndAnExternalPersonKeepTheirMarksWhenTheRosterScrolls() {
        val space = UUID.randomUUID()
        val people = listOf("Ada", "Alan") + (10..49).map { "Person $it" }
        ShadowRosterViewModel.spaces[space.toString()] = listOf(
            ParticipantGroup(true).apply {
                groupType = ParticipantGroupType.ConversationRegularParticipants
                groupName = "People"
                showGroupHeader = true
                participants = people.map { name ->
                    Participant(true).apply {
                        contactId = UUID.randomUUID()
                        displayName = name
                        sortValue = name
                        isSelf = name == "Ada"
                        if (name == "Alan") { externalDomain = "example.com"; showExternalDomain = true }
                    }
                }
            }
        )
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.People
            text = "People"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "People")
        val list = teams.await<PeopleRosterFragment>().requireView().requireViewById<RecyclerView>(R.id.rosterList)
        val you = teams.getString(R.string.roster_you, "Ada")
        val external = teams.getString(R.string.call_roster_external_user_display_domain, "example.com")
        AppRun.idleUntil { you in AppRun.texts(list) }

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppRun.idleUntil { "Person 49" in AppRun.texts(list) }
        list.scrollToPosition(0)
        AppRun.idleUntil { AppRun.texts(list).any { it.startsWith("Ada") } }

        assertTrue(AppRun.texts(list).toString(), you in AppRun.texts(list) && external in AppRun.texts(list))
    }

    /** A full roster the core reports while people join on another of its threads is applied whole before the join. */
    @Test
    fun aFullRosterIsAppliedWholeBeforePeopleJoiningOnAnotherThread() {
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.People
            text = "People"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        SpaceMenuRun.choose(conversation, "People")
        val roster = teams.await<PeopleRosterFragment>().rosterViewModel
        // The full roster's groups hold its thread, the first time they are read, until the test lets go.
        val reading = CountDownLatch(1)
        val letGo = CountDownLatch(1)
        val groups = object : AbstractList<ParticipantGroup>() {
            override val size: Int get() { if (reading.count > 0) { reading.countDown(); letGo.await() }; return 0 }
            override fun get(index: Int): ParticipantGroup = throw IndexOutOfBoundsException()
        }
        val full = thread { roster.onEntireRosterChanged(groups, RosterInfo(true)) }
        reading.await()
        val joined = ParticipantsChange(true).apply {
            groupType = ParticipantGroupType.ConversationRegularParticipants
            participants = mutableListOf(Participant(true).apply { contactId = UUID.randomUUID(); displayName = "Hedy"; sortValue = "Hedy" })
        }
        val join = thread { roster.onParticipantsAdded(listOf(joined)) }
        join.join(500)
        val joinedMeanwhile = !join.isAlive
        letGo.countDown()
        full.join()
        join.join()
        assertFalse(joinedMeanwhile)
    }

    @Test
    fun theNotificationsRowKeepsTheLevelChosenForTheSpace() {
        val space = UUID.randomUUID()
        ShadowConversationInfoViewModel.spaces[space] = ConversationInfo(true).apply {
            conversationId = space
            roomInfo = RoomInfo(true).apply {
                title = "Design review"
                roomNotificationType = ConversationInfoRoomNotificationType.All
            }
        }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Info
            text = "Space information"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "Space information")
        val rows = teams.await<ConversationInfoFragment>().requireView().requireViewById<RecyclerView>(R.id.conversation_info_list)
        val notifications = {
            rows.measure(1000, 4000)
            rows.layout(0, 0, 1000, 4000)
            rows.findViewById<View>(R.id.notificationParent)
        }
        AppRun.idleUntil { notifications() != null }
        // the app draws dark: the row's title reads on the page's background
        val title = checkNotNull(notifications()) { "the space information shows no notifications row" }.requireViewById<TextView>(R.id.globalNotificationState)
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (rows.background as ColorDrawable).color) >= 4.5)
        notifications()!!.performClick()

        val level = teams.await<SpaceNotificationUpdateFragment>().requireView()
        val checked = { id: Int -> level.requireViewById<View>(id).requireViewById<View>(R.id.notificationSelected).visibility == View.VISIBLE }
        AppRun.idleUntil { checked(R.id.notifications_all) && !checked(R.id.notifications_mentions) }
        assertEquals(listOf(true, false), listOf(checked(R.id.notifications_all), checked(R.id.notifications_mentions)))
        level.requireViewById<View>(R.id.notifications_mentions).performClick()
        AppRun.idleUntil { checked(R.id.notifications_mentions) }
        assertEquals(listOf(false, true), listOf(checked(R.id.notifications_all), checked(R.id.notifications_mentions)))
        teams.onBackPressedDispatcher.onBackPressed()
        teams.await<ConversationInfoFragment>()

        assertEquals(listOf(space, ConversationInfoRoomNotificationType.Mentions),
            NativeCalls.named("conversationInfo.setRoomNotificationType").single().args)
    }

    @Test
    fun theSpacePolicyRowShowsTheSpacesRetention() {
        val space = UUID.randomUUID()
        ShadowConversationInfoViewModel.spaces[space] = ConversationInfo(true).apply {
            conversationId = space
            roomInfo = RoomInfo(true).apply { title = "Design review" }
            policyInfo = SpacePolicyInfo(true).apply { showRetentionPolicy = true; retentionPolicy = "Kept for 90 days" }
        }
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.Info
            text = "Space information"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "Space information")
        val rows = teams.await<ConversationInfoFragment>().requireView().requireViewById<RecyclerView>(R.id.conversation_info_list)
        val policyRow = {
            rows.measure(1000, 4000)
            rows.layout(0, 0, 1000, 4000)
            AppRun.views(rows).firstOrNull { it is TextView && it.text == teams.getString(R.string.conversation_details_view_space_policy) }
        }
        AppRun.idleUntil { policyRow() != null }
        (checkNotNull(policyRow()) { "the space information shows no space policy row" }.parent as View).performClick()

        val policy = teams.await<SpacePolicyFragment>().requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Kept for 90 days", MessagingRun.shownTexts(policy, "Kept for 90 days").single())
    }
}
