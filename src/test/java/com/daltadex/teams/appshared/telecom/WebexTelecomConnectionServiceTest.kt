package com.daltadex.teams.appshared.telecom

import android.Manifest
import android.telecom.Connection
import android.telecom.TelecomManager
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.ui.calls.incall.InCallRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelecomManager
import org.robolectric.shadows.ShadowTelecomManager.CallRequestMode

/**
 * The OS telecom integration: a call the app opens is handed to telecom and gets its connection
 * from the app's connection service, and when the system ends it (car, headset, system UI) the app ends
 * the call in the core, which removes it, and releases the connection, and the call view closes; without the
 * phone permissions the app keeps its calls out of telecom.
 */
@RunWith(RobolectricTestRunner::class)
class WebexTelecomConnectionServiceTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowCallListViewModel.reset()
    }

    private fun telecom(vararg permissions: String): ShadowTelecomManager {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*permissions)
        return shadowOf(app.getSystemService(TelecomManager::class.java)).apply {
            setCallRequestMode(CallRequestMode.MANUAL)
            setIsOutgoingCallPermitted(true)
        }
    }

    @Test
    fun callEndedBySystemEndsTheCall() {
        val telecom = telecom(Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)

        // The call view opens a call the core holds, and the app hands the call to telecom.
        val call = InCallRun.openCall()
        assertTrue(AppRun.idleUntil { telecom.allOutgoingCalls.isNotEmpty() })

        val connection = telecom.allowOutgoingCall(telecom.lastOutgoingCall)
        assertTrue(connection is WebexTelecomConnection)
        connection!!.onDisconnect()

        // The app ends the call in the core, then releases the connection; the call gone, its view closes.
        assertTrue(AppRun.idleUntil { connection.state == Connection.STATE_DISCONNECTED })
        assertEquals(listOf<Any>(call.callId, EndCallButtonOptions.EndCall), NativeCalls.named("callList.endCall").single().args)
        assertTrue(AppRun.idleUntil { call.activity.isFinishing })
    }

    @Test
    fun withoutPhonePermissionsNoCallGoesToTelecom() {
        // Only the dialer's permission: not the app's own-calls and phone-state ones.
        val telecom = telecom(Manifest.permission.CALL_PHONE)

        InCallRun.openCall()
        AppRun.idleUntil(2_000) { telecom.allOutgoingCalls.isNotEmpty() }

        assertTrue(telecom.allOutgoingCalls.isEmpty())
    }
}
