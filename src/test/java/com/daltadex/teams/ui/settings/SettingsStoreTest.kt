package com.daltadex.teams.ui.settings

import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.util.AppUpdateState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start opens the settings store and records there the version it runs, a first
 * run being a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startRecordsTheRunningVersionInTheSettingsStore() {
        AppRun.launch<android.app.Activity>(signedIn = false)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName

        assertTrue(AppRun.idleUntil { app.settings.currentAppVersion == version })
        assertEquals(AppUpdateState.FRESH_INSTALL, app.getAppVersionState())
    }
}
