package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

/**
 * The named values of one telemetry record, in the order they were added; TelemetryManager sends
 * its entries.
 */
class TelemetryEvent {
    val entries: MutableList<ReportEntry> = mutableListOf()

    /**
     * A null value is sent as an empty string, so the entry is always present.
     */
    fun add(name: String, value: String?) = addEntry(name, ReportEntryValueType.eString) { sValue = value ?: "" }

    fun add(name: String, value: Boolean) = addEntry(name, ReportEntryValueType.eBoolean) { bValue = value }

    fun add(name: String, value: Int) = addEntry(name, ReportEntryValueType.eInteger) { iValue = value }

    fun add(name: String, value: Long) = addEntry(name, ReportEntryValueType.eLong) { lValue = value }

    fun add(name: String, value: Double) = addEntry(name, ReportEntryValueType.eDouble) { dValue = value }

    private fun addEntry(name: String, type: ReportEntryValueType, setValue: ReportEntry.() -> Unit) {
        entries.add(ReportEntry().apply {
            mName = name
            mType = type
            setValue()
        })
    }
}
