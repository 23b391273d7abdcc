package com.daltadex.scf.utils

/**
 * Points in the app's start and sign-out that DeferredActions waits for.
 */
enum class Trigger {
    UCF_LIBRARIES_LOADED,
    SETTINGS_STORE_INITIALIZED,
    SERVICES_CREATED,
    SERVICES_INITIALIZED,
    CACHED_CONFIGURATION_LOADED,
    CONFIGURATION_UPDATED,
    USER_AUTHENTICATED,
    PER_USER_SETTINGS_INITIALIZED,
    LOGOUT
}
