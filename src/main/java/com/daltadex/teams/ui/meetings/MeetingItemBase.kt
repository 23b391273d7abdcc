/*
 * Marker type shared by meeting list rows, both date headers and meeting items.
 */
package com.daltadex.teams.ui.meetings

interface MeetingItemBase
