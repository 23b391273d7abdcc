package com.daltadex.teams.ui.calls.incall.embeddedapp

/**
 * Which dialog, if any, EmbeddedAppSharedDialog shows for a shared embedded app.
 */
enum class DialogType {
    NONE,
    SHARED_APP,
    NOT_SUPPORTED_APP,
    FETCH_APP_EXTENSION_FAILED
}
