/*
 * A popup menu with an interpretation entry and an optional hand-over entry, placed above an
 * anchor view. init sets the content, size and focus, and wires each entry to dismiss the popup
 * before calling onInterpretationClick or the view model. updateView reveals the hand-over row
 * when a HandOverButton section exists. showAboveOf measures the content, places it above the
 * anchor and picks a horizontal offset from the space on each side of the anchor's centre. It
 * shows nothing when no positive x results.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.InterpreterMoreOptionPopupWindowBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class InterpreterMoreOptionPopupWindow(
  private val context: Context,
  siVM: SimultaneousInterpretationViewModel,
  siMenuSections: List<SiMenuSection>,
  onInterpretationClick: () -> Unit,
) : MAMPopupWindow() {

  /**
   * Inflated without a parent; init makes its root the popup's contentView.
   */
  private val binding: InterpreterMoreOptionPopupWindowBinding = InterpreterMoreOptionPopupWindowBinding.inflate(
    LayoutInflater.from(context)
  )

  init {
    contentView = binding.root
    width = context.resources.getDimension(R.dimen.popup_width).toInt()
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    isOutsideTouchable = false
    isFocusable = true
    animationStyle = android.R.style.Animation_Dialog
    // Dismissing first means the popup is closed before the callback opens anything else.
    binding.interpretationLayout.setOnClickListener {
      dismiss()
      onInterpretationClick()
    }
    binding.handoverLayout.setOnClickListener {
      dismiss()
      siVM.showInterpreterActionView()
    }
    binding.interpretationLayout.contentDescription = context.getString(R.string.source_language) + " " + context.getString(
      R.string.accessibility_role_button
    )
    updateView(siMenuSections)
  }

  /**
   * This only reveals the hand-over row and divider. A later call without a HandOverButton section
   * leaves them as they were.
   */
  fun updateView(siMenuSections: List<SiMenuSection>) {
    // hand over view
    siMenuSections.firstOrNull { it.type == SiMenuSectionType.HandOverButton }?.let {
      binding.handoverLayout.visibility = View.VISIBLE
      binding.handoverTextView.text = it.headerText
      binding.handoverLayout.contentDescription = it.headerText + " " + context.getString(
        R.string.accessibility_role_button
      )
      binding.dividerView.visibility = View.VISIBLE
    }
  }

  fun showAboveOf(anchorView: View, frameView: View? = null) {
    // Measuring before showing gives measuredWidth and measuredHeight for the position maths
    // below.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val tempCoordinate = IntArray(2)
    anchorView.getLocationInWindow(tempCoordinate)
    val metrics = DisplayMetrics()
    val screenWidth = context.getMetricsWidthExtensionFunc(metrics)
    val screenPadding = 8.dp
    val minimumOutsideMargin = 8.dp
    val contentTopMargin = minimumOutsideMargin
    // Worked example: an anchor at y 1000 and content 300 px tall, with 8dp equal to 16 px, gives
    // a top of 1000 - 300 - 16 = 684.
    val popUpWindowTop = tempCoordinate[1] - contentView.measuredHeight - contentTopMargin
    val anchorViewLeftFrameViewRightSpace: Int;
    val anchorViewLeftScreenLeftSpace: Int;
    // The first value is the distance from the left edge to the anchor's centre, and the second is
    // the distance from the anchor's centre to the right edge. The edges are those of the screen,
    // or of frameView when one is given.
    if (frameView == null) {
      anchorViewLeftFrameViewRightSpace = tempCoordinate[0] + anchorView.width / 2
      anchorViewLeftScreenLeftSpace = screenWidth - tempCoordinate[0] - anchorView.width / 2
    } else {
      val tempFrameViewCoordinate = IntArray(2)
      frameView.getLocationInWindow(tempFrameViewCoordinate)
      anchorViewLeftFrameViewRightSpace = tempCoordinate[0] - tempFrameViewCoordinate[0] + anchorView.width / 2
      anchorViewLeftScreenLeftSpace =
        tempFrameViewCoordinate[0] + frameView.width - tempCoordinate[0] - anchorView.width / 2
    }
    val animationMaxWidth = minimumOutsideMargin + screenPadding
    val animationMinWidth = screenPadding
    val tempX: Int;
    // With little room on the left, the popup is pinned to the left edge: screenPadding in when
    // the room is between 16dp and half the content plus 8dp, and flush when it is between 8dp and
    // 16dp. Otherwise the right side is tested the same way, and the popup is centred on the
    // anchor when both sides have room.
    if (anchorViewLeftFrameViewRightSpace <= contentView.measuredWidth / 2 + screenPadding
      && animationMaxWidth <= anchorViewLeftFrameViewRightSpace
    ) {
      tempX = tempCoordinate[0] + anchorView.width / 2 - anchorViewLeftFrameViewRightSpace + screenPadding
    } else if (animationMinWidth <= anchorViewLeftFrameViewRightSpace && anchorViewLeftFrameViewRightSpace <= animationMaxWidth) {
      tempX = tempCoordinate[0] + anchorView.width / 2 - anchorViewLeftFrameViewRightSpace
    } else if (anchorViewLeftFrameViewRightSpace >= animationMinWidth) {
      if (anchorViewLeftScreenLeftSpace <= contentView.measuredWidth / 2 + screenPadding
        && animationMaxWidth <= anchorViewLeftScreenLeftSpace
      ) {
        // Worked example: with screen width 1080, 8dp equal to 16 px, content 400 wide and the
        // anchor centre at 950, the right room is 130. That gives x = 950 - (400 - 130) - 16 =
        // 664, so the popup's right edge sits 16 px inside the screen.
        tempX =
          tempCoordinate[0] + anchorView.width / 2 - (contentView.measuredWidth - anchorViewLeftScreenLeftSpace) - screenPadding
      } else if (animationMinWidth <= anchorViewLeftScreenLeftSpace && anchorViewLeftScreenLeftSpace <= animationMaxWidth) {
        tempX = tempCoordinate[0] + anchorView.width / 2 - (contentView.measuredWidth - anchorViewLeftScreenLeftSpace)
      } else if (anchorViewLeftScreenLeftSpace >= animationMinWidth) {
        tempX = tempCoordinate[0] + anchorView.width / 2 - contentView.measuredWidth / 2
      } else {
        tempX = -1
      }
    } else {
      tempX = -1
    }
    // An x of 0 or less, including the -1 set when a side has under 8dp of room, skips showing.
    if (tempX > 0) {
      showAtLocation(anchorView, Gravity.NO_GRAVITY, tempX, popUpWindowTop)
    } else {
      TeamsLogger.debug("Calling", "left horizontal space is not empty to show reaction preview")
    }
  }
}
