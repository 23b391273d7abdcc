/*
 * Adapts the in-call screen to the device's fold state. It sizes the embedded pane, moves the
 * layout guidelines and the toolbar divider, pads the video layout, and resizes and places dialog
 * fragments from the child fragment manager. Fold data arrives in one of two forms: a
 * FoldingFeatureInfo, which is mapped onto a concrete view to get a
 * FoldingFeatureInfoMappingResult, or a FoldableUIStateHandler that already carries the mode,
 * divider positions and mapping result. Dialog updates all go through processFragmentLayoutUpdate,
 * which picks the full-screen or bottom-sheet path by the fragment's runtime type. Fragments whose
 * tag is not in FoldableSupportUtils.featureSupportFragmentTags are left alone.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.graphics.Point
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.content.Context
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getDistance2BeginOrDefault
import com.daltadex.teams.ui.foldable.getPaneLength
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.ui.foldable.mapOnView
import com.daltadex.teams.util.adjustDialogAccordingSizeAndGravity
import com.daltadex.teams.util.getContainerWidthOfBottomSheetView

class InCallFragmentFoldableUIDelegate(
    val context: Context,
    private val containerBinding: FragmentInCallContainerBinding
) {
    companion object {
        /**
         * Threshold passed to getSuitableMode by both dialog paths. The video and toolbar paths
         * use the handler's own suitableMode instead, so the two may settle on different modes.
         */
        const val MIN_PANE_LENGTH = 300
    }

    /**
     * In book mode the width is the secondary pane length of the fold mapped onto the root, passed
     * through limitedWidthOfEmbeddedPane. Otherwise getEmbeddedPaneOptimalWidth picks it. The
     * layout params are written only when the wanted width differs from the current one, so an
     * unchanged width triggers no new layout request.
     */
    fun updateEmbeddedPaneContainerWidth(featureInfo: FoldingFeatureInfo) {
        // When this FoldableDeviceUIHelper flag is off, the pane keeps whatever width it already
        // has.
        if (!FoldableDeviceUIHelper.shouldAdjustEmbeddedPaneWidth) {
            return
        }
        containerBinding.embeddedPaneContainer.let { sPane ->
            val curWidth = sPane.layoutParams.width
            val width = if (featureInfo.isBookMode) {
                val mappingResult = featureInfo.mapOnView(containerBinding.root)
                val paneWidth = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
                TeamsLogger.debug("FoldableSupport", "secondary length=$paneWidth")
                FoldableDeviceUIHelper.limitedWidthOfEmbeddedPane(paneWidth)
            } else {
                FoldableDeviceUIHelper.getEmbeddedPaneOptimalWidth(
                    context,
                    containerBinding.root
                )
            }
            TeamsLogger.debug("FoldableSupport", "current=$curWidth,wanted=$width")
            if (width != curWidth) {
                sPane.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = width
                }
            }
        }
    }

    /**
     * Each simulation button is looked up as nullable, so a layout without it is skipped. Any
     * button that is found is set to GONE.
     */
    fun setupFoldableSimulateButton(foldableSupportViewModel: FoldableSupportViewModel) {
        containerBinding.fragmentInCall.run {
            root.findViewById<Button?>(R.id.foldable_btn_simulate_fold)?.visibility = View.GONE
            root.findViewById<Button?>(R.id.foldable_btn_simulate_flat)?.visibility = View.GONE
        }
    }

    /**
     * Pushes a mock folding feature into the view model as if the device had reported it: the
     * tabletop mock when startAsTabletop is true, the book mock otherwise.
     */
    private fun onSimulateTabletopClick(
        startAsTabletop: Boolean,
        foldableSupportViewModel: FoldableSupportViewModel,
        view: View
    ) {
        foldableSupportViewModel.processFoldingFeatureChanged(
            if (startAsTabletop) {
                FoldableSupportUtils.mockTabletopFoldingFeature
            } else {
                FoldableSupportUtils.mockBookFoldingFeature
            }
        )
    }

    /**
     * Returns the simulated state to the mock normal feature.
     */
    private fun onSimulateNormalClick(
        foldableSupportViewModel: FoldableSupportViewModel,
        view: View
    ) {
        foldableSupportViewModel.processFoldingFeatureChanged(FoldableSupportUtils.mockNormalFoldingFeature)
    }

    /**
     * All four offsets are set as begin offsets, so right and bottom are also measured from the
     * left and top edges. For example, right=1200 puts the right guideline 1200 px from the left
     * edge. Guidelines missing from the layout are skipped.
     */
    fun updateDividerByFoldableUIState(uiStateHandler: FoldableUIStateHandler?) {
        uiStateHandler ?: return
        containerBinding.fragmentInCall.apply {
            val leftDivider = root.findViewById<Guideline?>(R.id.foldable_layout_divider_left)
            val rightDivider = root.findViewById<Guideline?>(R.id.foldable_layout_divider_right)
            val topDivider = root.findViewById<Guideline?>(R.id.foldable_layout_divider_top)
            val bottomDivider = root.findViewById<Guideline?>(R.id.foldable_layout_divider_bottom)
            val position = uiStateHandler.suitableDividerPositionInfo
            TeamsLogger.debug("FoldableSupport", "DividerPositionInfo=$position")
            leftDivider?.setGuidelineBegin(position.left)
            topDivider?.setGuidelineBegin(position.top)
            rightDivider?.setGuidelineBegin(position.right)
            bottomDivider?.setGuidelineBegin(position.bottom)
        }
    }

    /**
     * Both debug lines are looked up as nullable, so a layout without them is tolerated.
     */
    fun updateDebugByFoldableUIState(uiStateHandler: FoldableUIStateHandler?) {
        uiStateHandler ?: return
        containerBinding.fragmentInCall.apply {
            val debugVertical = root.findViewById<View?>(R.id.foldable_debug_line_vertical)
            val debugHorizontal = root.findViewById<View?>(R.id.foldable_debug_line_horizontal)
            uiStateHandler.suitableMode

            // debug lines are always hidden, whatever the mode
            debugVertical?.visibility = View.GONE
            debugHorizontal?.visibility = View.GONE
        }
    }

    /**
     * The toolbar gets the same right offset that updateDividerByFoldableUIState gives the right
     * guideline, which keeps the toolbar and layout dividers aligned.
     */
    fun updateToolBarByFoldableUIState(uiStateHandler: FoldableUIStateHandler?) {
        uiStateHandler ?: return
        containerBinding.fragmentInCall.apply {
            val position = uiStateHandler.suitableDividerPositionInfo
            toolbar.updateMainContentDividerPosition(position.right)
        }
    }

    /**
     * Only bottom-sheet fragments are acted on here. Any show listener already set on their dialog
     * is cleared, so it will not run when the dialog shows. featureInfo appears only in the log.
     */
    fun onFragmentViewCreatedOnChildFragmentManager(
        fragment: Fragment,
        featureInfo: FoldingFeatureInfo
    ) {
        if (fragment.tag !in FoldableSupportUtils.featureSupportFragmentTags) {
            return
        }
        TeamsLogger.debug(
            "FoldableSupport",
            "fragment:$fragment and featureInfo:$featureInfo"
        )
        // With no else branch, fragments of any other type pass through unchanged.
        when (fragment) {
            is BottomSheetDialogFragment -> {
                fragment.dialog?.setOnShowListener(null)
            }
        }
    }

    /**
     * Mapping the fold needs the root's real size. So the update runs at once only when the root
     * has been laid out and has no layout pending; otherwise it waits for the next layout pass.
     */
    fun onFragmentStartedOnChildFragmentManager(
        fragment: Fragment,
        featureInfo: FoldingFeatureInfo
    ) {
        if (fragment.tag !in FoldableSupportUtils.featureSupportFragmentTags) {
            return
        }
        containerBinding.root.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                TeamsLogger.debug(
                    "FoldableSupport",
                    "root size=$width, $height"
                )
                processFragmentLayoutUpdate(fragment, featureInfo.mapOnView(this))
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes the listener one-shot, so later layout
                        // changes of the root do not re-run the dialog update.
                        v.removeOnLayoutChangeListener(this)
                        TeamsLogger.debug(
                            "FoldableSupport",
                            "root size=${v.width}, ${v.height}"
                        )
                        // Maps onto the root using the size it has after this layout pass.
                        val result = featureInfo.mapOnView(v)
                        processFragmentLayoutUpdate(fragment, result)
                    }
                })
            }
        }
    }

    /**
     * Works like the started path, but maps onto the caller's container instead of the root, and
     * makes no laid-out check before mapping.
     */
    fun updateFragmentByFoldableUIState(
        container: View,
        fragment: Fragment,
        featureInfo: FoldingFeatureInfo
    ) {
        if (fragment.tag !in FoldableSupportUtils.featureSupportFragmentTags) {
            return
        }
        val layoutInfo = featureInfo.mapOnView(container)
        processFragmentLayoutUpdate(fragment, layoutInfo)
    }

    private fun processFragmentLayoutUpdate(
        fragment: Fragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        // Fragments that are neither full-screen nor bottom-sheet dialogs are ignored.
        when (fragment) {
            is FullScreenDialogFragment -> {
                updateFullScreenDialogFragment(fragment, mappingResult)
            }
            is BottomSheetDialogFragment -> {
                updateBottomSheetDialogFragment(fragment, mappingResult)
            }
        }
    }

    /**
     * The embedded pane's width comes from the secondary pane, so while it is visible a book-mode
     * dialog takes the primary pane at START; otherwise it takes the secondary pane at END. Other
     * modes keep the dialog's own width, centred. The height is always the dialog's own. Example:
     * a 800x1200 dialog in book mode with a 900 primary pane and the embedded pane visible becomes
     * Size(900,1200) at START.
     */
    private fun updateFullScreenDialogFragment(
        fragment: FullScreenDialogFragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        fragment.getDialogSize().apply {
            val mode = mappingResult.getSuitableMode(MIN_PANE_LENGTH)
            val (dialogWidth, dialogGravity) = if (mode.isBookMode) {
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                    mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY) to (Gravity.START)
                } else {
                    mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) to (Gravity.END)
                }
            } else {
                width to (Gravity.CENTER)
            }
            fragment.showAccordingSizeAndGravity(Size(dialogWidth, height), dialogGravity)
        }
    }

    /**
     * The width starts at -1 and is capped at bottom_sheet_max_width only when the sheet's
     * container is wider. For example, a 1400 container with a 1000 maximum gives 1000. A null
     * container width becomes -1, which never exceeds a dimension size, so the width stays -1.
     */
    private fun updateBottomSheetDialogFragment(
        fragment: BottomSheetDialogFragment,
        mappingResult: FoldingFeatureInfoMappingResult
    ) {
        TeamsLogger.debug(
            "FoldableSupport",
            "fragment=${fragment},mappingResult=${mappingResult}"
        )
        val containerWidth = fragment.getContainerWidthOfBottomSheetView() ?: -1
        var dialogWidth = -1
        val maxWidth = fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_max_width)
        if (containerWidth > maxWidth){
            dialogWidth = maxWidth
        }
        val mode = mappingResult.getSuitableMode(MIN_PANE_LENGTH)
        var dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        // Book mode replaces the capped width with one pane's length, chosen as in the full-screen
        // path. Tabletop keeps the width but sets the height to the secondary pane length. Normal
        // mode keeps WRAP_CONTENT.
        val dialogGravity = if (mode.isBookMode) {
            if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                dialogWidth = mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY)
                Gravity.TOP or Gravity.START
            } else {
                dialogWidth = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
                Gravity.TOP or Gravity.END
            }
        } else {
            if (mode.isTabletopMode) {
                dialogHeight = mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY)
            }
            // {FoldableFeature.Mode.NORMAL} will reach here
            Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
        fragment.adjustDialogAccordingSizeAndGravity(
            Size(dialogWidth, dialogHeight),
            dialogGravity
        )
    }

    /**
     * Video layouts that FoldableSupportUtils excludes get all padding cleared, which undoes any
     * offsets set earlier. For the others, book mode pads the left edge by the secondary pane's
     * begin distance and tabletop mode pads the bottom by the PRIMARY_END distance. An unknown
     * distance falls back to 0.
     */
    fun updateCallVideoLayoutByFoldableUIState(
        videoLayoutFragment: Class<out Fragment>,
        videoUIStateHandler: FoldableUIStateHandler?
    ) {
        videoUIStateHandler ?: return
        containerBinding.fragmentInCall.apply {
            if (!FoldableSupportUtils.isVideoLayoutFragmentShouldAdjustUIByFoldingState(
                    videoLayoutFragment
                )
            ) {
                callVideoLayout.setPadding(0, 0, 0, 0)
                return
            }
            /**
             *  Video 横向平铺：左边画面避让
             */
            val mappingResult = videoUIStateHandler.mappingResultOrNormal
            // mappingResultOrNormal is used instead of a nullable result, so the distance lookups
            // below need no null check.
            val mode = videoUIStateHandler.suitableMode
            val videoOffsetLeft = if (mode.isBookMode) {
                mappingResult.getDistance2BeginOrDefault(
                    FoldableFeature.DistanceType.SECONDARY_BEGIN,
                    0
                )
            } else {
                0
            }

            /**
             * Video 纵向平铺：向上偏移
             */
            val videoOffsetBottom =
                if (mode.isTabletopMode) {
                    mappingResult.getDistance2BeginOrDefault(
                        FoldableFeature.DistanceType.PRIMARY_END,
                        0
                    )
                } else {
                    0
                }
            TeamsLogger.info(
                "Calling_Fold_Video",
                "[InCallFragment::onCallVideoFoldableUIStateChanged]:left=$videoOffsetLeft,bottom=$videoOffsetBottom"
            )
            // 根据折叠屏状态，让画面向左下偏移一定距离
            callVideoLayout.setPadding(videoOffsetLeft, 0, 0, videoOffsetBottom)
        }
    }

    /**
     * The offset is non-zero only in book mode when there is a mapping result and a known
     * secondary begin. It is the secondary pane's centre minus the centre of the whole width.
     * Example: whole 2200, secondary begins at 1100 and is 1100 long, giving 1100+550-1100=550.
     * The halves use integer division and truncate.
     */
    fun getOffsetXOfAudioSwitchOptionMenu(uiStateHandler: FoldableUIStateHandler?): Int {
        var offsetX = 0
        if (uiStateHandler?.suitableMode == FoldableFeature.Mode.BOOK) {
            val mappingResult = uiStateHandler.mappingResult ?: return offsetX
            val beginBarrier =
                mappingResult.getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN)
            if (beginBarrier != null) {
                offsetX =
                    beginBarrier + mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) / 2 - mappingResult.whole.width() / 2
            }
        }
        return offsetX
    }

    /**
     * X is the right divider offset, or Int.MIN_VALUE when there is no handler or no divider info.
     * Y is always Int.MIN_VALUE.
     */
    fun getBeginBarrierOfAudioSwitchButtonPopup(uiStateHandler: FoldableUIStateHandler?): Point {
        return Point(
            uiStateHandler?.suitableDividerPositionInfo?.right ?: Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
