package com.daltadex.scf

import com.daltadex.scf.commonhead.models.ProxyInfo
import com.daltadex.scf.commonhead.models.ProxyType
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.net.URISyntaxException

/**
 * Proxy look-ups for the HTTP and Mercury connections and the choice of a proxy authentication
 * scheme.
 */
object ProxyHelper {

    enum class ProxyAutheticationMethod(val scheme: String) {
        PROXY_AUTH_BASIC("Basic"),
        PROXY_AUTH_DIGEST("Digest"),
        PROXY_AUTH_NTLM("NTLM")
    }

    /**
     * Turns a proxy address from the core ("host:port", "http://host:port", "socks5://host:port")
     * into a ProxyInfo whose address is always "http://host:port", so it parses as a URL. A
     * "socks" scheme sets the SOCKS type. An address without a host gives an empty list.
     */
    fun getProxyForAddress(address: String): List<ProxyInfo> {
        val uri = try {
            URI(if (address.contains("://")) address.trim() else "http://${address.trim()}")
        } catch (e: URISyntaxException) {
            return emptyList()
        }
        val host = uri.host ?: return emptyList()
        val info = ProxyInfo()
        info.proxyAddress = "http://$host:${uri.port}"
        info.type = if (uri.scheme.startsWith("socks", ignoreCase = true)) ProxyType.SOCKS else ProxyType.HTTP
        return listOf(info)
    }

    /**
     * True when the system's proxy settings route url through a proxy.
     */
    fun isProxyPresent(url: String): Boolean {
        val uri = try {
            URI(url)
        } catch (e: URISyntaxException) {
            return false
        }
        return ProxySelector.getDefault()?.select(uri)?.any { it.type() != Proxy.Type.DIRECT } ?: false
    }

    /**
     * Picks one of the schemes the proxy offers, NTLM before Basic before Digest; null when none is
     * offered.
     */
    fun chooseAuthenticationMethod(authenticateHeaders: List<String>): ProxyAutheticationMethod? =
        listOf(
            ProxyAutheticationMethod.PROXY_AUTH_NTLM,
            ProxyAutheticationMethod.PROXY_AUTH_BASIC,
            ProxyAutheticationMethod.PROXY_AUTH_DIGEST
        ).firstOrNull { authenticateHeaderForType(authenticateHeaders, it) != null }

    /**
     * The first Proxy-Authenticate value of the given scheme ("NTLM" or "NTLM <token>"), or null.
     */
    fun authenticateHeaderForType(authenticateHeaders: List<String>, method: ProxyAutheticationMethod): String? =
        authenticateHeaders.map { it.trim() }.firstOrNull {
            it.substringBefore(' ').equals(method.scheme, ignoreCase = true)
        }
}
