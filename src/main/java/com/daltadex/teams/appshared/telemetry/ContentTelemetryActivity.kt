/*
 * Maps each content type to its telemetry activity string.
 */
package com.daltadex.teams.appshared.telemetry

enum class ContentTelemetryActivity(val activity: String) {
    FILES("Content.Files"),
    WHITEBOARDS("Content.Whiteboard"),
    LINKS("Content.Links");
}
