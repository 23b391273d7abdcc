package com.daltadex.teams.ui.calls.callhistory

import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.R

private const val SECTION_TODAY = 0
private const val SECTION_YESTERDAY = 1
private const val SECTION_EARLIER = 2

/**
 * The list section a record falls in by its start time: today, yesterday or earlier.
 */
fun CallHistoryRecord.getHeaderSection(): Int = when {
    DateUtils.isToday(startTime) -> SECTION_TODAY
    DateUtils.isToday(startTime + DateUtils.DAY_IN_MILLIS) -> SECTION_YESTERDAY
    else -> SECTION_EARLIER
}

/**
 * The title of the section header above the record.
 */
@StringRes
@JvmName("getHeaderSectionTitle")
fun getHeaderSection(record: CallHistoryRecord): Int = when (record.getHeaderSection()) {
    SECTION_TODAY -> R.string.call_history_header_today
    SECTION_YESTERDAY -> R.string.yesterday
    else -> R.string.call_history_header_earlier
}

/**
 * Splits the records, in their order, into runs of consecutive records of the same section.
 */
internal fun groupByHeaderSection(records: List<CallHistoryRecord>): List<ArrayList<CallHistoryRecord>> {
    val groups = ArrayList<ArrayList<CallHistoryRecord>>()
    for (record in records) {
        val last = groups.lastOrNull()
        if (last != null && last[0].getHeaderSection() == record.getHeaderSection()) {
            last.add(record)
        } else {
            groups.add(arrayListOf(record))
        }
    }
    return groups
}
