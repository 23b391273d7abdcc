package com.daltadex.teams.ui.messages.nativemessages

/** A run of count consecutive list rows beginning at start; count grows as the run is extended. */
data class MutablePair(var start: Int, var count: Int)
