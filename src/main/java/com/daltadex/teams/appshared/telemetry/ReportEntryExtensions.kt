/*
 * Renders a ReportEntry value as text by reading the typed field that mType selects; the when has
 * no else branch, so a new value type must be handled here.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

/**
 * Get the Report Entry value as a String
 */
val ReportEntry.valueAsString: String
    get() = when (mType) {
        ReportEntryValueType.eString -> sValue
        ReportEntryValueType.eBoolean -> bValue.toString()
        ReportEntryValueType.eInteger -> iValue.toString()
        ReportEntryValueType.eLong -> lValue.toString()
        ReportEntryValueType.eDouble -> dValue.toString()
    }
