/*
 * Actions a context menu offers on a meeting invitee: cohost changes and removal.
 */
package com.daltadex.teams.ui.meetings

enum class InviteeContextMenuItemType {
    MakeCohost,
    RemoveCohost,
    RemoveFromMeeting
}
