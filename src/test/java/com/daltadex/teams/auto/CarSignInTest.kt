package com.daltadex.teams.auto

import android.content.Intent
import androidx.car.app.ScreenManager
import androidx.car.app.model.MessageTemplate
import androidx.car.app.testing.ScreenController
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Car screens (CarScreensTest: signed in): with nobody signed in, the car screen asks the driver to
 * sign in on the phone instead of showing the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class CarSignInTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withNobodySignedInTheCarScreenAsksToSignInOnThePhone() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        assertEquals(OnboardingActivity::class.java.name, AppRun.nextStartedActivity()?.component?.className)

        val carContext = TestCarContext.createCarContext(app)
        val session = Robolectric.setupService(AutoCarAppService::class.java).onCreateSession()
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        val screen = carContext.getCarService(ScreenManager::class.java).top
        ScreenController(screen).moveToState(Lifecycle.State.RESUMED)
        AppRun.idleUntil { screen.onGetTemplate() is MessageTemplate }

        val message = screen.onGetTemplate() as MessageTemplate
        assertEquals(app.getString(R.string.sign_in_or_sign_up_on_phone), message.message.toCharSequence().toString())
        assertEquals(app.getString(R.string.app_name), message.title?.toCharSequence().toString())
    }
}
