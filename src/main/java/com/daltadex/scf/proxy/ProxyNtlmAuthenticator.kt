/*
 * Runs the client side of an NTLM proxy handshake over two 407 rounds. A bare NTLM challenge is
 * answered with a type 1 message. A challenge that carries a server token is parsed into a
 * Type2MessageRequest, whose domain, nonce, target info and flags are replayed into a type 3
 * message. That message also includes the provider's username and password, a random client nonce
 * and the current time. All message encoding and parsing happens in native code behind thin Kotlin
 * wrappers, and the nonce and clock functions are open so a subclass can fix their values.
 */
package com.daltadex.scf.proxy

import com.daltadex.scf.ProxyHelper
import com.daltadex.teams.logging.TeamsLogger
import java.security.SecureRandom
import java.util.Date
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * @brief Class is used to pass on the Ntlm proxy authentication credentials and to handle the authenticate
 * callback method to process the ntlm proxy credentials.
 */
open class ProxyNtlmAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider) : Authenticator {

    /**
     * @brief This is responsible to send on the Proxy ntlm authentication credentials [proxyUsername] [proxyPassword]
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        TeamsLogger.debug("Proxy", "authenticate: Route=$route, Response=$response")
        val authenticateHeader = ProxyHelper.authenticateHeaderForType(
            response.headers("Proxy-Authenticate"),
            ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM
        )
        if (authenticateHeader == null) {
            return null
        } else {
            val builder = response.request.newBuilder()
            // The previous header must be dropped because addHeader below appends rather than
            // replaces; without this step the retry would carry two Proxy-Authorization values.
            builder.removeHeader("Proxy-Authorization")

            var providedAuthHeader: String
            // Only the exact value NTLM, with no token after it, counts as the first round.
            if ("NTLM" == authenticateHeader) {
                // Let's send the negotiate
                val type1 = generateType1Message()
                providedAuthHeader = String.format("NTLM %s", type1)
            } else {
                // Replay the available authentications with the user creds.
                val fromServer = authenticateHeader.split(" ".toRegex()).toTypedArray()[1]
                // The token passed to the parser is the text between the first and second space of
                // the header.
                val type2 = parseType2Message(fromServer)
                // An unparseable challenge gives null, so OkHttp stops retrying.
                if (!type2.isValid) {
                    return null
                }

                // A fresh client nonce and timestamp are produced for every type 3 message.
                val cnonce = generateNonce()
                val cTime = getTime()
                val type3 = generateType3Message(
                    proxyCredentialsProvider.getProxyUsername(),
                    proxyCredentialsProvider.getProxyPassword(),
                    // Replay with the info we got from server
                    type2.domain,
                    "TEAMS-MOBILE",
                    type2.nonce,
                    type2.info,
                    cnonce,
                    type2.flags,
                    cTime,
                )

                providedAuthHeader = String.format("NTLM %s", type3)
            }
            builder.addHeader("Proxy-Authorization", providedAuthHeader)
            return builder.build()
        }
    }

    fun generateType1Message(): String {
        return generateType1MessageNative()
    }

    fun parseType2Message(request: String): Type2MessageRequest {
        return parseType2MessageNative(request)
    }

    fun generateType3Message(
        username: String,
        password: String,
        domain: String,
        workstation: String,
        challenge: ByteArray,
        targetInfo: ByteArray,
        cnonce: ByteArray,
        flags: Int,
        timestamp: Long,
    ): String {
        return generateType3MessageNative(username, password, domain, workstation, challenge, targetInfo, cnonce, flags, timestamp)
    }

    /**
     * Returns eight bytes from a new SecureRandom on each call.
     */
    open fun generateNonce(): ByteArray {
        val nonce = ByteArray(8)
        val random = SecureRandom()
        random.nextBytes(nonce)
        return nonce
    }

    /**
     * Returns milliseconds since the epoch, which are passed unchanged to the native encoder.
     */
    open fun getTime(): Long {
        val date = Date()
        return date.time
    }

    /**
     * These external declarations need a native library that exports them to be loaded before
     * authenticate runs, or the call throws UnsatisfiedLinkError.
     */
    private external fun generateType1MessageNative(): String

    private external fun generateType3MessageNative(
        username: String,
        password: String,
        domain: String,
        workstation: String,
        challenge: ByteArray,
        targetInfo: ByteArray,
        cnonce: ByteArray,
        flags: Int,
        timestamp: Long,
    ): String

    private external fun parseType2MessageNative(request: String): Type2MessageRequest
}
