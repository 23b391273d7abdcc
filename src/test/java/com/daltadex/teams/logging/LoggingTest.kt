package com.daltadex.teams.logging

import android.app.Application
import android.util.Log
import com.daltadex.scf.LogHelper
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * TeamsLogger writes to logcat under "WBX_TEAMS: <tag>"; trace lines and LogHelper's function-call
 * lines (tag "WBX_TEAMS-ch") are written only while trace logging is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingTest {

    @After
    fun tearDown() {
        TeamsLogger.isTraceLoggingEnabled = false
    }

    private fun messages(tag: String) = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    @Test
    fun linesGoToLogcatUnderTheirTag() {
        TeamsLogger.info("Net", "connected")
        TeamsLogger.error("Net", IOException("reset"), "request failed")
        TeamsLogger.debug(message = "untagged")

        val net = messages("WBX_TEAMS: Net")
        assertEquals(Log.INFO to "connected", net[0])
        assertEquals(Log.ERROR, net[1].first)
        assertTrue(net[1].second.startsWith("request failed : java.io.IOException: reset"))
        assertEquals(listOf(Log.DEBUG to "untagged"), messages("WBX_TEAMS"))
    }

    @Test
    fun traceLinesNeedTraceLogging() {
        val call = { LogHelper.logFunctionCall("IProfileViewModel", "setName", arrayOf("displayName", "id"), arrayOf<Any>("Bob", 7)) }
        TeamsLogger.trace("Trace", "hidden")
        call()
        assertEquals(emptyList<Any>(), messages("WBX_TEAMS: Trace") + messages("WBX_TEAMS-ch"))

        TeamsLogger.isTraceLoggingEnabled = true
        TeamsLogger.trace("Trace", "shown")
        call()

        assertEquals(listOf(Log.DEBUG to "shown"), messages("WBX_TEAMS: Trace"))
        assertTrue(messages("WBX_TEAMS-ch").single().second.endsWith("IProfileViewModel.setName(displayName: **redacted**,id: 7)"))
    }
}
