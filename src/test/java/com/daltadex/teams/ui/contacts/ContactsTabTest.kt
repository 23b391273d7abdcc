package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.stubs.NativeCalls
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.GroupContextMenuItem
import com.daltadex.scf.commonhead.models.GroupContextMenuItemType
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.stubs.ShadowContactActionViewModel
import com.daltadex.stubs.ShadowContactListViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** The contact list and its groups: the Calls tab's Contacts page shows the list, and a group named from its menu reaches the core. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowContactListViewModel.reset()
        ShadowFullContactList.full = false
    }

    @Test
    fun newGroupFromTheContactsTabReachesTheCore() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        var list: ContactListFragment? = null
        AppRun.idleUntil { list = find(teams.supportFragmentManager); list?.isResumed == true }
        assertNotNull("the Contacts tab shows no contact list", list)

        NativeCalls.clear()
        FingerTap.pick(teams.findViewById<FloatingActionMenu>(R.id.contactsFabMenu)!!, R.id.create_new_group)
        var dialog: AlertDialog? = null
        AppRun.idleUntil { dialog = (find<AddEditGroupFragment>(list!!.childFragmentManager))?.dialog as? AlertDialog; dialog?.isShowing == true }
        dialog!!.findViewById<EditText>(R.id.group_name)!!.setText("Suppliers")
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { NativeCalls.named("addGroup").isNotEmpty() }

        assertEquals(listOf<Any>("Suppliers"), NativeCalls.named("addGroup").single().args)
    }

    @Test
        fun groupHeaderTappedExpandsTheGroup() {
        val friends = UUID.randomUUID().toString()
        ShadowContactListViewModel.groups += Group(true).apply {
            groupId = friends
            displayName = "Friends"
            groupType = GroupType.Normal
            buddyContacts = listOf(BuddyContact(true).apply { contactId = UUID.randomUUID().toString(); displayName = "Ann Lee" })
        }
        ShadowContactListViewModel.groupMenu += GroupContextMenuItem(true).apply { itemType = GroupContextMenuItemType.RemoveGroup; text = "Remove group" }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        val shown = { text: String -> AppRun.views(teams.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        assertTrue(AppRun.idleUntil { shown("Friends") != null })
        assertNull(shown("Ann Lee"))
        // The group's row shows its expand arrow.
        assertNotNull(AppRun.views(teams.window.decorView).filterIsInstance<ImageView>().single { it.id == R.id.arrow && it.isShown }.drawable)

        // A finger on the group's header (its name), not on its trailing action button.
        FingerTap.tap(shown("Friends")!!)

        assertTrue("the group did not expand", AppRun.idleUntil { shown("Ann Lee") != null })

        // The group removed from its menu (its trailing button) leaves the list.
        FingerTap.tap((shown("Friends")!!.parent as View).findViewById(R.id.action)!!)
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.item_container)!!
        FingerTap.tap((0 until sheet.childCount).map(sheet::getChildAt).first { "Remove group" in AppRun.texts(it) })
        assertTrue("the group stayed", AppRun.idleUntil { shown("Friends") == null })
        assertEquals(listOf<Any>(friends), NativeCalls.named("contacts.removeGroup").single().args)
    }

    @Test
    fun anActiveCallReplacedByAnotherShowsTheNewCall() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        var list: ContactListFragment? = null
        AppRun.idleUntil { list = find(teams.supportFragmentManager); list?.isResumed == true }
        val adapter = list!!.requireView().findViewById<RecyclerView>(R.id.contactList)!!.adapter as ContactListFragment.ContactListAdapter
        val call = { title: String -> BrickletData(Bricklet(true).apply { headerText = title }) }
        val shown = { text: String -> AppRun.views(teams.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }

        // The active calls as the calls' updates hand them to the list: one call, then another one in its place.
        adapter.updateActiveCalls(listOf(call("Call with Ann")))
        assertTrue(AppRun.idleUntil { shown("Call with Ann") != null })
        adapter.updateActiveCalls(listOf(call("Call with Bob")))

        assertTrue("the list still shows the ended call", AppRun.idleUntil { shown("Call with Bob") != null })
        assertNull(shown("Call with Ann"))
    }

    /** The core's contact actions, with the contact list full once a test says so. */
    @Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactActionViewModel", isInAndroidSdk = false)
    class ShadowFullContactList : ShadowContactActionViewModel() {
        @Implementation
        protected fun isReachContactListSizeLimitNative(count: Int) = full
        @Implementation
        protected fun getContactOverLimitDialogNative() = MessageAlert(true).apply { title = "Contact list full"; okButtonLabel = "OK" }
        companion object { var full = false }
    }

    /** A contact copied to a group once the list is full is not saved: the limit dialog stays over the open page. */
    @Test
    @Config(shadows = [ShadowFullContactList::class])
    fun aContactCopiedToAGroupWhenTheListIsFullLeavesThePageOpen() {
        ShadowContactListViewModel.groups += Group(true).apply { groupId = UUID.randomUUID().toString(); displayName = "Friends" }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val copy = AppRun.start<AssignGroupActivity>(Intent(teams, AssignGroupActivity::class.java)
            .putExtra(AssignGroupActivity.CONTACT_ID, UUID.randomUUID().toString()).putExtra(AssignGroupActivity.CONTACT_NAME, "Ann Lee"))
        assertTrue(ComposeRun.frames { ComposeRun.isSelected("Friends", copy.window.decorView) })

        ShadowFullContactList.full = true
        shadowOf(copy).clickMenuItem(R.id.assign_confirm)
        AppRun.idleUntil(1_000) { false }

        assertFalse(copy.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    companion object {
        /** The first fragment of type T under a fragment manager, searching child managers too. */
        inline fun <reified T : Fragment> find(manager: FragmentManager): T? = T::class.java.cast(find(manager, T::class.java))

        fun find(manager: FragmentManager, type: Class<out Fragment>): Fragment? =
            AppRun.fragments(manager).firstOrNull(type::isInstance)
    }
}
