/*
 * Date header row of the meeting list; two headers are equal when their date values match.
 */
package com.daltadex.teams.ui.meetings

class MeetingItemHeader(var date: Long) : MeetingItemBase {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return other is MeetingItemHeader && other.date == date
    }
}
