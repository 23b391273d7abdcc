package com.daltadex.teams.meetingsweek

/** A span of whole minutes, used to move event times by quarter hours and drag offsets. */
@JvmInline
value class Minutes(val minutes: Int)
