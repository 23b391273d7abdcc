package com.daltadex.teams.ui.embeddedapps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowAppExtensionHostViewModel
import com.daltadex.stubs.ShadowMessageInputViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInitFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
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

/** Job 20: an app added to a space opens from the space's activities menu, and its extension is asked of the core. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMessageInputViewModel::class, ShadowSpaceTabActivitiesViewModel::class, ShadowAppExtensionHostViewModel::class])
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

        // The space's activities menu (the toolbar's kebab), then the app's row.
        conversation.requireView().requireViewById<View>(R.id.spaceActivity).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .requireViewById<RecyclerView>(R.id.menu_popup_list_items)
        val row = { (0 until menu.childCount).map(menu::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.menu_popup_item_title)?.text?.toString() == "Polls" } }
        AppRun.idleUntil { row() != null }
        row()!!.performClick()

        teams.await<ViewEmbeddedAppInitFragment>()
        assertEquals(app.customGuid, NativeCalls.named("spaceTab.addCustomAppToAppExtension").last().args[0])
        assertEquals("polls", NativeCalls.named("appExtensionHost.fetchAppExtension").last().args[0])
    }
}
