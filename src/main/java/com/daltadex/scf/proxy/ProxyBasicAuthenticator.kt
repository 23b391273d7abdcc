package com.daltadex.scf.proxy

import com.daltadex.teams.logging.TeamsLogger
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * @brief Class to handle the Proxy Authentication in the case of basic auth.
 */
class ProxyBasicAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider) : Authenticator {
    /**
     * @brief This is responsible to provide the proxy basic authentication credentials [proxyUsername] [proxyPassword]
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        TeamsLogger.debug("Mercury", "authenticate: Route=$route, Response=$response")
        // Credentials.basic Base64-encodes "username:password" after "Basic ". Blank credentials
        // still produce a header.
        val credentials = Credentials.basic(proxyCredentialsProvider.getProxyUsername(), proxyCredentialsProvider.getProxyPassword())
        if (response.request.header("Proxy-Authorization") == credentials) {
            return null
        }
        // header() replaces any Proxy-Authorization already on the retried request.
        return response.request.newBuilder().header("Proxy-Authorization", credentials).build()
    }
}
