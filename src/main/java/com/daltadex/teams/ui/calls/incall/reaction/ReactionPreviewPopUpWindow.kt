/*
 * Shows a popup previewing the skin-tone variants of a reaction beside an anchor view and sends
 * the tapped variant through the call control view model. showPopView first fills the preview list
 * through initReactionsPreview, then measures the content, because both placement paths read
 * measured sizes. Narrow anchors, unless forceArrowStyle is set, go through calculateAndShowPop,
 * which clamps the panel horizontally and picks popTopAnchor or popBottomAnchor as its arrow.
 * Other anchors go through showRaiseHandPop, which centres the panel above or below the anchor
 * with raiseHandPopBottomAnchor.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.ReactionSkinTonePopviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class ReactionPreviewPopUpWindow(
  private val context: Context,
  private val callControlViewModel: CallControlViewModel
) : MAMPopupWindow() {

  /**
   * Inflated without a parent because it becomes the popup's content view in init.
   */
  private val binding: ReactionSkinTonePopviewBinding =
    ReactionSkinTonePopviewBinding.inflate(LayoutInflater.from(context))

  init {
    contentView = binding.root

    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    // Being focusable and outside-touchable lets a touch outside the popup dismiss it.
    isFocusable = true
    isOutsideTouchable = true
    setBackgroundDrawable(null)
    // The root only receives touches that no child handled, so preview items keep their own click
    // listeners, while a press on empty panel area dismisses the popup.
    contentView.setOnTouchListener { _, event ->
      if (event?.action == MotionEvent.ACTION_DOWN) {
        dismiss()
      }
      // Returning true consumes every event that reaches the root, including those that are not
      // ACTION_DOWN.
      true
    }
  }

  /**
   * Show reaction preview popup window
   *
   * @param anchorView View to anchor the popup window.
   * @param codePoints unicode of the selected reaction
   * @param skinCodePoints unicode of the selected reaction skin tone
   * @param reactionSkinToneInfoList Reactions and reactions with skin tone in the reactions preview list
   * @param forceArrowStyle Whether show all the reactions preview panel with an arrow to the bottom of the avatar.
   * @param containerSize  The size of the container which contains avatar to calculate the location of the react hand preview panel.
   * @return false if no reaction of the list could be added to the preview, otherwise true
   */
  fun showPopView(
    anchorView: View,
    codePoints: String,
    skinCodePoints: String,
    reactionSkinToneInfoList: List<MobileCallControlMenuItem>,
    forceArrowStyle: Boolean = false,
    containerSize: Size? = null
  ): Boolean {
    // Returns false without showing anything when none of the menu items matched a parsed
    // reaction.
    if (!initReactionsPreview(codePoints, skinCodePoints, reactionSkinToneInfoList)) return false
    // Measuring with UNSPECIFIED gives the content its natural size, which the placement methods
    // read through measuredWidth and measuredHeight.
    contentView.measure(
      View.MeasureSpec.UNSPECIFIED,
      View.MeasureSpec.UNSPECIFIED
    )
    val location = IntArray(2)
    anchorView.getLocationInWindow(location)
    val metrics = DisplayMetrics()
    // Without a containerSize, the height available is the display height minus the navigation bar
    // and status bar heights.
    val size =
      containerSize ?: Size(
        context.getMetricsWidthExtensionFunc(metrics),
        context.getMetricsHeightExtensionFunc(metrics) -
          UIUtils.getNavigationBarHeight(context) -
          UIUtils.getStatusBarHeight(context)
      )

    // A width at or below the reaction_preview_anchor_width dimension counts as narrow.
    if (
      anchorView.width <=
        anchorView.resources.getDimensionPixelSize(R.dimen.reaction_preview_anchor_width) &&
        !forceArrowStyle
    ) {
      // Narrow anchors get the panel positioned within the container bounds
      calculateAndShowPop(anchorView, location[0], location[1], size)
    } else {
      showRaiseHandPop(anchorView, location[0], location[1], size)
    }
    return true
  }

  private fun showRaiseHandPop(
    anchorView: View,
    anchorViewX: Int,
    anchorViewY: Int,
    containerSize: Size
  ) {
    val containerHeight = containerSize.height

    val bottomAnchorHeight = binding.raiseHandPopBottomAnchor.measuredHeight
    val previewViewHeight = binding.reactionPreviewList.measuredHeight
    val reactionViewHeight = bottomAnchorHeight + previewViewHeight
    // Room above means the arrow plus list fit between the status bar and the anchor top; for
    // example anchorViewY 500, reactionViewHeight 120 and status bar 60 leave 320, so it is shown
    // above.
    val showTopSpace =
      anchorViewY - (reactionViewHeight) - UIUtils.getStatusBarHeight(context) > 0
    // Room below also has to clear the anchor's own height.
    val showDownSpace = containerHeight - anchorViewY - (reactionViewHeight) - anchorView.height > 0
    if (!showTopSpace && !showDownSpace) {
      TeamsLogger.debug(
        "CallingReaction",
        "left vertical space is not empty to show raise hand preview"
      )
      // The arrow is hidden and nothing is shown, yet showPopView still returns true.
      binding.raiseHandPopBottomAnchor.visibility = View.GONE
      return
    }

    // Show reaction view on the top of the raised hand button
    if (showTopSpace) {
      binding.raiseHandPopBottomAnchor.visibility = View.VISIBLE
      val bottomAnchorParams =
        binding.raiseHandPopBottomAnchor.layoutParams as FrameLayout.LayoutParams
      // The arrow sits 1dp inside the list's bottom edge so the two overlap with no seam.
      bottomAnchorParams.apply { topMargin = previewViewHeight - 1.getDp() }

      // Centres the content on the anchor; an anchor at x 100 with width 80 and content width 200
      // gives 100 + 40 - 100 = 40.
      val anchorXOffset = anchorViewX + anchorView.width / 2 - contentView.measuredWidth / 2
      // Lifts the popup by the root height, the arrow height and a 2dp gap above the anchor top.
      val anchorYOffset =
        anchorViewY -
          2.getDp() -
          binding.root.measuredHeight -
          binding.raiseHandPopBottomAnchor.measuredHeight
      showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorXOffset, anchorYOffset)
    } else {
      // Show reaction view on the bottom of the raised hand button
      binding.raiseHandPopBottomAnchor.rotation = 180f
      binding.raiseHandPopBottomAnchor.visibility = View.VISIBLE
      val reactionPreviewListParams =
        binding.reactionPreviewList.layoutParams as FrameLayout.LayoutParams
      // The list moves down below the arrow, again overlapping it by 1dp.
      reactionPreviewListParams?.apply { topMargin = bottomAnchorHeight - 1.getDp() }

      val anchorXOffset = anchorViewX + anchorView.width / 2 - contentView.measuredWidth / 2
      // The popup top sits 2dp below the anchor bottom.
      val anchorYOffset = anchorViewY + 2.getDp() + anchorView.height
      showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorXOffset, anchorYOffset)
    }
  }

  private fun initReactionsPreview(
    codePoints: String,
    skinCodePoints: String,
    reactionSkinToneInfoList: List<MobileCallControlMenuItem>
  ): Boolean {
    // Becomes true once any item has been added, which is the method's result.
    var isItemNeedRemove = false
    val reactionInfoList = ReactionParser.getReactionList(codePoints)
    // Each menu item is matched to the parsed reaction with the same skin code points; items with
    // no match are skipped, and preview order follows reactionSkinToneInfoList.
    reactionSkinToneInfoList.forEach { item ->
      reactionInfoList.find { reaction -> reaction.skinCodePoints == item.skinToneCodePoints }
        ?.let { reactionSkinToneItem ->
          isItemNeedRemove = true
          // Inflating against the list supplies its layout params, and attachToRoot false leaves
          // the adding to the addView call below.
          val previewItem =
            LayoutInflater.from(context)
              .inflate(
                R.layout.reaction_skin_tone_preview_item,
                binding.reactionPreviewList,
                false
              )
          previewItem.findViewById<LottieAnimationView>(R.id.reactionSkinTone)?.apply {
            setAnimation(reactionSkinToneItem.rawResPreview)
            // The animation plays even when system animations are turned off.
            setIgnoreDisabledSystemAnimations(true)
          }
          // The highlight uses the size of the whole input list, so a single-item list never shows
          // a selection.
          previewItem.isSelected =
            skinCodePoints == reactionSkinToneItem.skinCodePoints &&
              reactionSkinToneInfoList.size > 1
          previewItem.setOnClickListener {
            // The menu item is sent, not the parsed reaction.
            callControlViewModel.sendReaction(item)
            dismiss()
          }
          binding.reactionPreviewList.addView(previewItem)
        }
    }
    return isItemNeedRemove
  }

  private fun calculateAndShowPop(
    anchorView: View,
    anchorViewX: Int,
    anchorViewY: Int,
    containerSize: Size
  ) {
    val containerWidth = containerSize.width
    val containerHeight = containerSize.height

    val bottomAnchorHeight = binding.popBottomAnchor.measuredHeight
    val (reactionViewWidth, reactionViewHeight) =
      contentView.measuredWidth to (binding.reactionPreviewList.measuredHeight + bottomAnchorHeight)
    val reactionEdgeMargin = 12.getDp()

    // The arrow height is taken off the room needed above, while the check below uses the full
    // height and ignores the anchor height.
    val showTopSpace =
      anchorViewY -
        (reactionViewHeight - bottomAnchorHeight) -
        UIUtils.getStatusBarHeight(context) > 0
    val showDownSpace =
      containerHeight - anchorViewY - (reactionViewHeight) > 0
    if (!showTopSpace && !showDownSpace) {
      TeamsLogger.debug(
        "CallingReaction",
        "left vertical space is not empty to show reaction preview"
      )
      return
    }
    val isShowBottomAnchor = showTopSpace
    // Exactly one arrow is visible here, because the early return guarantees at least one of the
    // two flags is true.
    val bottomAnchorView = initReactionsAndPopAnchorView(isShowBottomAnchor, showDownSpace)

    val avatarContentCenterX = anchorViewX + anchorView.width / 2
    // Screen left x of the reaction preview pop window
    val popWindowStartX = avatarContentCenterX - reactionViewWidth / 2
    // Slack on the left after keeping a 12dp edge margin; a negative value means the centred panel
    // would cross it.
    val popWindowLeftPrepareSpace = popWindowStartX - reactionEdgeMargin
    val popWindowEndX = avatarContentCenterX + reactionViewWidth / 2
    val popWindowRightPrepareSpace =
      containerWidth - popWindowEndX - reactionEdgeMargin
    // Horizontal position of the panel and start margin of its arrow; -1 means there is no room
    val arrowStartMarginFromParent =
      if (
        popWindowLeftPrepareSpace < 0
      ) { // Reaction panel left space is not enough
        // When the centre exceeds half the panel width the centred x is kept; otherwise the panel
        // is pinned at 12dp or 0 depending on how far the anchor starts from the edge, or -1 when
        // it starts within 12dp.
        val fixedLeftX =
          if (avatarContentCenterX > reactionViewWidth / 2) {
            popWindowStartX
          } else if (anchorViewX > reactionEdgeMargin * 2) {
            reactionEdgeMargin
          } else if (anchorViewX > reactionEdgeMargin) {
            0
          } else {
            -1
          }
        // Keeps the arrow under the anchor centre; centre 60 with left x 12 gives a margin of 48
        // minus half the arrow width.
        Pair(fixedLeftX, avatarContentCenterX - fixedLeftX - bottomAnchorView.measuredWidth / 2)
      } else if (
        popWindowRightPrepareSpace < 0
      ) { // Reaction panel right space is not enough
        // Uses measuredWidth here, while the other horizontal sums use width.
        val avatarEndToScreenEndMargin =
          containerWidth - anchorViewX - anchorView.measuredWidth
        val fixedRightX =
          if (containerWidth - avatarContentCenterX <= reactionViewWidth / 2) {
            if (avatarEndToScreenEndMargin > reactionEdgeMargin * 2) {
              containerWidth - reactionViewWidth - reactionEdgeMargin
            } else if (avatarEndToScreenEndMargin > reactionEdgeMargin) {
              containerWidth - reactionViewWidth
            } else {
              -1
            }
          } else {
            popWindowStartX
          }
        Pair(fixedRightX, avatarContentCenterX - fixedRightX - bottomAnchorView.measuredWidth / 2)
      } else { // Reaction panel left and right space is enough
        // With room on both sides the arrow sits at the panel centre.
        Pair(popWindowStartX, reactionViewWidth / 2 - bottomAnchorView.measuredWidth / 2)
      }
    val anchorXOffset = arrowStartMarginFromParent.first
    val anchorSpaceStart = arrowStartMarginFromParent.second
    (bottomAnchorView.layoutParams as FrameLayout.LayoutParams).apply {
      marginStart = anchorSpaceStart
    }

    // With the bottom arrow the panel's bottom lines up with the anchor's bottom; anchorViewY 400,
    // height 100 and reactionViewHeight 150 give 350.
    val anchorYOffset = if (isShowBottomAnchor) anchorViewY + anchorView.height - reactionViewHeight
    else anchorViewY

    // The -1 sentinel from the clamping skips showing the popup.
    if (anchorXOffset != -1) {
      showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorXOffset, anchorYOffset)
    } else {
      TeamsLogger.debug(
        "CallingReaction",
        "left horizontal space is not empty to show reaction preview"
      )
    }
  }

  private fun initReactionsAndPopAnchorView(
    showTopSpace: Boolean,
    showDownSpace: Boolean
  ): ImageView {
    // The bottom arrow shows when there is room above; the top arrow only when there is no room
    // above but room below.
    binding.popBottomAnchor.visibility = if (showTopSpace) View.VISIBLE else View.GONE
    binding.popTopAnchor.visibility =
      if (showTopSpace || !showDownSpace) View.GONE else View.VISIBLE
    // The visible arrow is returned so the caller can set its start margin.
    val bottomAnchorView =
      if (binding.popBottomAnchor.visibility == View.VISIBLE) binding.popBottomAnchor
      else binding.popTopAnchor

    if (showTopSpace) {
      // Show reaction view on the top of the avatar
      val bottomAnchorParams = binding.popBottomAnchor.layoutParams as FrameLayout.LayoutParams
      // Puts the arrow just below the list with a 1dp overlap.
      bottomAnchorParams.apply { topMargin = binding.reactionPreviewList.measuredHeight - 1.getDp() }
    } else {
      // Show reaction view below the avatar
      val reactionPreviewListParams =
        binding.reactionPreviewList.layoutParams as FrameLayout.LayoutParams
      // Pushes the list below the top arrow with a 1dp overlap.
      reactionPreviewListParams?.apply { topMargin = binding.popTopAnchor.measuredHeight - 1.getDp() }
    }
    return bottomAnchorView
  }
}
