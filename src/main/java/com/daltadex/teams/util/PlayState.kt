/*
 * Names five playback states: fetching, fetched, playing, stopped and reset.
 */
package com.daltadex.teams.util

enum class PlayState {
    FETCHING,
    FETCHED,
    PLAYING,
    STOPPED,
    RESET
}
