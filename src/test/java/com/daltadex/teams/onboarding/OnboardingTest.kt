package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding from a meeting link, signed out: the launcher hands the link to onboarding, which gives
 * it to the core and follows the states the core reports (jobs 2 and 3).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val meetingLink = "https://site.daltadex.com/meet/alice"

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun meetingLinkReachesTheCoreAndAGuestIsAskedForTheirInfo() {
        val activity = openMeetingLink()
        assertEquals(meetingLink, NativeCalls.named("handleJoinMeetingLinkClicked").single().args[0])

        buttons(activity)[0].config[SemanticsActions.OnClick].action!!.invoke() // join as a guest

        assertScreen(activity, OnboardingScreen.JoinMeetingEnterGuestInfo)
    }

    @Test
    fun signInAndJoinTakesTheTypedEmailToTheCoreAndAsksForThePin() {
        val activity = openMeetingLink()
        buttons(activity)[1].config[SemanticsActions.OnClick].action!!.invoke() // sign in and join
        assertScreen(activity, OnboardingScreen.SignInSignUpEnterEmail)

        typeAndPressNext(activity, "ana@example.org")

        assertScreen(activity, OnboardingScreen.EnterPin)
        assertEquals(listOf("ana@example.org"), NativeCalls.named("onSignInEnterEmailScreenNextClicked").map { it.args[0] })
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

    private fun openMeetingLink(): OnboardingActivity {
        NativeCalls.clear()
        val activity = AppRun.launch<OnboardingActivity>(false, Intent(Intent.ACTION_VIEW, Uri.parse(meetingLink)))
        assertScreen(activity, OnboardingScreen.JoinMeetingStart)
        return activity
    }

    private fun typeAndPressNext(activity: OnboardingActivity, text: String) {
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
        nodes(activity).first { SemanticsActions.OnImeAction in it.config }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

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

    private fun nodes(activity: OnboardingActivity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun dump(activity: OnboardingActivity) =
        "route ${activity.previousScreenRoute}; " + nodes(activity).joinToString("\n") { "${it.id} ${it.config}" }
}
