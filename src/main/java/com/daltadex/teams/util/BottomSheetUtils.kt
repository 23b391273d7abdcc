/*
 * Extension functions that size and place the Material bottom sheet inside a dialog, finding it by
 * the library's design_bottom_sheet id and doing nothing when it is absent.
 * adjustBottomSheetDialogSize registers a show listener that caps the sheet's width and opens it
 * fully expanded. adjustDialogAccordingSizeAndGravity clears that listener before applying an
 * explicit size and gravity, so the listener cannot override the explicit values on a later show.
 */
package com.daltadex.teams.util

import android.app.Dialog
import android.util.Size
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

private const val TAG = "BottomSheetUtils"

fun Dialog.setTranslucentWindow() {
    if (this.window != null) {
        // This flag lets the dialog window draw the system bar backgrounds itself.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    } else {
        TeamsLogger.error(
            TAG,
            message = "error setting translucent window, window is null"
        )
    }
}

@JvmName("setTranslucentWindowOf")
fun setTranslucentWindow(dialog: Dialog) = dialog.setTranslucentWindow()

@JvmName("adjustBottomSheetDialogSizeOf")
fun adjustBottomSheetDialogSize(dialog: BottomSheetDialog) = dialog.adjustBottomSheetDialogSize()

fun BottomSheetDialog.adjustBottomSheetDialogSize() {
    // Measuring waits until the dialog is shown, when the sheet has a laid-out width and height;
    // this replaces any show listener set earlier.
    this.setOnShowListener { dialog ->

        val bottomSheetDialog = dialog as BottomSheetDialog

        val bottomSheet =
            bottomSheetDialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        bottomSheet?.let { viewGroup ->
            val resources = viewGroup.resources
            val maxWidth = resources.getDimensionPixelSize(R.dimen.bottom_sheet_max_width)
            // For example, a 1200 px sheet with a 960 px maximum gets a layout width of 960, while
            // narrower sheets keep their own width.
            if (viewGroup.width > maxWidth) {
                viewGroup.layoutParams.width = maxWidth
                viewGroup.requestLayout()
            }
            val bottomSheetBehavior = BottomSheetBehavior.from(viewGroup)
            // The peek height takes the height measured before the width change relaid the sheet,
            // so it opens at that full height rather than in a partial peek.
            bottomSheetBehavior.peekHeight = viewGroup.height
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

fun BottomSheetDialogFragment.getContainerWidthOfBottomSheetView(): Int? {
    // The result is null when no dialog is shown, the dialog is not a BottomSheetDialog, or the
    // sheet is missing.
    if (showsDialog) {
        (dialog as? BottomSheetDialog)?.let { dialog ->
            dialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let { view ->
                return (view.parent as? ViewGroup)?.measuredWidth
            }
        }
    }
    return null
}

fun BottomSheetDialogFragment.adjustDialogAccordingSizeAndGravity(size: Size, gravity: Int) {
    // clear the show listener so it does not resize the sheet after this
    if (showsDialog) {
        dialog?.setOnShowListener(null)
        (dialog as? BottomSheetDialog)?.adjustDialogAccordingSizeAndGravity(size, gravity)
    }
}

fun BottomSheetDialog.adjustDialogAccordingSizeAndGravity(size: Size, gravity: Int) {
    val bottomSheet = findViewById<ViewGroup>(R.id.design_bottom_sheet) ?: return

    adjustBottomSheetDialogInternal(bottomSheet, size.width, size.height, gravity)
}

private fun adjustBottomSheetDialogInternal(
    sheetView: ViewGroup,
    width: Int,
    height: Int,
    gravity: Int
) {
    TeamsLogger.debug(
        "FoldableSupport",
        "width=$width,height=$height,gravity=$gravity"
    )
    sheetView.layoutParams.let {
        it.width = width
        it.height = height

        // Gravity is applied only when the sheet's params come from a CoordinatorLayout; otherwise
        // only width and height change.
        val layoutParams = it as? CoordinatorLayout.LayoutParams
        layoutParams?.let {
            it.gravity = gravity
        }

        // Assigning the params back makes the view lay itself out again with the new values.
        sheetView.layoutParams = it

        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
