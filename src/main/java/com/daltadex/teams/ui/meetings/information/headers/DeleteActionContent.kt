/*
 * Draws the content of a delete action as an icon followed by its label, both tinted with the
 * theme's primary normal text colour. As a RowScope extension lambda, it can only be invoked
 * inside a Row, which places the icon and text side by side.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Size is applied before padding, so the 6 dp end padding sits inside the 24 dp box. The glyph
 * gets 18 dp of width, and the gap to the label adds no width. The same delete string serves as
 * the icon's description and the visible text.
 */
internal val deleteActionContent: @Composable RowScope.() -> Unit = {
        val webexColors = getWebexColors()
        Icon(
            painter = painterResource(id = R.drawable.ic_delete_regular),
            contentDescription = stringResource(id = R.string.delete),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 6.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        WebexText.PrimaryText(
            text = stringResource(id = R.string.delete),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
