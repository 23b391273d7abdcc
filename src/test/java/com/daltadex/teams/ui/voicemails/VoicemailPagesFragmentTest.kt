package com.daltadex.teams.ui.voicemails

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowVoicemailViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.dialpad.DialOutFullScreenFragment
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.voicemails.forward.VoicemailSearchViewModel
import com.daltadex.teams.util.NavUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowDialog

/**
 * Voicemail: the Calls tab's Voicemail page lists the voicemails the core holds, on a phone and with
 * the right pane set up as on a tablet, where a tapped one shows its details, with its play button; marked read
 * there, it leaves the Unread page, and deleted, it leaves the inbox for the trash, whence Recover brings it back and
 * Empty trash removes what the trash holds; its third tab is the Sent page,
 * and a tap on the first tab's title goes back to the inbox; a finger on the page's button calls the voicemail box and its call's page opens; on a line without visual voicemail, "call voicemail" asks the core to call the voicemail box;
 * at a tablet's width the page's own button gives way to the rail's.
 */
@RunWith(RobolectricTestRunner::class)
class VoicemailPagesFragmentTest {
    @After
    fun tearDown() {
        ShadowVoicemailViewModel.reset()
        ShadowCallListViewModel.reset()
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
    }

    private fun shown(activity: TeamsActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun inbox(vararg names: String) = names.map { name ->
        VoicemailRecord().apply {
            recordId = UUID.randomUUID().toString()
            folderType = VoicemailMessageFolderType.Inbox
            sender = VoicemailContact().apply { displayName = name }
        }
    }

    private fun describedIn(pages: VoicemailPagesFragment, text: String) = describedIn(pages.requireView(), text)

    private fun describedIn(within: View, text: String) =
        ComposeRun.nodes(within).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { text in it } == true
        }

    /** The user taps the avatar of a sender who isn't a contact (nothing opens), then the voicemail. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aTappedVoicemailShowsItsDetailsInTheRightPane() {
        val records = inbox("Ann Lee", "Bo Chen")
        ShadowVoicemailViewModel.records += records + inbox("Cy Diaz").onEach { it.folderType = VoicemailMessageFolderType.Deleted }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(teams, teams.getString(R.string.voicemails))
        val pages = teams.await<VoicemailPagesFragment>()
        val described = { text: String -> describedIn(pages, text) }
        assertTrue(ComposeRun.frames { described("Ann Lee") != null && described("Bo Chen") != null })

        // The sender isn't one of the user's contacts: a tap on the avatar opens no card.
        described("avatar")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
        assertTrue(AppRun.fragments(teams.supportFragmentManager).none { it is ContactCardFragment })
        described("Ann Lee")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id == R.id.voicemailDetailFragment })
        assertEquals(records[0].recordId, NativeCalls.named("voicemailDetails.initialize").lastOrNull()?.args?.get(0))
        val details = teams.await<VoicemailDetailFragment>()
        assertEquals("Ann Lee", details.requireView().findViewById<TextView>(R.id.sender_name)!!.text.toString())

        // Before anything plays, the play button shows its icon and says what it does; a finger on it fetches the voicemail.
        val play = details.requireView().findViewById<ImageView>(R.id.play_record)!!
        assertNotNull(play.background)
        assertEquals(teams.getString(R.string.start_play_voicemail), play.contentDescription)
        FingerTap.tap(play)
        assertEquals(teams.getString(R.string.fetching_voicemail), play.contentDescription)

        // Marked read, the voicemail leaves the Unread page, and its details offer to mark it unread.
        FingerTap.tap(details.requireView().findViewById(R.id.mark_as_read)!!)
        val markText = details.requireView().findViewById<TextView>(R.id.mark_as_read_text)!!
        assertTrue(AppRun.idleUntil { markText.text.toString() == teams.getString(R.string.mark_as_unread) })
        val unread = openPage<VoicemailUnreadFragment>(pages, 1)
        assertTrue(ComposeRun.frames { describedIn(unread, "Bo Chen") != null && describedIn(unread, "Ann Lee") == null })

        // Deleted, it leaves the inbox and goes to the trash.
        FingerTap.tap(details.requireView().findViewById(R.id.delete)!!)
        val inbox = openPage<VoicemailInboxFragment>(pages, 0)
        assertTrue(ComposeRun.frames { describedIn(inbox, "Bo Chen") != null && describedIn(inbox, "Ann Lee") == null })
        val trash = openPage<VoicemailTrashFragment>(pages, 3)
        assertTrue(ComposeRun.frames { describedIn(trash, "Ann Lee") != null && describedIn(trash, "Bo Chen") == null })

        // Recovered from the trash (its row's sheet), it goes back to the inbox.
        describedIn(trash, "Ann Lee")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.item_container)!!
        val recover = { (0 until sheet.childCount).map(sheet::getChildAt).first { teams.getString(R.string.voicemail_recover) in AppRun.texts(it) } }
        assertTrue(ComposeRun.frames { recover().height > 0 })
        FingerTap.tap(recover())
        assertTrue(ComposeRun.frames { describedIn(trash, "Ann Lee") == null && describedIn(trash, "Cy Diaz") != null })
        val back = openPage<VoicemailInboxFragment>(pages, 0)
        assertTrue(ComposeRun.frames { describedIn(back, "Ann Lee") != null })

        // Empty trash, confirmed with OK, removes what the trash holds.
        val emptied = openPage<VoicemailTrashFragment>(pages, 3)
        ComposeRun.click(teams.getString(R.string.empty_trash), emptied)
        FingerTap.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(ComposeRun.frames { ComposeRun.withText(teams.getString(R.string.empty_trash_voicemail), emptied) != null && describedIn(emptied, "Cy Diaz") == null })
    }

    /** A finger on the page's tab at this place; the page it opens. */
    private inline fun <reified T : Fragment> openPage(pages: VoicemailPagesFragment, tab: Int): View {
        FingerTap.tap(pages.requireView().findViewById<TabLayout>(R.id.tabs_main)!!.getTabAt(tab)!!.view)
        var page: View? = null
        assertTrue(AppRun.idleUntil { page = AppRun.fragments(pages.childFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }?.view; page != null })
        return page!!
    }

