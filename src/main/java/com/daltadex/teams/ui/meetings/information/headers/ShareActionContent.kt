/*
 * Draws the content of a share action as a share icon followed by the share label, both tinted
 * with the theme's primary normal text colour. It is a RowScope extension lambda, so it is invoked
 * inside a Row that arranges the icon and text in one line.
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
 * Colours are read once per composition through getWebexColors, and the icon and text share the
 * same tint. The 6 dp end padding falls inside the 24 dp size, so the spacing to the label does
 * not grow the row.
 */
internal val shareActionContent: @Composable RowScope.() -> Unit = {
        val webexColors = getWebexColors()
        Icon(
            painter = painterResource(id = R.drawable.ic_share_c_native_adr_regular),
            contentDescription = stringResource(id = R.string.share),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 6.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        WebexText.PrimaryText(
            text = stringResource(id = R.string.share),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
