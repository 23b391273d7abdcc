package com.daltadex.scf.proxy

import com.daltadex.teams.logging.TeamsLogger

/**
 * Class to hold and invalidate the credentials if needed.
 */
class ProxyCredentialsProvider(private var username: String = "", private var password: String = "") :
    IProxyCredentialsProvider {

    override fun getProxyUsername(): String {
        return username
    }

    override fun getProxyPassword(): String {
        return password
    }

    /**
     * @brief This API is to determine whether credentials are available.
     */
    override fun isCredentialsValid(): Boolean {
        // isNotBlank treats whitespace-only values as missing.
        val credentialsValid = username.isNotBlank() && password.isNotBlank()
        // Only the boolean is logged, never the username or password.
        TeamsLogger.info("Mercury", "isCredentialsValid: $credentialsValid")
        return credentialsValid
    }

    /**
     * @brief This API is to invalidate the proxy credentials authenticated.
     */
    override fun invalidateCredentials() {
        TeamsLogger.info("Mercury", "invalidateCredentials: setting username and password to blank")
        // After this, isCredentialsValid returns false.
        username = ""
        password = ""
    }
}
