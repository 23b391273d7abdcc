package com.daltadex.teams.ui.settings.meeting

/**
 * Saved and recent limits are separate constants, both five, and can change independently.
 */
const val MAX_NUM_OF_SAVED_ITEMS = 5
const val MAX_NUM_OF_RECENT_ITEMS = 5
