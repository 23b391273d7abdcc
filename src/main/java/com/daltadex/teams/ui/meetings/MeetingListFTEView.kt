package com.daltadex.teams.ui.meetings

/**
 * The first-time prompt to connect a calendar, shown as an item of the meetings list.
 */
interface MeetingListFTEView : MeetingItemBase
