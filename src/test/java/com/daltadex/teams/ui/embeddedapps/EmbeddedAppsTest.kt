package com.daltadex.teams.ui.embeddedapps

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.MenuType
import com.daltadex.scf.commonhead.models.SpaceTabAction
import com.daltadex.scf.commonhead.models.SpaceTabActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowAppPickerViewModel
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppFragment
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInfoFragment
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInitFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the space's activities menu, an app added to the space opens (its extension asked of the
 * core); the app picker lists the apps the core offers, opens the one tapped, and its website entry adds
 * a website to the space (a link without its scheme is refused by the app's own check); an app of the space
 * is renamed from its page's Edit. At a tablet's width, where the picker and an app's info stand as dialogs,
 * a website is added too, and the info names the app's author, who opens their card.
 */
@RunWith(RobolectricTestRunner::class)
class EmbeddedAppsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowSpaceTabActivitiesViewModel.reset()
        ShadowAppPickerViewModel.reset()
        ShadowBrickletsViewModel.reset()
    }

    @Test
    fun anAppOfTheSpaceOpensFromItsActivitiesMenu() {
        val app = spaceApp(SpaceTabActivityType.CustomApp, "Polls", "https://polls.example.com/space", "polls")
        ShadowSpaceTabActivitiesViewModel.apps += app
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())

        SpaceMenuRun.choose(conversation, "Polls")

        teams.await<ViewEmbeddedAppInitFragment>()
        assertFalse("the space menu stayed open", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals(app.customGuid, NativeCalls.named("spaceTab.addCustomAppToAppExtension").last().args[0])
        assertEquals("polls", NativeCalls.named("appExtensionHost.fetchAppExtension").last().args[0])
    }

    @Test
    fun theAppPickerListsTheCoresAppsAndOpensTheOneTapped() {
        // The website entry is of the one menu type the app names; the other app is of a type it doesn't.
        ShadowAppPickerViewModel.apps += listOf(pickerApp("Website", MenuType.WebsiteApp), pickerApp("Polls", null))
        val space = UUID.randomUUID()
        val picker = openPicker(space)

        assertEquals(listOf<Any>(space, AppExtensionPoint.Conversation), NativeCalls.named("appPicker.fetchAppPickerInfo").last().args)
        assertNotNull(ComposeRun.withText("Website", picker))
        ComposeRun.click("Polls", picker)

        val app = picker.teams.await<AppInstanceFragment>()
        assertEquals("polls", NativeCalls.named("appExtensionHost.createLocalAppExtensionInstance").last().args[0])
        assertTrue(ComposeRun.frames { ComposeRun.withText("Polls", app.requireView()) != null })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWebsiteWithAGoodAddressIsAddedToTheSpace() {
        ShadowAppPickerViewModel.apps += listOf(pickerApp("Website", MenuType.WebsiteApp), pickerApp("Polls", null))
        val space = UUID.randomUUID()
        val picker = openPicker(space)
        ComposeRun.click("Website", picker)
        val page = picker.teams.await<EafAddWebsiteFragment>().requireView()
        // the app draws dark: the page's title reads on its background
        assertTrue(ComposeRun.textContrast(page.context.getString(R.string.add_website_title), page) >= 4.5)

        type(page, R.string.name_the_shortcut, "Team wiki")
        type(page, R.string.type_website_address, "https://wiki.example.com")
        ComposeRun.click("Add", page)

        // Back in the space, whose banner announces the site the core added.
        val back = picker.teams.await<MessageFragment>().requireView()
        assertEquals(listOf<Any>("Team wiki", "https://wiki.example.com", ""), NativeCalls.named("spaceTab.addCustomApp").single().args)
        assertTrue(ComposeRun.frames { ComposeRun.withText(back.context.getString(R.string.app_is_added_to_space, "Team wiki"), back) != null })
    }

    @Test
    fun aLinkWithoutItsSchemeIsRefusedByTheAppsCheck() {
        ShadowAppPickerViewModel.apps += listOf(pickerApp("Website", MenuType.WebsiteApp), pickerApp("Polls", null))
        val picker = openPicker(UUID.randomUUID())
        ComposeRun.click("Website", picker)
        val page = picker.teams.await<EafAddWebsiteFragment>().requireView()

        type(page, R.string.name_the_shortcut, "Team wiki")
        type(page, R.string.type_website_address, "wiki.example.com")

        // The link's field shows it in error, Add stays off and nothing reaches the core.
        assertNotNull(field(page, R.string.type_website_address)?.config?.getOrNull(SemanticsProperties.Error))
        assertTrue(isDisabled("Add", page))
        assertTrue(NativeCalls.named("spaceTab.addCustomApp").isEmpty())
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atATabletsWidthAWebsiteIsAddedToTheSpace() {
        ShadowAppPickerViewModel.apps += listOf(pickerApp("Website", MenuType.WebsiteApp), pickerApp("Polls", null))
        val picker = openPicker(UUID.randomUUID())
        ComposeRun.click("Website", picker)
        val page = picker.teams.await<EafAddWebsiteFragment>().requireView()
        type(page, R.string.name_the_shortcut, "Team wiki")
        type(page, R.string.type_website_address, "https://wiki.example.com")
        ComposeRun.click("Add", page)
        // the picker hands the space, with the site to add, to the main activity, which is running
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(picker.teams, AppRun.nextStartedActivity())

        assertTrue(AppRun.idleUntil { NativeCalls.named("spaceTab.addCustomApp").isNotEmpty() })
        assertEquals(listOf<Any>("Team wiki", "https://wiki.example.com", ""), NativeCalls.named("spaceTab.addCustomApp").single().args)
        assertEquals(R.id.messageFragment, NavUtils.getTeamsDefaultNavController(picker.teams).currentDestination?.id)
    }

    @Test
    fun anAppOfTheSpaceIsRenamedFromItsPagesEdit() {
        val wiki = spaceApp(SpaceTabActivityType.WebsiteApp, "Wiki", "https://wiki.example.com", "wiki")
        ShadowSpaceTabActivitiesViewModel.apps += listOf(spaceApp(SpaceTabActivityType.WebsiteApp, "Board", "https://board.example.com", "board"), wiki)
        ShadowSpaceTabActivitiesViewModel.appActions += listOf(SpaceTabActionType.Edit, SpaceTabActionType.Remove).map { type ->
            SpaceTabAction(true).apply { id = type; text = type.name }
        }
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())

        SpaceMenuRun.choose(conversation, "Wiki")
        val app = teams.await<ViewEmbeddedAppFragment>().requireView()
        tapTagged(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON, app)
        SpaceMenuRun.pick("Edit")
        val edit = teams.await<EditEmbeddedAppsFragment>().requireView()
        type(edit, R.string.name_the_shortcut, "Team wiki")
        ComposeRun.click(teams.getString(R.string.save), edit)

        assertEquals(listOf<Any>("Team wiki", "https://wiki.example.com", wiki.customGuid), NativeCalls.named("spaceTab.editCustomApp").single().args)
        val shown = teams.await<ViewEmbeddedAppFragment>().requireView()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Team wiki", shown) != null })
    }

    @Test
    fun anAppsInfoOpensAndItsAuthorOpensTheirCard() = openInfoAndTapItsAuthor()

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atATabletsWidthAnAppsInfoOpensAndItsAuthorOpensTheirCard() = openInfoAndTapItsAuthor()

    private fun openInfoAndTapItsAuthor() {
        val wiki = spaceApp(SpaceTabActivityType.WebsiteApp, "Wiki", "https://wiki.example.com", "wiki").apply { addedById = UUID.randomUUID() }
        ShadowSpaceTabActivitiesViewModel.apps += wiki
        ShadowSpaceTabActivitiesViewModel.names[wiki.addedById] = "Ann Lee"
        ShadowSpaceTabActivitiesViewModel.appActions += SpaceTabAction(true).apply { id = SpaceTabActionType.Info; text = "Info" }
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        SpaceMenuRun.choose(conversation, "Wiki")
        tapTagged(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON, teams.await<ViewEmbeddedAppFragment>().requireView())
        SpaceMenuRun.pick("Info")

        // The info names who added the app.
        assertTrue(ComposeRun.frames { ComposeRun.withText("Ann Lee", teams.await<ViewEmbeddedAppInfoFragment>().requireView()) != null })
        tapTagged(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_ADDED_BY, teams.await<ViewEmbeddedAppInfoFragment>().requireView())
        // in a single pane the card's entrance waits up to 150 ms of the app's clock
        ComposeRun.frames { teams.shown<ContactCardFragment>() != null }
        assertEquals(wiki.addedById.toString(), teams.await<ContactCardFragment>().requireArguments().getString("participantId"))
    }

    private fun pickerApp(name: String, type: MenuType?) = AppPickerInfo(true).apply {
        appId = name.lowercase()
        this.name = name
        menuType = type
    }

    private fun spaceApp(type: SpaceTabActivityType, title: String, link: String, id: String) = SpaceTabActivity(true).apply {
        this.type = type
        customGuid = UUID.randomUUID()
        appId = id
        url = link
        text = title
        isHidden = false
    }

    /** Opens the space and its activities menu's add-apps entry; the picker once it lists the core's apps. */
    private fun openPicker(space: UUID): View {
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, teams.getString(R.string.plus_apps_button))
        val picker = teams.await<AppPickerInSpaceFragment>().requireView()
        ComposeRun.frames { ComposeRun.withText("Polls", picker) != null }
        return picker
    }

    private val View.teams get() = context as TeamsActivity

    /** The text field of the page with this label. */
    private fun field(within: View, label: Int) = within.context.getString(label).let { shown ->
        ComposeRun.nodes(within).firstOrNull { node -> node.config.getOrNull(SemanticsActions.SetText) != null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == shown } == true }
    }

    /** Types into the text field of the page with this label. */
    private fun type(within: View, label: Int, text: String) {
        check(ComposeRun.frames { field(within, label) != null }) { "no field '${within.context.getString(label)}' shown" }
        field(within, label)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ComposeRun.frames(200) { false }
    }

    private fun isDisabled(text: String, within: View): Boolean =
        ComposeRun.withText(text, within)?.config?.getOrNull(SemanticsProperties.Disabled) != null

    private fun tapTagged(tag: String, within: View) {
        val node = { ComposeRun.nodes(within).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        check(ComposeRun.frames { node() != null }) { "nothing tagged '$tag' shown" }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
    }
}
