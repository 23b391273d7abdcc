package com.daltadex.teams.ui.embeddedapps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowAppExtensionHostViewModel
import com.daltadex.stubs.ShadowAppPickerViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInitFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 20: from the space's activities menu, an app added to the space opens (its extension asked of the
 * core), and the app picker lists the apps the core offers, whose website entry adds a website to the space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowSpaceTabActivitiesViewModel::class, ShadowAppExtensionHostViewModel::class, ShadowAppPickerViewModel::class])
class EmbeddedAppsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
    }

    @Test
    fun anAppOfTheSpaceOpensFromItsActivitiesMenu() {
        val app = SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.CustomApp
            customGuid = UUID.randomUUID()
            appId = "polls"
            url = "https://polls.example.com/space"
            text = "Polls"
            isHidden = false
        }
        ShadowSpaceTabActivitiesViewModel.apps += app
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)

        tapActivity(conversation, "Polls")

        teams.await<ViewEmbeddedAppInitFragment>()
        assertEquals(app.customGuid, NativeCalls.named("spaceTab.addCustomAppToAppExtension").last().args[0])
        assertEquals("polls", NativeCalls.named("appExtensionHost.fetchAppExtension").last().args[0])
    }

    @Test
    fun theAppPickerAsksTheCoreForItsApps() {
        ShadowAppPickerViewModel.apps += listOf("Website", "Polls").map { name ->
            AppPickerInfo(true).apply { appId = name.lowercase(); this.name = name }
        }
        val space = UUID.randomUUID()
        val (teams, conversation) = MessagingRun.openSpace(space)

        // The activities menu's add-apps entry opens the picker, which lists the apps the core offers.
        tapActivity(conversation, teams.getString(R.string.plus_apps_button))
        teams.await<AppPickerJourneyFragment>()
        assertEquals(listOf<Any>(space, AppExtensionPoint.Conversation),
            NativeCalls.named("appPicker.fetchAppPickerInfo").last().args)
        // Left: the rows the picker lists aren't laid out under the host yet (see the report), so the website
        // entry and the add-website page aren't walked here.
    }

    /** Opens the space's activities menu (the toolbar's kebab) and taps the row with that title. */
    private fun tapActivity(conversation: MessageFragment, title: String) {
        conversation.requireView().requireViewById<View>(R.id.spaceActivity).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .requireViewById<RecyclerView>(R.id.menu_popup_list_items)
        val row = { (0 until menu.childCount).map(menu::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.menu_popup_item_title)?.text?.toString() == title } }
        AppRun.idleUntil { row() != null }
        row()!!.performClick()
    }
}
