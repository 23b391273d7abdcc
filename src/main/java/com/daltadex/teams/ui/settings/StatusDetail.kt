package com.daltadex.teams.ui.settings

/**
 * The health of one server: its name and the last status reported for it (null until known).
 */
data class StatusDetail(val name: String, val status: String?)
