/*
 * Names each checked service by the server name string that keys its display label.
 */
package com.daltadex.teams.ui.settings

enum class HealthCheckerService(val serverName: String) {
    KEY_MANAGEMENT("Key Management"),
    NOTIFICATIONS("Notifications"),
    LOGIN("IdBroker"),
    CALENDAR("Calendar"),
    SERVICE_DISCOVERY("U2C"),
    ENCRYPTION("Encryption")
}
