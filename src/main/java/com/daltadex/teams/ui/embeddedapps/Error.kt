/*
 * Error kinds for embedded app views; NONE marks the no-failure state.
 */
package com.daltadex.teams.ui.embeddedapps

enum class Error {
    NONE,
    SSL_ERROR,
    WEB_RESOURCE_ERROR,
    MOBILE_UI_ERROR
}
