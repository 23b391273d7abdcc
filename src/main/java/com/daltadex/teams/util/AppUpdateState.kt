/*
 * Classifies app launches; every state except RELAUNCH calls for clearing the Glide cache folder.
 */
package com.daltadex.teams.util

enum class AppUpdateState {
    FRESH_INSTALL,
    UPGRADE,
    RELAUNCH;

    companion object {
        fun shouldClearGlideCacheFolder(state: AppUpdateState) = when (state) {
            FRESH_INSTALL, UPGRADE -> true
            else -> false
        }
    }
}
