package com.daltadex.teams.onboarding

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.utils.OtpViewAccessible
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.PlayStoreReferrerUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * Onboarding from a meeting link, signed out: the link, as the manifest resolves it, reaches the launcher,
 * which hands it to onboarding, which gives it to the core and follows the states the core reports:
 * a guest's name completes the join, which goes on to GuestJoinActivity, which asks the core to join
 * the meeting the link names; signing in with the emailed PIN goes on to the main activity. A new user's
 * activation link from the e-mail reaches the core, and so does another app's sign-in request. Each page, reached by
 * finger, shows the title, field hint and button word that the core gives it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val meetingLink = "https://site.daltadex.com/meet/alice"

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun meetingLinkReachesTheCoreAndAGuestJoinGoesOnToGuestJoinActivity() {
        val activity = openMeetingLink()
        assertEquals(meetingLink, NativeCalls.named("handleJoinMeetingLinkClicked").single().args[0])

        tap(activity, "Join as a guest")
        assertScreen(activity, OnboardingScreen.JoinMeetingEnterGuestInfo)
        ComposeRun.frames { ComposeRun.withText("Sign in and join", activity.window.decorView) == null }
        assertShown(activity, "Join as a guest", "Name", "Next")

        // the guest types a name and presses Next; the core joins the guest and reports onboarding complete
        ComposeRun.type("Ana Guest", activity.window.decorView)
        tap(activity, "Next")
        assertEquals(listOf("Ana Guest", "", ""), NativeCalls.named("onJoinMeetingScreenEnterGuestInfoNextClicked").single().args)

        // Onboarding hands the link on to GuestJoinActivity. (The host keeps the finished launcher
        // alive; recreated later in the run, it may ask for a start of its own too.)
        val started = mutableListOf<Intent>()
        val guest = { started.firstOrNull { it.component?.className == GuestJoinActivity::class.java.name && it.getStringExtra("join_meeting_data") == meetingLink } }
        AppRun.idleUntil { started += generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }; guest() != null }
        val guestStart = checkNotNull(guest()) { "$started" }

        // GuestJoinActivity asks the core to join the guest to the meeting the link names.
        ShadowRequestJoinMeetingViewModel.meetingLinks += meetingLink
        // Its start reads the display, which Robolectric gives only an activity made with an activity context.
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            AppRun.start<GuestJoinActivity>(guestStart)
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val join = NativeCalls.named("requestJoinMeeting.requestMeeting").single().args
        assertEquals(listOf(RequestType.MeetingUrl, meetingLink), join.take(2))
    }

    @Test
    fun signInAndJoinTakesTheTypedEmailToTheCoreAndAsksForThePin() {
        val activity = openMeetingLink()
        tap(activity, "Sign in and join")
        assertScreen(activity, OnboardingScreen.SignInSignUpEnterEmail)
        assertShown(activity, "Sign in", "Enter your email address", "Email address", "Next")

        ComposeRun.type("ana@example.org", activity.window.decorView)
        tap(activity, "Next")

        assertScreen(activity, OnboardingScreen.EnterPin)
        assertShown(activity, "Enter PIN", "Enter the PIN sent to ana@example.org", "Resend PIN")
        assertEquals("PIN", activity.findViewById<OtpViewAccessible>(R.id.ob_pin_confirmation_view)!!.contentDescription)
        assertEquals(listOf("ana@example.org"), NativeCalls.named("onSignInEnterEmailScreenNextClicked").map { it.args[0] })

        // the PIN from the email, typed in full, signs the user in: onboarding goes on to the main activity
        // with the meeting to join
        activity.findViewById<OtpViewAccessible>(R.id.ob_pin_confirmation_view)!!.setText("482913")
        assertEquals(listOf("482913"), NativeCalls.named("onEnterPinComplete").map { it.args[0] })
        // (the main activity's start may follow others, such as the notification permission's request)
        val started = mutableListOf<Intent>()
        val joins = { started.any { it.component?.className == TeamsActivity::class.java.name && it.getStringExtra("join_meeting_data") == meetingLink } }
        assertTrue("$started", AppRun.idleUntil { started += generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }; joins() })
    }

    @Test
    fun aBlankGuestNameIsNotSent() {
        val activity = openMeetingLink()
        buttons(activity)[0].config[SemanticsActions.OnClick].action!!.invoke() // join as a guest
        assertScreen(activity, OnboardingScreen.JoinMeetingEnterGuestInfo)

        ComposeRun.type("   ", activity.window.decorView)
        tap(activity, "Next")

        assertTrue(NativeCalls.named("onJoinMeetingScreenEnterGuestInfoNextClicked").isEmpty())
        assertEquals(OnboardingScreen.JoinMeetingEnterGuestInfo.route, activity.previousScreenRoute)
    }

    @Test
    fun aGuestFooterWhoseTextNamesNoPrivacyStatementStillShows() {
        val activity = openMeetingLink()
        tap(activity, "Join as a guest")
        assertScreen(activity, OnboardingScreen.JoinMeetingEnterGuestInfo)

        // As the core may give it: the footer's text names the terms, but not the privacy statement.
        val footer = "Terms of Service apply to guests."
        val core: IOnboardingViewModelCallback = ReflectionHelpers.getField(
            Shadow.extract(KoinJavaComponent.get(IOnboardingViewModel::class.java)), "callback")
        core.onOnboardingModelChangedNative(OnboardingModel(true).apply {
            state = OnboardingState.JoinMeeting_EnterGuestInfo
            joinMeetingAsGuest.footer.apply {
                text = footer
                tosTitle = "Terms of Service"
                tosUrl = "https://web.example/terms"
                privacyStatementTitle = "Privacy Statement"
                privacyStatementUrl = "https://web.example/privacy"
            }
        })
        assertShown(activity, footer)
    }

    @Test
    fun aNewAccountsPasswordIsCheckedAsTypedAndATooShortOneIsNotSent() {
        val activity = openMeetingLink()
        buttons(activity)[1].config[SemanticsActions.OnClick].action!!.invoke() // sign in and join
        assertScreen(activity, OnboardingScreen.SignInSignUpEnterEmail)
        typeAndPressNext(activity, "new@example.org")
        assertScreen(activity, OnboardingScreen.EnterPin)

        // As the core does for an address with no account yet: once the PIN checks out, it asks for a password.
        val core: IOnboardingViewModelCallback = ReflectionHelpers.getField(
            Shadow.extract(KoinJavaComponent.get(IOnboardingViewModel::class.java)), "callback")
        core.onOnboardingModelChangedNative(OnboardingModel(true).apply { state = OnboardingState.CreatePassword })
        assertScreen(activity, OnboardingScreen.CreatePassword)

        typeAndPressNext(activity, "short")
        assertTrue(NativeCalls.named("onCreatePasswordScreenCreateClicked").isEmpty())
        typeAndPressNext(activity, "long enough ")
        assertEquals(listOf("long enough "), NativeCalls.named("onCreatePasswordScreenCreateClicked").map { it.args[0] })
    }

    @Test
    fun anEmptyEmailIsNotSent() {
        val activity = openMeetingLink()
        buttons(activity)[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertScreen(activity, OnboardingScreen.SignInSignUpEnterEmail)

        typeAndPressNext(activity, "   ")

        assertTrue(NativeCalls.named("onSignInEnterEmailScreenNextClicked").isEmpty())
        assertEquals(OnboardingScreen.SignInSignUpEnterEmail.route, activity.previousScreenRoute)
    }

    @Test
    fun anActivationLinkFromTheEmailReachesTheCore() {
        // the app has started before (a fresh install's first start looks for a link in the store's referrer instead)
        AppRun.launch<OnboardingActivity>(false)
        NativeCalls.clear()
        val link = "https://web.example/users/activate?t=5e1f"
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        AppRun.start<OnboardingActivity>(checkNotNull(AppRun.nextStartedActivity()))

        assertEquals(listOf(link), NativeCalls.named("verifyActivationLink").map { it.args[0] })
    }

    @Test
    fun anExternalAppsSignInRequestReachesTheCore() {
        NativeCalls.clear()
        val link = "${CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXAUTH}://auth?state=5e1f"

        AppRun.launch<OnboardingActivity>(false, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertEquals(listOf(link), NativeCalls.named("verifyExternalAppAuthRequest").map { it.args[0] })
    }

    @Test
    fun theSigningInPageShowsTheAppLogoAtTheTopAndTheMakerLogoAtTheBottom() {
        val activity = AppRun.launch<OnboardingActivity>(false)
        // Its spinner turns without end: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val core: IOnboardingViewModelCallback = ReflectionHelpers.getField(
            Shadow.extract(KoinJavaComponent.get(IOnboardingViewModel::class.java)), "callback")
        core.onOnboardingModelChangedNative(OnboardingModel(true).apply {
            state = OnboardingState.PendingStartup_SignIn
            pendingStartup.pendingStartupText = "Signing in"
        })
        assertScreen(activity, OnboardingScreen.PendingStartupSignIn)
        ComposeRun.frames(200) { false }

        // The page reads as one: its parts are found unmerged.
        fun logo(description: String) = AppRun.views(activity.window.decorView).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }.boundsInWindow
        val app = logo("App logo")
        val maker = logo("Maker logo")
        val width = activity.window.decorView.width
        assertEquals(width / 2f, app.center.x, 1f)
        assertEquals(width / 2f, maker.center.x, 1f)
        assertTrue("$app $maker", app.bottom < maker.top)
    }

    @Test
    fun theSignInWebPageComesBackWhenTurned() {
        AppRun.launch<OnboardingActivity>(false)
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingWebViewActivity::class.java)
            .putExtra("loginAuthUrl", "https://idbroker.web.example/authorize")
        val page = Robolectric.buildActivity(OnboardingWebViewActivity::class.java, intent).setup()

        // Turned, the system makes the page anew from its saved state.
        val turned = page.recreate().get()

        val web = AppRun.fragments(turned.supportFragmentManager).single() as OnboardingWebviewFragment
        assertTrue(web.requireView().isShown)
    }

    @Test
    fun theStoresReferrerLookupEndsWhenThePlayStoreRefusesIt() {
        // The Play Store is there, but refuses the app its referrer service.
        val app = RuntimeEnvironment.getApplication()
        val store = "com.android.vending"
        val referrer = ServiceInfo().apply { packageName = store; name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = store; longVersionCode = 80837300 })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setClassName(store, referrer.name),
            ResolveInfo().apply { serviceInfo = referrer })
        shadowOf(app).setThrowInBindService(SecurityException("not allowed"))

        assertEquals(null, runBlocking { withTimeout(5_000) { PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(app) } })
    }

    private fun openMeetingLink(): OnboardingActivity {
        NativeCalls.clear()
        val activity = AppRun.launch<OnboardingActivity>(false, Intent(Intent.ACTION_VIEW, Uri.parse(meetingLink)))
        assertScreen(activity, OnboardingScreen.JoinMeetingStart)
        return activity
    }

    private fun typeAndPressNext(activity: OnboardingActivity, text: String) {
        ComposeRun.type(text, activity.window.decorView)
        nodes(activity).first { SemanticsActions.OnImeAction in it.config }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

    /** A finger's tap at the centre of what shows this text. */
    private fun tap(activity: OnboardingActivity, text: String) {
        check(ComposeRun.frames { ComposeRun.withText(text, activity.window.decorView) != null }) { dump(activity) }
        val at = ComposeRun.withText(text, activity.window.decorView)!!.boundsInWindow.center
        MessagingRun.tap(activity.window.decorView, at.x, at.y)
        settle()
    }

    private fun assertShown(activity: OnboardingActivity, vararg texts: String) =
        texts.forEach { assertTrue("$it: " + dump(activity), ComposeRun.frames { ComposeRun.withText(it, activity.window.decorView) != null }) }

    private fun assertScreen(activity: OnboardingActivity, screen: OnboardingScreen) {
        repeat(50) { if (activity.previousScreenRoute != screen.route) settle() }
        assertEquals(dump(activity), screen.route, activity.previousScreenRoute)
    }

    /** Runs the main looper a few frames on, so compositions and posted values land. */
    private fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun buttons(activity: OnboardingActivity) =
        nodes(activity).filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }
            .also { assertTrue(dump(activity), it.size >= 2) }

    private fun nodes(activity: OnboardingActivity) = ComposeRun.nodes(activity.window.decorView)

    private fun dump(activity: OnboardingActivity) =
        "route ${activity.previousScreenRoute}; " + nodes(activity).joinToString("\n") { "${it.id} ${it.config}" }
}
