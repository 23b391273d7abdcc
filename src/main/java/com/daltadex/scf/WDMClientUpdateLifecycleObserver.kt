package com.daltadex.scf

/**
 * Told when the core hints that the client must or should be upgraded.
 */
interface WDMClientUpdateLifecycleObserver {
    fun onWDMClientUpgradeMust()
    fun onWDMClientUpgradeShould()
}
