/*
 * Supplies a Box-scoped slot lambda that a Box-based button can invoke, letting the icon align
 * itself to the right-middle edge of that Box with 3dp of end padding.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors

/**
 * The BoxScope receiver means the lambda only compiles where a Box scope exists; the null content
 * description marks the icon as decorative for accessibility.
 */
object ButtonOptionsContent {
    // Lock icon shown at the end of a secondary outlined image button.
    internal val lockIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_lock_bold),
            contentDescription = null,
            modifier = Modifier.padding(end = 3.dp).size(10.dp).align(Alignment.CenterEnd),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}
