/*
 * Renders one popup menu item for each entry in a list held in mutable state, so replacing that
 * list recomposes the menu. Each item reports its action type to the caller's handler and then
 * hides the popup by clearing the shared visibility flag. Disabled entries still appear but are
 * passed as not enabled, and their icon switches to the disabled tint.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Entries of the "more" popup menu: one item per option, with its title and an optional icon.
 */
@Composable
fun MoreOptionMenuItemsContent(
    moreOptionMenus: MutableState<List<BreakoutAssignmentMoreOptionItem>>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    morePopupShow: MutableState<Boolean>,
) {
    // Reading value here subscribes this composable to the list, and items appear in list order.
    moreOptionMenus.value.forEach { menuItem ->
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                onMoreMenuItemClick(menuItem.type)
                morePopupShow.value = false
            },
            enabled = menuItem.enable,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 makes the title take the rest of the row's width, so a long title is
                // cut to one ellipsized line instead of pushing the icon out.
                WebexText.PrimaryText(
                    text = menuItem.title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // When getMenuIcon returns 0, the item gets no icon. It is called again below to
                // get the resource id.
                if (getMenuIcon(menuItem.type) != 0) {
                    Icon(
                        painter = painterResource(id = getMenuIcon(menuItem.type)),
                        contentDescription = null,
                        modifier = Modifier.size(Dp(16f), Dp(16f)),
                        tint = if (menuItem.enable) {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        } else {
                            WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                        }
                    )
                }
            }
        }
    }
}
