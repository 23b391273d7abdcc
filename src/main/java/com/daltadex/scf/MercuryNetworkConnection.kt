/*
 * Runs one WebSocket connection over OkHttp and relays its events to native code through external
 * functions. connectToMercury builds a client with short timeouts, a one-minute ping and an
 * optional proxy, then opens the socket asynchronously with this object as the listener. OkHttp
 * then calls onOpen, onMessage, onClosing and onFailure, and each maps its event to a native call.
 * The connect, send, disconnect and terminate methods and all listener callbacks are synchronized
 * on the instance and share the state field. Once terminate sets Terminated, sendMessage,
 * disconnect and every callback log and return without reaching native code.
 */
package com.daltadex.scf

import com.daltadex.scf.commonhead.models.ProxyInfo
import com.daltadex.scf.commonhead.models.ProxyType
import com.daltadex.scf.network.OkHttpBuilder
import com.daltadex.scf.network.OkHttpUtils
import com.daltadex.scf.proxy.ProxyAuthenticator
import com.daltadex.scf.proxy.ProxyCredentialsProvider
import com.daltadex.teams.logging.TeamsLogger

import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

open class MercuryNetworkConnection : WebSocketListener() {

    /**
     * connectToMercury sets Connecting, onOpen sets Connected, disconnect sets Disconnecting,
     * onClosing sets Closed and terminate sets Terminated, which the guards below treat as final.
     */
    enum class ConnectionState { Init, Connecting, Connected, Disconnecting, Closed, Terminated }

    protected var m_handle: Long = 0

    /**
     * onFailure reads this to tell a failure before the socket opened (Connecting) from one after
     * it (Connected); in other states failures are dropped.
     */
    protected var state: ConnectionState = ConnectionState.Init

    /**
     * Used only in log messages; native calls take the URL from the socket's request instead.
     */
    protected var url: String? = null

    /**
     * Null until connectToMercury runs, so disconnect, terminate and sendMessage do nothing before
     * then.
     */
    protected var webSocket: WebSocket? = null

    @Synchronized
    fun connectToMercury(
            mercuryUrl: String,
            bearerToken: String,
            proxyAddress: String,
            proxyUsername: String,
            proxyPassword: String,
            appVersion: String,
            isDeveloper: Boolean,
            startTime: Long,
            timeoutPings: Boolean
    ) {
        // Set first so that a failure of this attempt is handled by onFailure's Connecting branch.
        state = ConnectionState.Connecting

        // client creation
        val builder = OkHttpBuilder.newBuilder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.MINUTES) // every minute

        // An empty proxyAddress means a direct connection, and the proxy credentials are then
        // ignored.
        if (proxyAddress.isNotEmpty()) {
            TeamsLogger.info("Mercury", "Proxy address ($proxyAddress) specified for Mercury connection.")
            TeamsLogger.info("Mercury", "Initializing proxy authentication")
            val proxyAuth = ProxyAuthenticator(ProxyCredentialsProvider(proxyUsername, proxyPassword))

            // specify proxy authentication
            builder.proxyAuthenticator(proxyAuth)

            // Only the first resolved proxy is used; an empty list leaves no explicit proxy,
            // though the authenticator is still installed.
            val list = ProxyHelper.getProxyForAddress(proxyAddress)

            // specify proxy
            if (list.isNotEmpty()) {
                val proxyInfo = list[0]
                val proxy = getOkHttpProxy(proxyInfo)
                builder.proxy(proxy)
            }
        }

        // newWebSocket below returns at once; the outcome arrives later through the listener
        // callbacks.
        url = mercuryUrl

        // request creation
        val request = Request.Builder()
                .url(mercuryUrl)
                .addHeader("authorization", "Bearer  $bearerToken")
                .build()

