/*
 * Immutable value pairing a visibility flag with text; data-class equality compares both fields.
 */
package com.daltadex.teams.ui.calls.callpickup

data class CallPickupErrorInfo(
        val isVisible: Boolean,
        val info: String
)
