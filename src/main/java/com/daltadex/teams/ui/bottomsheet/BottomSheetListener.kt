package com.daltadex.teams.ui.bottomsheet

import android.view.View
import java.util.UUID

/**
 * Told which bottom-sheet item the user picked; both forms do nothing by default. The space form carries the space the
 * sheet was opened for.
 */
interface BottomSheetListener {
    fun onBottomSheetItemSelected(bottomSheetItemId: Int) {}

    fun onBottomSheetItemSelected(bottomSheetItemId: Int, spaceId: UUID, itemView: View? = null) {}
}