        // establish connection
        webSocket = builder.build().newWebSocket(request, this)

    }

    @Synchronized
    fun disconnect() {

        // A terminated connection is neither closed again nor moved back to Disconnecting.
        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        TeamsLogger.info("Mercury", "Disconnecting mercury connection $url")
        state = ConnectionState.Disconnecting

        // close starts the closing handshake with code 1000; the state stays Disconnecting until
        // onClosing sets Closed.
        webSocket?.close(NORMAL, "Disconnect requested")
    }

    @Synchronized
    fun terminate() {

        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        TeamsLogger.info("Mercury", "Terminating mercury connection $url")
        // Set before cancel so that any callback that acquires the lock afterwards sees Terminated
        // and skips its native call.
        state = ConnectionState.Terminated

        // cancel drops the socket at once, with no closing handshake, unlike close in disconnect.
        webSocket?.cancel()

        destructorNative()
    }

    @Synchronized
    fun sendMessage(json: String) {

        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        // send queues a text frame; when webSocket is null the message is dropped without a log.
        webSocket?.send(json)
    }

    @Synchronized
    override fun onOpen(
            webSocket: WebSocket,
            response: Response
    ) {
        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        TeamsLogger.info("Mercury", "Websocket connected $url")
        state = ConnectionState.Connected

        // certs
        val certList = mutableListOf<ByteArray>()
        // Peer certificates are passed in encoded form; with no handshake the list stays empty.
        response.handshake?.peerCertificates?.iterator()?.forEach {
            certList.add(it.encoded)
        }
        // Only the exact header value "true" counts; a missing header gives false.
        val isRestricted = response.headers.get("restricted-network") == "true"

        // errno 0 and verified true report a successful, verified connection.
        onMercuryConnectedNative(webSocket.request().url.toString(),response.request.url.host, OkHttpUtils.getTimestampFromResponse(response), certList, 0, true, isRestricted)
    }

    @Synchronized
    override fun onMessage(
            webSocket: WebSocket,
            text: String
    ) {
        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        onMercuryEventArrivedNative(text)
    }

    @Synchronized
    override fun onMessage(
            webSocket: WebSocket,
            bytes: ByteString
    ) {
        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        // Binary frames are decoded as UTF-8 and forwarded the same way as text frames.
        onMercuryEventArrivedNative(String(bytes.toByteArray(), Charsets.UTF_8))
    }

    @Synchronized
    override fun onClosing(
            webSocket: WebSocket,
            code: Int,
            reason: String
    ) {

        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        // Answering with code 1000 completes the close handshake that the peer started.
        webSocket.close(NORMAL, null)
        TeamsLogger.info("Mercury", "Websocket connection has been lost with status $code / $reason $url")
        state = ConnectionState.Closed

        var maintenanceShutdown = false
        var avoidReconnect = false
        var authError = false
        // For example, 1001 sets only maintenanceShutdown and 1008 only authError; 4000 sets
        // avoidReconnect only when the reason is exactly "Replaced"; any other code, 1000
        // included, passes all three flags false.
        when (code) {
            GOING_AWAY /*1001*/ -> maintenanceShutdown = true
            POLICY_VIOLATION /*1008*/ -> authError = true
            UNSUPPORTED /*1003*/ -> avoidReconnect = true
            CONNECTION_CLOSED /*4000*/ -> {
                if (reason == "Replaced") avoidReconnect = true
            }
        }
        onMercuryConnectionLostNative(
            webSocket.request().url.toString(),
            code,
            avoidReconnect,
            maintenanceShutdown,
            authError
        )
    }

    @Synchronized
    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?
    ) {
        if (state == ConnectionState.Terminated) {
            TeamsLogger.info("Mercury", "Websocket has been terminated $url")
            return
        }

        // Shadows the url field with the request URL that native code receives.
        val url = webSocket.request().url.toString()
        val responseCode = response?.code ?: 0

        // Any HTTP status from 400 to 600 inclusive is reported as a creation failure whatever the
        // state, and the state is left unchanged.
        if (responseCode in 400..600) {
            TeamsLogger.info("Mercury", "HTTP Error: $responseCode: ${t.message} $url")
            onFailedToCreateConnectionNative(
                url,
                t.message ?: "",
                responseCode
            )
            return
        }

        TeamsLogger.info("Mercury", "Websocket Error: ${t.message} ${response?.code ?: 0} $url")

        // A TLS handshake failure is reported as HANDSHAKE_ERROR
        var errno = responseCode
        // So an SSL failure gives errno HANDSHAKE_ERROR rather than the HTTP code; otherwise errno
        // is the HTTP code, or 0 with no response.
        if (t is SSLException)
            errno = HANDSHAKE_ERROR

        when (state) {
            ConnectionState.Connecting -> {
                // Error prior to connection
                var done = false
                if (response != null) {
                    // A failed attempt that still carries peer certificates is reported as an
                    // unverified connection, with an empty timestamp and restricted false, instead
                    // of a creation failure.
                    response.handshake?.peerCertificates?.let { tlsCerts ->
                        TeamsLogger.info(
                            "Mercury",
                            "${response.handshake?.peerPrincipal}"
                        )
                        val certList = mutableListOf<ByteArray>()
                        tlsCerts.iterator().forEach {
                            certList.add(it.encoded)
                        }

                        onMercuryConnectedNative(
                            url,
                            response.request.url.host,
                            "",
                            certList,
                            errno,
                            false,
                            false
                        ) // certs but not verified
                        done = true
                    }
                }
                // Reached when there is no response or its handshake has no certificates.
                if (!done) {
                    TeamsLogger.info("Mercury", "Calling Failed to Create")
                    onFailedToCreateConnectionNative(
                        url,
                        t.message ?: "",
                        errno
                    )
                }
            }
            // A failure after onOpen is reported as a lost connection with avoidReconnect,
            // maintenanceShutdown and authError all false.
            ConnectionState.Connected -> {
                // Error post connection
                onMercuryConnectionLostNative(url, errno, false, false, false)
            }
            else -> {
                // ignore errors in other states
            }
        }
    }

    private fun getOkHttpProxy(proxyInfo: ProxyInfo): Proxy {
        TeamsLogger.debug("Mercury", "proxyInfo: $proxyInfo")
        val proxyUrl = URL(proxyInfo.proxyAddress)
        val type = if (proxyInfo.type == ProxyType.SOCKS) Proxy.Type.SOCKS else Proxy.Type.HTTP
        // URL.port is -1 when the address has no explicit port. The URL's default port is used then.
        return Proxy(type, InetSocketAddress(proxyUrl.host, if (proxyUrl.port == -1) proxyUrl.defaultPort else proxyUrl.port))
    }

    /**
     * Current wall-clock time in milliseconds since the epoch.
     */
    fun getTime(): Long {
        val date = Date()
        return date.time
    }

    public fun initialise() {
    }

    // Implemented in native code.
    private external fun onFailedToCreateConnectionNative(
            url: String,
            error: String,
            errno: Int
    )

    /**
     * Called from onOpen for a verified connection, and from onFailure with verified false when a
     * failed attempt still yielded certificates.
     */
    private external fun onMercuryConnectedNative(
            url: String,
            host: String,
            timestamp: String,
            certChain: List<ByteArray>,
            errno: Int,
            verified: Boolean,
            restricted: Boolean
    )

    /**
     * Called from onClosing with flags decoded from the close code, and from onFailure after the
     * connection opened, with every flag false.
     */
    private external fun onMercuryConnectionLostNative(
            url: String,
            error: Int,
            avoidReconnect: Boolean,
            maintenanceShutdown: Boolean,
            authError: Boolean
    )

    /**
     * Receives every text frame, and every binary frame once it is decoded as UTF-8.
     */
    private external fun onMercuryEventArrivedNative(json: String)

    // Releases the native resources
    private external fun destructorNative();

    /**
     * onClosing compares against the close codes, and NORMAL is the code this class sends;
     * HANDSHAKE_ERROR is not a close code but the errno onFailure passes for an SSLException.
     */
    companion object {

        // WebSocket close codes
        const val NORMAL = 1000
        const val GOING_AWAY = 1001
        const val UNSUPPORTED = 1003
        const val POLICY_VIOLATION =
            1008
        const val CONNECTION_CLOSED =
            4000

        const val HANDSHAKE_ERROR =
            8
    }

}
