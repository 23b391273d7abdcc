/*
 * Base dialog fragment that sizes and positions its own window from the screen metrics. When shown
 * as a dialog, onStart centres the window at the size from getDialogSize, which subclasses may
 * override. Folding-feature updates reuse that size, but in book mode they narrow the window to
 * the secondary pane and push it to the end edge. handleNavigateUp dismisses the fragment in
 * dialog mode; otherwise it pops the navigation back stack.
 */
package com.daltadex.teams.ui.calls

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getPaneLength
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import kotlin.math.min

open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        // When the fragment is embedded rather than shown as a dialog, there is no dialog window
        // to size.
        if (showsDialog) {
            showAccordingSizeAndGravity(getDialogSize(), Gravity.CENTER)
        }
    }

    fun updateDialogByFoldingFeatureMappingResult(mappingResult: FoldingFeatureInfoMappingResult) {
        val dialogSize = getDialogSize()
        var width = dialogSize.width
        val height = dialogSize.height
        var gravity = Gravity.CENTER
        val windowLayoutMode = mappingResult.getSuitableMode(300)
        if (windowLayoutMode.isBookMode) {
            // In book mode the dialog occupies only the secondary pane, aligned to the end
            width = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
            gravity = Gravity.END
        }
        // Only width and gravity vary with the fold; the height always comes from getDialogSize.
        dialog?.window?.run {
            setLayout(width, height)
            setGravity(gravity)
        }
    }

    fun showAccordingSizeAndGravity(size: Size, gravity: Int) {
        dialog?.window?.run {
            setLayout(size.width, size.height)
            setGravity(gravity)
        }
    }

    open fun getDialogSize(): Size {
        val displayMetrics = DisplayMetrics()
        // Because minus binds tighter than to, the pair is (height minus navigation and status
        // bars, width).
        val (shortPx, longPx) = requireContext().getMetricsHeightExtensionFunc(displayMetrics) -
            UIUtils.getNavigationBarHeight(requireContext()) -
            UIUtils.getStatusBarHeight(requireContext()) to
            requireContext().getMetricsWidthExtensionFunc(
                displayMetrics
            )
        // For example, with a usable height of 2250 and a width of 1080, the shorter edge is 1080,
        // so the window is 810 wide and 1080 minus 24dp tall.
        val shortEdge = min(longPx, shortPx)
        val width = shortEdge * 3 / 4
        val height = shortEdge - 24.dp
        return Size(width, height)
    }

    open fun handleNavigateUp() {
        if (showsDialog) {
            dismiss()
            return
        }
        try {
            UIUtils.hideSoftKeyboard(requireActivity())
            if (!isAdded) return
            // When there is nothing to pop, the back key is passed to the activity; any exception
            // here is only logged.
            if (!findNavController().popBackStack()) {
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            }
        } catch (ex: Exception) {
            TeamsLogger.debug("Teams", "ex: ${ex.message}")
        }
    }
}
