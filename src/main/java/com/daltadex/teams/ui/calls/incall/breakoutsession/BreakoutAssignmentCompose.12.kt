package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun NotAssignedGroupTitleVertial(
    isUnAssignedUserCollapsed: Boolean,
    expandAccId: Int,
    collapsedAccId: Int,
    title: String,
    tips: String? = null,
    onClick: () -> Unit
) {
    // The menu starts closed and stays open across recompositions until dismissed.
    var isExpanded by remember { mutableStateOf(false) }
    val rootView = LocalView.current
    var viewXOffset by remember { mutableStateOf(0) }
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {
            role = Role.Button
        }.clickable {
            onClick.invoke()
        }.padding(top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A collapsed group shows a right arrow and announces the expand action, which is what a
        // tap will do. An expanded group shows a down arrow and the collapse label.
        Icon(
            painter = painterResource(if (isUnAssignedUserCollapsed) R.drawable.ic_arrow_right_regular else R.drawable.ic_arrow_down_regular),
            contentDescription =
                if (isUnAssignedUserCollapsed) stringResource(expandAccId)
                else stringResource(collapsedAccId),
            modifier = Modifier.padding(end = 8.dp)
                .size(16.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        // A weight that doesn't fill lets a long title shrink and wrap to two lines while the info
        // icon stays visible right after the text.
        WebexText.PrimaryText(
            text = title,
            overflow = TextOverflow.Ellipsis,
            singleLine = false,
            maxLines = 2,
            modifier = Modifier.weight(1f, false)
        )
        // Location to show the tip dropdown
        tips?.let {
            Spacer(Modifier.width(4.dp))
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_12),
                    contentDescription = stringResource(R.string.breakout_session_not_assigned_item_header_tip_accessibility),
                    modifier = Modifier.size(14.dp)
                        .clickable {
                            // Horizontal screen position of the view, used to place the dropdown
                            val location = intArrayOf(0, 0)
                            // LocalView is the Compose host view, not this icon, so the x read
                            // here is the host's left edge on screen. Only x is kept; y is
                            // ignored.
                            rootView.getLocationOnScreen(location)
                            viewXOffset = location[0]
                            // This runs after the offset is stored, so the menu opens with the
                            // position from this click rather than the previous one.
                            isExpanded = true
                        },
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal
                )
                CustomizeDropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    anchorViewOffset = viewXOffset,
                    offset = DpOffset(20.dp, 0.dp)
                ) {
                    Column(
                        modifier = Modifier.background(
                            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                        ).widthIn(max = 400.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The tip is cut to one line, and the column is capped at 400dp.
                        WebexText.PrimaryText(
                            text = it,
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Ellipsis,
                            singleLine = true,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        )
                    }
                }
            }
        }
    }
}
