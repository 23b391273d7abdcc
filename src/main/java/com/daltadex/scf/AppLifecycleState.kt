/*
 * Thirteen named lifecycle states with no behaviour; nothing here enforces transitions between
 * them.
 */
package com.daltadex.scf

enum class AppLifecycleState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    DATABASE_READY,
    APP_READY,
    REAUTH_REQUIRED,
    SCF_STARTED,
    UNAUTHORISED_DOMAIN,
    SCF_STARTUP_FAILED,

    USER_REGISTERED,
    SERVICES_INIT_COMPLETED,

    USER_SIGNING_OUT,
    USER_SIGNED_OUT

}
