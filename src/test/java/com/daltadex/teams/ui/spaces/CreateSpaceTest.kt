package com.daltadex.teams.ui.spaces

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowConversationInfoViewModel
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.stubs.ShadowPublicSpacesListViewModel
import com.daltadex.stubs.ShadowRosterViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.people.AddPeopleFragment
import com.daltadex.teams.ui.roster.PeopleRosterFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * "Create a space" from the Messaging tab asks the core for a space with the given name and the people
 * picked, and opens the space the core makes under its title; its button drawn in the theme's primary colour with a word that
 * reads on it; a blank name can't be sent. "Send a message" searches for the person to chat with. "Explore
 * public spaces" lists the organization's public spaces and searches them.
 */
@RunWith(RobolectricTestRunner::class)
class CreateSpaceTest {
    @After
    fun tearDown() {
        ShadowCreateSpaceViewModel.reset()
        ShadowBrickletsViewModel.reset()
        ShadowConversationInfoViewModel.reset()
        ShadowRosterViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
        stopKoin()
        NativeCalls.clear()
        ShadowSearchViewModel.reset()
        ShadowPublicSpacesListViewModel.reset()
    }

    private lateinit var teams: TeamsActivity

    private fun openCreateSpace(): CreateSpaceFragment {
        val (activity, spaceList) = MessagingRun.openMessagingTab()
        teams = activity
        spaceList.requireView().findViewById<View>(R.id.create_space_menu_item)!!.performClick()
        return teams.await<CreateSpaceFragment>()
    }

