/*
 * Delegates virtual video background setup to VideoBackgroundViewModel.initVirtualVideoBackground,
 * adding no logic of its own.
 */
package com.daltadex.teams

import com.daltadex.teams.ui.calls.VideoBackgroundViewModel

internal suspend fun TeamsApplication.setupVirtualVideoBackground() {
    VideoBackgroundViewModel.initVirtualVideoBackground()
}
