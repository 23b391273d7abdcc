/*
 * A composable that gets the label for an invitee context menu item type from getTextForMenuOption
 * and returns it, which may be null.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import kotlin.jvm.internal.Lambda

private object AddInviteesSelectedMenuText : Lambda<String?>(3), @Composable (InviteeContextMenuItemType) -> String? {
    @Composable
    override fun invoke(it: InviteeContextMenuItemType) = getTextForMenuOption(it)
}
