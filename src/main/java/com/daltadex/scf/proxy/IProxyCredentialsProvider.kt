package com.daltadex.scf.proxy

/**
 * Supplies the user name and password the proxy authenticators answer with.
 */
interface IProxyCredentialsProvider {
    fun getProxyUsername(): String
    fun getProxyPassword(): String
    fun isCredentialsValid(): Boolean
    fun invalidateCredentials()
}
