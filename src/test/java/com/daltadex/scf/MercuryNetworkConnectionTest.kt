package com.daltadex.scf

import android.app.Application
import com.daltadex.stubs.NativeCalls
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Mercury websocket connects to a local websocket server, hands the server's event to
 * the core and the core's message to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MercuryNetworkConnectionTest {
    private val server = MockWebServer()
    private val serverReceived = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        NativeCalls.clear()
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun connectsAndHandsMessagesOn() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("{\"event\":\"conversation.activity\"}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                serverReceived.add(text)
            }
        }))
        val mercury = MercuryNetworkConnection()

        mercury.connectToMercury(server.url("/mercury").toString(), "token-1", "", "", "", "1.0", false, 0, false)

        assertTrue(awaitTrue { NativeCalls.named("mercuryEventArrived").isNotEmpty() })
        val connected = NativeCalls.named("mercuryConnected").single()
        assertEquals(listOf(server.url("/mercury").toString(), 0, true, false), connected.args)
        assertEquals("{\"event\":\"conversation.activity\"}", NativeCalls.named("mercuryEventArrived").single().args[0])
        assertEquals("Bearer  token-1", server.takeRequest().getHeader("authorization"))

        mercury.sendMessage("{\"type\":\"ack\"}")

        assertTrue(awaitTrue { serverReceived.isNotEmpty() })
        assertEquals("{\"type\":\"ack\"}", serverReceived.single())
        mercury.terminate()
    }

    @Test
    fun aProxyWithoutPortIsTriedAndItsFailureReported() {
        val mercury = MercuryNetworkConnection()

        mercury.connectToMercury("ws://core.test/mercury", "token-1", "localhost", "", "", "1.0", false, 0, false)

        assertTrue(awaitTrue { NativeCalls.named("mercuryFailedToCreate").isNotEmpty() })
        mercury.terminate()
    }
}
