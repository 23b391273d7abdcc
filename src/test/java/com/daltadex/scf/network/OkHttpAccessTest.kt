package com.daltadex.scf.network

import android.app.Application
import android.util.Base64
import com.daltadex.scf.awaitTrue
import com.daltadex.scf.proxy.Type2MessageRequest
import com.daltadex.stubs.NativeCalls
import java.net.InetSocketAddress
import java.util.UUID
import okhttp3.ConnectionSpec
import okhttp3.Credentials
import okhttp3.OkHttpClient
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The core hands OkHttpAccess a request, it reaches a local server (directly or through a
 * proxy that challenges for credentials) and the response goes back across the native boundary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpAccessTest {
    private val server = MockWebServer()

    /** The local server speaks plain HTTP, so the client is also allowed cleartext. */
    private class PlainHttpAccess : OkHttpAccess(listOf(Header("x-client", "core")), listOf("TLS_AES_128_GCM_SHA256")) {
        public override fun buildClient(httpRequest: HttpRequest): OkHttpClient? =
            super.buildClient(httpRequest)?.newBuilder()?.connectionSpecs(listOf(ConnectionSpec.CLEARTEXT))?.build()
    }

    @Before
    fun setUp() {
        NativeCalls.clear()
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /** Filled in the way the core fills a request over JNI. */
    private fun request(url: String, vararg fields: Pair<String, Any>) =
        HttpRequest(OkHttpDataTransfer(), UUID.randomUUID()).apply {
            (listOf("url" to url, "trackingId" to "track-1") + fields).forEach { (name, value) ->
                HttpRequest::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
            }
        }

    private fun send(request: HttpRequest) {
        PlainHttpAccess().makeRequest(request)
        assertTrue(awaitTrue { NativeCalls.named("requestFinished").isNotEmpty() })
    }

    private fun receivedCode() = NativeCalls.named("headersReceived").single().args[0]

    private fun viaProxy(user: String, password: String) = arrayOf<Pair<String, Any>>(
        "proxyAddress" to "http://${server.hostName}:${server.port}",
        "proxyCredentials" to ProxyCredentials(user, password)
    )

    /**
     * The body is empty: OkHttpCallback reads chunks through a direct ByteBuffer's array, which ART
     * provides and the host JVM does not.
     */
    @Test
    fun requestReachesServerAndResponseReturnsToCore() {
        server.enqueue(MockResponse().addHeader("x-answer", "42"))
        val request = request(server.url("/api/v1/ping").toString())

        send(request)

        val recorded = server.takeRequest()
        assertEquals("/api/v1/ping", recorded.path)
        assertEquals("track-1", recorded.getHeader("trackingid"))
        assertEquals("core", recorded.getHeader("x-client"))
        assertEquals(200, receivedCode())
        @Suppress("UNCHECKED_CAST")
        assertTrue((NativeCalls.named("headersReceived").single().args[1] as List<Header>).contains(Header("x-answer", "42")))
        assertEquals(1, NativeCalls.named("bodyFinished").size)
        assertEquals(1, NativeCalls.named("complete").size)
        assertEquals(request.callId, NativeCalls.named("requestFinished").single().args[0])
    }

    @Test
    fun proxyBasicChallengeIsAnswered() {
        server.enqueue(MockResponse().setResponseCode(407).addHeader("Proxy-Authenticate", "Basic realm=\"corp\""))
        server.enqueue(MockResponse().setBody("through"))

        send(request("http://core.test/api", *viaProxy("alice", "secret")))

        assertEquals(null, server.takeRequest().getHeader("Proxy-Authorization"))
        assertEquals(Credentials.basic("alice", "secret"), server.takeRequest().getHeader("Proxy-Authorization"))
        assertEquals(200, receivedCode())
    }

    @Test
    fun rejectedProxyCredentialsAreNotRetried() {
        repeat(2) {
            server.enqueue(MockResponse().setResponseCode(407).addHeader("Proxy-Authenticate", "Basic realm=\"corp\""))
        }

        send(request("http://core.test/api", *viaProxy("alice", "wrong")))

        assertEquals(2, server.requestCount)
        assertEquals(407, receivedCode())
    }

    @Test
    @Config(shadows = [NtlmMessages::class])
    fun proxyNtlmChallengesAreAnswered() {
        server.enqueue(MockResponse().setResponseCode(407).addHeader("Proxy-Authenticate", "NTLM"))
        server.enqueue(MockResponse().setResponseCode(407).addHeader("Proxy-Authenticate", "NTLM $TYPE2"))
        server.enqueue(MockResponse().setBody("through"))

        send(request("http://core.test/api", *viaProxy("bob", "pw")))

        server.takeRequest()
        assertEquals("NTLM $TYPE1", server.takeRequest().getHeader("Proxy-Authorization"))
        assertEquals("NTLM $TYPE3", server.takeRequest().getHeader("Proxy-Authorization"))
        assertEquals(listOf("bob", "pw", "CORP", "TEAMS-MOBILE"), NativeCalls.named("type3").single().args)
        assertEquals(200, receivedCode())
    }

    @Test
    fun proxyWithoutHostIsReportedToCore() {
        send(request("http://core.test/api", "proxyAddress" to "http://:8080"))

        assertEquals(1, NativeCalls.named("resolveProxyError").size)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun proxyWithoutPortIsUsedOnTheDefaultPort() {
        val client = PlainHttpAccess().buildClient(request("http://core.test/api", "proxyAddress" to "localhost"))

        assertEquals(InetSocketAddress("localhost", 80), client!!.proxy?.address())
    }

    /** The core's NTLM message code, answering with fixed messages of the right NTLM types. */
    @Implements(className = "com.daltadex.scf.proxy.ProxyNtlmAuthenticator", isInAndroidSdk = false)
    class NtlmMessages {
        @Implementation
        protected fun generateType1MessageNative(): String = TYPE1

        @Implementation
        protected fun parseType2MessageNative(request: String) =
            Type2MessageRequest().apply { isValid = request == TYPE2; domain = "CORP" }

        @Implementation
        protected fun generateType3MessageNative(
            username: String, password: String, domain: String, workstation: String,
            challenge: ByteArray, targetInfo: ByteArray, cnonce: ByteArray, flags: Int, timestamp: Long
        ): String {
            NativeCalls.record("type3", username, password, domain, workstation)
            return TYPE3
        }
    }

    companion object {
        private fun ntlmMessage(type: Byte) =
            Base64.encodeToString("NTLMSSP\u0000".toByteArray() + byteArrayOf(type, 0, 0, 0, 0, 0, 0, 0), Base64.NO_WRAP)

        val TYPE1 = ntlmMessage(1)
        val TYPE2 = ntlmMessage(2)
        val TYPE3 = ntlmMessage(3)
    }
}
