package com.daltadex.teams.ui.bottomsheet

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom sheet dialog. Used for showing generic bottom sheet UI. Open functions
 * should be overridable
 */
open class TeamsBottomSheet : BottomSheetDialogFragment() {
    protected open val dialogTag = "TEAMS_BOTTOM_SHEET"

    fun show(fragmentManager: FragmentManager) {
        // Subclasses override dialogTag so each sheet gets its own fragment tag.
        show(fragmentManager, dialogTag)
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever its host pauses, so it is not still showing on return.
        dismiss()
    }
}
