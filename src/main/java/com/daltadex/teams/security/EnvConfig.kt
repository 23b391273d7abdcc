package com.daltadex.teams.security

/**
 * An MDM setting can switch integration mode on, but cannot switch it off.
 */
interface EnvConfig {
    /**
     * env.integration might be set at devtime and overriden by MDM
     */
    fun isIntegrationEnvMode(): Boolean
}
