package com.daltadex.scf.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.awaitTrue
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The system's network callbacks reach the core as NetworkLost/NetworkRestored, and are held back
 * in the background when the configuration asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkReachabilityTest {
    private class RecordingCore(private val eccCalling: Boolean) : CoreFramework() {
        val events = CopyOnWriteArrayList<NetworkEvent>()
        override fun networkEventHappened(networkEvent: NetworkEvent) {
            events.add(networkEvent)
        }

        override fun isEccCallingEnabled() = eccCalling
    }

    private val scope = CoroutineScope(Dispatchers.Default + Job())
    private val connectivityManager = RuntimeEnvironment.getApplication()
        .getSystemService(ConnectivityManager::class.java)!!
    private val network = ShadowNetwork.newInstance(100)
    private lateinit var connection: NetworkConnection
    private val deferredActions = DeferredActions()

    @Before
    fun setUp() {
        connection = NetworkConnection(connectivityManager, scope)
        awaitTrue { connection.isListenerRegistered() }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun wifi() = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @Test
    fun lostAndRestoredNetworkReachTheCore() {
        val core = RecordingCore(eccCalling = true)
        NetworkReachability(connection, core, deferredActions, scope)
        assertTrue(shadowOf(connectivityManager).networkCallbacks.contains(connection))

        connection.onLost(network)
        assertTrue(awaitTrue { core.events == listOf(NetworkEvent.NetworkLost) })
        connection.onCapabilitiesChanged(network, wifi())

        assertTrue(awaitTrue { core.events == listOf(NetworkEvent.NetworkLost, NetworkEvent.NetworkRestored) })
        assertEquals(NetworkType.WIFI, connection.getNetworkType())
    }

    @Test
    fun backgroundEventsWaitForTheForeground() {
        val core = RecordingCore(eccCalling = false)
        val reachability = NetworkReachability(connection, core, deferredActions, scope)
        deferredActions.trigger(Trigger.CONFIGURATION_UPDATED)
        Thread.sleep(100)

        connection.onLost(network)
        Thread.sleep(600)
        assertEquals(emptyList<NetworkEvent>(), core.events)
        reachability.onForeground()

        assertTrue(awaitTrue { core.events == listOf(NetworkEvent.NetworkLost) })
    }
}
