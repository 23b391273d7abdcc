/*
 * A composable lambda that draws a grid item's 14 dp bold "more" icon, tinted with the theme's
 * primary text color.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

private class GridViewItemMoreIcon(
    private val itemInfo: WhiteboardItemEx
) : @Composable () -> Unit {
    /**
     * The content description comes from the item's own more-option accessibility text, so a
     * screen reader announces a label for that item rather than one shared by all items.
     */
    @Composable
    override fun invoke() =
        Icon(
            modifier = Modifier.size(size = 14.dp),
            painter = painterResource(id = R.drawable.ic_more_bold),
            contentDescription = itemInfo.item.moreOptionAccessibilityContent,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
}
