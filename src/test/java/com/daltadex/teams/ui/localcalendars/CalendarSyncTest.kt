package com.daltadex.teams.ui.localcalendars

import android.content.Intent
import android.net.Uri
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowLocalCalendarAdapterHelper
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Once the core's services are up the app offers it the device's calendars, and a change in
 * the device's calendar provider is passed on to the core.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarSyncTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the app signed in: the core reports its services started, and the app offers it the calendars. */
    private fun servicesUp() {
        AppRun.launch<TeamsActivity>(signedIn = true)
        assertTrue(AppRun.idleUntil { NativeCalls.named("localCalendar.initialize").isNotEmpty() })
    }

    @Test
    fun deviceCalendarChangeIsPassedToTheCore() {
        servicesUp()

        app.sendBroadcast(Intent(Intent.ACTION_PROVIDER_CHANGED, Uri.parse("content://com.android.calendar")))

        assertTrue(AppRun.idleUntil { NativeCalls.named("localCalendar.notifyCalendarChanged").isNotEmpty() })
    }

    @Test
    fun calendarListAskedWithoutCalendarPermissionIsAnsweredEmpty() {
        servicesUp()

        ShadowLocalCalendarAdapterHelper.callback.requestCalendarListNative(7)

        assertTrue(AppRun.idleUntil { NativeCalls.named("localCalendar.pushCalendarList").isNotEmpty() })
        assertEquals(listOf(emptyList<Any>(), 7L), NativeCalls.named("localCalendar.pushCalendarList").single().args)
    }
}
