package com.daltadex.scf

/**
 * Three client upgrade levels, none, must and should, as constants.
 */
enum class WDMClientUpdateLifecycleState {
        WDM_CLIENT_UPGRADE_NONE,
        WDM_CLIENT_UPGRADE_MUST,
        WDM_CLIENT_UPGRADE_SHOULD
}
