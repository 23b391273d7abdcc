/*
 * Draws the content of an edit action as a pencil-style edit icon followed by the edit label, both
 * tinted with the theme's primary normal text colour. It is declared on RowScope, so the caller's
 * Row lays the icon and text out horizontally.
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
 * The modifier order matters here. size(24.dp) fixes the box first, and padding(end = 6.dp) then
 * shrinks the drawn icon to 18 dp wide, leaving a 6 dp gap before the label. Reversing the order
 * would widen the box to 30 dp.
 */
internal val editActionContent: @Composable RowScope.() -> Unit = {
        val webexColors = getWebexColors()
        Icon(
            painter = painterResource(id = R.drawable.ic_edit_regular),
            contentDescription = stringResource(id = R.string.edit),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 6.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        WebexText.PrimaryText(
            text = stringResource(id = R.string.edit),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
