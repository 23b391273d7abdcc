package com.cisco.jabber.system.utils

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.daltadex.stubs.NativeCalls
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The alarm broadcast that the native core asked for reaches the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JabberUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = NativeCalls.clear()

    @Test
    fun alarmExpiryReachesTheCoreOncePerAlarm() {
        // The core marks its alarm as set over JNI.
        AlarmService::class.java.getDeclaredField("alarmSet").apply { isAccessible = true }.set(null, true)
        val alarm = Intent().putExtra("alarm_message", "RTC Alarm for CTP")

        AlarmService().onReceive(context, alarm)
        AlarmService().onReceive(context, alarm)

        assertEquals(1, NativeCalls.named("processAlarmExpiry").size)
    }
}
