package com.daltadex.teams.auto

import android.content.Intent
import androidx.car.app.ScreenManager
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.TabTemplate
import androidx.car.app.testing.ScreenController
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Car screens: a car host that binds the app's car service gets a session whose first screen shows
 * the main tabs; once the signed-in user's services are up, the first tab lists today's meetings from the core.
 */
@RunWith(RobolectricTestRunner::class)
class CarScreensTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aCarSessionOfTheSignedInUserShowsTheTabsWithTheMeetingsList() {
        AppRun.launch<TeamsActivity>(signedIn = true)
        val app = RuntimeEnvironment.getApplication()

        val service = Robolectric.setupService(AutoCarAppService::class.java)
        val carContext = TestCarContext.createCarContext(app)
        SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        val screen = carContext.getCarService(ScreenManager::class.java).top
        assertTrue(screen.toString(), screen is MainTabsScreen)
        // the host shows the session's first screen (the test session's lifecycle doesn't reach its screens)
        ScreenController(screen).moveToState(Lifecycle.State.RESUMED)

        var template = screen.onGetTemplate()
        AppRun.idleUntil {
            template = screen.onGetTemplate()
            ((template as? TabTemplate)?.tabContents?.template as? ListTemplate)?.isLoading == false
        }

        val tabs = template as TabTemplate
        assertEquals(
            listOf(R.string.meetings, R.string.calls, R.string.contacts).map(app::getString),
            tabs.tabs.map { it.title.toCharSequence().toString() },
        )
        assertEquals(MainTabsBaseScreen.TAB_MEETINGS, tabs.activeTabContentId)
        val meetings = tabs.tabContents.template as ListTemplate
        assertEquals(app.getString(R.string.meetings), meetings.title?.toCharSequence().toString())
        assertEquals(false, meetings.isLoading)
    }
}
