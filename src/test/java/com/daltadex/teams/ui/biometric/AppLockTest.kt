package com.daltadex.teams.ui.biometric

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.stubs.ShadowOnboardingViewModel
import androidx.appcompat.app.AlertDialog
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.FreshProcessLifecycle
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.dialogbox.SecurityEnforcementDialog
import com.daltadex.teams.ui.settings.PerUserSettings
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With the biometric app lock on, coming back to the app after leaving it asks for the
 * biometric check before the main screen is used again; an org's client security policy asks the user of a
 * device with no screen lock to set one.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @After
    fun tearDown() {
        ShadowCoreFramework.reset()
        stopKoin()
    }

    @Test
    fun theOrgsSecurityPolicyAsksForAScreenLockOnADeviceWithNone() {
        ShadowCoreFramework.clientSecurityPolicy = "RequireDeviceLock"
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)

        assertTrue(AppRun.idleUntil { teams.supportFragmentManager.findFragmentByTag(SecurityEnforcementDialog.TAG) != null })
    }

    @Test
    fun theFirstScreenLockPromptCanBePutOff() {
        ShadowCoreFramework.clientSecurityPolicy = "RequireDeviceLock"
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val prompt = { teams.supportFragmentManager.findFragmentByTag(SecurityEnforcementDialog.TAG) as? SecurityEnforcementDialog }
        assertTrue(AppRun.idleUntil { prompt()?.dialog?.isShowing == true })

        // The first time it asks, the prompt offers to remind the user later instead of the final, binding one.
        val later = (prompt()!!.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(teams.getString(R.string.security_enforcement_dialog_remind_me_button), later?.text?.toString())
    }

    @Test
    fun returningToTheAppWithTheLockOnAsksForBiometrics() {
        FreshProcessLifecycle.attach(app)
        ShadowOnboardingViewModel.signedIn = true
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java, Intent(app, WebexLauncherActivity::class.java)).setup()
        val main = Robolectric.buildActivity(TeamsActivity::class.java, AppRun.nextStartedActivity()).setup()
        assertTrue(AppRun.idleUntil { app.perUserSettings.initializationState == PerUserSettings.InitializationState.READY })
        // The user turns the app lock on (privacy settings).
        app.perUserSettings.setBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION, true)

        main.pause().stop()
        launcher.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(20)
        main.start()
        assertTrue(AppRun.idleUntil { app.showBiometricPrompt })
        while (shadowOf(app).nextStartedActivity != null) continue
        main.resume()

        assertEquals(BiometricAuthActivity::class.java.name, AppRun.nextStartedActivity()?.component?.className)
    }
}
