/*
 * Immutable record of a click event's name, id, path and node flag, each with a fixed default.
 */
package com.daltadex.teams.appshared.telemetry

data class DisableDialpadButtonClickEvent(
    val clientRecordName: String = "disable_dialpad_button_record_name",
    val clientRecordId: String = "disable_dialpad_button_record_id",
    val path: String = "disable_dialpad_button_path",
    val assumeNodeExists: Boolean = false
)
