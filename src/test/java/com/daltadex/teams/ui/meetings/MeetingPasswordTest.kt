package com.daltadex.teams.ui.meetings

import android.widget.Button
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.ui.joinmeeting.MeetingPasswordDialogFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Joining from the Meetings tab a meeting whose host asks a password and captcha (in a process of its own, as the
 * join test's first start leaves the meetings list loading for a second start in the same process).
 */
@RunWith(RobolectricTestRunner::class)
class MeetingPasswordTest {
    @After
    fun tearDown() {
        ShadowActivitiesViewModel.reset()
        // Robolectric runs no @Resetter of the project's stand-ins: the next test starts from their defaults here.
        ShadowRequestJoinMeetingViewModel.reset()
        ShadowMeetingsViewModel.days.clear()
        NativeCalls.clear()
        stopKoin()
    }

    /** The core asks the meeting's password and captcha: the page that asks them has its Cancel on the screen, and a finger's tap on it closes the page (its window) for good. */
    @Test
    fun thePasswordPagesCancelTakesAFingerTap() {
        val (teams, request) = MeetingsTabRun.tapJoin(UUID.randomUUID().toString())
        ShadowRequestJoinMeetingViewModel.callback!!.onPasswordCaptchaRequiredNative(
            request, MeetingInfoInitialType.PasswordAndCaptcha, MeetingInfoInputParam(true), MeetingInfoCaptchaInfo(true)
        )
        val page = { AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingPasswordDialogFragment>().singleOrNull { it.isResumed } }
        assertTrue(AppRun.idleUntil { page() != null })
        val dialog = page()!!.requireDialog()
        val cancel = dialog.findViewById<Button>(R.id.dialog_cancel_button)!!
        assertEquals(teams.getString(R.string.cancel), cancel.text.toString())
        val at = IntArray(2).also(cancel::getLocationInWindow)
        assertTrue("Cancel lies below the screen", at[1] + cancel.height <= cancel.rootView.height)
        FingerTap.tap(cancel)
        assertTrue(AppRun.idleUntil { !dialog.isShowing })
        // the page leaves the screen's fragments too, instead of staying on without its window
        assertTrue(AppRun.idleUntil { AppRun.fragments(teams.supportFragmentManager).none { it is MeetingPasswordDialogFragment } })
    }
}
