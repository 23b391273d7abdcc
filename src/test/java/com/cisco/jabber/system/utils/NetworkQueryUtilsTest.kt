package com.cisco.jabber.system.utils

import android.content.Intent
import android.net.wifi.SupplicantState
import android.os.Looper
import com.daltadex.stubs.NativeCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Network queries for the core: while monitoring, only an association with an access point
 * (supplicant COMPLETED) tells the core that the location changed.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkQueryUtilsTest {
    @After
    fun tearDown() {
        NetworkQueryUtils.stopMonitoring()
        NativeCalls.clear()
        stopKoin()
    }

    @Test
    fun onlyWifiAssociationTellsTheCore() {
        NativeCalls.clear()
        NetworkQueryUtils.startMonitoring()

        supplicant(SupplicantState.SCANNING)
        supplicant(SupplicantState.COMPLETED)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, NativeCalls.named("onLocationChanged").size)
    }

    private fun supplicant(state: SupplicantState) {
        RuntimeEnvironment.getApplication()
            .sendBroadcast(Intent("android.net.wifi.supplicant.STATE_CHANGE").putExtra("newState", state as android.os.Parcelable))
    }
}
