/*
 * Returns true for every ModalBottomSheetValue except HalfExpanded, so Hidden and Expanded pass
 * while HalfExpanded yields false.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@ExperimentalMaterialApi
internal object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
