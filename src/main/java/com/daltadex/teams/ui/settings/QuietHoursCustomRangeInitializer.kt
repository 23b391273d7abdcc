/*
 * Returns a new state holding a SavedQuietHoursRange made by its no-argument constructor, and each
 * call yields its own range object.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.SavedQuietHoursRange

internal object QuietHoursCustomRangeInitializer : () -> MutableState<SavedQuietHoursRange> {
    override fun invoke(): MutableState<SavedQuietHoursRange> {
        return mutableStateOf(SavedQuietHoursRange())
    }
}
