/*
 * Intune MAM dialog that hands a back press to the owning fragment's onBackPressed callback and
 * never calls the superclass's default back handling.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.fragment.app.FragmentActivity

import com.microsoft.intune.mam.client.app.MAMDialog

class BreakoutAssignmentMAMDialog(
    private val fragment: BreakoutAssignmentDialogFragment,
    activity: FragmentActivity,
    theme: Int
) : MAMDialog(activity, theme) {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        fragment.onBackPressed.invoke()
    }
}
