package com.daltadex.teams.ui.contactcard

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.Activity as CallActivity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowCallActionsViewModel
import com.daltadex.stubs.ShadowContactListViewModel
import com.daltadex.stubs.ShadowCreateSpaceViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.contacts.AddEditGroupFragment
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.contacts.ContactListFragment
import com.daltadex.teams.ui.contacts.ContactsTabTest
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contact card: a contact tapped on the Calls tab's Contacts page opens its card in the right pane, which
 * asks the core for that person and shows its name and detail rows; Back leaves the card for the pane's details page.
 * Its Message ball, under a finger, opens the chat with that person (the one-to-one space the core makes), its header naming them; its audio Call ball shows a handset and "Call", and
 * pressing it goes to place the call, asking first for the microphone.
 */
@RunWith(RobolectricTestRunner::class)
class ContactCardTest {
    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        ShadowContactListViewModel.reset()
        ShadowCreateSpaceViewModel.reset()
        ShadowActivitiesViewModel.reset()
        NativeCalls.clear()
        stopKoin()
    }

    private fun contact(id: String, name: String) = BuddyContact(true).apply { contactId = id; displayName = name }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private lateinit var teams: TeamsActivity

    /** Taps the contact in the Calls tab's Contacts page and returns its card and the callback the card gave the core. */
    private fun openCard(id: String): Pair<ContactCardFragment, IContactCardViewModelCallback> {
        ShadowContactListViewModel.groups += Group(true).apply {
            groupId = "frequents"
            groupType = GroupType.Frequents
            buddyContacts = listOf(contact(id, "Ann Lee"), contact(UUID.randomUUID().toString(), "Bo Roe"))
        }
        teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // The Calls tab gives the right pane the call-history details graph, as on a device.
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(teams, teams.getString(R.string.contacts))
        var list: ContactListFragment? = null
        AppRun.idleUntil { list = ContactsTabTest.find(teams.supportFragmentManager); list?.isResumed == true }
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.contactList)!!
        var row: View? = null
        assertTrue("the Frequents group shows no contact", AppRun.idleUntil {
            row = (0 until rows.childCount).map(rows::getChildAt)
                .firstOrNull { it.findViewById<TextView>(R.id.contactName)?.text?.toString() == "Ann Lee" }
            row != null
        })
        NativeCalls.clear()

        row!!.performClick()
        var card: ContactCardFragment? = null
        AppRun.idleUntil { card = ContactsTabTest.find(teams.supportFragmentManager); card?.isResumed == true }
        val asked = NativeCalls.named("contactCard.initialize").single()
        assertEquals(id, asked.args[0])
        return card!! to asked.args[1] as IContactCardViewModelCallback
    }

    @Test
    fun contactTappedInTheListOpensItsCardWithItsDetailsAndBackLeavesIt() {
        val (card, callback) = openCard(UUID.randomUUID().toString())

        callback.onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            showEmail = true
            email = "ann@example.com"
            phoneNumbers = listOf(PhoneNumber(true).apply { number = "+15550100"; phoneNumberType = PhoneNumberType.Mobile })
        })
        val name = card.requireView().findViewById<TextView>(R.id.contactName)!!
        val details = card.requireView().findViewById<RecyclerView>(R.id.contact_info_list)!!
        AppRun.idleUntil { name.text.toString() == "Ann Lee" && texts(details, R.id.contactInfo).size == 2 }
        assertEquals("Ann Lee", name.text.toString())
        assertEquals(listOf("ann@example.com", "+15550100"), texts(details, R.id.contactInfo))

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertEquals(R.id.contactCardFragment, pane.currentDestination?.id)
        teams.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id != R.id.contactCardFragment && card.view == null })
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun addContactOnTheCardBesideTheListTakesAFingerTap() {
        val (card, callback) = openCard(UUID.randomUUID().toString())
        callback.onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            addContactButton = Button(true).apply { isHidden = false }
        })
        val add = card.requireView().findViewById<TextView>(R.id.add_contact)!!
        assertTrue(AppRun.idleUntil { add.isShown })
        // The card stands in the right pane beside the contact list, which stays in place.
        assertTrue(teams.findViewById<View>(R.id.teams_activity_first_pane)!!.isShown)

        FingerTap.tap(add)

        assertEquals(AssignGroupActivity::class.java.name, AppRun.nextStartedActivity()?.component?.className)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun createAGroupOnTheAssignPageOpensTheDialogAndTheNamedGroupReachesTheCore() {
        val (card, callback) = openCard(UUID.randomUUID().toString())
        callback.onContactCardChanged(ContactCardModel(true).apply { displayName = "Ann Lee"; addContactButton = Button(true).apply { isHidden = false } })
        val add = card.requireView().findViewById<TextView>(R.id.add_contact)!!
        assertTrue(AppRun.idleUntil { add.isShown })
        FingerTap.tap(add)
        val assign = AppRun.start<AssignGroupActivity>(AppRun.nextStartedActivity()!!)

        ComposeRun.click(assign.getString(R.string.create_a_group))
        var dialog: AlertDialog? = null
        assertTrue("no create-group dialog", AppRun.idleUntil {
            dialog = ContactsTabTest.find<AddEditGroupFragment>(assign.supportFragmentManager)?.dialog as? AlertDialog; dialog?.isShowing == true
        })
        dialog!!.findViewById<EditText>(R.id.group_name)!!.setText("Suppliers")
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(listOf<Any>("Suppliers"), NativeCalls.named("addGroup").single().args)
        // the page's bar holds Done, which assigns the chosen group
        assertTrue(AppRun.idleUntil { AppRun.texts(assign.window.decorView).contains(assign.getString(R.string.done)) })
    }

    @Test
    fun aFingerOnTheMessageBallOpensTheChatWithThatPerson() {
        val ann = UUID.randomUUID().toString()
        val (card, callback) = openCard(ann)
        callback.onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            chatButton = Button(true).apply { isHidden = false; isEnabled = true }
        })
        val ball = card.requireView().findViewById<View>(R.id.sendMessageContainer)!!
        val message = {
            ComposeRun.nodes(ball).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(teams.getString(R.string.LS_Message)) == true
            }
        }
        assertTrue("the card shows no Message ball", ComposeRun.frames { ball.isShown && message() != null })

        MessagingRun.tap(ball.findViewById(R.id.sendMessage)!!)

        // The core makes the one-to-one space with that person and reports it; the chat's message page comes up.
        assertTrue(AppRun.idleUntil { NativeCalls.named("createSpace").isNotEmpty() })
        assertEquals(listOf(ann), NativeCalls.named("createSpace").single().args[1])
        val chat = UUID.fromString(ShadowCreateSpaceViewModel.oneToOneSpaces.getValue(ann))
        assertTrue(AppRun.idleUntil { MessagingRun.find(teams.supportFragmentManager, MessageFragment::class.java)?.conversationId == chat })
        // Its header names that person, as the contact list holds them.
        val title = MessagingRun.find(teams.supportFragmentManager, MessageFragment::class.java)!!.requireView().findViewById<TextView>(R.id.spaceTitle)!!
        AppRun.idleUntil { title.text.toString() == "Ann Lee" }
        assertEquals("Ann Lee", title.text.toString())
    }

    @Test
    fun theAudioCallBallShowsAHandsetAndCallAndAsksForTheMicrophoneToPlaceTheCall() {
        ShadowActivitiesViewModel.callActivities += CallActivity(true).apply { type = ActivityType.AudioCall; isEnabled = true }
        val (card, callback) = openCard(UUID.randomUUID().toString())
        callback.onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            callButton = Button(true).apply { isHidden = false; isEnabled = true }
        })
        val call = card.requireView().findViewById<ImageView>(R.id.audio_call_button)!!
        assertTrue(AppRun.idleUntil { call.isShown })
        assertNotNull(call.drawable)
        assertEquals(teams.getString(R.string.LS_Call), card.requireView().findViewById<TextView>(R.id.audio_call_text)!!.text.toString())
        call.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(teams).lastRequestedPermission!!.requestedPermissions)
    }

    @Test
    fun anAudioCallWithTheMicrophoneAllowedAndTheCameraRefusedIsPlaced() {
        ShadowActivitiesViewModel.callActivities += CallActivity(true).apply { type = ActivityType.AudioCall; isEnabled = true }
        val id = UUID.randomUUID().toString()
        ShadowCallActionsViewModel.numbers[id] = mutableListOf(PhoneNumber(true).apply { number = "+15550100"; phoneNumberType = PhoneNumberType.Work })
        val (card, callback) = openCard(id)
        callback.onContactCardChanged(ContactCardModel(true).apply {
            displayName = "Ann Lee"
            callButton = Button(true).apply { isHidden = false; isEnabled = true }
        })
        val call = card.requireView().findViewById<ImageView>(R.id.audio_call_button)!!
        assertTrue(AppRun.idleUntil { call.isShown })
        call.performClick()
        // The user allows the microphone and refuses the camera, which an audio call does not need.
        val asked = shadowOf(teams).lastRequestedPermission!!
        shadowOf(teams.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(teams.application).denyPermissions(Manifest.permission.CAMERA)
        // The card hears of the answer to the request it made (for a video call's permissions).
        card.handlePermissionResult(PermissionRequest.getByRequestCode(asked.requestCode)!!)
        assertTrue(AppRun.idleUntil { NativeCalls.named("callActions.call").isNotEmpty() })
        assertEquals(listOf<Any>("+15550100", true), NativeCalls.named("callActions.call").single().args)
    }
}
