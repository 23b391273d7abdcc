package com.daltadex.teams.auto

/**
 * Ordinals follow declaration order, so reordering changes them.
 */
enum class AppState {
    /**
     * The app state is not known yet.
     */
    UNKNOWN,

    /**
     * The app is ready to use normally.
     */
    READY,

    /**
     * The app needs to sign in.
     */
    NEED_SIGN_IN,

    /**
     * Sign in has been completed.
     */
    SIGN_IN_COMPLETED,
}