    /** A voicemail marked secure is read out as secure, not as urgent. */
    @Test
    fun aSecureVoicemailIsDescribedAsSecure() {
        ShadowVoicemailViewModel.records += inbox("Ann Lee").onEach { it.isSecure = true }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.voicemails))
        val pages = teams.await<VoicemailPagesFragment>()
        assertTrue(ComposeRun.frames { describedIn(pages, "Ann Lee") != null })

        val described = describedIn(pages, "Ann Lee")!!.config[SemanticsProperties.ContentDescription].joinToString()
        assertTrue(described, "Secure" in described && "Urgent" !in described)
    }

    @Test
    fun onAPhoneTheInboxListsTheVoicemailsAndTheThirdTabIsTheSentPage() {
        ShadowVoicemailViewModel.records += inbox("Ann Lee", "Bo Chen")
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.voicemails))
        val pages = teams.await<VoicemailPagesFragment>()
        assertTrue(ComposeRun.frames { describedIn(pages, "Ann Lee") != null && describedIn(pages, "Bo Chen") != null })

        val sent = pages.requireView().findViewById<TabLayout>(R.id.tabs_main)!!.getTabAt(2)!!
        assertEquals(teams.getString(R.string.voicemail_sent), sent.text)
        sent.view.performClick()
        teams.await<VoicemailSentFragment>()
        // Nothing lies over the tabs: a tap on the Inbox tab's title goes back to the inbox.
        val inbox = pages.requireView().findViewById<TabLayout>(R.id.tabs_main)!!.getTabAt(0)!!
        InCallRun.tap(inbox.view)
        assertTrue(inbox.isSelected)
    }

    /** On the Calls tab's Voicemail page a finger on the page's button calls the voicemail box, and the Calls page's dial pad button still opens the dial pad. */
    @Test
    fun onAPhoneThePagesButtonAndTheDialPadButtonEachTakeTheirFinger() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.voicemails))
        val voicemail = teams.await<VoicemailPagesFragment>().requireView().findViewById<View>(R.id.floating_action_button)!!
        assertTrue(AppRun.idleUntil { voicemail.hasOnClickListeners() && voicemail.isShown })

        FingerTap.tap(voicemail)
        assertTrue(AppRun.idleUntil { NativeCalls.named("voicemail.callVoicemail").isNotEmpty() })
        FingerTap.tap(AppRun.fragments(teams.supportFragmentManager).filterIsInstance<CallPagesFragment>().single().requireView().findViewById(R.id.fab_dial_pad)!!)
        assertTrue(AppRun.idleUntil { shown(teams) is DialOutFullScreenFragment })
    }

    @Test
    fun callVoicemailCallsTheVoicemailBox() {
        ShadowVoicemailViewModel.layout = VoicemailLayout.None
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)

        activity.navigateToDestination(R.id.voicemailPagesFragment)
        assertTrue(AppRun.idleUntil { shown(activity)?.view?.findViewById<View>(R.id.callVoicemail) != null })
        NativeCalls.clear()

        shown(activity)!!.requireView().findViewById<View>(R.id.callVoicemail)!!.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("callHistory.callVoicemail").isNotEmpty() })
        assertEquals("Voicemail", ShadowCallListViewModel.titles[InCallRun.startedCallView().callId])
    }

    /** The Voicemail page as a tab of its own: a finger on the page's button calls the visual voicemail box, and the call's page opens. */
    @Test
    fun thePagesButtonCallsTheVoicemailBox() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        activity.navigateToDestination(R.id.voicemailPagesFragment)
        var button: View? = null
        assertTrue(AppRun.idleUntil { button = shown(activity)?.view?.findViewById(R.id.floating_action_button); button?.hasOnClickListeners() == true })

        FingerTap.tap(button!!)
        assertTrue(AppRun.idleUntil { NativeCalls.named("voicemail.callVoicemail").isNotEmpty() })
        assertEquals("Voicemail", ShadowCallListViewModel.titles[InCallRun.startedCallView().callId])
    }

    /** Without the microphone, a finger on the page's button asks for it alone: a call to the voicemail box needs no camera. */
    @Test
    fun thePagesButtonAsksForTheMicrophoneOnly() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        activity.navigateToDestination(R.id.voicemailPagesFragment)
        var button: View? = null
        assertTrue(AppRun.idleUntil { button = shown(activity)?.view?.findViewById(R.id.floating_action_button); button?.hasOnClickListeners() == true })
        // what the app asked for at its start (the notifications)
        val before = shadowOf(activity).lastRequestedPermission

        FingerTap.tap(button!!)
        assertTrue(AppRun.idleUntil { shadowOf(activity).lastRequestedPermission.let { it != null && it !== before } })
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atATabletsWidthThePagesOwnButtonGivesWayToTheRails() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        TestUtils.setUpDualPaneInTests = true
        AppRun.openCallsTab(teams, teams.getString(R.string.voicemails))
        val pages = teams.await<VoicemailPagesFragment>()
        val button = pages.requireView().findViewById<FloatingActionButton>(R.id.floating_action_button)!!

        assertTrue(AppRun.idleUntil { pages.requireView().findViewById<TabLayout>(R.id.tabs_main)!!.tabCount > 0 })
        assertFalse(button.isShown)
    }

    /** The core answers a forward's recipient search at once, before the main thread runs: the search ends complete, not still searching. */
    @Test
    fun aRecipientSearchAnsweredAtOnceEndsComplete() {
        val core = object : IVoicemailRecordingViewModel() {
            lateinit var callback: IVoicemailRecordingViewModelCallback
            override fun register(callback: IVoicemailRecordingViewModelCallback) { this.callback = callback }
            override fun search(p0: String) = callback.onSearch(listOf(VoicemailRecordingContact()))
        }
        val search = VoicemailSearchViewModel(core)

        search.search("Ann")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(VoicemailSearchViewModel.VoicemailSearchState.COMPLETE, search.voicemailSearchState.value)
    }
}
