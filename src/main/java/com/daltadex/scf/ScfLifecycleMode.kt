package com.daltadex.scf

/**
 * Four lifecycle modes declared as plain constants with no behaviour.
 */
enum class ScfLifecycleMode {
        STARTUP,
        FULL,
        MINIMAL,
        BACKGROUND
}