    @Test
    fun aNamedSpaceIsMadeWithItsPeopleAndOpens() {
        // The people the core finds.
        val people = listOf("Ada Lovelace", "Ada Yonath").map { name ->
            UUID.randomUUID().let { id -> QueryResult(true).apply { primaryResultId = id; participantId = id; primaryDisplayInfo = name; queryResultType = QueryResultType.ContactDisplayName } }
        }
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = people
        // A space's menu lists its people.
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply { type = SpaceTabActivityType.People; text = "People"; isEnabled = true }
        val createSpace = openCreateSpace()
        // The page reads as words: its people header and its name field.
        assertEquals("Add people to the space", createSpace.requireView().findViewById<TextView>(R.id.headerItemDescription)!!.text.toString())
        assertTrue(ComposeRun.frames { ComposeRun.withText("Space name", createSpace.requireView()) != null })

        // Two people picked in the people search, by finger.
        val list = createSpace.requireView().findViewById<RecyclerView>(R.id.list)!!
        AppRun.idleUntil { list.childCount > 0 }
        MessagingRun.tap(list.getChildAt(0))
        val addPeople = teams.await<AddPeopleFragment>()
        val found = addPeople.requireView().findViewById<RecyclerView>(R.id.list)!!
        val row = { name: String -> (0 until found.childCount).map(found::getChildAt).firstOrNull { name in AppRun.texts(it) } }
        // Each pick clears the search: the next person is searched anew.
        for (name in listOf("Ada Lovelace", "Ada Yonath")) {
            addPeople.requireView().findViewById<EditText>(R.id.recipients)!!.setText(name)
            ComposeRun.frames { row(name) != null }
            MessagingRun.tap(row(name)!!)
        }
        MessagingRun.tap(addPeople.requireView().findViewById(R.id.ok)!!)

        // Back on the page (its view made anew), the space is named and created.
        val named = teams.await<CreateSpaceFragment>()
        ComposeRun.type("  Crane maintenance ", named.requireView())
        val create = named.requireView().findViewById<View>(R.id.createSpaceButton)!!
        AppRun.idleUntil { create.isEnabled }
        MessagingRun.tap(create)

        val asked = NativeCalls.named("createSpace").single().args
        assertEquals("Crane maintenance", asked[0])
        assertEquals(people.map { it.participantId.toString() }.toSet(), (asked[1] as List<*>).toSet())
        // The core makes the space: it opens under its title, and the space list holds it.
        val opened = { MessagingRun.find(teams.supportFragmentManager, MessageFragment::class.java)?.view?.findViewById<TextView>(R.id.spaceTitle)?.text?.toString() }
        assertTrue(AppRun.idleUntil { opened() == "Crane maintenance" })
        MessagingRun.spaceRow(teams, "Crane maintenance")
        // Its people are the two picked.
        SpaceMenuRun.choose(MessagingRun.find(teams.supportFragmentManager, MessageFragment::class.java)!!, "People")
        val roster = teams.await<PeopleRosterFragment>().requireView().requireViewById<RecyclerView>(R.id.rosterList)
        val members = { (0 until roster.childCount).mapNotNull { roster.getChildAt(it).findViewById<TextView>(R.id.displayName)?.text?.toString() } }
        AppRun.idleUntil { members().size == 2 }
        assertEquals(listOf("Ada Lovelace", "Ada Yonath"), members())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCreateButtonDrawsInTheThemesPrimaryColourWithAReadableWord() {
        val createSpace = openCreateSpace()
        val button = createSpace.requireView().findViewById<TextView>(R.id.createSpaceButton)!!
        createSpace.updateTitle("Design review")
        AppRun.idleUntil { button.isEnabled }

        val shot = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
        // the button's face, beside its word, is the theme's primary button colour
        val face = shot.getPixel(button.width / 10, button.height / 2)
        val primary = TypedValue().also { teams.theme.resolveAttribute(R.attr.theme_button_primary_normal, it, true) }.data
        assertEquals(Integer.toHexString(primary), Integer.toHexString(face))
        // its word is drawn, and reads on that face
        assertEquals(teams.getString(R.string.create_space_button_label), button.text.toString())
        val word = (button.width / 4 until button.width * 3 / 4).flatMap { x -> (0 until button.height).map { shot.getPixel(x, it) } }
        assertTrue(word.maxOf { ColorUtils.calculateContrast(it, face) } >= 4.5)
    }

    @Test
    fun aBlankNameCannotCreateASpace() {
        val createSpace = openCreateSpace()
        val button = createSpace.requireView().findViewById<View>(R.id.createSpaceButton)!!

        createSpace.updateTitle("Design")
        AppRun.idleUntil { button.isEnabled }
        createSpace.updateTitle("   ")
        AppRun.idleUntil { !button.isEnabled }

        assertFalse(button.isEnabled)
    }

    @Test
    fun aFingerTapOnTheAddPeopleRowOpensThePeopleSearch() {
        val list = openCreateSpace().requireView().findViewById<RecyclerView>(R.id.list)!!

        // The new space's list starts with its add-people row.
        AppRun.idleUntil { list.childCount > 0 }
        MessagingRun.tap(list.getChildAt(0))

        teams.await<AddPeopleFragment>()
    }

    @Test
    fun theDirectChatSearchListsThePeopleTheCoreFinds() {
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = listOf("Ada Lovelace", "Ada Yonath").map { name ->
            UUID.randomUUID().let { id ->
                QueryResult(true).apply { primaryResultId = id; participantId = id; primaryDisplayInfo = name; queryResultType = QueryResultType.ContactDisplayName }
            }
        }
        // The core's direct chat with Ada Lovelace.
        val chat = UUID.randomUUID()
        ShadowBrickletsViewModel.bricklets += MessagingRun.space(chat, "Ada Lovelace").apply { participantId = ShadowSearchViewModel.results[QueryType.PeopleAndBots]!![0].participantId }
        val (activity, spaceList) = MessagingRun.openMessagingTab()
        FingerTap.pick(spaceList.requireView().findViewById<FloatingActionMenu>(R.id.fab_menu)!!, R.id.send_message_menu_item)
        // A finger on the page's 'Add a person'.
        FingerTap.tap(activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.addPersonText)!!)
        val addPeople = activity.await<AddPeopleFragment>()
        addPeople.requireView().findViewById<EditText>(R.id.recipients)!!.setText("Ada")

        val list = addPeople.requireView().findViewById<RecyclerView>(R.id.list)!!
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.displayName)?.text?.toString() } }
        // The search goes out once typing pauses (the clock runs).
        ComposeRun.frames { names().size == 2 }
        assertEquals(listOf("Ada Lovelace", "Ada Yonath"), names())

        // Ada Lovelace picked, the message button opens the direct chat the core has with her.
        (0 until list.childCount).map(list::getChildAt).first { "Ada Lovelace" in AppRun.texts(it) }.performClick()
        activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.createSpaceButton)!!.performClick()
        assertTrue(AppRun.idleUntil { MessagingRun.find(activity.supportFragmentManager, MessageFragment::class.java)?.conversationId == chat })

        // Ada Yonath, with whom the core lists no chat, picked and created by finger: the core makes the chat, headed by her name.
        FingerTap.pick(spaceList.requireView().findViewById<FloatingActionMenu>(R.id.fab_menu)!!, R.id.send_message_menu_item)
        FingerTap.tap(activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.addPersonText)!!)
        val again = activity.await<AddPeopleFragment>().requireView()
        again.findViewById<EditText>(R.id.recipients)!!.setText("Ada")
        val rows = again.findViewById<RecyclerView>(R.id.list)!!
        ComposeRun.frames { (0 until rows.childCount).any { "Ada Yonath" in AppRun.texts(rows.getChildAt(it)) } }
        FingerTap.tap((0 until rows.childCount).map(rows::getChildAt).first { "Ada Yonath" in AppRun.texts(it) })
        FingerTap.tap(activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.createSpaceButton)!!)
        val opened = { MessagingRun.find(activity.supportFragmentManager, MessageFragment::class.java)?.takeIf { it.conversationId != chat } }
        assertTrue(AppRun.idleUntil { opened()?.conversationId?.let { it != UUID(0, 0) } == true })
        val title = opened()!!.requireView().findViewById<TextView>(R.id.spaceTitle)!!
        AppRun.idleUntil { title.text.toString() == "Ada Yonath" }
        assertEquals("Ada Yonath", title.text.toString())
        // Back leaves her chat, then Ada Lovelace's under it: the Messaging list lists the new chat under her name.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil(timeoutMs = 300) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        MessagingRun.spaceRow(activity, "Ada Yonath")

        // An address no one has, typed and picked (the keyboard's Done), then created: a chat headed by that address, listed; a second address gets another chat.
        val chats = listOf("lena.fors@harbour.example", "omar.haddad@pier.example").map { address ->
            FingerTap.pick(spaceList.requireView().findViewById<FloatingActionMenu>(R.id.fab_menu)!!, R.id.send_message_menu_item)
            FingerTap.tap(activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.addPersonText)!!)
            val recipients = activity.await<AddPeopleFragment>().requireView().findViewById<EditText>(R.id.recipients)!!
            recipients.setText(address)
            recipients.onEditorAction(EditorInfo.IME_ACTION_DONE)
            FingerTap.tap(activity.await<ContactPersonFragment>().requireView().findViewById<View>(R.id.createSpaceButton)!!)
            val chat = { MessagingRun.find(activity.supportFragmentManager, MessageFragment::class.java) }
            val heading = { chat()?.view?.findViewById<TextView>(R.id.spaceTitle)?.text?.toString() }
            AppRun.idleUntil { heading() == address }
            assertEquals(address, heading())
            chat()!!.conversationId.also { activity.onBackPressedDispatcher.onBackPressed(); MessagingRun.spaceRow(activity, address) }
        }
        assertTrue(chats.toString(), UUID(0, 0) !in chats && chats.distinct().size == 2)
    }

    @Test
    fun publicSpacesAreListedAndSearched() {
        ShadowPublicSpacesListViewModel.spaces += listOf("Design guild", "Release train").map { name ->
            SpaceContactCardModel(true).apply { title = name }
        }
        val (activity, spaceList) = MessagingRun.openMessagingTab()
        spaceList.requireView().findViewById<View>(R.id.public_spaces_menu_item)!!.performClick()
        val explore = activity.await<ExplorePublicSpacesFragment>()
        val list = explore.requireView().findViewById<RecyclerView>(R.id.spacesRecyclerView)!!
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.spaceTitle)!!.text.toString() } }

        AppRun.idleUntil { titles().size == 2 }
        assertEquals(listOf("Design guild", "Release train"), titles())

        ComposeRun.type("guild", explore.requireView())
        AppRun.idleUntil { titles() == listOf("Design guild") }
        assertEquals(listOf("Design guild"), titles())

        // A query that matches no space empties the list and shows the empty state.
        ComposeRun.type("guilt", explore.requireView())
        AppRun.idleUntil { titles().isEmpty() }
        assertEquals("guilt", NativeCalls.named("publicSpaces.get").last().args[1])
        assertTrue(explore.requireView().findViewById<View>(R.id.emptySearchListGroup)!!.visibility == View.VISIBLE)
    }

    @Test
    fun aSpaceOfAClassifyingAccountAsksItsClassification() {
        ShadowCreateSpaceViewModel.showClassifications = true
        ShadowCreateSpaceViewModel.classifications += listOf("Public" to ConversationClassificationLevel.Level1, "Confidential" to ConversationClassificationLevel.Level2)
            .map { (name, rank) -> ConversationClassification(true).apply { title = name; level = rank; classificationId = UUID.randomUUID() } }
        val createSpace = openCreateSpace()
        val button = createSpace.requireView().findViewById<View>(R.id.createSpaceButton)!!
        createSpace.updateTitle("Design review")
        AppRun.idleUntil { button.isEnabled }
        button.performClick()

        val page = teams.await<ChooseClassificationLevelFragment>()
        assertEquals("Design review", ChooseClassificationLevelFragmentArgs.fromBundle(page.requireArguments()).spaceTitle)
        // each of the account's classifications is a row, the higher level first
        val rows = page.requireView().findViewById<RecyclerView>(R.id.classificationLevelsRecycler)!!
        val names = { AppRun.views(rows).filter { it.id == R.id.classificationName }.map { (it as TextView).text.toString() } }
        AppRun.idleUntil { names().size == 2 }
        assertEquals(listOf("Confidential", "Public"), names())
        // picked, the classification goes with the space to the core
        val confidential = ShadowCreateSpaceViewModel.classifications.single { it.title == "Confidential" }.classificationId
        (0 until rows.childCount).map(rows::getChildAt).first { "Confidential" in AppRun.texts(it) }.findViewById<View>(R.id.classificationLevelContainer)!!.performClick()
        page.requireView().findViewById<View>(R.id.createSpaceButton)!!.performClick()
        assertEquals(listOf("Design review", confidential.toString()), NativeCalls.named("createSpace").single().args.let { listOf(it[0], it[3]) })
    }

    @Test
    fun twoClassificationsOfOneLevelShowAsOneRow() {
        ShadowCreateSpaceViewModel.showClassifications = true
        ShadowCreateSpaceViewModel.classifications += listOf("Public" to ConversationClassificationLevel.Level1, "Open" to ConversationClassificationLevel.Level1, "Confidential" to ConversationClassificationLevel.Level2)
            .map { (name, rank) -> ConversationClassification(true).apply { title = name; level = rank; classificationId = UUID.randomUUID() } }
        val createSpace = openCreateSpace()
        val button = createSpace.requireView().findViewById<View>(R.id.createSpaceButton)!!
        createSpace.updateTitle("Design review")
        AppRun.idleUntil { button.isEnabled }
        button.performClick()

        // a level is one row, its first classification's
        val page = teams.await<ChooseClassificationLevelFragment>()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.classificationLevelsRecycler)!!
        val names = { AppRun.views(rows).filter { it.id == R.id.classificationName }.map { (it as TextView).text.toString() } }
        AppRun.idleUntil { names().size >= 2 }
        assertEquals(listOf("Confidential", "Public"), names())
    }
}
