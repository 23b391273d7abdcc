package com.daltadex.teams.security

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.TestUtils

class EnvConfigImpl(val settings: Settings, val appConfig: AppConfig) : EnvConfig {
    /**
     * env.integration might be set at devtime and overriden by MDM
     */
    override fun isIntegrationEnvMode(): Boolean {
        // Any one source enabling it wins, so MDM cannot turn off a settings or test override.
        return settings.isIntegrationEnv || appConfig.integrationEnvEnabled() || TestUtils.useIntegrationEnv()
    }
}
