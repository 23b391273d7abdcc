/*
 * Enumerates three error states: none, SSL, or web resource.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

enum class Error {
    NONE,
    SSL_ERROR,
    WEB_RESOURCE_ERROR
}
