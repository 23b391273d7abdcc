package com.daltadex.teams.ui.datacleanup

import com.daltadex.teams.AppRun
import com.daltadex.teams.BuildConfig
import com.daltadex.teams.appshared.utils.FileUtils
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Housekeeping: each start of the app prunes the photo gallery's files that a space's
 * folder has kept for more than 30 days, and keeps newer ones. The Application starts only when the
 * test asks for it, so the files a previous run left are in place first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HousekeepingTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theStartPrunesGalleryFilesOlderThanThirtyDays() {
        // the app's files folder as Robolectric lays it out before the app starts (its data folder + /files)
        val filesDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("${BuildConfig.APPLICATION_ID}-dataDir").resolve("files").toFile()
        val space = File(filesDir, "WebexTeams/${FileUtils.MEDIA_DIR}/space").apply { mkdirs() }
        val old = File(space, "old.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)) }
        val recent = File(space, "recent.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)) }

        val app = RuntimeEnvironment.getApplication()
        assertEquals(filesDir.canonicalFile, app.filesDir.canonicalFile)
        AppRun.idleUntil { !old.exists() }

        assertFalse(old.exists())
        assertTrue(recent.exists())
    }
}
