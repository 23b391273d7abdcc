/*
 * Sizes and orders the video tiles shown in the stage area of a call, building on the grid adapter
 * base class. Each layout pass turns the container size into a stage area in getLayoutSize, which
 * depends on full-stage mode, phone orientation, book-mode folding or the tablet's dragged
 * proportion. updateLayoutSize then asks VideoLayoutAssistant for a tile size and rebinds the
 * items only when that size changes. Drag handling writes the stage's share of the container to
 * CallingViewModel, and stageProportion reads it back. A placeholder item is inserted, moved or
 * removed inside the list to keep the grid shape, with the matching RecyclerView notifications.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size

import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

import kotlin.math.max
import kotlin.math.min

class StageVideoAdapter(context: Context,
                        callingViewModel: CallingViewModel,
                        videoLayoutViewModel: MediaLayoutViewModel,
                        foldingStateProvider: BaseGridVideoAdapter.FoldableUIStateProvider) :
    BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {

  companion object {
    const val TAG = "StageVideoAdapter"
    const val MAX_STAGE_PROPORTION = 2.0 / 3
    const val MIN_STAGE_PROPORTION = 1.0 / 3
  }

  override var videoStreamType = VideoStreamType.Stage

  override var mediaGroupArea = MediaGroupArea.SecondaryStage

  override var videoViewSize = VideoLayoutAssistant.getVideoStreamViewSize4StageView(getVideoWindowContext(), itemList.size, Size(0, 0))

  /**
   * Clamped to between one third and two thirds of the container, except when the stage is synced
   * to attendees, where the stored value is used as is.
   */
  val stageProportion : Double
  get() {
    return if(callingViewModel.stageInfo.state == StageState.SyncToAttendee) {
      callingViewModel.proportionInStage
    } else {
      min(MAX_STAGE_PROPORTION, max(MIN_STAGE_PROPORTION, callingViewModel.proportionInStage))
    }
  }
  val isResized
  get() =  callingViewModel.getIsResizedInStage()
  /**
   * Set by callers; when true, getLayoutSize uses the whole container and the assistant receives
   * the flag as well.
   */
  var isFullStage = false

  // 4: fake placeholder view, 1: video stream view
  override fun getItemViewType(position: Int): Int {
    return if(itemList[position] is FakeVideoItem) 4 else 1
  }

  /**
   * The placeholder is left out of the count before asking where it belongs, so the answer depends
   * only on the real items. A returned position of -1 means no placeholder is wanted, and an
   * unchanged position returns early without any notification.
   */
  fun updateFakeViewPosition(spanCount: Int) {
    val fakeViewItem = itemList.firstOrNull {
      it is FakeVideoItem
    }
    val oldPosition = itemList.indexOf(fakeViewItem)
    // This local shadows the adapter's itemCount.
    val itemCount = itemCount - if(oldPosition >= 0) 1 else 0
    val newPosition = VideoLayoutAssistant.getFakeGridViewItemInsertPosition(getVideoWindowContext(), spanCount, itemCount)
    if(oldPosition == newPosition) return
    when {
      (newPosition == -1) -> {
        itemList.removeAt(oldPosition)
        notifyItemRemoved(oldPosition)
      }
      (oldPosition == -1) -> {
        itemList.add(newPosition, FakeVideoItem())
        notifyItemInserted(newPosition)
      }
      else -> {
        val fakeVideoItem = itemList.removeAt(oldPosition)
        itemList.add(newPosition, fakeVideoItem)
        notifyItemMoved(oldPosition, newPosition)
      }
    }
  }

  private fun updateLayoutSize(layoutSize: Size) {
    val videoStreamViewSize4StageView = VideoLayoutAssistant.getVideoStreamViewSize4StageView(getVideoWindowContext(), getRealVideoItemCount(), layoutSize, isFullStage)
    // Comparing first skips the callback and the full-range rebind when the size is unchanged; the
    // new size is passed as the change payload.
    if (videoStreamViewSize4StageView != videoViewSize) {
      videoViewSize = videoStreamViewSize4StageView
      videoViewSizeChangedCallback?.invoke()
      notifyItemRangeChanged(0, itemCount, videoViewSize)
    }
  }


  /**
   * The stage width is the container width minus the drag position. Drags outside one third to two
   * thirds return false and leave the stored value alone; for example, width 900 and drag 100 give
   * 800, which is over 600 and is rejected.
   */
  fun resizeStageLayout(dragPosition: Float, containerWidth: Int) : Boolean{
    val resizedStageWidth = containerWidth - dragPosition.toInt()
    if(resizedStageWidth < containerWidth * MIN_STAGE_PROPORTION || resizedStageWidth > containerWidth * MAX_STAGE_PROPORTION) {
      return false
    } else {
      // The stored value is the stage's share of the container. For example, width 900 and drag 300
      // give a stage of 600 (2/3), so 2/3 is stored.
      val proportion = resizedStageWidth.toDouble() / containerWidth
      callingViewModel.setProportionInStage(proportion)
      return true
    }
  }

  /**
   * A stage share of 0.45 to 0.55 snaps to 0.5, stored as the stage share like in
   * resizeStageLayout.
   */
  fun isRoundTo50Proportion(dragPosition: Float, containerWidth: Int) : Boolean{
    val resizedStageWidth = containerWidth - dragPosition.toInt()
    val proportion = resizedStageWidth.toDouble() / containerWidth
    // For example, width 1000 and drag 520 give 480 / 1000 = 0.48, which is inside the band and is
    // stored as 0.5.
    val isNearToHalf = 0.45 <= proportion && proportion <= 0.55
    if(isNearToHalf) callingViewModel.setProportionInStage(0.5)
    return isNearToHalf
  }

  /**
   * Recomputes the stage area for new container dimensions and pushes any resulting tile size
   * change to the items.
   */
  fun updateStageLayout(containerWidth: Int, containerHeight: Int) {
    val layoutSize: Size = getLayoutSize(containerWidth, containerHeight)
    updateLayoutSize(layoutSize)
  }

  /**
   * The span count is derived from the stage area, not from the full container.
   */
  fun getSpanCount4StageView(context: Context,itemCount: Int, containerWidth: Int, containerHeight: Int) : Int{
    val layoutSize = getLayoutSize(containerWidth, containerHeight)
    return VideoLayoutAssistant.getSpanCount4ResizeStageWithItemCount(getVideoWindowContext(),itemCount, layoutSize)
  }

  /**
   * Unlike getSpanCount4StageView, the caller passes the stage area directly.
   */
  fun getSpanCount4PhoneStageView(context: Context, itemCount: Int, layoutSize: Size) : Int{
    return VideoLayoutAssistant.getSpanCount4PhoneStageWithItemCount(getVideoWindowContext(), itemCount, layoutSize, isFullStage)
  }

  private fun getLayoutSize(containerWidth : Int, containerHeight : Int)
      : Size {
    val layoutSize: Size
    when {
      isFullStage -> layoutSize = Size(containerWidth, containerHeight)
      //phone: half of the width in landscape, two thirds of the height in portrait
      !OSUtils.isDualPane(context) -> {
        // For example, a portrait container of 1080 by 1920 gives a stage of 1080 by 1280.
        layoutSize =  if(UIUtils.isInLandscapeMode(context)) Size(containerWidth/2, containerHeight)
                      else Size(containerWidth, containerHeight*2/3)
      }
      // this is foldable tablet in book mode
      foldableUIStateProvider.getFoldableFeatureMode().isBookMode -> {
        layoutSize = Size(containerWidth - getDp(24), containerHeight / 2)
      }
      // this is tablet
      else -> layoutSize = if(isResized) {
          //calc video view width by stage width and stage proportion.
          val videoStreamWidth = ((containerWidth - getDp(12)) * stageProportion).toInt()
          Size(videoStreamWidth, containerHeight)
        } else {
          // Without a resize, the 12 dp gap is removed first and the rest is split evenly.
          val stageWidth = (containerWidth - getDp(12)) / 2
          Size(stageWidth, containerHeight)
      }
    }
    return layoutSize
  }

  /**
   * The passed size is treated as the full container and is mapped to the stage area first.
   */
  override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
    val calculatedLayoutSize = getLayoutSize(layoutSize.width, layoutSize.height)

    return VideoLayoutAssistant.getVideoStreamViewSize4StageView(getVideoWindowContext(), count, calculatedLayoutSize, isFullStage)
  }



}
