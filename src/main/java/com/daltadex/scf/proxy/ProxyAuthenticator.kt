/*
 * Picks a proxy authentication scheme from a 407 response's Proxy-Authenticate headers and hands
 * the response to the Basic or NTLM authenticator, both sharing one credentials provider. Before
 * dispatching, a single-header response whose request already carried Proxy-Authorization is
 * treated as a failed attempt. In that case the credentials are invalidated and null stops OkHttp
 * from retrying, unless an NTLM handshake is still mid-way. Digest and unrecognised schemes yield
 * null.
 */
package com.daltadex.scf.proxy

import android.util.Base64
import com.daltadex.scf.ProxyHelper
import com.daltadex.teams.logging.TeamsLogger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * @brief Selecting the proxy authenticator based on the proxy authentication methods
 */
class ProxyAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider) : Authenticator {
    private val basicAuthenticator: ProxyBasicAuthenticator = ProxyBasicAuthenticator(proxyCredentialsProvider)
    /**
     * Public var, so another ProxyNtlmAuthenticator, such as a subclass, can be assigned, and each
     * authenticate call uses whichever instance is current.
     */
    var ntlmAuthenticator: ProxyNtlmAuthenticator = ProxyNtlmAuthenticator(proxyCredentialsProvider)

    /**
     * @return A request that contains the appropriate authentication header if a supported method applies and null if not.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val authHeaders = response.headers("Proxy-Authenticate")
        if (authHeaders.isNotEmpty()) {
            TeamsLogger.debug("Proxy", "authenticateHeaders=$authHeaders")

            val authenticationMethod = ProxyHelper.chooseAuthenticationMethod(authHeaders)
            // The failure check runs only when there is exactly one header; with several headers
            // the when below still dispatches even if the previous request already carried
            // credentials.
            if (authHeaders.count() == 1 && authenticationMethod != null) {
                val oldAuthenticationValue = response.request.header("Proxy-Authorization")
                if (oldAuthenticationValue != null) { // Authentication failed.
                    if (authenticationMethod == ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM &&
                            !sentNtlmChallengeResponse(oldAuthenticationValue)
                    ) {
                        // The NTLM handshake is still in progress: the type 3 message has not been sent yet,
                        // so the credentials are kept.
                    } else {
                        // With ProxyCredentialsProvider this blanks the username and password;
                        // returning null ends OkHttp's retries, so the 407 response is delivered
                        // to the caller.
                        proxyCredentialsProvider.invalidateCredentials()
                        TeamsLogger.info("Proxy", "Proxy Credentials Invalidated. Requesting new ones.")
                        return null
                    }
                }
            }

            when (authenticationMethod) {
                ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_BASIC -> {
                    TeamsLogger.info("Proxy", "Proxy Auth: Basic")
                    return basicAuthenticator.authenticate(route, response)
                }
                // Digest only logs and then falls through to the final null.
                ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_DIGEST ->
                    TeamsLogger.error("Proxy", null, "Proxy Auth: Digest - Not supported by Webex/UCF")
                ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM -> {
                    TeamsLogger.info("Proxy", "Proxy Auth: NTLM")
                    return ntlmAuthenticator.authenticate(route, response)
                }
                else ->
                    TeamsLogger.info("Proxy", "Proxy Authentication Method: $authHeaders not supported")
            }
        }
        return null
    }

    /**
     * Decodes the previous NTLM header and reads the little-endian 32-bit NTLM message type at
     * byte offset 8. It returns true only when that value is 3, meaning the last request already
     * sent the type 3 response, so a new 407 is a real failure.
     */
    private fun sentNtlmChallengeResponse(authenticationHeader: String): Boolean {
        val type3Header = authenticationHeader.substring("NTLM ".length)
        val decoded = Base64.decode(type3Header, Base64.DEFAULT)
        val byteBuffer = ByteBuffer.wrap(decoded)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val flags = byteBuffer.getInt(8)
        return flags == 3
    }
}
