package com.daltadex.teams.uitoolkit.icons

import androidx.compose.material.icons.Icons

/**
 * The toolkit's own vector icons, reached as Icons.WebexTeamsIcons.
 */
object WebexTeamsIcons

val Icons.WebexTeamsIcons: WebexTeamsIcons
    get() = com.daltadex.teams.uitoolkit.icons.WebexTeamsIcons
