package com.daltadex.teams.uitoolkit.icons.webexteamsicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.icons.WebexTeamsIcons

private var moreActions: ImageVector? = null

/**
 * Three dots in a row on a 24dp canvas; the colour comes from the Icon's tint.
 */
val WebexTeamsIcons.MoreActions: ImageVector
    get() = moreActions ?: ImageVector.Builder(
        name = "MoreActions",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(fill = SolidColor(Color.Black)) {
        for (x in listOf(5f, 12f, 19f)) {
            moveTo(x - 2f, 12f)
            arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
            arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
            close()
        }
    }.build().also { moreActions = it }
