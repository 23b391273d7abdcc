package com.daltadex.teams.ui.calls.dialpad

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowCallViewModel
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.BuildConfig
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragment
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.calls.incall.dtmf.KeypadFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.CrossLaunchUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dial pad: from the Calls tab's dial pad button the user keys a number and calls it; the
 * number reaches the core; a tap on the delete key takes back the last digit. A call with nothing keyed in
 * places no call. A dial-pad link from another app opens the dial pad with the link's number. The pad's
 * Call, tapped, has the core place the call, and the call view opens for it. A tel: link from another app
 * has the core make the call to its number, and the pre-join page opens for that call; a call link from
 * another app, and a call from the phone's contacts app, ask the core to call their number. A placed call,
 * transferred to a typed number, is completed from the consultation's page.
 */
@RunWith(RobolectricTestRunner::class)
class DialOutFullScreenFragmentTest {
    private lateinit var activity: TeamsActivity

    @Before
    fun setUp() {
        activity = AppRun.launch(signedIn = true)
        ComposeRun.click(activity.getString(R.string.calls))
        AppRun.idleUntil { shown() is CallPagesFragment }
        NativeCalls.clear()
        shown()!!.requireView().findViewById<View>(R.id.fab_dial_pad)!!.performClick()
        AppRun.idleUntil { shown() is DialOutFullScreenFragment }
    }

    @After
    fun tearDown() {
        ShadowRequestJoinMeetingViewModel.reset()
        stopKoin()
        ShadowCallListViewModel.reset()
        ShadowCallViewModel.reset()
        ShadowSearchViewModel.reset()
    }

