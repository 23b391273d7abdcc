package com.daltadex.teams.ui.journeys

/**
 * What the first-space journey has collected so far: the space title, the members' emails and the
 * first message, which stays null when the user skips it.
 */
data class FirstSpaceInfo(
    var spaceTitle: String = "",
    var memberEmails: ArrayList<String> = arrayListOf(),
    var messageBody: String? = null,
)
