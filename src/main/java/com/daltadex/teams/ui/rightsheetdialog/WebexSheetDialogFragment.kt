/*
 * Shows a sheet that slides in from the right in landscape on a single-pane device, and a fully
 * expanded bottom sheet otherwise. Both dismiss calls first try to animate a right sheet out: when
 * its behavior is hideable and dismissWithAnimation is on, the behavior is driven to STATE_HIDDEN
 * and the real dismissal runs from a callback once that state is reached.
 * waitingForDismissAllowingStateLoss carries which dismiss variant was requested across that wait.
 * In every other case the base class dismisses at once.
 */
package com.daltadex.teams.ui.rightsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import eu.okatrych.rightsheet.RightSheetBehavior

/**
 * Allow right swipe to dismiss dialog fragment
 * applying landscape nav drawer rules to show
 */
open class WebexSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Written in dismissWithAnimation before any hide starts and read only when the dismissal
     * finally runs.
     */
    private var waitingForDismissAllowingStateLoss = false

    /**
     * For example, landscape with isDualPane false gives a RightSheetDialog; portrait, or
     * landscape in dual pane, gives the bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isDualPane(requireContext())) {
        RightSheetDialog(requireContext(), theme)
    } else {
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens the bottom sheet fully rather than at its collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun dismiss() {
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (!tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Returns false for a bottom-sheet dialog or a null dialog, so the caller dismisses
     * immediately.
     */
    private fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        (dialog as? RightSheetDialog)?.apply {
            val behavior = this.behavior
            if (behavior.isHideable && dismissWithAnimation) {
                dismissWithAnimation(behavior, allowingStateLoss)
                return true
            }
        }
        return false
    }

    private fun dismissWithAnimation(behavior: RightSheetBehavior<*>, allowingStateLoss: Boolean) {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // A sheet that is already hidden would never report STATE_HIDDEN again, so dismissal
        // happens right away.
        if (behavior.state == RightSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
        } else {
            (dialog as? RightSheetDialog)?.removeDefaultCallback()
            behavior.addRightSheetCallback(RightSheetDismissCallback())
            behavior.state = RightSheetBehavior.STATE_HIDDEN
        }
    }

    private fun dismissAfterAnimation() {
        // Calls the base-class methods directly, since the overrides would try to animate again.
        if (waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    /**
     * Ignores slide progress and dismisses only when the sheet reports STATE_HIDDEN.
     */
    inner class RightSheetDismissCallback : RightSheetBehavior.RightSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == RightSheetBehavior.STATE_HIDDEN) {
                dismissAfterAnimation()
            }
        }
    }
}