    /** The phone's contacts: the row of the app's call item that the contacts app opens, which names the number. */
    class ContactRows : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.LABEL, Phone.TYPE)).apply { addRow(arrayOf("5550100", "")) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun click(id: Int) {
        shown()!!.requireView().findViewById<View>(id)!!.performClick()
        AppRun.idleUntil { true }
    }

    @Test
    fun keyedNumberIsCalled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        listOf(R.id.call_control_digit_6, R.id.call_control_digit_1, R.id.call_control_digit_3, R.id.call_control_digit_5,
            R.id.call_control_digit_5, R.id.call_control_digit_5, R.id.call_control_digit_0, R.id.call_control_digit_1,
            R.id.call_control_digit_4, R.id.call_control_digit_7).forEach { click(it) }
        FingerTap.tap(shown()!!.requireView().findViewById(R.id.call)!!)

        assertEquals(listOf<Any?>("6135550147", JoinCallVideoType.NoVideo),
            NativeCalls.named("dialpad.callWithInput").single().args)
        val call = InCallRun.startedCallView()
        assertEquals("6135550147", ShadowCallListViewModel.titles[call.callId])
        // the call's page names the number called, and Mute, under a finger, draws as on
        val page = call.fragment.requireView()
        assertTrue(AppRun.idleUntil { page.findViewById<TextView>(R.id.in_call_toolbar_title)!!.text.toString() == "6135550147" })
        val mute = page.findViewById<View>(R.id.call_mute_button)!!
        FingerTap.tap(mute)
        assertTrue(AppRun.idleUntil { mute.isSelected })
        // Hold under a finger draws as held; Keypad under a finger opens the in-call keypad
        val hold = page.findViewById<View>(R.id.call_hold_button)!!
        FingerTap.tap(hold)
        assertTrue(AppRun.idleUntil { hold.isSelected })
        FingerTap.tap(page.findViewById(R.id.call_keypad_button)!!)
        assertTrue(InCallRun.find<KeypadFragment>(call.activity.supportFragmentManager) != null)
    }

    /** A placed call, transferred by finger to a typed number, is completed from the consultation's page. */
    @Test
    fun aPlacedCallIsTransferredToATypedNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the core can't place a typed number as a person: it answers it as input of its own
        ShadowSearchViewModel.results[QueryType.Unknown] = listOf(QueryResult(true).apply { primaryDisplayInfo = "2125550177" })
        "7185550193".forEach { click(activity.resources.getIdentifier("call_control_digit_$it", "id", activity.packageName)) }
        FingerTap.tap(shown()!!.requireView().findViewById(R.id.call)!!)
        val call = InCallRun.startedCallView()

        val page = InCallRun.transferTo(call, "2125550177")
        assertTrue(AppRun.idleUntil { page.findViewById<TextView>(R.id.in_call_toolbar_title)!!.text.toString() == "2125550177" })
        val complete = page.findViewById<TextView>(R.id.association_button)!!
        assertTrue(AppRun.idleUntil { complete.isShown && complete.isEnabled })
        assertEquals(activity.getString(R.string.complete_transfer_call), complete.text.toString())
        // the toolbar's association button, not the one in use, isn't shown
        assertFalse(page.findViewById<View>(R.id.toolbar_association_button)!!.isShown)
        FingerTap.tap(complete)
        assertTrue(ShadowCallListViewModel.calls.isEmpty())
    }

    @Test
    fun dialPadLinkOpensTheDialPadWithItsNumber() {
        val link = "${CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEAMS}://${CrossLaunchUtils.CROSS_LAUNCH_CALL_HOST_DIALPAD}?address=5512"
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, AppRun.nextStartedActivity())
        AppRun.idleUntil { shown()?.arguments?.getString("numberToCall") != null }
        click(R.id.call)

        assertEquals("5512", NativeCalls.named("dialpad.callWithInput").single().args[0])
    }

    @Test
    fun aCallLinkAndACallFromTheContactsAppAskTheCoreToCallTheirNumbers() {
        ShadowRequestJoinMeetingViewModel.meetingCalls += listOf("5512", "5550100")
        // the contacts app's call comes once the user has the phone's contacts synced
        Robolectric.setupContentProvider(ContactRows::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequest.READ_WRITE_CONTACTS.permissionList)
        GlobalContext.get().get<Settings>().isContactsIntegrationEnabled = true
        listOf(
            Intent(Intent.ACTION_VIEW, Uri.parse("${CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL}://5512")),
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://${ContactsContract.AUTHORITY}/data/7"), "vnd.android.cursor.item/vnd.${BuildConfig.prodApplicationId}.call"),
        ).forEach { link ->
            AppRun.start<WebexLauncherActivity>(AppRun.resolve(link))
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, AppRun.nextStartedActivity())
        }

        val requested = { NativeCalls.named("requestJoinMeeting.requestMeeting").map { it.args } }
        AppRun.idleUntil { requested().size == 2 }
        assertEquals(listOf(listOf<Any>(RequestType.CallId, "5512", "webextel_protocol"), listOf<Any>(RequestType.CallId, "5550100", "vnd_call_mimetype")), requested())
    }

    /** A digit taken back leaves the shorter number drawn larger, as it now has room in the field. */
    @Test
    fun aDigitTakenBackLetsTheNumberGrowInTheField() {
        val field = shown()!!.requireView().findViewById<TextView>(R.id.input_field)!!
        listOf(R.id.call_control_digit_5, R.id.call_control_digit_1).forEach { InCallRun.tap(shown()!!.requireView().findViewById(it)!!) }
        val keyed = field.textSize
        InCallRun.tap(shown()!!.requireView().findViewById(R.id.delete_digit)!!)

        assertTrue(field.textSize > keyed)
    }

    @Test
    fun callWithNothingKeyedPlacesNoCall() {
        click(R.id.call)

        assertTrue(NativeCalls.named("dialpad.callWithInput").isEmpty())
    }

    @Test
    fun aTapOnDeleteTakesBackTheLastDigit() {
        listOf(R.id.call_control_digit_5, R.id.call_control_digit_1).forEach { InCallRun.tap(shown()!!.requireView().findViewById(it)!!) }
        InCallRun.tap(shown()!!.requireView().findViewById(R.id.delete_digit)!!)
        click(R.id.call)

        assertEquals("5", NativeCalls.named("dialpad.callWithInput").single().args[0])
    }

    @Test
    fun aTelLinkHasTheCoreCallItsNumberAndOpensThePreJoinPage() {
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse("tel:5550127"))))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, AppRun.nextStartedActivity())
        var page: MeetingInterstitialFragment? = null
        assertTrue(AppRun.idleUntil {
            page = AppRun.fragments(activity.supportFragmentManager).filterIsInstance<MeetingInterstitialFragment>().firstOrNull { it.isResumed }
            page != null
        })

        assertEquals("5550127", NativeCalls.named("requestJoinMeeting.makeCallWithHandle").single().args[0])
        assertEquals("5550127", ShadowCallListViewModel.titles[page!!.requireArguments().getString("callId")])
    }

    /** The pad's voicemail button shows; a finger on it has the core call the voicemail box, and the call view opens. */
    @Test
    fun theVoicemailButtonCallsTheVoicemailBox() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequest.AUDIO_CALL.permissionList)
        FingerTap.tap(shown()!!.requireView().findViewById(R.id.voicemail_button)!!)

        assertEquals("Voicemail", ShadowCallListViewModel.titles[InCallRun.startedCallView().callId])
    }
}
