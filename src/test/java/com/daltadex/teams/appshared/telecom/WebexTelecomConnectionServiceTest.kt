package com.daltadex.teams.appshared.telecom

import android.Manifest
import android.telecom.Connection
import android.telecom.TelecomManager
import com.daltadex.teams.AppRun
import com.daltadex.teams.WebexLauncherActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelecomManager.CallRequestMode

/**
 * Job 34, the OS telecom integration: a call the app hands to telecom gets its connection from the
 * app's connection service, and when the system ends it (car, headset, system UI) the app ends the call
 * and releases the connection; without the phone permissions the app keeps its calls out of telecom.
 */
@RunWith(RobolectricTestRunner::class)
class WebexTelecomConnectionServiceTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun callEndedBySystemEndsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        telecom.setCallRequestMode(CallRequestMode.MANUAL)
        telecom.setIsOutgoingCallPermitted(true)
        AppRun.start<WebexLauncherActivity>(android.content.Intent(app, WebexLauncherActivity::class.java))
        AppRun.nextStartedActivity()

        // What CallManager.addCall hands telecom for a call placed in the app.
        GlobalContext.get().get<WebexTelecomManager>()
        GlobalContext.get().get<WebexTelecomHelper>().setTelecomState(
            WebexTelecomManager.TelecomEvent.AddCall(WebexTelecomCallInfo("call-34", false, "Ann", ""))
        )
        assertTrue(AppRun.idleUntil { telecom.allOutgoingCalls.isNotEmpty() })

        val connection = telecom.allowOutgoingCall(telecom.lastOutgoingCall)
        assertTrue(connection is WebexTelecomConnection)
        connection!!.onDisconnect()

        // The app ends the call in the core, then releases the connection.
        assertTrue(AppRun.idleUntil { connection.state == Connection.STATE_DISCONNECTED })
    }

    @Test
    fun withoutPhonePermissionsNoCallGoesToTelecom() {
        val app = RuntimeEnvironment.getApplication()
        // Only the dialer's permission: not the app's own-calls and phone-state ones.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        telecom.setCallRequestMode(CallRequestMode.MANUAL)
        telecom.setIsOutgoingCallPermitted(true)
        AppRun.start<WebexLauncherActivity>(android.content.Intent(app, WebexLauncherActivity::class.java))
        AppRun.nextStartedActivity()

        GlobalContext.get().get<WebexTelecomManager>()
        GlobalContext.get().get<WebexTelecomHelper>().setTelecomState(
            WebexTelecomManager.TelecomEvent.AddCall(WebexTelecomCallInfo("call-34", false, "Ann", ""))
        )
        AppRun.idleUntil(2_000) { telecom.allOutgoingCalls.isNotEmpty() }

        assertTrue(telecom.allOutgoingCalls.isEmpty())
    }
}
