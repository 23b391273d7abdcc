package com.daltadex.scf

/**
 * Upgrade hint the core passes to onClientUpgradeHint.
 */
enum class ClientUpgradeHint {
    MustUpgrade,
    ShouldUpgrade
}
