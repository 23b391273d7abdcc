package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting

/**
 * A meeting row of the meetings list. MeetingItemView is one, so every meeting the view model
 * posts is drawn through this type.
 */
interface MeetingListItemView : MeetingItemBase {
    val meeting: Meeting
}
