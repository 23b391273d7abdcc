/*
 * Holds the Compose UI state for assigning people to breakout sessions: a modal bottom sheet,
 * three read-only states supplied by the caller, and a search field.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo

/**
 * The unassigned and assigned states can hold null, so anything reading them must handle that
 * case.
 */
class BreakoutAssignState(
    val modalBottomSheetState: ModalBottomSheetState,
    val breakoutAssignmentInfoState: State<BreakoutAssignmentInfo>,
    val unassignedInfoState: State<MainSessionInfo?>,
    val assignedInfoState: State<BreakoutSessionsInfo?>,
) {
    /**
     * This holder creates the search field itself with empty text, and reads of it recompose when
     * the text changes.
     */
    val searchTextField = mutableStateOf(TextFieldValue(""))
}
